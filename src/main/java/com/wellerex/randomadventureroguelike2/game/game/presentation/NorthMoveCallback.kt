/*
 * Deferred north move that calls tryToMoveNorth on the action's view model with whatever context
 * it is given.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context

internal class NorthMoveCallback(private val action: NorthClickAction) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        action.vm.tryToMoveNorth(ctx)
    }
}
