/*
 * Creates chest contents for each kind of island chest, pairing one item with gold computed by
 * goldInChest. Only regular chests can be mimics. Final boss, void and treasure chests multiply a
 * single gold roll by 2, 4 and 5.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.SpecialRecipes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.chest.ChestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.DarkOrbModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.DropGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType

import java.util.Random

class ChestGenerator {

    fun generateRegularChest(random: Random, islandLevel: Long): ChestModel {
        // A 4% chance: nextInt(100) values 0 to 3 make the chest a mimic.
        val isMimic = random.nextInt(100) < MIMIC_PROBABILITY
        val item: Item? = DropGenerator.generateRandomDrop(level = islandLevel, sureDrop = true)
        val gold = goldInChest(random, islandLevel)

        return ChestModel(
            item = item,
            gold = gold,
            isMimic = isMimic
        )
    }

    fun generateFinalBossChest(random: Random, islandLevel: Long): ChestModel {
        val item: Item = DropGenerator.generateFinalBossRandomDrop(level = islandLevel)
        // The whole roll is doubled, so the random parts scale along with the level-based base.
        val gold = goldInChest(random, islandLevel) * 2

        return ChestModel(
            item = item,
            gold = gold
        )
    }

    fun generateVoidChest(random: Random, islandLevel: Long): ChestModel {
        val item: Item = DropGenerator.generateFinalBossRandomDrop(level = islandLevel)
        val gold = goldInChest(random, islandLevel) * 4

        return ChestModel(
            item = item,
            gold = gold
        )
    }

    fun generateTreasureIslandChest(random: Random, islandLevel: Long, boss: Boolean): ChestModel {
        // A boss chest gets the final-boss drop; otherwise a guaranteed regular drop is made with
        // the supplied random.
        val item: Item? = if (boss) {
            DropGenerator.generateFinalBossRandomDrop(level = islandLevel)
        } else {
            DropGenerator.generateRandomDrop(random, islandLevel, sureDrop = true)
        }
        val gold = goldInChest(random, islandLevel) * 5

        return ChestModel(
            item = item,
            gold = gold
        )
    }

    /**
     * Gold is 0..99, plus 50 per level, plus 0 to 30·level − 1; for level 10 that gives 500 to
     * 898. islandLevel must be at least 1, because nextInt throws for a bound of zero or less.
     */
    fun goldInChest(random: Random, islandLevel: Long): Int {
        return (random.nextInt(100) + 50 * islandLevel + random.nextInt((islandLevel * 30).toInt())).toInt()
    }

    fun generateDarkOrbChest(random: Random, islandLevel: Long): ChestModel {
        return ChestModel(
            item = DarkOrbModel(),
            gold = goldInChest(random, islandLevel)
        )
    }


    /**
     * Black islands give the YIN recipe and white islands give YANG. Any other type gets a special
     * armor recipe chosen with Kotlin's default random, not the supplied one.
     */
    fun generateIslandTypeRecipeChest(random: Random, islandLevel: Long, islandType: IslandType): ChestModel {
        val chestRecipe = when (islandType) {
            IslandType.BLACK_ISLAND -> RecipeEnum.recipeFrom(RecipeEnum.YIN)
            IslandType.WHITE_ISLAND -> RecipeEnum.recipeFrom(RecipeEnum.YANG)
            else -> RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_ARMOR_RECIPES.random())
        }
        val gold = goldInChest(random, islandLevel)

        return ChestModel(
            item = chestRecipe,
            gold = gold
        )

    }

    companion object {
        const val MIMIC_PROBABILITY = 4
    }

}
