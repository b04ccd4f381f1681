/*
 * Models the eighth main story quest, a scripted encounter with the devil. Two dialog chains run
 * on GameVM. The first is three pre-combat messages shown one after another, each opened from the
 * previous dialog's OK callback, so the user's taps set the order. The second completes the quest
 * and, on OK, resolves the encounter without combat: monsters leave the tile, the ninth quest is
 * added and a gate to heaven appears. Both chains hide the tile content while a dialog is up and
 * make it visible again before calling the caller's callback.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

class MainQuest8QuestModel(
    level: Int
) : QuestModel(
    level = level,
    type = QuestType.MainQuestPart8,
    goldReward = 0,
    iconResourceId = R.drawable.icon_monster_fiend
) {

    override fun getCompleteName(context: Context): String = questGivingDescription(context)

    override fun questGivingDescription(context: Context): String {
        return context.getString(R.string.main_story_8)
    }

    override fun questsScreenDescription(context: Context): String {
        return context.getString(R.string.main_story_8)
    }

    override fun questDescription(context: Context): String {
        return context.getString(R.string.main_story_8)
    }

    override fun questCompleteDescription(context: Context): String {
        return context.getString(R.string.main_story_8)
    }

    /**
     * Uses first rather than firstOrNull, so the player must already hold a MainQuestPart8 quest.
     * Otherwise this throws NoSuchElementException.
     */
    private fun completeMainQuestPart8(gameVM: GameVM, context: Context) {
        gameVM.currentPlayer().questList.first {
            it.type == QuestType.MainQuestPart8
        }.apply {
            gameVM.completeQuest(context, this)
        }
    }

    fun showDevilPreCombatDialog1(
        context: Context, gameVM: GameVM,
        afterDialog: () -> Unit
    ) {
        // Tile content stays hidden across all three dialogs. It is made visible again only in the
        // third dialog's OK handler.
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        val name = Namable.formatName(
            context,
            context.getString(R.string.monster_devil),
            colorStart(context, R.color.monster)
        )

        gameVM.showDialog(
            context,
            name,
            context.getString(R.string.main_story_8_the_devil_pre_combat_message_1),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                // Each OK advances to the next message. afterDialog is passed along unchanged and
                // is run only at the end of the chain.
                showTyrantPreCombatDialog2(context, gameVM, afterDialog)
            }
        )
    }

    private fun showTyrantPreCombatDialog2(
        context: Context, gameVM: GameVM,
        afterDialog: () -> Unit
    ) {
        val name = Namable.formatName(
            context,
            context.getString(R.string.monster_devil),
            colorStart(context, R.color.monster)
        )

        gameVM.showDialog(
            context,
            name,
            context.getString(R.string.main_story_8_the_devil_pre_combat_message_2),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showTyrantPreCombatDialog3(context, gameVM, afterDialog)
            }
        )
    }

    private fun showTyrantPreCombatDialog3(
        context: Context, gameVM: GameVM,
        afterDialog: () -> Unit
    ) {
        val name = Namable.formatName(
            context,
            context.getString(R.string.monster_devil),
            colorStart(context, R.color.monster)
        )

        gameVM.showDialog(
            context,
            name,
            context.getString(R.string.main_story_8_the_devil_pre_combat_message_3),
            context.getString(R.string.button_ok),
            { _, _ ->
                gameVM.tileContentVisibility.set(View.VISIBLE)
                Sound.playSelectSound(context)
                afterDialog.invoke()
            }
        )
    }

    fun showDevilDialog1(
        context: Context, gameVM: GameVM,
        onManaged: () -> Unit
    ) {
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        // The quest is completed as soon as this dialog opens, before the player acknowledges it.
        completeMainQuestPart8(gameVM, context)
        val name = Namable.formatName(
            context,
            context.getString(R.string.monster_devil),
            colorStart(context, R.color.monster)
        )

        gameVM.showDialog(
            context,
            name,
            context.getString(R.string.main_story_8_devil_message_1),
            context.getString(R.string.button_ok),
            { _, _ ->
                gameVM.tileContentVisibility.set(View.VISIBLE)
                Sound.playSelectSound(context)
                Sound.playFleeSound(context)
                // Removes every Monster entry from the current tile, not only the devil.
                gameVM.currentTile().removeAllTileContentBy(TileContentType.Monster)
                gameVM.outputString(context.getString(R.string.devil_disappears))
                gameVM.addPlayerQuest(
                    context = context,
                    quest = MainQuest9QuestModel(level = gameVM.currentIsland().level.toInt())
                )
                // The gate is added only after the monsters are cleared. It goes onto the same
                // current tile the player is standing on.
                gameVM.currentTile().tileContent.add(
                    TileContentModel(
                        tileContentType = TileContentType.GateToHeaven
                    )
                )
                // onManaged runs last, after quest, tile and output changes are all in place.
                onManaged()
            }
        )
    }
}
