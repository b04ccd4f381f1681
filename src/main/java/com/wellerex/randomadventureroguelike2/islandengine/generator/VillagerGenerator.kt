/*
 * Builds villager NPCs for island tiles, drawing names from a text asset read line by line once at
 * construction. Each call picks a random name, then may ask the QuestGenerator for a quest of a
 * random villager type, scaled by island level and tied to the tile and name.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.Tile
import java.util.Random

class VillagerGenerator(context: Context) {

    val villagerNames: MutableList<String> = mutableListOf()

    init {
        context.assets.open("villagers_names.txt").bufferedReader().use { reader ->
            reader.forEachLine {
                villagerNames.add(it)
            }
        }
    }

    private fun randomVillagerName(random: Random) = villagerNames[random.nextInt(villagerNames.size)]

    fun generateVillager(
        random: Random,
        island: Island,
        questGenerator: QuestGenerator,
        tileMap: Array<Array<Tile?>>,
        tile: Tile
    ): VillagerModel {
        val villagerName = randomVillagerName(random)
        // nextInt(5) gives 0 to 4 and only 2, 3 or 4 pass, so about 3 in 5 villagers get a quest
        // and the rest get null.
        val villagerQuest = if (random.nextInt(5) > 1) questGenerator.generateQuest(
            island.level.toInt(),
            QuestType.randomVillagerQuestType(random),
            island,
            tileMap,
            tile,
            villagerName
        ) else null
        return VillagerModel(
            name = villagerName,
            quest = villagerQuest,
            id = villagerNames.indexOf(villagerName)
        )
    }
}
