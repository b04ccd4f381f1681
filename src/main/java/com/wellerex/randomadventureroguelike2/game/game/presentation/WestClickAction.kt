/*
 * Handles a west tap. If tickMonsters returns false the move runs at once; otherwise the move is
 * left to the WestMoveCallback passed in.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

internal class WestClickAction(
        val vm: GameVM,
        private val view: View
) : () -> Unit {

    override fun invoke() {
        if (!vm.tickMonsters(view.context, WestMoveCallback(this)))
            vm.tryToMoveWest(view.context)
    }
}
