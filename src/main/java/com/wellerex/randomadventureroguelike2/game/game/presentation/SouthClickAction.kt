/*
 * Handles a south tap. If tickMonsters returns false the move runs at once; otherwise the move is
 * left to the SouthMoveCallback passed in.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

internal class SouthClickAction(
        val vm: GameVM,
        private val view: View
) : () -> Unit {

    override fun invoke() {
        if (!vm.tickMonsters(view.context, SouthMoveCallback(this)))
            vm.tryToMoveSouth(view.context)
    }
}
