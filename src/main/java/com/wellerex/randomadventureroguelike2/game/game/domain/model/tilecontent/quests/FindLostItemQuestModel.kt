/*
 * Models a quest in which the player finds a quest item at given coordinates on one island and
 * then goes back to a named villager at other coordinates. The mutable found flag splits the quest
 * into two phases. It picks which quests-screen text is shown and which tile shouldTileBeMarked
 * reports. The companion's checkItemQuest runs when an item is handled. It finds the player's
 * matching quest and calls foundItemLogic, which sets found and marks the return villager.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.QuestItemModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import java.util.Random

/**
 * The gold reward is rolled once, at construction, through calculateGoldReward(level). Its random
 * part means two quests of the same level can pay different amounts.
 */
class FindLostItemQuestModel(
    level: Int,
    val name: String,
    val itemCoordinates: Coordinates,
    val itemId: String,
    island: Island,
    val returnCoordinates: Coordinates,
    val returnVillagerName: String,
    var found: Boolean = false
) : QuestModel(level, QuestType.FindLostItem, calculateGoldReward(level), R.drawable.icon_quest) {
    /**
     * Only the island's id and name are kept. isQuestForIslandAndItem and shouldTileBeMarked
     * compare against islandId, and islandName is used only in screen text.
     */
    val islandId = island.id
    private val islandName = island.name

    /**
     * This is a constant false. Nothing in this class derives completion from found.
     */
    override val isCompleted = false

    override fun getCompleteName(context: Context) = questGivingDescription(context)

    override fun questGivingDescription(context: Context): String {
        return context.getString(
            R.string.quest_find_lost_item_text_giving,
            colorStart(context, R.color.quest_item) + name + colorEnd(),
            colorStart(context, R.color.cyan) + itemCoordinates.x + colorEnd(),
            colorStart(context, R.color.cyan) + itemCoordinates.y + colorEnd()
        )
    }

    override fun questsScreenDescription(context: Context): String {
        // Before the item is found, the text points to the item's coordinates. After that, it
        // names the return villager and their coordinates. Both branches end with the island and
        // the reward.
        return if (!found) {
            questDescription(context) +
                    questIsland(context, islandName) +
                    questScreenGoldReward(context)
        } else {
            context.getString(
                R.string.quest_find_lost_item_text_quest_screen_return,
                colorStart(context, R.color.quest_item) + name + colorEnd(),
                colorStart(context, R.color.cyan) + returnVillagerName + colorEnd(),
                colorStart(context, R.color.cyan) + returnCoordinates.x + colorEnd(),
                colorStart(context, R.color.cyan) + returnCoordinates.y + colorEnd()
            ) +
                    questIsland(context, islandName) +
                    questScreenGoldReward(context)
        }
    }

    override fun questCompleteDescription(context: Context): String {
        // The two strings are joined with an HTML line break, so the caller must render the result
        // as markup.
        return context.getString(
            R.string.quest_find_lost_item_text_villager_complete,
            colorStart(context, R.color.quest_item) + name + colorEnd()
        ) + "<br/>" + context.getString(
            R.string.quest_find_lost_item_text_reward,
            colorStart(context, R.color.gold) + goldReward + colorEnd()
        )
    }

    override fun questDescription(context: Context): String {
        return context.getString(
            R.string.quest_find_lost_item_text_quest_screen_find,
            colorStart(context, R.color.quest_item) + name + colorEnd(),
            colorStart(context, R.color.cyan) + itemCoordinates.x + colorEnd(),
            colorStart(context, R.color.cyan) + itemCoordinates.y + colorEnd()
        )
    }

    /**
     * Both the island id and the item id must match. The same item id on another island does not
     * count.
     */
    fun isQuestForIslandAndItem(islandId: Long, questItemModel: QuestItemModel) =
        this.islandId == islandId && this.itemId == questItemModel.id

    private fun foundItemLogic(context: Context, item: Item, gameVM: GameVM) {
        // found is set before the villager lookup. The quest moves to its return phase even if no
        // villager with that name stands on the return tile, and in that case no toast is shown.
        found = true
        // This indexes the current island's tiles by returnCoordinates. checkItemQuest only calls
        // here after matching the current island's id, so the return tile is looked up on the
        // quest's own island.
        gameVM.currentIsland().tiles[returnCoordinates.x][returnCoordinates.y].tileContent
            .filter { it.tileContentType == TileContentType.Villager }
            .firstOrNull { it.asVillager().name == returnVillagerName }?.apply {
                asVillager().mark = true
                gameVM.toastAndOutput(
                    context,
                    context.getString(
                        R.string.quest_find_item_now_return_to,
                        item.getCompleteName(context),
                        returnVillagerName,
                        returnCoordinates.x,
                        returnCoordinates.y
                    )
                )
            }
    }

    /**
     * At most one tile is marked at a time: the item tile while found is false, and the villager
     * tile once it is true.
     */
    fun shouldTileBeMarked(tile: TileModel, islandId: Long): Boolean {
        if (this.islandId == islandId) {
            // Mark quest tile as item coordinates if not found.
            if (!found && itemCoordinates == tile.coordinates) return true
            // Mark quest tile as villager to return coordinates if found.
            if (found && returnCoordinates == tile.coordinates) return true
        }
        return false
    }

    companion object {
        /**
         * For example, level 3 gives 150 + 3 + nextInt(3), which is 153 to 155. nextInt throws for
         * a level below 1.
         */
        fun calculateGoldReward(level: Int, random: Random = Random()) =
            level * 50 + level + random.nextInt(level)

        fun checkItemQuest(context: Context, gameVM: GameVM, item: Item) {
            // The first FindLostItem quest that matches is used, so a duplicate quest for the same
            // island and item is never advanced. The item is cast to QuestItemModel for each
            // candidate, so it must be one whenever the player holds such a quest.
            gameVM.currentPlayer().questList
                .filter { it.type == QuestType.FindLostItem }
                .map { it as FindLostItemQuestModel }
                .firstOrNull {
                    it.isQuestForIslandAndItem(
                        gameVM.currentIsland().id,
                        item as QuestItemModel
                    )
                }?.foundItemLogic(context, item, gameVM)
        }
    }
}
