/*
 * Handles an east tap. If tickMonsters returns false the move runs at once; otherwise the move is
 * left to the EastMoveCallback passed in.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

internal class EastClickAction(
        val vm: GameVM,
        private val view: View
) : () -> Unit {

    override fun invoke() {
        if (!vm.tickMonsters(view.context, EastMoveCallback(this)))
            vm.tryToMoveEast(view.context)
    }
}
