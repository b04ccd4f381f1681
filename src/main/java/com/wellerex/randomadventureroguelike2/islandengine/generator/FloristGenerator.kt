/*
 * Stocks a florist shop with plant, mushroom, liana and cactus materials from the given
 * MaterialGenerator. It adds them in that order, with a random count for each kind.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType

import java.util.Random

class FloristGenerator {

    fun generate(
        random: Random,
        materialGenerator: MaterialGenerator
    ): Shop {
        val shop = Shop(shopType = ShopType.FLORIST)

        // Plants range from 1 to 5, so the shop is never empty. Mushrooms range from 0 to 2, and
        // lianas and cacti are 0 or 1 each.
        val totalPlant = random.nextInt(MAX_PLANTS) + 1
        val totalMushrooms = random.nextInt(MAX_MUSHROOMS)
        val totalLianas = random.nextInt(MAX_LIANAS)
        val totalCactus = random.nextInt(MAX_CACTUS)


        // When a count is 0, the range 1..0 is empty and that kind is skipped.
        for (i in 1..totalPlant) {
            shop.items.add(materialGenerator.generateMaterial(MaterialType.Plant))
        }
        for (i in 1..totalMushrooms) {
            shop.items.add(materialGenerator.generateMaterial(MaterialType.Mushroom))
        }
        for (i in 1..totalLianas) {
            shop.items.add(materialGenerator.generateMaterial(MaterialType.Liana))
        }
        for (i in 1..totalCactus) {
            shop.items.add(materialGenerator.generateMaterial(MaterialType.Cactus))
        }
        return shop
    }

    companion object {
        const val MAX_PLANTS = 5
        const val MAX_MUSHROOMS = 3
        const val MAX_LIANAS = 2
        const val MAX_CACTUS = 2
    }
}
