/*
 * Death causes; parcels store these names, so renaming one breaks restoring.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

@Suppress("unused")
enum class DeadType {
    UNKNOWN,
    MONSTER,
    HUNGER,
    TILE_DAMAGE
}
