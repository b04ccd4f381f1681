package com.wellerex.randomadventureroguelike2.game.game.domain.model

// Supplies an empty race name
internal object EmptyRaceName: () -> String {
    /**
     * Holds no state, so this single object can serve wherever a () -> String is expected.
     */
    override fun invoke(): String {
        return ""
    }
}
