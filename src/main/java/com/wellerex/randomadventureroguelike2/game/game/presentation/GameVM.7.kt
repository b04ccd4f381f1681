package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.InfinityDoorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringItemsQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.FindLostItemQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillSingleMonsterQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.RescueSomeoneQuestModel
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import javax.inject.Singleton

@Singleton
class GameVM(val preferencesRepository: PreferencesRepository) : BaseVM() {

    /**
     * This must be assigned before any travel call, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var islandVM: IslandVM

    fun addPlayerItem(context: Context, item: Item): Int {
        var gainedItemsCount = 1

        // Every item is registered in the collection before the inventory changes, including ones
        // that only merge into an existing stack.
        addToCollection(item, context)

        // Add item to inventory
        if (item.stackable) {
            when (item.type) {
                TileContentType.Material -> {
                    val materialItem = item as MaterialModel
                    // Materials stack by materialType rather than by TileContentType, so different
                    // materials keep separate inventory entries.
                    val materialItemInInventory = getPlayerCarryingAMaterialItemOf(materialItem.materialType)
                    if (materialItemInInventory == null) {
                        // A new stack gets a copy of the item with the incoming amount. The return
                        // value stays 1 in this case.
                        currentPlayer().inventory.add(item.copy().apply {
                            materialItem.name = null
                            this.amount = item.amount
                        })
                    } else {
                        /* Instead of re-assigning the property with a new value, increment its current one */
                        materialItemInInventory.amount += item.amount
                        // When merging into an existing material stack, the returned count is the
                        // stack's new total, not the amount just added.
                        gainedItemsCount = materialItemInInventory.amount
                    }
                }
                else -> {
                    // Non-material stackables merge into the first inventory entry with the same
                    // TileContentType.
                    val playerCarryingItem = getPlayerCarryingItemOf(item.type)
                    if (playerCarryingItem == null)
                        currentPlayer().inventory.add(item.copy().apply { this.amount = item.amount })
                    else {
                        // For this merge, the returned count is the incoming amount.
                        gainedItemsCount = item.amount
                        playerCarryingItem.amount += gainedItemsCount
                    }
                }
            }
        } else currentPlayer().inventory.add(item)
        return gainedItemsCount
    }

    ////// Island related functionality
    fun travelToNewIsland(context: Context, islandType: IslandType) {
        // Output is saved only on this path. The infinity door travels below do not save it first.
        saveGameOutput()
        islandVM.travelToNewIsland(this, context, islandType)
    }

    fun travelToNewIslandThroughInfinityDoor(context: Context, infinityDoorModel: InfinityDoorModel) {
        islandVM.travelToNewIslandThroughInfinityDoor(context, infinityDoorModel)
    }

    fun travelToIslandThroughInfinityDoor(context: Context, islandId: Long) {
        // The id is read before travelling, while currentIsland() still returns the island being
        // left.
        val currentIslandHash = currentIsland().id
        islandVM.travelThroughInfinityToExistingIslandWithId(context, this, currentIslandHash, islandId)
    }

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeItemFromInventoryWithAmount(this, item, amount)"))
    fun removeItemFromInventoryWithAmount(item: Item, amount: Int = 1): Boolean = currentPlayer().removeItemFromInventoryWithAmount(this, item, amount)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeInventoryItem(this, item)"))
    fun removeInventoryItem(item: Item) = currentPlayer().removeInventoryItem(this, item)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeStashItem(item)"))
    fun removeStashItem(item: Item) = currentPlayer().removeStashItem(item)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeInventoryItemByType(tileContentType)"))
    fun removeInventoryItemByType(tileContentType: TileContentType) = currentPlayer().removeInventoryItemByType(tileContentType)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().removeStashItemByType(tileContentType)"))
    fun removeStashItemByType(tileContentType: TileContentType) = currentPlayer().removeStashItemByType(tileContentType)

    @Deprecated("Use PlayerModel function", replaceWith = ReplaceWith("currentPlayer().getInventoryMaterialOfMaterialType(materialType)"))
    private fun getPlayerCarryingAMaterialItemOf(materialType: MaterialType) = currentPlayer().getInventoryMaterialOfMaterialType(materialType)

    private fun getPlayerCarryingItemOf(tileContentType: TileContentType) = currentPlayer()
        .inventory.find {
            it.type == tileContentType
        }

    private fun hasTheSameItemTypeInTheInventory(item: Item) = currentPlayer()
        .inventory.find { it.type == item.type } != null

    private fun hasTheSameMaterialInTheInventory(materialModel: MaterialModel) =
        getPlayerCarryingAMaterialItemOf(materialModel.materialType) != null

    fun addPlayerQuest(context: Context, quest: QuestModel, villager: VillagerModel? = null, gameTick: Boolean = true) {
        Sound.playAddQuestSound(context)
        currentPlayer().addQuest(quest)
        outputString(context.getString(R.string.quest_added_quest, "\"${quest.questDescription(context)}\""))
        when (quest.type) {
            QuestType.KillSingleMonster -> {
                quest as KillSingleMonsterQuestModel
                // Only the first quest monster on that tile with a matching name and no activation
                // yet is activated. Two quests for the same name therefore activate two different
                // monsters.
                currentIsland().getTileAt(quest.coordinates).monsters.find {
                    (it.content as MonsterModel).questMonster && !it.content.questActivated && it.content.name == quest.monster.name
                }?.asMonster()?.questActivated = true
            }
            QuestType.FindLostItem -> {
                quest as FindLostItemQuestModel
                currentIsland().getTileAt(quest.itemCoordinates.x, quest.itemCoordinates.y)
                    .tileContent.filter { it.tileContentType == TileContentType.QuestItem }.find { it.asQuestItem().id == quest.itemId }
                    ?.asQuestItem()?.canBeFound = true
            }
            QuestType.BringItems -> {
                quest as BringItemsQuestModel
                /*mark the villager only if the player has the minimum of the required items on it's inventory*/
                currentPlayer().inventory.find {
                    if (it.type == TileContentType.Material) {
                        it as MaterialModel

                        if (it.materialType == quest.itemType) {
                            return@find true
                        } else return@find false
                    } else return@find false
                }?.let { item ->
                    if (item.amount >= quest.amount)
                        currentIsland().getTileAt(quest.returnCoordinates.x, quest.returnCoordinates.y)
                            .tileContent.filter { it.tileContentType == TileContentType.Villager }.find { it.asVillager().name == quest.returnVillagerName }
                            ?.asVillager()?.mark = true
                }
            }
            QuestType.RescueSomeone -> {
                quest as RescueSomeoneQuestModel
                currentIsland().getTileAt(quest.rescueCoordinates.x, quest.rescueCoordinates.y)
                    .tileContent.filter { it.tileContentType == TileContentType.RescueSomeone }
                    .find { it.asRescueSomeoneModel().name == quest.rescueName && it.asRescueSomeoneModel().rescueId == quest.rescueId }
                    ?.asRescueSomeoneModel()?.shouldBeDisplayed = true
            }
            else -> {
            }
        }
        // The new-quest flag is stored per save slot.
        preferencesRepository.setShowNewQuest(true, currentPlayer().getSlotNumber())
        // The villager's offered quest is cleared once the player has taken it.
        villager?.quest = null
        // Callers can pass gameTick = false to add a quest without advancing the game.
        if (gameTick)
            gameTick(context)
    }

    fun addPlayerCraftingRecipe(context: Context, recipe: Recipe): Boolean {
        // The flag and the game tick happen only when addCraftingRecipe returns true. On false,
        // nothing else changes.
        return if (currentPlayer().addCraftingRecipe(recipe)) {
            preferencesRepository.setShowNewCraftingRecipeLearnt(true, currentPlayer().getSlotNumber())
            gameTick(context)
            true
        } else false
    }

    /**
     * The quest is matched by rescue name and the current tile's coordinates only, not by
     * rescueId. With no matching quest, nothing happens.
     */
    fun rescueSomeone(tileContentModel: TileContentModel, context: Context) {
        //Called when the player is on the RescueSomeoneModel tile
        //Get it's data
        val rescueSomeoneModel = tileContentModel.asRescueSomeoneModel()
        //Now search on the playerQuestList the right quest
        currentPlayer().questList.filter { it.type == QuestType.RescueSomeone }.find {
            it as RescueSomeoneQuestModel
            it.rescueName == rescueSomeoneModel.name && it.rescueCoordinates == currentTile().coordinates
        }?.let {
            Sound.playAddQuestSound(context)
            toastAndOutput(context, context.getString(R.string.quest_rescue_someone_text_output_rescued, rescueSomeoneModel.getCompleteName(context)))

            // mark the person of that quest as found
            val quest = it as RescueSomeoneQuestModel
            quest.found = true

            //remove the RescueSomeoneModel tileContent from the tile
            currentTile().tileContent.remove(tileContentModel)

            // Mark the villager
            currentIsland().getTileAt(quest.returnCoordinates)
                .tileContent.filter {
                    it.tileContentType == TileContentType.Villager
                }.find {
                    it.asVillager().name == quest.returnVillagerName
                }?.asVillager()?.mark = true

            // Set that Model to no be able to talk
            rescueSomeoneModel.allowInteraction = false
            //Add that RescueSomeoneModel to the player stored object
            currentPlayer().rescueSomeoneList.add(rescueSomeoneModel)

            // trigger a gameTick
            gameTick(context)
        }
    }

}
