/*
 * Lists the kinds of material source a tile can hold and maps each kind to its icon drawable, its
 * color and name resources, and a starting use count. Each lookup is an exhaustive when over the
 * enum, so adding a constant requires a new branch in all four functions.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import java.util.Random

/**
 * secondaryMaterial is null for every constant except PALM_TREE, which carries Coconut.
 */
enum class MaterialSourceType(val secondaryMaterial: MaterialType? = null) {
    ROCK,
    TREE,
    PALM_TREE(MaterialType.Coconut),
    FISH,
    INSECT;

    companion object {

        fun iconResId(materialSourceType: MaterialSourceType): Int {
            return when (materialSourceType) {
                ROCK -> R.drawable.icon_stone
                TREE -> R.drawable.icon_tree
                PALM_TREE -> R.drawable.icon_palm_tree
                FISH -> R.drawable.icon_fish
                INSECT -> R.drawable.icon_bug
            }
        }

        fun colorResId(materialSourceType: MaterialSourceType): Int {
            return when (materialSourceType) {
                ROCK -> R.color.materialsource_rock
                TREE -> R.color.materialsource_tree
                PALM_TREE -> R.color.materialsource_palm_tree
                FISH -> R.color.materialsource_fish
                INSECT -> R.color.materialsource_insect
            }
        }

        fun materialSourceTypeNameResId(materialSourceType: MaterialSourceType): Int {
            return when (materialSourceType) {
                ROCK -> R.string.materialsource_rock
                TREE -> R.string.materialsource_tree
                PALM_TREE -> R.string.materialsource_palm_tree
                FISH -> R.string.materialsource_fish
                INSECT -> R.string.materialsource_insect
            }
        }

        /**
         * Each call creates a new Random, and nextInt(5) returns 0 to 4, so the four non-insect
         * kinds get 5 to 9 uses: a roll of 3 gives 3 + 5 = 8.
         */
        fun getUsesFor(materialSourceType: MaterialSourceType): Int {
            return when (materialSourceType) {
                ROCK -> Random().nextInt(5) + 5
                TREE -> Random().nextInt(5) + 5
                PALM_TREE -> Random().nextInt(5) + 5
                FISH -> Random().nextInt(5) + 5
                // INSECT always gets exactly one use, with no random roll.
                INSECT -> 1

            }
        }
    }

}
