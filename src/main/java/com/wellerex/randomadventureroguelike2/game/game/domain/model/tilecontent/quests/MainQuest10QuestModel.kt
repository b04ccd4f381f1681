/*
 * Models the closing step of the main story, with no gold reward and the same story text for every
 * description. showFinalQuestDialog first completes this step in the player's quest list and then
 * shows a titled dialog. Its single button plays a sound, adds one to the player's count of
 * finished main stories, saves, and sends the player to a new island. The island type comes from
 * IslandType.randomTypeUpTo1IslandType, fed a freshly created Random.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import java.util.Random

class MainQuest10QuestModel(level: Int) :
    QuestModel(
        level = level,
        type = QuestType.MainQuestPart10,
        goldReward = 0,
        iconResourceId = R.drawable.icon_monster_celestial
    ) {


    /**
     * All four description overrides return the same main_story_10 string, so the full name, the
     * quest screen text and the completion text cannot be told apart.
     */
    override fun getCompleteName(context: Context) = questGivingDescription(context)

    override fun questGivingDescription(context: Context): String =
        context.getString(R.string.main_story_10)

    override fun questsScreenDescription(context: Context): String =
        context.getString(R.string.main_story_10)

    override fun questDescription(context: Context): String =
        context.getString(R.string.main_story_10)

    override fun questCompleteDescription(context: Context): String =
        context.getString(R.string.main_story_10)

    /**
     * Looks the quest up by type in the current player's list instead of using this instance. With
     * duplicates, first picks the earliest in list order. If no MainQuestPart10 entry exists,
     * first throws NoSuchElementException.
     */
    private fun completeMainQuestPart10(gameVM: GameVM, context: Context) {
        gameVM.completeQuest(context,
            gameVM.currentPlayer().questList.first { it.type == QuestType.MainQuestPart10 })
    }

    fun showFinalQuestDialog(
        context: Context,
        gameVM: GameVM,
        islandVM: IslandVM
    ) {
        // Completion runs before the dialog is built, so the quest is already complete however the
        // dialog ends.
        completeMainQuestPart10(gameVM, context)
        // Inside onPositive, the completed-times counter is raised and saved before
        // travelToNewIsland runs, so the saved data already holds the new count when the island
        // changes.
        gameVM.showDialog(
            context = context,
            title = Namable.formatName(
                context = context,
                name = context.getString(R.string.main_story_10_dialog_title),
                color = context.colorStart(R.color.corrupted_god)
            ),
            message = context.getString(R.string.main_story_10_dialog_message),
            positive = context.getString(R.string.button_ellipsis),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                gameVM.currentPlayer().mainStoryCompletedTimes++
                gameVM.saveData()
                islandVM.travelToNewIsland(
                    gameVM = gameVM,
                    context = context,
                    islandType = IslandType.randomTypeUpTo1IslandType(Random())
                )
            },
        )
    }
}
