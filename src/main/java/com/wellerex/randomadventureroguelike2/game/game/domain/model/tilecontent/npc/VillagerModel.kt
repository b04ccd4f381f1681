/*
 * Models a villager on a tile and decides what happens when the player talks to it. It also
 * handles Parcelable saving and restoring. showDialog checks cases in a fixed order: the
 * villager's own quest, then player quests that return here for crafted food or for an animal. If
 * none match, a plain OK dialog shows text built by getDialogText, which tries lost-item,
 * bring-items and rescue quests before falling back to a quote. The lost-item branch also changes
 * game state: it completes the quest, removes the item, clears mark and advances the game tick.
 * The quote is cached in quoteText and written to the parcel, so it survives restoring.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.QuestItemModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringAnimalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringCraftedFoodQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringItemsQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.FindLostItemQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.RescueSomeoneQuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

/**
 * A villager is matched to player quests by name and by the current tile's coordinates. Two
 * villagers with the same name on the same tile therefore match the same quests.
 */
data class VillagerModel(
    val name: String,
    var quest: QuestModel? = null,
    val id: Int,
    var mark: Boolean = false,
    @Deprecated("Not used anymore for now")
    val quoteIndex: Int = Random().nextInt(MAX_QUOTE_INDEX) + 1,
    var quoteText: String? = null
) : Parcelable, Namable {

    override fun getCompleteName(context: Context) =
        Namable.formatName(
            context = context,
            name = name,
            color = colorStart(context, R.color.villager)
        )

    /**
     * Only the first matching branch runs. A quest the villager still holds wins over any quest
     * the player is bringing back, and the plain dialog runs only when no give-food or show-animal
     * quest targets this villager here.
     */
    fun showDialog(context: Context, gameVM: GameVM) {
        when {
            quest != null -> {
                // Both the give-quest dialog and the greeting are requested, with the quest dialog
                // first.
                quest?.showGiveQuestDialog(
                    context = context,
                    gameVM = gameVM,
                    villagerModel = this
                )
                showInitialSalutation(
                    context = context,
                    gameVM = gameVM
                )
            }
            bringFoodQuestForThisVillager(gameVM = gameVM) != null -> {
                // The lookup runs a second time here, so the quest list is filtered twice when
                // this branch is taken.
                bringFoodQuestForThisVillager(gameVM = gameVM)?.let {
                    bringFoodQuestLogic(quest = it, gameVM = gameVM, context = context)
                }
            }
            bringAnimalQuestForThisVillager(gameVM = gameVM) != null -> {
                bringAnimalQuestForThisVillager(gameVM = gameVM)?.let {
                    bringAnimalQuestLogic(quest = it, gameVM = gameVM, context = context)
                }
            }
            else -> {
                showQuestDialog(
                    context = context,
                    gameVM = gameVM
                )
            }
        }
    }

    private fun showInitialSalutation(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context = context,
            title = getCompleteName(context),
            message = "${helloMessageFirstPart(context)} ${helloMessageSecondPart(context)}",
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    private fun showQuestDialog(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context = context,
            title = getCompleteName(context),
            message = getDialogText(
                context = context,
                gameVM = gameVM
            ),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Each logic function returns a non-null String, so the next lookup runs only when the earlier
     * lookup found nothing. The order is lost item, bring items, rescue, then the cached quote.
     */
    private fun getDialogText(context: Context, gameVM: GameVM): String {
        return findLostItemQuestForThisVillager(gameVM = gameVM)?.let {
            findLostItemQuestLogic(quest = it, gameVM = gameVM, context = context)
        } ?: bringItemsQuestForThisVillager(gameVM = gameVM)?.let {
            bringItemQuestLogic(quest = it, gameVM = gameVM, context = context)
        } ?: rescueSomeoneQuestForThisVillager(gameVM = gameVM)?.let {
            rescueSomeoneQuestLogic(quest = it, context = context, gameVM = gameVM)
        } ?: noQuestsMessage(context = context)
    }

    /**
     * The leave-rescued dialog is shown and the completion text is returned right away. The
     * message text therefore does not depend on how the player answers that dialog.
     */
    private fun rescueSomeoneQuestLogic(
        quest: QuestModel,
        context: Context,
        gameVM: GameVM
    ): String {
        (quest as RescueSomeoneQuestModel).showLeaveRescuedSomeoneDialog(
            context = context,
            gameVM = gameVM,
            villager = this
        )
        return quest.questCompleteDescription(context)
    }

    private fun bringFoodQuestForThisVillager(gameVM: GameVM): QuestModel? {
        // The cast inside firstOrNull cannot fail, because the filter has already kept only quests
        // of type BringCraftedFood.
        return gameVM.currentPlayer().questList.filter { it.type == QuestType.BringCraftedFood }
            .firstOrNull {
                (it as BringCraftedFoodQuestModel).returnCoordinates == gameVM.currentTile().coordinates && it.returnVillagerName == name
            }
    }

    private fun bringFoodQuestLogic(quest: QuestModel, gameVM: GameVM, context: Context) {
        (quest as BringCraftedFoodQuestModel).showGiveFoodDialog(
            context = context,
            gameVM = gameVM,
            villager = this
        )
    }

    private fun bringAnimalQuestForThisVillager(gameVM: GameVM): QuestModel? {
        // Matches only when the return coordinates equal the current tile and the return villager
        // name equals this villager's name.
        return gameVM.currentPlayer().questList.filter { it.type == QuestType.BringAnimal }
            .firstOrNull {
                (it as BringAnimalQuestModel).returnCoordinates == gameVM.currentTile().coordinates && it.returnVillagerName == name
            }
    }

    private fun bringAnimalQuestLogic(quest: QuestModel, gameVM: GameVM, context: Context) {
        (quest as BringAnimalQuestModel).showShowAnimalDialog(
            context = context,
            gameVM = gameVM,
            villager = this
        )
    }

    private fun rescueSomeoneQuestForThisVillager(gameVM: GameVM): QuestModel? {
        // Unlike the food and animal lookups, a rescue quest must also have found set before it
        // matches.
        return gameVM.currentPlayer().questList.filter { it.type == QuestType.RescueSomeone }
            .firstOrNull {
                (it as RescueSomeoneQuestModel).found && it.returnCoordinates == gameVM.currentTile().coordinates && it.returnVillagerName == name
            }
    }

    private fun bringItemQuestLogic(
        quest: QuestModel,
        gameVM: GameVM,
        context: Context
    ): String {
        val bringItemsQuest = quest as BringItemsQuestModel
        val currentPlayer = gameVM.currentPlayer()

        // Only the first Material stack whose materialType matches is checked. Amounts spread over
        // several stacks of the same type are not added together.
        val itemInInventory = currentPlayer.inventory.filter {
            it.type == TileContentType.Material
        }.firstOrNull { (it as MaterialModel).materialType == bringItemsQuest.itemType }

        // With a missing stack the amount counts as 0. For example, if the quest needs 5 and the
        // stack holds 3, notEnoughItems gets 3. If it holds 5 or more, the give-items dialog opens
        // and the completion text is returned.
        return if ((itemInInventory?.amount ?: 0) >= bringItemsQuest.amount) {
            bringItemsQuest.showGiveItemsDialog(
                context = context,
                gameVM = gameVM,
                villager = this
            )
            bringItemsQuest.questCompleteDescription(context)
        } else {
            bringItemsQuest.notEnoughItems(context, itemInInventory?.amount ?: 0)
        }
    }

    private fun bringItemsQuestForThisVillager(gameVM: GameVM): QuestModel? {
        return gameVM.currentPlayer().questList.filter { it.type == QuestType.BringItems }
            .firstOrNull {
                (it as BringItemsQuestModel).returnCoordinates == gameVM.currentTile().coordinates && it.returnVillagerName == name
            }
    }

    private fun findLostItemQuestLogic(
        quest: QuestModel,
        gameVM: GameVM,
        context: Context
    ): String {
        val lostItemQuest = quest as FindLostItemQuestModel
        // The quest is completed first, then the matching QuestItem is removed. That item is
        // matched by id and may already be gone, in which case nothing is removed.
        gameVM.completeQuest(context, lostItemQuest)
        gameVM.currentPlayer().inventory.firstOrNull {
            it.type == TileContentType.QuestItem && (it as QuestItemModel).id == lostItemQuest.itemId
        }?.let { gameVM.removeInventoryItem(it) }
        // Clearing mark and then calling gameTick runs the tick with the villager already
        // unmarked.
        mark = false
        gameVM.gameTick(context)
        return quest.questCompleteDescription(context)
    }

    private fun findLostItemQuestForThisVillager(gameVM: GameVM): QuestModel? {
        // This match checks found and the coordinates but not returnVillagerName. Any villager on
        // the return tile can complete a found lost-item quest.
        return gameVM.currentPlayer().questList.filter { it.type == QuestType.FindLostItem }
            .firstOrNull {
                (it as FindLostItemQuestModel).found && it.returnCoordinates == gameVM.currentTile().coordinates
            }
    }

    private fun helloMessageFirstPart(context: Context): String {
        // nextInt(HELLO_NUM) + 1 yields 1 to 40, so the names villager_text_hello_1 through
        // villager_text_hello_40 must exist. getIdentifier returns 0 for a missing name, and
        // getString then throws Resources.NotFoundException.
        val randomHelloIndex = Random().nextInt(HELLO_NUM) + 1
        val helloMessageIdString =
            context.resources.getIdentifier(
                "villager_text_hello_$randomHelloIndex",
                "string",
                context.packageName
            )
        return context.getString(helloMessageIdString)
    }

    private fun helloMessageSecondPart(context: Context): String {
        // The string resource is a newline-separated list, and one line is picked at random on
        // every greeting.
        return context.getString(R.string.villager_i_need_help).split("\n").random()
    }

    private fun noQuestsMessage(context: Context): String {
        // The quote is chosen once and reused, so repeated visits show the same line, including
        // after parceling.
        if (quoteText == null)
            quoteText = context.getString(R.string.villager_quotes).split("\n").random()
        return quoteText!!
    }

    /**
     * Fields are written in the same order that CREATOR reads them. Changing one side without the
     * other breaks restoring.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeParcelable(quest, flags)
        parcel.writeInt(id)
        parcel.writeInt(if (mark) 1 else 0)
        // quoteIndex is still written so the parcel keeps its layout, even though the field is
        // marked deprecated.
        parcel.writeInt(quoteIndex)
        parcel.writeString(quoteText)
    }

    override fun describeContents() = 0

    companion object {
        /**
         * The default quoteIndex is drawn from 1 to MAX_QUOTE_INDEX, that is 1 to 60.
         */
        const val MAX_QUOTE_INDEX = 60
        const val HELLO_NUM = 40

        @JvmField
        val CREATOR: Parcelable.Creator<VillagerModel> = object : Parcelable.Creator<VillagerModel> {
            // name must not be null in the parcel, because the !! would throw. quest and quoteText
            // may come back null.
            override fun createFromParcel(parcel: Parcel) = VillagerModel(
                name = parcel.readString()!!,
                quest = parcel.readParcelable(VillagerModel::class.java.classLoader),
                id = parcel.readInt(),
                mark = parcel.readInt() != 0,
                quoteIndex = parcel.readInt(),
                quoteText = parcel.readString()
            )

            // Returns an array of nulls of the requested size, as Parcelable.Creator expects.
            override fun newArray(size: Int) = arrayOfNulls<VillagerModel>(size)
        }
    }
}
