/*
 * Wraps an action's name and supplies a fixed list of seven actions. Each call builds a new list,
 * always in the same order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

data class PlayerAction(val name: String) {
    companion object {
        fun generatePlayerActions(): List<PlayerAction> {
            return listOf(
                PlayerAction("Wait"),
                PlayerAction("Sleep"),
                PlayerAction("Fly"),
                PlayerAction("Jump"),
                PlayerAction("Focus"),
                PlayerAction("Meditate"),
                PlayerAction("Dive")
            )
        }
    }
}
