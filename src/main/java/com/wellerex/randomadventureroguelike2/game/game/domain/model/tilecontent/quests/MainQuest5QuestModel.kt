/*
 * Models the fifth main-story quest, whose completion plays out as a chain of six cartographer
 * dialogs. showCartographerDialog1 is the only public entry point; it hides the tile content and
 * completes this quest at once, before the player reads anything. Each dialog's button callback
 * plays the select sound and opens the next dialog, so the steps run in a fixed order and advance
 * only on player input. The sixth dialog makes tile content visible again and, on OK, adds a
 * MainQuest6QuestModel at the current island's level.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class MainQuest5QuestModel(level: Int) : QuestModel(level, QuestType.MainQuestPart5, 0, R.drawable.icon_map) {

    override fun questGivingDescription(context: Context) =
        context.getString(R.string.main_story_5)

    override fun questsScreenDescription(context: Context) =
        context.getString(R.string.main_story_5)

    override fun questDescription(context: Context) =
        context.getString(R.string.main_story_5)

    override fun questCompleteDescription(context: Context) =
        context.getString(R.string.main_story_5)

    override fun getCompleteName(context: Context) = questGivingDescription(context)

    /**
     * The quest is completed here, at the start of the chain. It therefore counts as done
     * regardless of what happens to the later dialogs.
     */
    fun showCartographerDialog1(context: Context, gameVM: GameVM) {
        // Tile content stays hidden through dialogs one to five and is shown again only when
        // dialog six opens.
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        gameVM.completeQuest(context, this)
        gameVM.showDialog(
            context,
            Namable.formatName(context, context.getString(R.string.shop_cartographer), context.colorStart(R.color.cyan)),
            context.getString(R.string.main_story_cartographer_dialog_1),
            context.getString(R.string.main_story_cartographer_dialog_button_show_piece_of_map),
            { _, _ ->
                Sound.playSelectSound(context)
                // Each step opens the next only from inside its button callback, so no two dialogs
                // of the chain are requested at the same moment.
                showCartographerDialog2(context, gameVM)
            }
        )
    }

    private fun showCartographerDialog2(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context,
            Namable.formatName(context, context.getString(R.string.shop_cartographer), context.colorStart(R.color.cyan)),
            context.getString(R.string.main_story_cartographer_dialog_2),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showCartographerDialog3(context, gameVM)
            }
        )
    }

    private fun showCartographerDialog3(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context,
            Namable.formatName(context, context.getString(R.string.shop_cartographer), context.colorStart(R.color.cyan)),
            context.getString(R.string.main_story_cartographer_dialog_3),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showCartographerDialog4(context, gameVM)
            }
        )
    }

    private fun showCartographerDialog4(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context,
            Namable.formatName(context, context.getString(R.string.shop_cartographer), context.colorStart(R.color.cyan)),
            context.getString(R.string.main_story_cartographer_dialog_4),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showCartographerDialog5(context, gameVM)
            }
        )
    }

    private fun showCartographerDialog5(context: Context, gameVM: GameVM) {
        // This is the only step whose message takes a format argument, which is the fixed value
        // 10.
        gameVM.showDialog(
            context,
            Namable.formatName(context, context.getString(R.string.shop_cartographer), context.colorStart(R.color.cyan)),
            context.getString(R.string.main_story_cartographer_dialog_5, 10),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showCartographerDialog6(context, gameVM)
            }
        )
    }

    private fun showCartographerDialog6(context: Context, gameVM: GameVM) {
        // Visibility is restored as this last dialog opens, before its button is pressed. This
        // undoes the hide set in showCartographerDialog1.
        gameVM.tileContentVisibility.set(View.VISIBLE)
        gameVM.showDialog(
            context,
            Namable.formatName(context, context.getString(R.string.shop_cartographer), context.colorStart(R.color.cyan)),
            context.getString(R.string.main_story_cartographer_dialog_6),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // The next quest is added only on this final OK. Its level is read from the island
                // that is current at that moment.
                gameVM.addPlayerQuest(context, MainQuest6QuestModel(gameVM.currentIsland().level.toInt()))
            }
        )
    }
}
