/*
 * Models a quest in which the player must bring one kind of crafted food to a named villager at
 * fixed coordinates. The constructor fixes the food type and return point, keeps only the island's
 * id and name, and draws the gold reward once from the level. The text methods build localized
 * descriptions from string resources. Giving the quest marks the villager. showGiveFoodDialog then
 * looks for matching food in the current player's inventory and either completes the quest or
 * explains what is missing.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

class BringCraftedFoodQuestModel(
    level: Int,
    island: Island,
    val foodType: FoodType,
    val returnCoordinates: Coordinates,
    val returnVillagerName: String,
) : QuestModel (
    level = level,
    type = QuestType.BringCraftedFood,
    goldReward = calculateGoldReward(level),
    iconResourceId = R.drawable.icon_food
) {

    companion object {
        /**
         * The reward is 10 per level plus 100, plus a random amount from 0 up to but not including
         * 6 times the level; level 5 gives 150 plus 0 to 29, so 150 to 179. nextInt needs a
         * positive bound, so a level of 0 or less throws IllegalArgumentException.
         */
        fun calculateGoldReward(level: Int): Int {
            return level.times(10).plus(100).plus(Random().nextInt(level.times(6)))
        }
    }

    /**
     * Only the island's id and name are kept as fields; the Island object itself is not stored.
     */
    val islandId = island.id
    val islandName = island.name

    override fun showGiveQuestDialog(
        context: Context,
        gameVM: GameVM,
        villagerModel: VillagerModel
    ) {
        super.showGiveQuestDialog(context, gameVM, villagerModel)
        // The mark is set after the parent dialog call, and it is cleared only when the food is
        // handed over in showGiveFoodDialog.
        villagerModel.mark = true
    }

    override fun getCompleteName(context: Context): String {
        return questDescription(context)
    }

    override fun questGivingDescription(context: Context): String {
        return context.getString(
            R.string.quest_bring_crafted_food_text_giving,
            context.getString(FoodType.nameResId(foodType))
        )
    }

    override fun questsScreenDescription(context: Context): String {
        // Reuses the same text as getCompleteName, then appends the island line and the gold
        // reward line.
        return questDescription(context)
            .plus(questIsland(context, islandName))
            .plus(questScreenGoldReward(context))
    }

    override fun questDescription(context: Context): String {
        // The argument order (food name, coloured villager name, cyan x, cyan y) must match the
        // placeholders in the string resource.
        return context.getString(
            R.string.quest_bring_crafted_food_text_desc,
            context.getString(FoodType.nameResId(foodType)),
            colorStart(context, R.color.villager).plus(returnVillagerName).plus(colorEnd()),
            colorStart(context, R.color.cyan).plus(returnCoordinates.x).plus(colorEnd()),
            colorStart(context, R.color.cyan).plus(returnCoordinates.y).plus(colorEnd()),
        )
    }

    override fun questCompleteDescription(context: Context): String {
        return context.getString(R.string.quest_bring_crafted_food_text_complete_desc)
    }

    fun showGiveFoodDialog(context: Context, gameVM: GameVM, villager: VillagerModel) {
        val title = Namable.formatName(context, returnVillagerName, colorStart(context, R.color.villager))
        val description = context.getString(
            R.string.quest_bring_crafted_food_text_bring,
            context.getString(FoodType.nameResId(foodType))
        )
        gameVM.showDialogWithNegative(
            context,
            title,
            description,
            context.getString(R.string.button_give),
            {_, _ ->
                val itemId = gameVM.currentPlayer().inventory
                    .filter { it.type == TileContentType.Food }
                    .find { (it as FoodModel).foodType == foodType }
                itemId?.let {
                    // The quest is completed and the item removed before the mark is cleared and
                    // the data saved, so the save records all three changes. render and the thanks
                    // dialog come after the save.
                    gameVM.completeQuest(context, this)
                    gameVM.removeInventoryItem(it)
                    villager.mark = false
                    gameVM.saveData()
                    gameVM.render(context)
                    showThanksDialog(context, gameVM)
                } ?: run {
                    // With no matching food, the quest stays open and the villager stays marked,
                    // so the player can try again later.
                    Sound.playErrorSound(context)
                    showNotHavingDialog(context, gameVM)
                }
            },
            context.getString(R.string.button_no),
            { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Plain confirmation shown only after a successful hand-over. Its button only plays the select
     * sound.
     */
    private fun showThanksDialog(context: Context, gameVM: GameVM) {
        val title = Namable.formatName(context, returnVillagerName, colorStart(context, R.color.villager))
        val description = context.getString(
            R.string.quest_bring_crafted_food_thanks,
        )
        gameVM.showDialog(
            context,
            title,
            description,
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Shown when the inventory holds no food of the required type, and names that food.
     */
    private fun showNotHavingDialog(context: Context, gameVM: GameVM) {
        val title = Namable.formatName(context, returnVillagerName, colorStart(context, R.color.villager))
        val description = context.getString(
            R.string.quest_bring_crafted_food_text_negative,
            context.getString(FoodType.nameResId(foodType))
        )
        gameVM.showDialog(
            context,
            title,
            description,
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
            }
        )

    }

}
