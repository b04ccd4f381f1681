/*
 * Fills a new SHOP with stock chosen by a fixed series of independent checks, most of them coin
 * flips on the passed Random. Which tools appear depends on whether the island is the first one.
 * One cooked food is always stocked, while the whetstone, collar, bucket, bombs and recipes each
 * appear only by chance. Picks made with Kotlin's random() on lists and enum values use Kotlin's
 * default random source, not the passed Random.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.FoodRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum.Companion.recipeFrom
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.ToolRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.VariousRecipes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PetCollar
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.WhetstoneModel
import com.wellerex.randomadventureroguelike2.islandengine.model.Island

import java.util.Random

class ShopGenerator {

    fun generate(
        random: Random,
        island: Island
    ): Shop {
        val shop = Shop(
            shopType = ShopType.SHOP
        )
        // On the first island every tool type is stocked; elsewhere each type gets its own 50%
        // flip, so a shop may end up with no tools.
        ToolType.values().forEach { toolType ->
            if (island.isFirstIsland) {
                shop.items.add(
                    ToolModel(
                        level = randomLevelForItem(random, island.level),
                        toolType = toolType
                    )
                )
            } else {
                if (random.nextBoolean()) {
                    shop.items.add(
                        ToolModel(
                            level = randomLevelForItem(random, island.level),
                            toolType = toolType
                        )
                    )
                }
            }
        }
        if (random.nextBoolean()) {
            shop.items.add(WhetstoneModel())
        }

        // At least one cooked food is always stocked, with a 50% chance of a second that may be
        // the same type.
        val randomFoodType = FoodType.randomCookedFoodType()
        shop.items.add(FoodModel(randomFoodType, FoodType.hungerAmount(randomFoodType)))
        if (random.nextBoolean()) {
            val randomFoodType2 = FoodType.randomCookedFoodType()
            shop.items.add(FoodModel(randomFoodType2, FoodType.hungerAmount(randomFoodType2)))
        }

        if (random.nextBoolean()) { // 50% chance
            if (random.nextBoolean()) { // 25% chance
                shop.items.add(PetCollar())
            }
        }

        if (random.nextBoolean()) { // 50% chance
            if (random.nextBoolean()) { // 25% chance
                shop.items.add(IronBucketModel())
            }
        }

        if (random.nextBoolean()) { // 50% chance
            if (random.nextBoolean()) { // 25% chance
                shop.items.add(BombModel(bombType = BombType.BOMB))
            }
        }

        // Three flips give 12.5%; the type is any BombType, so this can add a second plain bomb
        // next to the one above.
        if (random.nextBoolean()) {
            if (random.nextBoolean()) {
                if (random.nextBoolean()) { // 12.5%
                    shop.items.add(BombModel(bombType = BombType.values().random()))
                }
            }
        }

        if (random.nextBoolean()) {
            shop.items.add(recipeFrom(RecipeEnum.FIRECAMP))
        }

        if (random.nextBoolean()) {
            // FIRECAMP is filtered out because it has its own flip above, so this second draw
            // cannot repeat it.
            shop.items.add(
                recipeFrom(VariousRecipes.VARIOUS_RECIPES
                    .filterNot { it == RecipeEnum.FIRECAMP }
                    .random())
            )
        }

        // Food and tool recipes each get an independent 50% chance of one random recipe from their
        // list.
        if (random.nextBoolean()) {
            shop.items.add(recipeFrom(FoodRecipes.FOOD_RECIPES.random()))
        }

        if (random.nextBoolean()) {
            shop.items.add(recipeFrom(ToolRecipes.TOOL_RECIPES.random()))
        }

        return shop
    }

}
