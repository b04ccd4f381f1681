/*
 * Deferred west move that calls tryToMoveWest on the action's view model with whatever context it
 * is given.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context

internal class WestMoveCallback(private val action: WestClickAction) : (Context) -> Unit {
    override fun invoke(ctx: Context) {
        action.vm.tryToMoveWest(ctx)
    }
}
