/*
 * Fills a farmer shop with randomly chosen farm food taken from the given FoodGenerator.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType

import java.util.Random

class FarmerGenerator {

    fun generate(
        random: Random,
        foodGenerator: FoodGenerator
    ): Shop {
        val shop = Shop(shopType = ShopType.FARMER)
        // nextInt(5) gives 0..4, so the shop gets 2 to 6 food items.
        val totalFood = random.nextInt(MAX_FOOD)+2
        for (i in 1..totalFood) {
            shop.items.add(foodGenerator.generateRandomFarmFood())
        }
        return shop
    }

    companion object {
        const val MAX_FOOD = 5
    }
}
