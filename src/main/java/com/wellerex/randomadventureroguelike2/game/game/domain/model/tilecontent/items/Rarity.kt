/*
 * Defines five item rarities and the rolls that pick one. Each roll draws an integer below
 * MAX_BOUND and maps it to a rarity through fixed thresholds. The general roll can raise its lower
 * bound to shift the odds toward rarer results. The armory roll is capped at Rare, and the high
 * roll starts at Rare.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import com.wellerex.randomadventureroguelike2.R
import java.util.Random

/**
 * Rarity of items.
 */
enum class Rarity(val minPercentage: Float, val maxPercentage: Float) {
    /**
     * The percentage ranges run back to back from 0 to 1, each starting where the previous one
     * ends.
     */
    Common(0.0f, 0.50f),
    Uncommon(0.50f, 0.70f),
    Rare(0.70f, 0.80f),
    Epic(0.80f, 0.95f),
    Legendary(0.95f, 1f);

    companion object {
        const val MAX_BOUND = 1000

        fun nameResId(rarity: Rarity) = when (rarity) {
            Common -> R.string.rarity_common
            Uncommon -> R.string.rarity_uncommon
            Rare -> R.string.rarity_rare
            Epic -> R.string.rarity_epic
            Legendary -> R.string.rarity_legendary
        }

        fun colorResId(rarity: Rarity) = when (rarity) {
            Common -> R.color.rarity_common
            Uncommon -> R.color.rarity_uncommon
            Rare -> R.color.rarity_rare
            Epic -> R.color.rarity_epic
            Legendary -> R.color.rarity_legendary
        }

        /**
         * increasedRarityProbability must stay below MAX_BOUND; otherwise nextInt receives a
         * non-positive bound and throws.
         */
        fun getRandomRarity(random: Random, increasedRarityProbability: Int = 1): Rarity =
            calculateRandomValueWithIncreasedProbability(
                random = random,
                increasedRarityProbability = increasedRarityProbability
            ).let {
                when {
                    // Rolls fall in increasedRarityProbability..999. With the default of 1, Common
                    // covers 650 of 999 values and Legendary only 996..999. A floor of 500 leaves
                    // Common just 151 of 500.
                    it <= 650 -> Common
                    it <= 880 -> Uncommon
                    it <= 970 -> Rare
                    it <= 995 -> Epic
                    else -> Legendary
                }
            }

        fun getRandomRarityForArmory(random: Random): Rarity =
            random.nextInt(MAX_BOUND).let {
                // A roll in 0..999 splits into Common 651, Uncommon 300 and Rare 49 of the 1000
                // values.
                when {
                    it <= 650 -> Common
                    it <= 950 -> Uncommon
                    else -> Rare
                }
            }

        fun getRandomHighRarity(random: Random): Rarity =
            random.nextInt(MAX_BOUND).let {
                // Uses the same split as the armory roll shifted up one tier: Rare 65.1%, Epic 30%
                // and Legendary 4.9%, and it never yields Common.
                when {
                    it <= 650 -> Rare
                    it <= 950 -> Epic
                    else -> Legendary
                }
            }

        /**
         * Returns a random value below 1000 but with a minimum value of
         * [increasedRarityProbability].
         */
        fun calculateRandomValueWithIncreasedProbability(
            random: Random,
            increasedRarityProbability: Int
        ) = random.nextInt(MAX_BOUND - increasedRarityProbability) + increasedRarityProbability
    }
}
