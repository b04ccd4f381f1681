/*
 * Lists the kinds of magic a spell can belong to and maps each kind to the string resource that
 * holds its display name.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.spells

import com.wellerex.randomadventureroguelike2.R

enum class MagicType {
    NONE, FIRE, WATER, ICE, AIR, ELECTRIC, EARTH, LIFE, MONSTER_MASTERY;

    companion object {
        fun magicTypeNameResId(magicType: MagicType): Int {
            return when (magicType) {
                // NONE has no name resource and yields 0, which is not a valid resource id, so
                // callers must check for it.
                NONE -> 0
                FIRE -> R.string.magic_type_fire
                WATER -> R.string.magic_type_water
                ICE -> R.string.magic_type_ice
                AIR -> R.string.magic_type_air
                ELECTRIC -> R.string.magic_type_electric
                EARTH -> R.string.magic_type_earth
                LIFE -> R.string.magic_type_life
                MONSTER_MASTERY -> R.string.magic_type_monster_mastery
            }
        }
    }
}
