/*
 * Runs the castle tile's dialogs, which are chosen from the current player's inventory. Handing
 * over a letter for the king starts seven king dialogs, each opened from the previous one's button
 * handler, that end with a royal seal being picked up and a game tick. Holding royal seals instead
 * offers a trade of three seals for a royal shield sized to the player's level. The tile content
 * is hidden when the castle dialog opens, and every button handler that ends the interaction sets
 * it visible again.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcelable
import android.view.View.INVISIBLE
import android.view.View.VISIBLE
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.RoyalSeal
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.SpecialArmorType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.ArmoryGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random

/**
 * Parcelize generates the Parcelable code from the primary constructor, so level, defaulting to 1,
 * is the only state written to a parcel.
 */
@Parcelize
class Castle(
    val level: Long = 1L
): Parcelable, Namable {

    companion object {
        /**
         * Number of seals the shield trade consumes; it is also passed as a format argument, so
         * the offer and the refusal texts show the same figure.
         */
        const val ROYAL_SEAL_NECESSARY_AMOUNT = 3
    }

    /**
     * Passes the localized castle label and the castle color's start markup to Namable.formatName,
     * which builds the final name; the same name titles the castle's own dialogs.
     */
    override fun getCompleteName(context: Context): String {
        val castleText = context.getString(R.string.tile_content_type_castle)
        return Namable.formatName(context, castleText, colorStart(context, R.color.castle))
    }



    /**
     * The when checks run in order, so a player holding both a letter and seals always gets the
     * letter dialog; the seal trade is only offered once no letter is held.
     */
    fun showDialog(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.tileContentVisibility.set(INVISIBLE)
        when {
            gameVM.currentPlayer().hasItemOfType(TileContentType.ALetterForTheKing) -> showGiveALetterForTheKingDialog(context, gameVM)
            gameVM.currentPlayer().hasItemOfType(TileContentType.RoyalSeal) -> showHaveRoyalSealDialog(context, gameVM)
            else -> showCantPassDialog(context, gameVM)

        }
    }

    /**
     * Reached when the player holds neither item; the single button only restores visibility and
     * plays a sound, and nothing changes in game state.
     */
    private fun showCantPassDialog(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            getCompleteName(context),
            context.getString(R.string.castle_message_cant_pass),
            context.getString(R.string.button_ok),
            { _, _ ->
                gameVM.tileContentVisibility.set(VISIBLE)
                Sound.playSelectSound(context)
            })
    }

    /**
     * Confirming removes the letter before the king dialogs start, so entering the castle again
     * falls through to the seal or cannot-pass branch; declining keeps the letter.
     */
    private fun showGiveALetterForTheKingDialog(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialogWithNegative(
            context,
            getCompleteName(context),
            context.getString(R.string.castle_message_have_letter),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSellSound(context)
                gameVM.removeInventoryItemByType(TileContentType.ALetterForTheKing)
                showKingDialog1(context, gameVM)
            },
            context.getString(R.string.button_no),
            {_,_->
                gameVM.tileContentVisibility.set(VISIBLE)
                Sound.playSelectSound(context)
            })
    }

    private fun showHaveRoyalSealDialog(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialogWithNegative(
            context,
            getCompleteName(context),
            context.getString(R.string.castle_message_royal_seal_message, ROYAL_SEAL_NECESSARY_AMOUNT),
            context.getString(R.string.button_give),
            { _, _ ->
                val item = gameVM.currentPlayer().inventory.firstOrNull { it.type == TileContentType.RoyalSeal }
                // If no seal entry is found when the button is pressed, the dialog closes with
                // visibility restored and no sound or message.
                if (item != null) {
                    // Example: an entry with amount 2 fails this check and shows the not-enough
                    // message; an entry with amount 3 or more goes on to the trade.
                    if (item.amount >= ROYAL_SEAL_NECESSARY_AMOUNT) {
                        Sound.playBuySound(context)
                        gameVM.removeItemFromInventoryWithAmount(item, ROYAL_SEAL_NECESSARY_AMOUNT)
                        // The shield gets a new Random on each trade and the player's level
                        // converted to Long, with the royal special type and the localized royal
                        // label.
                        val royalShield = ArmoryGenerator().createShield(
                            Random(),
                            gameVM.currentPlayer().level.toLong(),
                            SpecialArmorType.RoyalShield,
                            context.getString(R.string.item_royal)
                        )
                        gameVM.pickUpItem(context, royalShield)
                        // Only a successful trade advances the game with a tick; the failure
                        // branch just reports and restores visibility.
                        gameVM.gameTick(context)
                        gameVM.tileContentVisibility.set(VISIBLE)
                    } else {
                        Sound.playErrorSound(context)
                        val txt = context.getString(R.string.castle_message_royal_seal_not_enough, ROYAL_SEAL_NECESSARY_AMOUNT)
                        gameVM.toastAndOutput(context, txt)
                        gameVM.tileContentVisibility.set(VISIBLE)
                    }

                } else {
                    gameVM.tileContentVisibility.set(VISIBLE)
                }
            },
            context.getString(R.string.button_no),
            {_,_->
                gameVM.tileContentVisibility.set(VISIBLE)
                Sound.playSelectSound(context)
            }
        )
    }

    /**
     * First of seven king dialogs. Each has a single button that plays the select sound and opens
     * the next, so the conversation can only move forward and has no way to decline part way.
     */
    private fun showKingDialog1(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            context.getString(R.string.castle_king_title),
            context.getString(R.string.castle_king_message_1),
            context.getString(R.string.button_give),
            { _, _ ->
                Sound.playSelectSound(context)
                showKingDialog2(context, gameVM)
            })
    }

    private fun showKingDialog2(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            context.getString(R.string.castle_king_title),
            context.getString(R.string.castle_king_message_2),
            context.getString(R.string.button_ok),
            { _, _ ->
                Sound.playSelectSound(context)
                showKingDialog3(context, gameVM)
            })
    }

    private fun showKingDialog3(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            context.getString(R.string.castle_king_title),
            context.getString(R.string.castle_king_message_3),
            context.getString(R.string.button_ellipsis),
            { _, _ ->
                Sound.playSelectSound(context)
                showKingDialog4(context, gameVM)
            })
    }

    private fun showKingDialog4(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            context.getString(R.string.castle_king_title),
            context.getString(R.string.castle_king_message_4),
            context.getString(R.string.button_ellipsis),
            { _, _ ->
                Sound.playSelectSound(context)
                showKingDialog5(context, gameVM)
            })
    }

    private fun showKingDialog5(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            context.getString(R.string.castle_king_title),
            context.getString(R.string.castle_king_message_5),
            context.getString(R.string.button_yes),
            { _, _ ->
                Sound.playSelectSound(context)
                showKingDialog6(context, gameVM)
            })
    }

    private fun showKingDialog6(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            context.getString(R.string.castle_king_title),
            context.getString(R.string.castle_king_message_6),
            context.getString(R.string.button_yes),
            { _, _ ->
                Sound.playSelectSound(context)
                showKingDialog7(context, gameVM)
            })
    }

    private fun showKingDialog7(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context,
            context.getString(R.string.castle_king_title),
            context.getString(R.string.castle_king_message_7),
            context.getString(R.string.button_bye),
            { _, _ ->
                Sound.playSelectSound(context)
                // A new RoyalSeal is announced by name in a toast before it is picked up.
                // Visibility is restored before the closing game tick, as in the shield trade.
                val royalSeal = RoyalSeal()
                val txt = context.getString(R.string.castle_king_gives_you_this, royalSeal.getCompleteName(context))
                gameVM.toastAndOutput(context, txt)
                gameVM.pickUpItem(context, royalSeal)
                gameVM.tileContentVisibility.set(VISIBLE)
                gameVM.gameTick(context)
            })
    }
}
