/*
 * A parameterless action whose invoke does nothing at all.
 */
package com.wellerex.randomadventureroguelike2.game.combat

private class EmptyShortcut1Click : () -> Unit {
    override fun invoke() {
    }
}
