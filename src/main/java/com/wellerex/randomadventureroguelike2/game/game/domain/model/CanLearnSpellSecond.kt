package com.wellerex.randomadventureroguelike2.game.game.domain.model

// Always answers that the spell cannot be learned
internal object CanLearnSpellSecond: () -> Boolean {
    /**
     * Gives the same constant answer as CanLearnSpellFirst and has no state to reset.
     */
    override fun invoke(): Boolean {
        return false
    }
}
