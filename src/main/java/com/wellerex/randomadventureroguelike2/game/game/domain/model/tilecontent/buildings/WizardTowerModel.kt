/*
 * Models a wizard tower on a map tile that runs the player through a chain of yes/no dialogs and
 * can grant one spell book. Each dialog step is shown through GameVM, and its button callbacks
 * play the select sound and then open the next step. Every "no" answer ends the chain, and only
 * the final "yes" gives the reward. The mutable receivedSpell flag is the state shared between
 * visits: it is stored in the Parcel, so a restored tower skips straight to the farewell message.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.SpellBookGenerator

/**
 * level defaults to 1 and is only read back through the Parcel here. receivedSpell starts false,
 * becomes true once the spell book is handed over, and decides which branch showWizardDialog2
 * takes.
 */
class WizardTowerModel(val level: Long = 1, var receivedSpell: Boolean = false) : Parcelable, Namable {

    /**
     * Builds the display name by passing the tower's string together with the mana colour start to
     * Namable.formatName. The result is reused as a dialog title and as a format argument in the
     * message strings.
     */
    override fun getCompleteName(context: Context): String {
        return Namable.formatName(
            context,
            context.getString(R.string.tile_content_type_wizard_tower),
            colorStart(context, R.color.mana)
        )
    }

    /**
     * Entry point of the conversation, shown whatever the value of receivedSpell. It has no
     * negative button, so the only way forward is the positive button, which opens the wizard's
     * dialog.
     */
    fun showDialog(context: Context, gameVM: GameVM) {
        gameVM.showDialog(
            context = context,
            title = getCompleteName(context),
            message = context.getString(
                R.string.wizard_tower_dialog_message_1,
                getCompleteName(context)
            ),
            positive = context.getString(R.string.button_yes),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog2(context, gameVM)
            }
        )
    }

    /**
     * Reads receivedSpell when the dialog opens, not when the tower is built. A tower that has
     * already given its spell therefore shows a single farewell dialog, while a fresh tower offers
     * the yes/no choice that starts the quest chain.
     */
    private fun showWizardDialog2(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        if (!receivedSpell) {
            gameVM.showDialogWithNegative(
                context = context,
                title = wizardName,
                message = context.getString(
                    R.string.wizard_tower_dialog_message_2,
                    getCompleteName(context)
                ),
                positive = context.getString(R.string.button_yes),
                onPositive = { _, _ ->
                    Sound.playSelectSound(context)
                    showWizardDialog3Yes(context, gameVM)
                },
                negative = context.getString(R.string.button_no),
                onNegative = { _, _ ->
                    Sound.playSelectSound(context)
                    showWizardDialog3No(context, gameVM)
                }
            )
        } else {
            // Farewell branch for an already rewarded tower: one "bye" button that only plays the
            // sound, so the reward cannot be handed out again.
            gameVM.showDialog(
                context = context,
                title = wizardName,
                message = context.getString(
                    R.string.wizard_tower_dialog_message_2_already_given,
                    getCompleteName(context)
                ),
                positive = context.getString(R.string.button_bye),
                onPositive = { _, _ ->
                    Sound.playSelectSound(context)
                }
            )
        }
    }

    /**
     * Dead end of the first refusal. It has one OK button and changes no state.
     */
    private fun showWizardDialog3No(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialog(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_3_no),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Second question in the chain. Here the "yes" text is on the positive button, so onPositive
     * continues toward the reward.
     */
    private fun showWizardDialog3Yes(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialogWithNegative(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_3_yes),
            positive = context.getString(R.string.button_yes),
            negative = context.getString(R.string.button_no),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog4Yes(context, gameVM)
            },
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog4No(context, gameVM)
            }
        )
    }

    /**
     * Dead end of the second refusal. It has one OK button and changes no state.
     */
    private fun showWizardDialog4No(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialog(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_4_no),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Button texts are swapped relative to the callbacks: the positive button shows the "no"
     * string and runs onPositive, which leads to showWizardDialog5No. The negative button shows
     * "yes" and continues to showWizardDialog5Yes. Any edit to the labels or callbacks must keep
     * each text paired with the branch it leads to.
     */
    private fun showWizardDialog4Yes(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialogWithNegative(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_4_yes),
            positive = context.getString(R.string.button_no),
            negative = context.getString(R.string.button_yes),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog5No(context, gameVM)
            },
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog5Yes(context, gameVM)
            }
        )
    }

    /**
     * Dead end reached from the button labelled "no" in showWizardDialog4Yes. It has one OK
     * button.
     */
    private fun showWizardDialog5No(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialog(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_5_no),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Labels match the callbacks again here, so "yes" on the positive button advances the chain.
     */
    private fun showWizardDialog5Yes(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialogWithNegative(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_5_yes),
            positive = context.getString(R.string.button_yes),
            negative = context.getString(R.string.button_no),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog6Yes(context, gameVM)
            },
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog6No(context, gameVM)
            }
        )
    }

    /**
     * Dead end of this refusal. It has one OK button and changes no state.
     */
    private fun showWizardDialog6No(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialog(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_6_no),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Uses the same swapped layout as showWizardDialog4Yes: the positive button shows "no" and
     * opens showWizardDialog7No, and the negative button shows "yes" and opens
     * showWizardDialog7Yes.
     */
    private fun showWizardDialog6Yes(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialogWithNegative(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_6_yes),
            positive = context.getString(R.string.button_no),
            negative = context.getString(R.string.button_yes),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog7No(context, gameVM)
            },
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
                showWizardDialog7Yes(context, gameVM)
            }
        )
    }

    /**
     * Dead end reached from the button labelled "no" in showWizardDialog6Yes. It has one OK
     * button.
     */
    private fun showWizardDialog7No(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialog(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_7_no),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Last step of the chain and the only place that changes state. On "yes" the flag is set
     * before pickUpItem is called. On "no" nothing changes, so the player can run the whole chain
     * again on a later visit.
     */
    private fun showWizardDialog7Yes(context: Context, gameVM: GameVM) {
        val wizardName = getWizardName(context)
        gameVM.showDialogWithNegative(
            context = context,
            title = wizardName,
            message = context.getString(R.string.wizard_tower_dialog_message_7_yes),
            positive = context.getString(R.string.button_yes),
            negative = context.getString(R.string.button_no),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                receivedSpell = true
                gameVM.pickUpItem(context, SpellBookGenerator().generateSpellBook())
            },
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * Every step after the opening dialog uses this same wizard name as its title.
     */
    private fun getWizardName(context: Context): String {
        return context.getString(R.string.wizard_name)
    }

    /**
     * Returns 0 because only a long and an int are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes level first and then receivedSpell as an int (true as 1, false as 0).
     * createFromParcel reads in this same order, so both methods must change together.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(level)
        parcel.writeInt(if (receivedSpell) 1 else 0)
    }

    class Creator : Parcelable.Creator<WizardTowerModel> {
        /**
         * Reads the values in the order they were written. Any non-zero int counts as true, so a
         * written 1 restores receivedSpell as true.
         */
        override fun createFromParcel(parcel: Parcel): WizardTowerModel {
            return WizardTowerModel(parcel.readLong(), parcel.readInt() != 0)
        }

        /**
         * Returns an array of the requested size in which every slot is null.
         */
        override fun newArray(size: Int): Array<WizardTowerModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<WizardTowerModel> = Creator()
    }
}
