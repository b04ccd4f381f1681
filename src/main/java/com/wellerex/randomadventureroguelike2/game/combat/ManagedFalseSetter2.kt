/*
 * Sets the shared boolean holder to false whenever this action runs.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import kotlin.jvm.internal.Ref

private class ManagedFalseSetter2(private val managed: Ref.BooleanRef) : () -> Unit {
    override fun invoke() {
        managed.element = false
    }
}
