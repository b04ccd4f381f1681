/*
 * Models a quest in which the player brings a set amount of one material back to a villager at
 * fixed coordinates. The gold reward is rolled once, when the object is built, through the
 * companion calculator and passed to QuestModel. Offering the quest marks the giving villager, and
 * showGiveItemsDialog clears that mark once the items are handed over. The text methods wrap
 * amounts, material names, villager names and coordinates in colorStart/colorEnd and feed them
 * into string resources.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

/**
 * found defaults to false, and isCompleted reads only this flag, so completion depends on whatever
 * sets found.
 */
class BringItemsQuestModel(
    level: Int,
    island: Island,
    val itemType: MaterialType,
    val amount: Int,
    val returnCoordinates: Coordinates,
    val returnVillagerName: String,
    var found: Boolean = false
) : QuestModel(
    level = level,
    type = QuestType.BringItems,
    goldReward = calculateGoldReward(level, amount),
    iconResourceId = com.wellerex.randomadventureroguelike2.R.drawable.icon_quest
) {

    /**
     * Only the island's id and name are copied, and the Island object itself is not kept, so later
     * renames do not show up in questsScreenDescription.
     */
    val islandId: Long = island.id
    val islandName: String = island.name

    override fun showGiveQuestDialog(context: Context, gameVM: GameVM, villagerModel: VillagerModel) {
        super.showGiveQuestDialog(context, gameVM, villagerModel)
        // The mark is set after the base dialog runs and is cleared in the positive branch of
        // showGiveItemsDialog.
        villagerModel.mark = true
    }

    override fun getCompleteName(context: Context): String {
        return questGivingDescription(context)
    }

    override val isCompleted: Boolean get() = found

    override fun questGivingDescription(context: Context): String {
        val description = context.getString(
            com.wellerex.randomadventureroguelike2.R.string.quest_bring_items_text_giving,
            colorStart(context, R.color.cyan) + amount + colorEnd(),
            colorStart(context, MaterialType.colorResId(itemType)) + context.getString(MaterialType.nameResId(itemType)) + colorEnd(),
        )
        // The gold sentence is joined to the giving text with a single space, so both resources
        // must read as separate sentences.
        return description + " " + context.getString(
            R.string.quest_text_for_gold,
            colorStart(context, R.color.gold) + goldReward + colorEnd()
        )
    }

    override fun questsScreenDescription(context: Context): String {
        return questDescription(context) + questIsland(context, islandName) + questScreenGoldReward(context)
    }

    override fun questDescription(context: Context): String {
        return context.getString(
            R.string.quest_bring_items_text_quest_screen,
            colorStart(context, R.color.cyan) + amount + colorEnd(),
            colorStart(context, MaterialType.colorResId(itemType)) + context.getString(
                MaterialType.nameResId(itemType)
            ) + colorEnd(),

            colorStart(context, R.color.villager) + returnVillagerName + colorEnd(),

            colorStart(context, R.color.cyan) + returnCoordinates.x + colorEnd(),
            colorStart(context, R.color.cyan) + returnCoordinates.y + colorEnd()
        )
    }

    override fun questCompleteDescription(context: Context): String {
        return context.getString(
            R.string.quest_bring_items_text_you_have_the_items
        )
    }

    fun notEnoughItems(context: Context, givingAmount: Int): String {
        // For example, amount 5 and givingAmount 3 give remaining 2, and a givingAmount above
        // amount gives a negative value.
        val remaining = amount - givingAmount
        val answer = context.getString(
            R.string.quest_bring_items_text_villager_not_enough,
            colorStart(context, R.color.cyan) + amount + colorEnd(),
            context.getString(MaterialType.nameResId(itemType)),
            colorStart(context, R.color.cyan) + remaining + colorEnd(),
        )
        return answer
    }

    fun showGiveItemsDialog(context: Context, gameVM: GameVM, villager: VillagerModel) {
        // The title uses the stored returnVillagerName, while the message uses the name of the
        // villager passed in.
        val title = returnVillagerName
        val description = context.getString(
            R.string.quest_bring_items_text_villager_give_items,
            colorStart(context, R.color.cyan) + amount + colorEnd(),
            colorStart(context, MaterialType.colorResId(itemType)) + context.getString(MaterialType.nameResId(itemType)) + colorEnd(),
            colorStart(context, R.color.villager) + villager.name + colorEnd()
        )
        val positiveText = context.getString(R.string.button_give)
        val negativeText = context.getString(R.string.button_no)
        // On positive, the quest is completed first, then the first inventory Material of itemType
        // is made stackable and amount of it is removed. If there is no such item, nothing is
        // removed. The mark is then cleared and one game tick runs.
        gameVM.showDialogWithNegative(
            context = context,
            onPositive = { _, _ ->
                gameVM.completeQuest(context, this)
                val item =
                    gameVM.currentPlayer().inventory.find { i -> i.type == TileContentType.Material && (i as MaterialModel).materialType == itemType }
                item?.stackable = true
                item?.let { gameVM.removeItemFromInventoryWithAmount(it, amount) }
                villager.mark = false
                gameVM.gameTick(context)
            },
            title = title,
            message = description,
            positive = positiveText,
            negative = negativeText,
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    companion object {
        fun calculateGoldReward(level: Int, numItems: Int): Int {
            // The reward is level*10 + 10 + a random value in [0, level*5) + numItems*20, for
            // example level 2 with 3 items gives 90 to 99. Level must be at least 1, since
            // Random.nextInt throws on a bound of zero or less.
            return level * 10 + 10 + Random().nextInt(level * 5) + numItems * 20
        }
    }
}
