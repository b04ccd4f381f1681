/*
 * Maps each of the four bomb kinds to fixed gameplay values and Android resource ids through
 * companion lookup functions that take the kind as an argument. Each function is an
 * expression-bodied `when`, which must cover every constant, so a new bomb kind does not compile
 * until every table has an entry for it.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import com.wellerex.randomadventureroguelike2.R

enum class BombType {

    BOMB,
    FIRE_BOMB,
    ICE_BOMB,
    ELECTRIC_BOMB;

    companion object {
        /**
         * Returns a Float factor: the plain bomb has the largest (1.25) and the ice bomb the
         * smallest (1.05), with electric at 1.1 and fire at 1.15.
         */
        fun damageMultiplier(bombType: BombType) = when (bombType) {
            BOMB -> 1.25f
            FIRE_BOMB -> 1.15f
            ICE_BOMB -> 1.05f
            ELECTRIC_BOMB -> 1.1f
        }

        fun buyPrice(bombType: BombType) = when (bombType) {
            BOMB -> 350
            FIRE_BOMB -> 600
            ICE_BOMB -> 600
            ELECTRIC_BOMB -> 600
        }

        /**
         * Sell prices sit well below buy prices: 80 of 350 for the plain bomb, and 120 of 600, one
         * fifth, for each elemental bomb.
         */
        fun sellPrice(bombType: BombType) = when (bombType) {
            BOMB -> 80
            FIRE_BOMB -> 120
            ICE_BOMB -> 120
            ELECTRIC_BOMB -> 120
        }

        fun nameResId(bombType: BombType) = when (bombType) {
            BOMB -> R.string.bomb_normal
            FIRE_BOMB -> R.string.bomb_fire
            ICE_BOMB -> R.string.bomb_ice
            ELECTRIC_BOMB -> R.string.bomb_electric
        }

        fun infoResId(bombType: BombType) = when (bombType) {
            BOMB -> R.string.item_info_bomb_normal
            FIRE_BOMB -> R.string.item_info_bomb_fire
            ICE_BOMB -> R.string.item_info_bomb_ice
            ELECTRIC_BOMB -> R.string.item_info_bomb_electric
        }

        fun iconResId(bombType: BombType) = when (bombType) {
            BOMB -> R.drawable.icon_bomb
            FIRE_BOMB -> R.drawable.icon_bomb_fire
            // The ice bomb reuses a drawable named as a spell icon, unlike the other three.
            ICE_BOMB -> R.drawable.icon_spell_icebomb
            ELECTRIC_BOMB -> R.drawable.icon_bomb_electric
        }
    }
}
