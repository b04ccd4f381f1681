/*
 * Fills one alchemist Shop with random stock for an island level, in a fixed order: temporary
 * potions, heal and mana potions, magic and teleport stones, potion recipes, material recipes,
 * then materials from the level's allowed list and a possible owl feather. Each category is a
 * series of coin flips on the given Random. The MIN constants force the early draws and the MAX
 * constants bound the loops, and minItemsInAlchemist and maxItemsInAlchemist report the resulting
 * limits on shop size.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.MaterialRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.PotionRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MagicStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.TeleportStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.HealPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ManaPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType

import java.util.Random

class AlchemistGenerator {
    fun generate(
        islandLevel: Long,
        random: Random,
        materialGenerator: MaterialGenerator
    ): Shop {
        val shop = Shop(
            mutableListOf(),
            ShopType.ALCHEMIST
        )
        var countTempPotions = 0
        // Three passes: the first always adds, because the count starts below MIN_TEMP_POTIONS,
        // and the other two each add on a coin flip, giving 1 to 3 potions. The potion type comes
        // from Kotlin's default random, not from random.
        repeat((1..MAX_TEMP_POTIONS).count()) {
            if (countTempPotions < MIN_TEMP_POTIONS || random.nextBoolean()) {
                countTempPotions++
                shop.items += TemporaryPotionModel(
                    level = islandLevel.toInt(),
                    potionType = TemporaryPotionType.values().random()
                )
            }
        }
        var rareItemAdded = 0
        // Two flips, so a heal potion is added unless both are false, which happens three times in
        // four.
        if (random.nextBoolean() || random.nextBoolean()) {
            shop.items += HealPotionModel(level = islandLevel.toInt())
            rareItemAdded++
        }
        // With no heal potion, the mana potion gets two chances (3/4); otherwise it gets one
        // (1/2). Overall that is 3/4 × 1/2 + 1/4 × 3/4 = 9/16.
        if ((rareItemAdded == 0 && random.nextBoolean()) || random.nextBoolean()) {
            shop.items += ManaPotionModel(level = islandLevel.toInt())
        }

        if (random.nextBoolean()) {
            shop.items += MagicStone()
        }
        if (random.nextBoolean()) {
            shop.items += TeleportStone()
        }
        var foundRecipes = 0
        repeat((1..MAX_POTION_RECIPES).count()) {
            if (foundRecipes < MIN_POTION_RECIPES || random.nextBoolean()) {
                foundRecipes++
                var recipe: Recipe =
                    RecipeEnum.recipeFrom(PotionRecipes.POTION_RECIPES.random())
                // Redraws until the recipe is not already in the shop, which relies on Recipe
                // equality. The pool must hold at least as many distinct recipes as are drawn, up
                // to three, or this loop never ends.
                while (shop.items.contains(recipe)) {
                    recipe =
                        RecipeEnum.recipeFrom(PotionRecipes.POTION_RECIPES.random())
                }
                shop.items += recipe
            }
        }
        var foundMaterialRecipes = 0
        repeat((1..MAX_MATERIAL_RECIPES).count()) {
            if (foundMaterialRecipes < MIN_MATERIAL_RECIPES || random.nextBoolean()) {
                foundMaterialRecipes++
                var recipe: Recipe =
                    RecipeEnum.recipeFrom(MaterialRecipes.MATERIAL_RECIPES.random())
                while (shop.items.contains(recipe)) {
                    recipe =
                        RecipeEnum.recipeFrom(MaterialRecipes.MATERIAL_RECIPES.random())
                }
                shop.items += recipe
            }
        }
        var materialsCreated = 0
        val possibleMaterials = MaterialType.possibleMaterialsForAlchemist(islandLevel)
        possibleMaterials.shuffle()
        possibleMaterials.forEach { materialType ->
            if (random.nextBoolean()) {
                materialsCreated++
                val item: Item = materialGenerator.generateMaterial(materialType)
                shop.items += item
                // Returning here skips the owl feather roll, so materials including the feather
                // never exceed MAX_MATERIALS: the feather is reached only when at most five
                // materials have been added.
                if (materialsCreated >= MAX_MATERIALS) return shop
            }
        }
        if (random.nextBoolean())
            shop.items += materialGenerator.generateMaterial(MaterialType.OwlFeather)
        return shop
    }

    /**
     * 3 + 1 + 1 + 1 + 1 + 3 + 3 + 6 = 19, with one term for each category's cap in generate.
     */
    fun maxItemsInAlchemist() =
        MAX_TEMP_POTIONS + MAX_HEAL_POTIONS + MAX_MANA_POTIONS + MAX_MAGIC_STONE + MAX_TELEPORT_STONE + MAX_POTION_RECIPES + MAX_MATERIAL_RECIPES + MAX_MATERIALS

    /**
     * 1 + 1 + 1 = 3, because only temporary potions and both kinds of recipe are forced;
     * everything else depends on coin flips.
     */
    fun minItemsInAlchemist() = MIN_TEMP_POTIONS + MIN_POTION_RECIPES + MIN_MATERIAL_RECIPES

    companion object {
        const val MIN_TEMP_POTIONS = 1
        const val MAX_TEMP_POTIONS = 3

        const val MAX_HEAL_POTIONS = 1

        const val MAX_MANA_POTIONS = 1

        const val MIN_POTION_RECIPES = 1
        const val MAX_POTION_RECIPES = 3

        const val MIN_MATERIAL_RECIPES = 1
        const val MAX_MATERIAL_RECIPES = 3

        const val MAX_MATERIALS = 6

        const val MAX_MAGIC_STONE = 1

        const val MAX_TELEPORT_STONE = 1
    }
}
