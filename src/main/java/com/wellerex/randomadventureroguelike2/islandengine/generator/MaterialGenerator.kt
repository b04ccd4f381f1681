/*
 * Turns a MaterialType into a MaterialModel. Cactus, Plant, Bug and Fish get a random named entry
 * from the list owned by the matching generator, and every other type gets a bare MaterialModel of
 * that type.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType

class MaterialGenerator(context: Context) {

    private val plantGenerator = PlantsGenerator(context)
    private val cactusGenerator = CactusGenerator(context)
    private val fishGenerator = FishGenerator(context)
    private val insectGenerator = InsectGenerator(context)

    fun generateMaterial(
        it: MaterialType
    ): MaterialModel {
        return when (it) {
            MaterialType.Cactus -> newCactus()
            MaterialType.Plant -> newPlant()
            MaterialType.Bug -> newInsect()
            MaterialType.Fish -> newFish()
            else -> MaterialModel(it)
        }
    }

    /**
     * The id is the entry's index in the source list; indexOf returns the first match, so
     * duplicate lines share the first one's id. random() throws NoSuchElementException on an empty
     * list, as in the methods below.
     */
    fun newInsect(): MaterialModel {
        val insect = insectGenerator.insectsList.random()
        return MaterialModel(materialType = MaterialType.Bug, name = insect,
            id = insectGenerator.insectsList.indexOf(insect))
    }

    fun newFish(): MaterialModel {
        val fish = fishGenerator.fishList.random()
        return MaterialModel(materialType = MaterialType.Fish, name = fish,
            id = fishGenerator.fishList.indexOf(fish))
    }

    private fun newPlant(): MaterialModel {
        val plant = plantGenerator.plantsList.random()
        return MaterialModel(materialType = MaterialType.Plant, name = plant,
            id = plantGenerator.plantsList.indexOf(plant))
    }

    private fun newCactus(): MaterialModel {
        val cactus = cactusGenerator.cactusList.random()
        return MaterialModel(materialType = MaterialType.Cactus, name = cactus,
            id = cactusGenerator.cactusList.indexOf(cactus))
    }

}
