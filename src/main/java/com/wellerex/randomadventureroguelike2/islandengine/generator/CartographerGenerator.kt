/*
 * Builds the stock of a cartographer shop for one island. It adds seven nautical charts whose
 * island-type picker depends on the island's level, then a rare special chart recipe on islands of
 * level 9 or higher, then one cartographer stone and a map of this island. Items go into the
 * shop's list in that order, and the supplied Random drives the chart types and the recipe roll.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.SpecialRecipes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandMap
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType

import java.util.Random

class CartographerGenerator {

    fun generate(island: Island, random: Random): Shop {
        val shop = Shop(shopType = ShopType.CARTOGRAPHER)

        // 0..6 is inclusive, so seven charts are added. Levels below 10 use the UpTo2 picker,
        // levels 10 to 24 the UpTo3 picker, and level 25 and up the UpTo5 picker.
        for (i in 0..6) {
            when {
                island.level < 10 -> shop.items.add(
                    NauticalChartModel(IslandType.randomTypeUpTo2IslandType(random)).apply { setup() }
                )
                island.level < 25 -> shop.items.add(
                    NauticalChartModel(IslandType.randomTypeUpTo3IslandType(random)).apply { setup() }
                )
                else -> shop.items.add(
                    NauticalChartModel(IslandType.randomTypeUpTo5IslandType(random)).apply { setup() }
                )
            }
        }

        //add special nautical chart recipe
        if (island.level >= 9) {
            // nextInt(100) yields 0..99, so only 0, 1 and 2 pass, a 3% chance.
            if (random.nextInt(100) < SPECIAL_NAUTICAL_CHART_CRAFTING_RECIPE_PROBABILITY) {
                shop.items.add(RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_NAUTICAL_CHARTS_RECIPES.random()).apply {
                    // The price is 5001 plus 0..4999, giving 5001 to 10000; it is drawn from a new
                    // Random, not from the one passed in.
                    setOverridenBuyPrice(SPECIAL_NAUTICAL_CHART_CRAFTING_RECIPE_BASE_PRICE + Random().nextInt(5000))
                })
            }
        }

        shop.items.add(MaterialModel(MaterialType.CartographerStone))

        shop.items.add(IslandMap(island.level, island.name, island.id))

        return shop
    }

    companion object {
        const val SPECIAL_NAUTICAL_CHART_CRAFTING_RECIPE_BASE_PRICE = 5001
        const val SPECIAL_NAUTICAL_CHART_CRAFTING_RECIPE_PROBABILITY = 3 //percentage to get a recipe
    }
}
