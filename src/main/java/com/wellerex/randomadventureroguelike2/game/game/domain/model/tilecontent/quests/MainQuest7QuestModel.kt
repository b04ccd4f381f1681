/*
 * Runs the seventh main-story quest, whose encounter with the tyrant is played as two chains of
 * modal dialogs shown through GameVM. showTyrantPreCombatDialog1 starts a two-step chain that
 * hides tile content, shows two messages and then restores visibility and runs the caller's
 * afterDialog callback. showTyrantDialog1 first marks this quest complete, then walks through
 * eight messages, each opened only from the previous dialog's positive button. The last step
 * removes the tile's monsters, adds the next main quest, returns the ship, grants a chart and
 * finally calls onManaged. Both chains share GameVM's tileContentVisibility flag, which is set
 * invisible at the start of each chain and visible only in its final positive handler.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * Quest type MainQuestPart7 is what completeMainQuestPart7 uses to find this quest again in the
 * player's quest list.
 */
class MainQuest7QuestModel(
    level: Int
) : QuestModel(level, QuestType.MainQuestPart7, 0, R.drawable.icon_monster_undead) {

    /**
     * All five text methods resolve to the same main_story_7 string, so the quest reads
     * identically in every screen.
     */
    override fun getCompleteName(context: Context) = questGivingDescription(context)

    override fun questGivingDescription(context: Context) = context.getString(R.string.main_story_7)

    override fun questsScreenDescription(context: Context) = context.getString(R.string.main_story_7)

    override fun questDescription(context: Context) = context.getString(R.string.main_story_7)

    override fun questCompleteDescription(context: Context) = context.getString(R.string.main_story_7)

    /**
     * Completes the first player quest whose type is MainQuestPart7. Kotlin's first throws
     * NoSuchElementException when the list holds no such quest, so this assumes the quest was
     * added earlier.
     */
    private fun completeMainQuestPart7(gameVM: GameVM, context: Context) {
        gameVM.currentPlayer().questList.first {
            it.type == QuestType.MainQuestPart7
        }.also {
            gameVM.completeQuest(context, it)
        }
    }

    /**
     * Entry point of the two-dialog pre-combat chain. afterDialog runs only after the second
     * dialog's positive button is pressed.
     */
    fun showTyrantPreCombatDialog1(context: Context, gameVM: GameVM, afterDialog: () -> Unit) {
        // Tile content stays hidden while the dialogs are up and is made visible again only in
        // showTyrantPreCombatDialog2's positive handler.
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        var name = context.getString(R.string.monster_thetyrant)
        // The tyrant's name is shown in the monster color as the title of every dialog in both
        // chains.
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_pre_combat_message_1)
        val button = context.getString(R.string.main_story_7_the_tyrant_pre_combat_message_button)
        // Only the positive button advances the chain, and it plays the select sound before
        // opening the next dialog.
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            Sound.playSelectSound(context)
            showTyrantPreCombatDialog2(context, gameVM, afterDialog)
        })
    }

    /**
     * Closes the pre-combat chain by restoring tile visibility before handing control to
     * afterDialog.
     */
    private fun showTyrantPreCombatDialog2(context: Context, gameVM: GameVM, afterDialog: () -> Unit) {
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_pre_combat_message_2)
        val button = context.getString(R.string.button_ok)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            gameVM.tileContentVisibility.set(View.VISIBLE)
            Sound.playSelectSound(context)
            afterDialog()
        })
    }

    /**
     * Entry point of the eight-dialog chain after the encounter. onManaged is passed unchanged
     * through every step and invoked only by showTyrantDialog8.
     */
    fun showTyrantDialog1(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        // The quest is completed here, before any dialog appears and before MainQuest8 is added in
        // the last step.
        completeMainQuestPart7(gameVM, context)
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_message_1)
        val button = context.getString(R.string.button_ok)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            Sound.playSelectSound(context)
            showTyrantDialog2(context, gameVM, onManaged)
        })
    }

    /**
     * Second dialog, with its own button label; its positive button opens the third.
     */
    private fun showTyrantDialog2(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_message_2)
        val button = context.getString(R.string.main_story_7_the_tyrant_message_2_button)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            Sound.playSelectSound(context)
            showTyrantDialog3(context, gameVM, onManaged)
        })
    }

    /**
     * Third message; positive button leads to the fourth.
     */
    private fun showTyrantDialog3(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_message_3)
        val button = context.getString(R.string.button_ok)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            Sound.playSelectSound(context)
            showTyrantDialog4(context, gameVM, onManaged)
        })
    }

    /**
     * Fourth message; positive button leads to the fifth.
     */
    private fun showTyrantDialog4(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_message_4)
        val button = context.getString(R.string.button_ok)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            Sound.playSelectSound(context)
            showTyrantDialog5(context, gameVM, onManaged)
        })
    }

    /**
     * Fifth message; positive button leads to the sixth.
     */
    private fun showTyrantDialog5(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_message_5)
        val button = context.getString(R.string.button_ok)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            Sound.playSelectSound(context)
            showTyrantDialog6(context, gameVM, onManaged)
        })
    }

    /**
     * Sixth message; positive button leads to the seventh.
     */
    private fun showTyrantDialog6(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_message_6)
        val button = context.getString(R.string.button_ok)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            Sound.playSelectSound(context)
            showTyrantDialog7(context, gameVM, onManaged)
        })
    }

    /**
     * Seventh message; positive button opens the final dialog, which applies all of the
     * encounter's effects.
     */
    private fun showTyrantDialog7(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_message_7)
        val button = context.getString(R.string.button_ok)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            Sound.playSelectSound(context)
            showTyrantDialog8(context, gameVM, onManaged)
        })
    }

    /**
     * Final step, the only one in this chain with side effects beyond showing text. Tile
     * visibility is restored first, then monsters are removed from the current tile with the flee
     * sound and a message. The next quest is created at the current island's level, so a level of
     * 3 gives MainQuest8QuestModel(3). The ship is placed on the island's starting tile and a HELL
     * nautical chart is picked up. onManaged is called last, so the caller sees all of these
     * changes already applied.
     */
    private fun showTyrantDialog8(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        var name = context.getString(R.string.monster_thetyrant)
        name = Namable.formatName(context, name, color = context.colorStart(R.color.monster))
        var message = context.getString(R.string.main_story_7_the_tyrant_message_8)
        val button = context.getString(R.string.button_ok)
        gameVM.showDialog(context, name, message, button, onPositive = { _, _ ->
            gameVM.tileContentVisibility.set(View.VISIBLE)
            Sound.playSelectSound(context)
            Sound.playFleeSound(context)
            gameVM.currentTile().removeAllTileContentBy(TileContentType.Monster)
            gameVM.outputString(context.getString(R.string.tyrant_disappears))
            gameVM.addPlayerQuest(context, MainQuest8QuestModel(gameVM.currentIsland().level.toInt()), null)
            gameVM.outputString(context.getString(R.string.main_story_7_ship_is_back))
            gameVM.addShipToStartingTileInIsland()
            gameVM.pickUpItem(context, NauticalChartModel(IslandType.HELL))
            onManaged.invoke()
        })
    }
}
