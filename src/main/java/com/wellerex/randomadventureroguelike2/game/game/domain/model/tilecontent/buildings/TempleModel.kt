/*
 * Runs a temple found on a map tile as a branching story told in a chain of dialogs, and is
 * parcelable so it travels with the tile content. showDialog is the only entry point. Each private
 * step builds a title, text and button labels and hands click lambdas to GameVM; each lambda calls
 * the next step, so the story moves through nested callbacks rather than a loop or state machine.
 * Reward and penalty helpers change the current player through gameVM, then save and render. Every
 * button path finishes in endTemple, which undoes the hiding done at the start and sets explored,
 * the only mutable state, which decides what showDialog offers next time.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random

/**
 * Parcelable data holder for one temple. The id defaults to a fresh random Int per instance. The
 * two gold amounts and the item are fixed at construction: woodenChestGoldAmount is paid on the
 * wooden-chest path, and silverChestGoldAmount plus silverChestItem on the pull-lever path.
 * explored starts false and only endTemple sets it.
 */
@SuppressLint("ParcelCreator")
@Parcelize
data class TempleModel(
    val id: Int = Random().nextInt(),
    var explored: Boolean = false,
    val woodenChestGoldAmount: Int,
    val silverChestGoldAmount: Int,
    val silverChestItem: Item
) : Parcelable, Namable {

    /**
     * Wraps the temple name string in gold color markers from colorStart and colorEnd. Every step
     * uses the result as its dialog title, and some steps also pass it into their text as a format
     * argument.
     */
    override fun getCompleteName(context: Context): String {
        return colorStart(context, R.color.gold) +
                context.getString(R.string.tile_content_type_temple) + colorEnd()
    }

    /**
     * Entry point. It either offers the adventure once or shows a fixed message after the temple
     * is explored.
     */
    fun showDialog(context: Context, gameVM: GameVM) {
        // Before any path reaches endTemple, the player is asked to confirm. Declining changes
        // nothing, so the prompt appears again on the next visit.
        if (!explored) {
            val title = getCompleteName(context)
            val text = context.getString(R.string.temple_explore_the_temple_it_seems_dangerous, title)
            val yesButtonText = context.getString(R.string.button_yes)
            val noButtonText = context.getString(R.string.button_no)
            // The confirm lambda hides the tile content view before the first step. Only endTemple
            // sets it back to VISIBLE, so any new path must end there.
            gameVM.showDialogWithNegative(context, title, text, yesButtonText, { _, _ ->
                Sound.playSelectSound(context)
                gameVM.tileContentVisibility.set(View.GONE) // Hide current content
                startTempleAdventure(context, gameVM)
            }, noButtonText, { dialog, _ ->
                Sound.playSelectSound(context)
                // Only the "no" button dismisses its dialog explicitly. The other callbacks just
                // open the next dialog.
                dialog.dismiss()
            })
        } else {
            // The explored branch changes no state; OK only plays the select sound.
            val title = getCompleteName(context)
            val text = context.getString(R.string.temple_already_explored)
            val buttonText = context.getString(R.string.button_ok)
            gameVM.showDialog(context, title, text, buttonText, { _, _ ->
                Sound.playSelectSound(context)
            })
        }
    }

    /**
     * First fork: the red door leads to the switch room (2_A) and the blue door to the 2_B branch.
     */
    private fun startTempleAdventure(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_1, getCompleteName(context))
        val button1Text = context.getString(R.string.temple_explore_1_red_door)
        val button2Text = context.getString(R.string.temple_explore_1_blue_door)
        gameVM.showDialogWithNegative(context, title, text, button1Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_A(context, gameVM)
        }, button2Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B(context, gameVM)
        })
    }

    private fun templeAdventure_2_A(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_a)
        val button1Text = context.getString(R.string.temple_explore_2_a_switch_left)
        val button2Text = context.getString(R.string.temple_explore_2_a_switch_right)
        // The positive slot carries the right-switch label and leads to 3_B; the negative slot
        // carries the left-switch label and leads to 3_A. When editing, keep each label paired
        // with its target, not with the order of the variable names.
        gameVM.showDialogWithNegative(context, title, text, button2Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_3_B(context, gameVM)
        }, button1Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_3_A(context, gameVM)
        })
    }

    /**
     * Left-switch path: opening leads to the trap sequence, refusing to the safe sequence. Both
     * end the temple without rewards.
     */
    private fun templeAdventure_3_A(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_3_a)
        val button1Text = context.getString(R.string.temple_explore_3_a_open_yes)
        val button2Text = context.getString(R.string.temple_explore_3_a_open_no)
        gameVM.showDialogWithNegative(context, title, text, button1Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_3_A_Opening(context, gameVM)
        }, button2Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_3_A_Not_Opening(context, gameVM)
        })
    }

    /**
     * The trap's damage is applied when this dialog's button is clicked, before the follow-up
     * text, so the saved and rendered health already shows the hit when Opening_2 appears.
     */
    private fun templeAdventure_3_A_Opening(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_3_a_opening_1)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            damagePlayer(context, gameVM)
            templeAdventure_3_A_Opening_2(context, gameVM)
        })
    }

    private fun templeAdventure_3_A_Opening_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_3_a_opening_2)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            endTemple(context, gameVM)
        })
    }

    /**
     * This path and its _2 step only show text and then end the temple; no player state changes.
     */
    private fun templeAdventure_3_A_Not_Opening(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_3_a_not_opening_1)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_3_A_Not_Opening_2(context, gameVM)
        })
    }

    private fun templeAdventure_3_A_Not_Opening_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_3_a_not_opening_2)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            endTemple(context, gameVM)
        })
    }

    /**
     * Right-switch path: "darker" leads to the text-only 4_A chain, "normal" to the lever choice
     * in 4_B.
     */
    private fun templeAdventure_3_B(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_3_b)
        val button1Text = context.getString(R.string.temple_explore_3_b_darker)
        val button2Text = context.getString(R.string.temple_explore_3_b_normal)
        gameVM.showDialogWithNegative(context, title, text, button1Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_4_A(context, gameVM)
        }, button2Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_4_B(context, gameVM)
        })
    }

    private fun templeAdventure_2_B(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b)
        val button1Text = context.getString(R.string.temple_explore_2_b_button_1)
        val button2Text = context.getString(R.string.temple_explore_2_b_button_2)
        // Same slot swap as in 2_A: the positive slot shows button2Text and goes to SecondButton,
        // the negative slot shows button1Text and goes to FirstButton.
        gameVM.showDialogWithNegative(context, title, text, button2Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B_SecondButton(context, gameVM)
        }, button1Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B_FirstButton(context, gameVM)
        })
    }

    private fun templeAdventure_2_B_FirstButton(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b_first_button_1)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B_FirstButton_2(context, gameVM)
        })
    }

    /**
     * Wooden chest choice. Only opening it pays gold; refusing just ends the temple after two
     * texts.
     */
    private fun templeAdventure_2_B_FirstButton_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b_first_button_2)
        val button1Text = context.getString(R.string.temple_explore_2_b_first_button_open_yes)
        val button2Text = context.getString(R.string.temple_explore_2_b_first_button_open_no)
        gameVM.showDialogWithNegative(context, title, text, button1Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B_FirstButton_Open_Wooden_Chest(context, gameVM)
        }, button2Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B_FirstButton_Not_Open_Wooden_Chest(context, gameVM)
        })
    }

    private fun templeAdventure_2_B_FirstButton_Open_Wooden_Chest(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        // The text already names woodenChestGoldAmount. The gold itself is added only when this
        // dialog's button is clicked, then the story continues.
        val text = context.getString(R.string.temple_explore_2_b_first_button_open_decide_to_open_1, this.woodenChestGoldAmount)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            // Pays and saves before the next dialog is built, so closing later steps early does
            // not undo the gold.
            pickupWoodenChestTreasure(gameVM, context)
            templeAdventure_2_B_FirstButton_Open_Wooden_Chest_2(context, gameVM)
        })
    }

    private fun templeAdventure_2_B_FirstButton_Open_Wooden_Chest_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b_first_button_open_decide_to_open_2)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B_FirstButton_Open_Wooden_Chest_3(context, gameVM)
        })
    }

    private fun templeAdventure_2_B_FirstButton_Open_Wooden_Chest_3(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b_first_button_open_decide_to_open_3)
        val buttonText = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            endTemple(context, gameVM)
        })
    }

    private fun templeAdventure_2_B_FirstButton_Not_Open_Wooden_Chest(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b_first_button_open_decide_to_not_open_1)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B_FirstButton_Not_Open_Wooden_Chest_2(context, gameVM)
        })
    }

    private fun templeAdventure_2_B_FirstButton_Not_Open_Wooden_Chest_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b_first_button_open_decide_to_not_open_2)
        val buttonText = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            endTemple(context, gameVM)
        })
    }

    /**
     * Second-button path of 2_B: two text dialogs, then the end, with no rewards or damage.
     */
    private fun templeAdventure_2_B_SecondButton(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b_second_button_1)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_2_B_SecondButton_2(context, gameVM)
        })
    }

    private fun templeAdventure_2_B_SecondButton_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_2_b_second_button_2)
        val buttonText = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            endTemple(context, gameVM)
        })
    }

    /**
     * Three linear text dialogs. Only the last uses OK instead of an ellipsis before endTemple.
     */
    private fun templeAdventure_4_A(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_4_a_1)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_4_A_2(context, gameVM)
        })
    }

    private fun templeAdventure_4_A_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_4_a_2)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_4_A_3(context, gameVM)
        })
    }

    private fun templeAdventure_4_A_3(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_4_a_3)
        val buttonText = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            endTemple(context, gameVM)
        })
    }

    /**
     * Lever choice: pulling goes to the silver-chest question (5_A), turning to a text-only ending
     * (5_B).
     */
    private fun templeAdventure_4_B(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_4_b_1)
        val button1Text = context.getString(R.string.temple_explore_4_b_pull_it)
        val button2Text = context.getString(R.string.temple_explore_4_b_turn_it)
        gameVM.showDialogWithNegative(context, title, text, button1Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_5_A(context, gameVM)
        }, button2Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_5_B(context, gameVM)
        })
    }

    /**
     * Taking the silver treasure pays at once. Leaving it triggers a boss fight.
     */
    private fun templeAdventure_5_A(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_5_a)
        val button1Text = context.getString(R.string.temple_explore_5_a_yes)
        val button2Text = context.getString(R.string.temple_explore_5_a_no)
        gameVM.showDialogWithNegative(context, title, text, button1Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_5_A_Yes(context, gameVM)
        }, button2Text, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_5_A_No(context, gameVM)
        })
    }

    private fun templeAdventure_5_A_Yes(context: Context, gameVM: GameVM) {
        // Unlike the wooden chest, reward and achievement are granted as soon as this step runs,
        // before the dialog that reports them is shown.
        pickUpSilverTreasure(context, gameVM)
        gameVM.unlockAchievement(context, AchievementEnum.MY_TREASURE)
        val title = getCompleteName(context)
        // The text shows the same gold amount and item name that pickUpSilverTreasure just
        // granted.
        val text = context.getString(R.string.temple_explore_5_a_yes_consequence_1, this.silverChestGoldAmount, this.silverChestItem.getCompleteName(context))
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_5_A_Yes_2(context, gameVM)
        })
    }

    private fun templeAdventure_5_A_Yes_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_5_a_yes_consequence_2)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            endTemple(context, gameVM)
        })
    }

    /**
     * The only path that starts combat. The player declines the treasure, yet a monster still
     * appears.
     */
    private fun templeAdventure_5_A_No(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_5_a_no_consequence)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            // combatWithTempleMonster returns after gameVM.startCombat, and endTemple then runs in
            // the same callback. The temple is therefore marked explored, content is shown again
            // and a tick runs right after combat is started.
            combatWithTempleMonster(context, gameVM)
            endTemple(context, gameVM)
        })
    }

    /**
     * Turning the lever gives two text dialogs and then ends with no state change.
     */
    private fun templeAdventure_5_B(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_5_b)
        val buttonText = context.getString(R.string.button_ellipsis)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            templeAdventure_5_B_2(context, gameVM)
        })
    }

    private fun templeAdventure_5_B_2(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val text = context.getString(R.string.temple_explore_5_b_2)
        val buttonText = context.getString(R.string.button_ok)
        gameVM.showDialog(context, title, text, buttonText, { _, _ ->
            Sound.playSelectSound(context)
            endTemple(context, gameVM)
        })
    }

    /**
     * Trap penalty that cannot kill. It plays the electric spell sound, removes a fifth of total
     * health, and clamps survivors to 1 HP.
     */
    private fun damagePlayer(context: Context, gameVM: GameVM) {
        Sound.playSpellSound(context, MagicType.ELECTRIC)
        // Damage is 20% of totalHealth truncated toward zero. For example, totalHealth 57 gives
        // 11.4, so 11 damage; with totalHealth 4 it is 0.8, so no damage.
        gameVM.currentPlayer().damageBy((gameVM.currentPlayer().totalHealth * 0.2f).toInt())
        // If the hit leaves currentHealth at or below zero, health is set to 1. For example,
        // currentHealth 8 minus 11 is -3, so the player ends at 1.
        if (gameVM.currentPlayer().currentHealth <= 0L) {
            gameVM.currentPlayer().setHealth(1)
        }
        // Saves before rendering so the stored state matches what is drawn.
        gameVM.saveData()
        gameVM.render(context)
    }

    private fun pickupWoodenChestTreasure(gameVM: GameVM, context: Context) {
        Sound.playOpenChestSound(context)
        // Adds the gold directly to the current player with no cap or check, then saves and
        // renders like the other helpers.
        gameVM.currentPlayer().gold += this.woodenChestGoldAmount
        gameVM.saveData()
        gameVM.render(context)
    }

    private fun pickUpSilverTreasure(context: Context, gameVM: GameVM) {
        Sound.playOpenChestSound(context)
        gameVM.currentPlayer().gold += this.silverChestGoldAmount
        // The item goes through gameVM.pickUpItem, and the gold is added before it, both before
        // the single save.
        gameVM.pickUpItem(context, this.silverChestItem)
        gameVM.saveData()
        gameVM.render(context)
    }

    /**
     * Plays the monster sound, starts a fight with a freshly generated boss, and then unlocks
     * DONT_TOUCH_THIS after startCombat returns.
     */
    private fun combatWithTempleMonster(context: Context, gameVM: GameVM) {
        Sound.playMonsterAttacksSound(context)
        val templeMonster = generateTempleMonster(context, gameVM)
        // The monster is passed twice: wrapped in a Monster-typed TileContentModel and on its own.
        gameVM.startCombat(
            context,
            TileContentModel(TileContentType.Monster, content = templeMonster),
            templeMonster,
            true,
            true
        )
        gameVM.unlockAchievement(context, AchievementEnum.DONT_TOUCH_THIS)
    }

    /**
     * Builds a new generator for each call. The boss is scaled from the current island's level as
     * an Int, the current tile's type and the island type, so the same temple can yield different
     * bosses on different islands.
     */
    private fun generateTempleMonster(context: Context, gameVM: GameVM): MonsterModel {
        return MonsterGenerator(context).generateBossMonster(
            gameVM.currentIsland().level.toInt(),
            gameVM.currentTile().type,
            gameVM.currentIsland().islandType
        )
    }

    /**
     * Common ending for every path. It restores the tile content hidden in showDialog, marks the
     * temple explored and advances the game.
     */
    private fun endTemple(context: Context, gameVM: GameVM) {
        gameVM.tileContentVisibility.set(View.VISIBLE) // Show current content
        // explored is set only here. After this, showDialog shows only the already-explored
        // message, and the instance carries the flag through parceling.
        explored = true
        // The tick runs after explored is set, so anything it triggers sees the temple as
        // finished.
        gameVM.gameTick(context)
    }
}
