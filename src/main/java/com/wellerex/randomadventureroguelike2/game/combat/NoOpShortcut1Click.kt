package com.wellerex.randomadventureroguelike2.game.combat

/**
 * A parameterless action whose invoke does nothing at all.
 */
private class NoOpShortcut1Click : () -> Unit {
    override fun invoke() {
    }
}
