/*
 * Models the fourth main-story quest and hands the story on to the fifth. Its four descriptions
 * all read main_story_4, and getCompleteName reuses the giving text. showFirstPieceOfMapDialog
 * shows a piece-of-map dialog. Its OK callback completes this quest, adds a MainQuest5QuestModel
 * at the current island's level, and only then calls onAccept.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class MainQuest4QuestModel(level: Int) : QuestModel(level, QuestType.MainQuestPart4, 0, R.drawable.icon_question_mark) {

    override fun questGivingDescription(context: Context) =
        context.getString(R.string.main_story_4)

    override fun questsScreenDescription(context: Context) =
        context.getString(R.string.main_story_4)

    override fun questDescription(context: Context) =
        context.getString(R.string.main_story_4)

    override fun questCompleteDescription(context: Context) =
        context.getString(R.string.main_story_4)

    override fun getCompleteName(context: Context) = questGivingDescription(context)

    fun showFirstPieceOfMapDialog(context: Context, gameVM: GameVM, onAccept: () -> Unit) {
        gameVM.showDialog(
            context,
            Namable.formatName(context, context.getString(R.string.tile_content_type_piece_of_map), context.colorStart(R.color.cyan)),
            context.getString(R.string.main_story_5_dialog_message),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // This quest is completed before the next one is added. The new quest's level is
                // read from the island that is current when OK is pressed, not when the dialog
                // opened.
                gameVM.completeQuest(context, this)
                gameVM.addPlayerQuest(context, MainQuest5QuestModel(gameVM.currentIsland().level.toInt()))
                // This runs only from the button callback, so the caller's follow-up waits for the
                // player's OK and comes after the quest change.
                onAccept()
            }
        )
    }
}
