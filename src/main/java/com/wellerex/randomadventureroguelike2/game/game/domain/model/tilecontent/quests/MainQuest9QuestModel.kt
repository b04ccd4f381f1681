/*
 * Models the ninth main-story quest and drives two dialog flows for the corrupted god encounter.
 * The six pre-combat dialogs form a chain: the first hides tile content, and each OK handler plays
 * a select sound and opens the next. Only the sixth restores visibility and calls the caller's
 * afterDialog. The closing dialog applies all of its game changes in its OK handler. It completes
 * this quest, adds the tenth main quest, puts a ship on the current tile and unlocks one
 * achievement based on permadeath. Every method returns before its dialog is dismissed, so
 * follow-up work has to go in the callbacks.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * The level is forwarded unchanged to QuestModel, together with the MainQuestPart9 type, a fixed 0
 * and the celestial monster icon.
 */
class MainQuest9QuestModel(level: Int) : QuestModel(
    level, QuestType.MainQuestPart9,
    0, R.drawable.icon_monster_celestial
) {

    /**
     * All five text methods resolve to the same main_story_9 string, so editing that resource
     * changes every screen that shows this quest.
     */
    override fun getCompleteName(context: Context): String = questGivingDescription(context)
    override fun questGivingDescription(context: Context): String = context.getString(R.string.main_story_9)
    override fun questsScreenDescription(context: Context): String = context.getString(R.string.main_story_9)
    override fun questDescription(context: Context): String = context.getString(R.string.main_story_9)
    override fun questCompleteDescription(context: Context): String = context.getString(R.string.main_story_9)

    /**
     * It looks up the quest in the player's list rather than using this, so completion acts on the
     * stored instance. first throws NoSuchElementException if the player holds no MainQuestPart9
     * quest.
     */
    private fun completeMainQuestPart9(gameVM: GameVM, context: Context) {
        val mainQuest9 =
            gameVM.currentPlayer().questList.first { questModel1 -> questModel1.type == QuestType.MainQuestPart9 }
        gameVM.completeQuest(context, mainQuest9)
    }

    /**
     * Entry point of the six-step chain. Tile content stays hidden from here until the sixth OK,
     * and afterDialog is passed through every step unchanged.
     */
    fun showCorruptedGodPreCombatDialog1(context: Context, gameVM: GameVM, afterDialog: () -> Unit) {
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        var title = context.getString(R.string.monster_corrupted_god)
        // Every step colors the god's name the same way, so the title looks identical across the
        // whole chain.
        title = Namable.formatName(context, title, context.colorStart(R.color.corrupted_god))
        val message = context.getString(R.string.main_story_8_corrupted_god_pre_combat_message_1)
        val okString = context.getString(R.string.button_ok)
        // The next step is started only from the OK handler, so the dialogs appear strictly one
        // after another rather than all at once.
        gameVM.showDialog(context, title, message, okString, { _, _ ->
            Sound.playSelectSound(context)
            showCorruptedGodPreCombatDialog2(context, gameVM, afterDialog)
        })
    }

    /**
     * Steps two to five differ only in the message key. They leave visibility untouched and rely
     * on step one having hidden the tile content.
     */
    fun showCorruptedGodPreCombatDialog2(context: Context, gameVM: GameVM, afterDialog: () -> Unit) {
        var title = context.getString(R.string.monster_corrupted_god)
        title = Namable.formatName(context, title, context.colorStart(R.color.corrupted_god))
        val message = context.getString(R.string.main_story_8_corrupted_god_pre_combat_message_2)
        val okString = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, message, okString, { _, _ ->
            Sound.playSelectSound(context)
            showCorruptedGodPreCombatDialog3(context, gameVM, afterDialog)
        })
    }

    fun showCorruptedGodPreCombatDialog3(context: Context, gameVM: GameVM, afterDialog: () -> Unit) {
        var title = context.getString(R.string.monster_corrupted_god)
        title = Namable.formatName(context, title, context.colorStart(R.color.corrupted_god))
        val message = context.getString(R.string.main_story_8_corrupted_god_pre_combat_message_3)
        val okString = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, message, okString, { _, _ ->
            Sound.playSelectSound(context)
            showCorruptedGodPreCombatDialog4(context, gameVM, afterDialog)
        })
    }

    fun showCorruptedGodPreCombatDialog4(context: Context, gameVM: GameVM, afterDialog: () -> Unit) {
        var title = context.getString(R.string.monster_corrupted_god)
        title = Namable.formatName(context, title, context.colorStart(R.color.corrupted_god))
        val message = context.getString(R.string.main_story_8_corrupted_god_pre_combat_message_4)
        val okString = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, message, okString, { _, _ ->
            Sound.playSelectSound(context)
            showCorruptedGodPreCombatDialog5(context, gameVM, afterDialog)
        })
    }

    fun showCorruptedGodPreCombatDialog5(context: Context, gameVM: GameVM, afterDialog: () -> Unit) {
        var title = context.getString(R.string.monster_corrupted_god)
        title = Namable.formatName(context, title, context.colorStart(R.color.corrupted_god))
        val message = context.getString(R.string.main_story_8_corrupted_god_pre_combat_message_5)
        val okString = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, message, okString, { _, _ ->
            Sound.playSelectSound(context)
            showCorruptedGodPreCombatDialog6(context, gameVM, afterDialog)
        })
    }

    /**
     * Last step of the chain. Visibility is restored before afterDialog runs, so the callback
     * starts with tile content visible again.
     */
    fun showCorruptedGodPreCombatDialog6(context: Context, gameVM: GameVM, afterDialog: () -> Unit) {
        var title = context.getString(R.string.monster_corrupted_god)
        title = Namable.formatName(context, title, context.colorStart(R.color.corrupted_god))
        val message = context.getString(R.string.main_story_8_corrupted_god_pre_combat_message_6)
        val okString = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, message, okString, { _, _ ->
            gameVM.tileContentVisibility.set(View.VISIBLE)
            Sound.playSelectSound(context)
            afterDialog()
        })
    }

    /**
     * Shows one dialog. Nothing in the game changes until OK is pressed, and then the changes run
     * in the order written.
     */
    fun showCorruptedGodDialog1(context: Context, gameVM: GameVM, onManaged: () -> Unit) {
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        var corruptedGodName = context.getString(R.string.monster_corrupted_god)
        corruptedGodName = Namable.formatName(context, corruptedGodName, context.colorStart(R.color.corrupted_god))
        val message =
            context.getString(R.string.main_story_9_corrupted_god_message_1)
        val okButtonString = context.getString(R.string.button_ok)
        gameVM.showDialog(context, corruptedGodName, message, okButtonString, { _, _ ->
            gameVM.tileContentVisibility.set(View.VISIBLE)
            Sound.playSelectSound(context)
            // Completion runs first, so if the quest lookup throws, quest ten, the ship and the
            // achievement are not applied.
            completeMainQuestPart9(gameVM, context)
            // Quest ten takes the current island's level converted with toInt; an island at level
            // 5 yields MainQuest10QuestModel(5).
            val mainQuest10 = MainQuest10QuestModel(gameVM.currentIsland().level.toInt())
            gameVM.addPlayerQuest(context, mainQuest10)
            val shipBack =
                context.getString(R.string.main_story_7_ship_is_back)
            gameVM.outputString(shipBack)
            // Appends a Ship entry to the contents of the tile the player stands on, alongside
            // whatever is already there.
            gameVM.currentTile().tileContent.add(TileContentModel(TileContentType.Ship))
            // Exactly one of the two main-story achievements is unlocked, chosen by the current
            // player's permadeath flag.
            if (gameVM.currentPlayer().permadeath) gameVM.unlockAchievement(
                context,
                AchievementEnum.MAINSTORY_PERMADEATH
            )
            else gameVM.unlockAchievement(context, AchievementEnum.MAINSTORY_NO_PERMADEATH)
            // onManaged runs only after every quest, tile and achievement change above has been
            // applied.
            onManaged()
        })
    }
}
