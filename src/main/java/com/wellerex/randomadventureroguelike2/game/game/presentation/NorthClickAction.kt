/*
 * Handles a north tap. If tickMonsters returns false the move runs at once; otherwise the move is
 * left to the NorthMoveCallback passed in.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

internal class NorthClickAction(
        val vm: GameVM,
        private val view: View
) : () -> Unit {

    override fun invoke() {
        if (!vm.tickMonsters(view.context, NorthMoveCallback(this)))
            vm.tryToMoveNorth(view.context)
    }
}
