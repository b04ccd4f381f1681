/*
 * Describes each armor slot by four per-level stat numbers and maps every slot to its Android
 * drawable and string resource ids. Body slots lean toward defense, while NECK and FINGER lean
 * toward intelligence.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment

import com.wellerex.randomadventureroguelike2.R

/**
 * Each constant holds only these four whole numbers. The enum adds no behaviour of its own beyond
 * the companion lookups.
 */
enum class ArmorType(
    val maxAttackPerLevel: Int,
    val maxDefensePerLevel: Int,
    val maxSpeedPerLevel: Int,
    val maxIntelligencePerLevel: Int,
) {
    HEAD(
        maxAttackPerLevel = 1,
        maxDefensePerLevel = 4,
        maxSpeedPerLevel = 1,
        maxIntelligencePerLevel = 1,
    ),
    /**
     * BODY has the highest defense value of any slot (6), then LEGS (5).
     */
    BODY(
        maxAttackPerLevel = 1,
        maxDefensePerLevel = 6,
        maxSpeedPerLevel = 1,
        maxIntelligencePerLevel = 1,
    ),
    LEGS(
        maxAttackPerLevel = 1,
        maxDefensePerLevel = 5,
        maxSpeedPerLevel = 1,
        maxIntelligencePerLevel = 1,
    ),
    /**
     * FEET is the only slot whose speed value is above 1. It has 4 for both defense and speed.
     */
    FEET(
        maxAttackPerLevel = 1,
        maxDefensePerLevel = 4,
        maxSpeedPerLevel = 4,
        maxIntelligencePerLevel = 1,
    ),
    HANDS(
        maxAttackPerLevel = 1,
        maxDefensePerLevel = 4,
        maxSpeedPerLevel = 1,
        maxIntelligencePerLevel = 1,
    ),
    /**
     * NECK and FINGER carry identical numbers: 7 intelligence and 1 for every other stat.
     */
    NECK(
        maxAttackPerLevel = 1,
        maxDefensePerLevel = 1,
        maxSpeedPerLevel = 1,
        maxIntelligencePerLevel = 7,
    ),
    FINGER(
        maxAttackPerLevel = 1,
        maxDefensePerLevel = 1,
        maxSpeedPerLevel = 1,
        maxIntelligencePerLevel = 7,
    );

    companion object {

        /**
         * Each `when` here is an expression over the enum with no else branch. Adding a constant
         * therefore fails compilation until it is mapped here and in both functions below.
         */
        fun iconResId(armorType: ArmorType): Int = when (armorType) {
            HEAD -> R.drawable.icon_armor_head
            BODY -> R.drawable.icon_armor_body
            LEGS -> R.drawable.icon_armor_legs
            FEET -> R.drawable.icon_armor_feet
            HANDS -> R.drawable.icon_armor_hands
            NECK -> R.drawable.icon_armor_neck
            // FINGER uses the ring icon, while its name strings use the finger wording.
            FINGER -> R.drawable.icon_armor_ring
        }

        fun armorTypeNameResourceId(armorType: ArmorType): Int = when (armorType) {
            HEAD -> R.string.text_armor_head
            BODY -> R.string.text_armor_body
            LEGS -> R.string.text_armor_legs
            FEET -> R.string.text_armor_feet
            HANDS -> R.string.text_armor_hands
            NECK -> R.string.text_armor_neck
            FINGER -> R.string.text_armor_finger
        }

        /**
         * Returns a string resource id rather than text, so a caller must resolve it through a
         * Context.
         */
        fun magicArmorNameFor(armorType: ArmorType): Int = when (armorType) {
            HEAD -> R.string.text_armor_magic_head
            BODY -> R.string.text_armor_magic_body
            LEGS -> R.string.text_armor_magic_legs
            FEET -> R.string.text_armor_magic_feet
            HANDS -> R.string.text_armor_magic_hands
            NECK -> R.string.text_armor_magic_neck
            FINGER -> R.string.text_armor_magic_finger
        }
    }
}
