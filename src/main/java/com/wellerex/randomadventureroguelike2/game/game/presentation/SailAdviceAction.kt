/*
 * Action wrapping a sail function; each invoke calls it once.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

class SailAdviceAction(private val sail: () -> Unit) : Function0<Unit> {
    override fun invoke() {
        sail()
    }
}
