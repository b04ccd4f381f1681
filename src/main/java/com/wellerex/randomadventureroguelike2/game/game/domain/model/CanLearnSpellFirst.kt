package com.wellerex.randomadventureroguelike2.game.game.domain.model

// Always answers that the spell cannot be learned
internal object CanLearnSpellFirst: () -> Boolean {
    /**
     * Holds no state, so it can be passed wherever a () -> Boolean is required.
     */
    override fun invoke(): Boolean {
        return false
    }
}
