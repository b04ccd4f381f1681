/*
 * Builds quest models for a villager and, for quests with a target on the map, places that target
 * into the given tile map. generateQuest draws one random cell and then picks a builder by quest
 * type. Only the KillSingleMonster, FindLostItem and RescueSomeone builders use that cell: each
 * adds a monster, quest item or person to the cell's content and records the cell's coordinates in
 * the quest. The other builders only describe what to bring back to the villager's tile. Localized
 * names come from string resources that the Context looks up by a numbered key.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.QuestItemModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.AnimalType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.RescueSomeoneModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringAnimalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringCraftedFoodQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringItemsQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.FindLostItemQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillMonstersQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillSingleMonsterQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.RescueSomeoneQuestModel
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.Tile
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import java.util.Random
import java.util.UUID

/**
 * Holds the Context used for string lookups and the MonsterGenerator that supplies monster types
 * and monsters.
 */
class QuestGenerator(
    private val context: Context,
    private val monsterGenerator: MonsterGenerator
) {

    fun generateQuest(level: Int, questType: QuestType, island: Island, tileMap: Array<Array<Tile?>>, tile: Tile, villagerName: String): QuestModel? {
        // One random cell is drawn up front whatever the type; nextInt needs a map with at least
        // one row and a nonempty first row, and every row is taken to be as long as the first.
        val random = Random()
        val randomX = random.nextInt(tileMap.size)
        val randomY = random.nextInt(tileMap[0].size)

        // Quest types with no branch here yield null.
        return when (questType) {
            QuestType.KillMonsters -> {
                killMonstersQuestModel(level)
            }
            QuestType.KillSingleMonster -> {
                killSingleMonsterQuestModel(random, island, tileMap, randomX, randomY, level)
            }
            QuestType.FindLostItem -> {
                findLostItemQuestModel(random, tileMap, randomX, randomY, level, island, tile, villagerName)
            }
            QuestType.BringItems -> {
                bringItemsQuestModel(random, island, tile, villagerName)
            }
            QuestType.BringCraftedFood -> {
                bringCraftedFoodQuestModel(island, tile, villagerName)
            }
            QuestType.RescueSomeone -> {
                rescueSomeoneQuestModel(random, tileMap, randomX, randomY, level, island, tile, villagerName)
            }
            QuestType.BringAnimal -> {
                bringAnimalQuestModel(level, island, tile, villagerName)
            }
            else -> null
        }
    }

    fun killMonstersQuestModel(level: Int) =
        KillMonstersQuestModel(
            level,
            monsterGenerator.randomMonsterType()
        )

    fun killSingleMonsterQuestModel(
        random: Random,
        island: Island,
        tileMap: Array<Array<Tile?>>,
        randomX: Int,
        randomY: Int,
        level: Int
    ): KillSingleMonsterQuestModel {
        // The monster is generated for the terrain type of the chosen cell; a null tile there
        // throws NullPointerException before anything is placed.
        val monster = monsterGenerator.generateRegularMonster(
            randomMonsterLevel(random, island.level),
            tileMap[randomX][randomY]?.type
                ?: throw NullPointerException(),
            island.islandType
        )
        // Marks the monster as a quest monster that is not yet activated, before it is stored on
        // the tile.
        monster.questMonster = true
        monster.questActivated = false

        // The same monster object goes both onto the tile and into the quest, so both see the
        // flags set above; if the tile's content is null, nothing is added.
        tileMap[randomX][randomY]?.content?.add(
            TileContentModel(
                tileContentType = TileContentType.Monster,
                model = monster as Parcelable
            )
        )

        return KillSingleMonsterQuestModel(
            level,
            island,
            monster,
            Coordinates(randomX, randomY)
        )
    }

    fun findLostItemQuestModel(
        random: Random,
        tileMap: Array<Array<Tile?>>,
        randomX: Int,
        randomY: Int,
        level: Int,
        island: Island,
        tile: Tile,
        villagerName: String
    ): FindLostItemQuestModel {
        // Draws 1..70 and pads it to two digits, and the key adds another 0, so 7 gives
        // quest_find_lost_item_item_name_007 and 42 gives quest_find_lost_item_item_name_042; a
        // string must exist for each number.
        val num = (random.nextInt(70) + 1).toString()
        val itemNum = if (num.toInt() < 10) "0$num" else num
        val resourceId = context.resources.getIdentifier("quest_find_lost_item_item_name_0$itemNum", "string", context.packageName)
        val itemName = context.getString(resourceId)
        // A fresh UUID links the item placed on the tile to the quest's itemId.
        val tileId = UUID.randomUUID().toString()

        // If the tile or its content is null, nothing is placed, yet the quest is still returned.
        tileMap[randomX][randomY]?.content?.add(
            TileContentModel(
                tileContentType = TileContentType.QuestItem,
                model = QuestItemModel(
                    name = itemName,
                    id = tileId
                ) as Parcelable
            )
        )

        return FindLostItemQuestModel(
            level = level,
            name = itemName,
            itemCoordinates = Coordinates(randomX, randomY),
            itemId = tileId,
            island = island,
            returnCoordinates = tile.coordinates.copy(),
            returnVillagerName = villagerName
        )
    }

    /**
     * Level comes from the island's level, not a passed level, and the return spot is the villager
     * tile's coordinates as they are, not a copy.
     */
    fun bringCraftedFoodQuestModel(island: Island, tile: Tile, villagerName: String) =
        BringCraftedFoodQuestModel(
            level = island.level.toInt(),
            island = island,
            foodType = FoodType.randomCookedFoodType(),
            returnCoordinates = tile.coordinates,
            returnVillagerName = villagerName
        )

    fun rescueSomeoneQuestModel(
        random: Random,
        tileMap: Array<Array<Tile?>>,
        randomX: Int,
        randomY: Int,
        level: Int,
        island: Island,
        tile: Tile,
        villagerName: String
    ): RescueSomeoneQuestModel {
        // Draws 1..100 with no padding, so 7 gives quest_rescue_someone_name_7.
        val num = (random.nextInt(100) + 1).toString()
        val resourceId = context.resources.getIdentifier("quest_rescue_someone_name_$num", "string", context.packageName)
        val name = context.getString(resourceId)
        // The same UUID becomes the rescueId of both the person on the tile and the quest, linking
        // the two.
        val tileId = UUID.randomUUID().toString()

        tileMap[randomX][randomY]?.content?.add(
            TileContentModel(
                tileContentType = TileContentType.RescueSomeone,
                model = RescueSomeoneModel(
                    name = name,
                    rescueId = tileId
                ) as Parcelable
            )
        )

        return RescueSomeoneQuestModel(
            level = level,
            rescueName = name,
            rescueCoordinates = Coordinates(randomX, randomY),
            rescueId = tileId,
            island = island,
            returnCoordinates = tile.coordinates.copy(),
            returnVillagerName = villagerName
        )
    }

    fun bringAnimalQuestModel(level: Int, island: Island, tile: Tile, villagerName: String) =
        BringAnimalQuestModel(
            level = level,
            island = island,
            animal = AnimalType.randomAnimalType(),
            returnCoordinates = tile.coordinates,
            returnVillagerName = villagerName
        )

    fun randomMonsterLevel(
        random: Random,
        level: Long
    ): Int = (level + random.nextInt((3 + level - level).toInt())).toInt()

    fun bringItemsQuestModel(random: Random, island: Island, tile: Tile, villagerName: String): BringItemsQuestModel {
        val type = MaterialType.randomMaterialForBringItemsQuest()
        // Two draws of 0..4 plus 2 give 2..10, with 6 most likely (5 of 25 combinations).
        val amount = 2 + random.nextInt(5) + random.nextInt(5)
        // The quest level is the material's own level rather than the island's.
        return BringItemsQuestModel(
            level = type.materialLevel,
            island = island,
            itemType = type,
            amount = amount,
            returnCoordinates = tile.coordinates,
            returnVillagerName = villagerName
        )
    }

}
