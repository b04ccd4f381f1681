/*
 * A shared no-argument predicate that answers true on every call.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

internal object FilterProfessionalAlwaysTrue : () -> Boolean {
    override fun invoke(): Boolean = true
}
