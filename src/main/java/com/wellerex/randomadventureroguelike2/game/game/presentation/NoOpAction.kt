/*
 * Shared zero-argument action whose invoke does nothing and returns Unit.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

object NoOpAction : Function0<Unit> {
    override fun invoke() {}
}
