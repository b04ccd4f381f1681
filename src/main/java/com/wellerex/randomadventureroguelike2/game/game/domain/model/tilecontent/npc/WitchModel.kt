/*
 * Runs a one-time witch quest in which the player trades mushrooms for a witch hat. The `given`
 * flag holds the quest state: while it is false, `showDialog` offers a give/bye dialog through
 * `GameVM`, and afterwards only a farewell. On a successful trade the positive callback removes
 * the mushrooms, generates a hat for the current island level, adds it to the inventory, logs the
 * result, sets `given` and advances a game tick.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.ArmoryGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize

@Parcelize
data class WitchModel(
    var materialType: MaterialType = MaterialType.Mushroom,
    val amountNecessary: Int = AMOUNT_NECESSARY,
    var given: Boolean = false
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String =
        Namable.formatName(
            context,
            context.getString(R.string.tile_content_type_witch),
            context.colorStart(R.color.witch_hut)
        )

    fun showDialog(context: Context, gameVM: GameVM) {
        // The dialog text is built here, before the button is pressed, so it reflects `given` as
        // it is when the dialog opens.
        val name = getCompleteName(context)
        val text = getDialogText(context)

        // Mushrooms the player carries, if any
        val playerMaterial =
            gameVM.currentPlayer().inventory
                .filter { it.type == TileContentType.Material }
                .firstOrNull { (it as MaterialModel).materialType == MaterialType.Mushroom }

        // Once the reward has been handed out, only a single farewell button is shown, so the
        // trade cannot repeat.
        if (given) {
            gameVM.showDialog(
                context,
                name, text, context.getString(R.string.button_bye)
            , { _, _ ->
                Sound.playSelectSound(context)
            })
        } else {
            gameVM.showDialogWithNegative(
                context = context,
                title = name,
                message = text,
                positive = context.getString(R.string.button_give),
                onPositive = { _, _ ->
                    if (playerMaterial != null && playerMaterial.amount >= amountNecessary) {
                        // The mushroom stack checked here was looked up when the dialog opened.
                        // With 12 mushrooms and `amountNecessary` 10 the trade succeeds and 10 are
                        // removed. With 9 it falls to the error branch.
                        Sound.playCompleteQuestSound(context)
                        gameVM.removeItemFromInventoryWithAmount(playerMaterial, amountNecessary)
                        // The island level, converted with `toInt`, is passed to the generator to
                        // size the reward hat.
                        val level = gameVM.currentIsland().level.toInt()
                        val reward: ArmorModel =
                            ArmoryGenerator().createWitchHat(context, level)
                        gameVM.pickUpItem(
                            context = context,
                            item = reward
                        )
                        gameVM.outputString(
                            context.getString(
                                R.string.witch_received,
                                reward.getCompleteName(context)
                            )
                        )
                        // The flag is set only after the reward is delivered. The next
                        // `showDialog` call then takes the farewell branch and shows the given
                        // text.
                        this.given = true
                        // The game tick advances only on a successful trade. A failed attempt
                        // costs no turn.
                        gameVM.gameTick(context)
                    } else {
                        // On failure the inventory and `given` stay unchanged, so the player can
                        // try again.
                        Sound.playErrorSound(context)
                        gameVM.outputString(
                            context.getString(R.string.witch_not_enough_mushrooms)
                        )
                    }
                },
                negative = context.getString(R.string.button_bye),
                onNegative = { _, _ -> Sound.playSelectSound(context) }
            )
        }
    }

    /**
     * While the quest is open, `amountNecessary` is inserted into the dialog text as its format
     * argument.
     */
    private fun getDialogText(context: Context): String =
        if (!given) {
            context.getString(R.string.witch_dialog_text, amountNecessary)
        } else {
            context.getString(R.string.witch_dialog_text_mark_given)
        }

    companion object {
        const val AMOUNT_NECESSARY = 10
    }
}
