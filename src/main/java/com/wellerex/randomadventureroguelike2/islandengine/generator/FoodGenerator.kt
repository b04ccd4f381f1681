/*
 * Creates food items by picking a random farm or cooked food type and pairing it with that type's
 * hunger amount from FoodType.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodType

class FoodGenerator {

    fun generateRandomFarmFood(): FoodModel {
        // The type is chosen inside FoodType; no caller-supplied Random is involved.
        val randomFood = FoodType.randomFarmFoodType()
        return FoodModel(
            randomFood,
            FoodType.hungerAmount(randomFood)
        )
    }

    fun generateRandomCookedFood(): FoodModel {
        val randomFood = FoodType.randomCookedFoodType()
        return FoodModel(
            randomFood,
            FoodType.hungerAmount(randomFood)
        )
    }

}
