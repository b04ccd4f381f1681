/*
 * Models a merchant master NPC that trades one fixed item for merchant's marks, using a chain of
 * GameVM dialogs. showDialog picks one of three dialogs from markExchanged and whether the current
 * player holds at least one mark. Pressing give recounts the marks and opens either
 * showExchangeDialog or showNotEnoughDialog. The trade itself happens only in the success dialog's
 * OK callback, which removes the marks, sets markExchanged and hands the item to GameVM. The
 * parcel constructor and writeToParcel must use the same field order so that the exchanged flag
 * survives recreation.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * markExchanged is a mutable var that the exchange callback changes; because this is a data class,
 * it also counts toward equals and hashCode.
 */
data class MerchantMasterModel(
    val name: String,
    var markExchanged: Boolean = false,
    val itemToGet: Item
) : Namable, Parcelable {

    /**
     * Reads the fields in the order writeToParcel writes them: name, then the flag as an int, then
     * the item. The casts throw if the parcel yields a null string or item.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString() as String,
        parcel.readInt() != 0,
        parcel.readParcelable<Item>(MerchantMasterModel::class.java.classLoader) as Item
    )

    override fun getCompleteName(context: Context): String {
        val masterName = context.getString(R.string.tile_content_type_merchant_master)
        // The title is drawn in gold, and the merchant's own name follows it through a formatted
        // string.
        val baseName = Namable.formatName(context, masterName, context.colorStart(R.color.gold))
        return baseName + " " + context.getString(R.string.merchant_name, name)
    }

    fun showDialog(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        // This branch only needs one mark in the inventory, so a player holding 3 marks still sees
        // the offer. The full MERCHANTS_MARK_NEEDED count is checked later, when give is pressed.
        if (!markExchanged && gameVM.currentPlayer().hasItemOfType(TileContentType.MerchantsMark)) {
            val message = context.getString(
                R.string.merchant_master_marks_exchange_message,
                MERCHANTS_MARK_NEEDED,
                itemToGet.getCompleteName(context)
            )
            val positive = context.getString(R.string.button_give)
            val negative = context.getString(R.string.button_bye)
            // The give callback counts marks by identity on their type. With 5 or more it moves to
            // the exchange dialog; with 4 it plays the error sound and explains the shortfall.
            gameVM.showDialogWithNegative(
                context = context,
                title  = title,
                message = message,
                onPositive = { _, _ ->
                    val markCount = gameVM.currentPlayer().inventory
                        .filter { it.type === TileContentType.MerchantsMark }
                        .size
                    if (markCount >= MERCHANTS_MARK_NEEDED) {
                        Sound.playCompleteQuestSound(context)
                        showExchangeDialog(context, gameVM)
                    } else {
                        Sound.playErrorSound(context)
                        showNotEnoughDialog(context, gameVM)
                    }
                },
                positive = positive,
                onNegative = { _, _ ->
                    Sound.playSelectSound(context)
                },
                negative = negative
            )
        } else if (markExchanged) {
            // Once the trade is done this branch always applies, even if the player holds marks,
            // because the first branch requires markExchanged to be false.
            val message = context.getString(R.string.merchant_master_marks_exchanged_message)
            val positive = context.getString(R.string.button_ok)
            gameVM.showDialog(
                context = context,
                title = title,
                message = message,
                onPositive = { _, _ ->
                    Sound.playSelectSound(context)
                },
                positive = positive
            )
        } else {
            // Reached only when no exchange has happened and the player holds no mark; the
            // arguments are passed by position here.
            val message = context.getString(R.string.merchant_master_no_business_with_you)
            val positive = context.getString(R.string.button_ok)
            gameVM.showDialog(
                context,
                title,
                message,
                positive,
                { _, _ ->
                    Sound.playSelectSound(context)
                }
            )
        }
    }

    private fun showNotEnoughDialog(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val message = context.getString(R.string.merchant_master_not_enough, MERCHANTS_MARK_NEEDED)
        val positive = context.getString(R.string.button_ok)
        gameVM.showDialog(
            context = context,
            title = title,
            message = message,
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
            },
            positive = positive
        )
    }

    /**
     * Nothing changes while this dialog is shown. Marks, the flag and the item are all handled
     * inside the OK callback.
     */
    private fun showExchangeDialog(context: Context, gameVM: GameVM) {
        val title = getCompleteName(context)
        val message = context.getString(
            R.string.merchant_master_marks_exchange_success_message,
            itemToGet.getCompleteName(context)
        )
        val positive = context.getString(R.string.button_ok)
        gameVM.showDialog(
            context,
            title,
            message,
            positive,
            { _, _ ->
                Sound.playSelectSound(context)
                // Take the required marks out of the inventory one at a time
                for (i in 1..MERCHANTS_MARK_NEEDED) {
                    // The loop makes MERCHANTS_MARK_NEEDED calls, five in all, so any marks beyond
                    // that count are left untouched.
                    gameVM.currentPlayer().removeInventoryItemByType(TileContentType.MerchantsMark)
                }
                // The flag is set before the item is picked up, so a later showDialog call takes
                // the exchanged branch.
                markExchanged = true
                gameVM.pickUpItem(context, itemToGet)
            }
        )
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        // The flag is stored as 1 or 0, and the parcel constructor reads any nonzero value as
        // true.
        parcel.writeInt(if (markExchanged) 1 else 0)
        parcel.writeParcelable(itemToGet, flags)
    }

    companion object CREATOR : Parcelable.Creator<MerchantMasterModel> {
        override fun createFromParcel(parcel: Parcel): MerchantMasterModel {
            return MerchantMasterModel(parcel)
        }

        override fun newArray(size: Int): Array<MerchantMasterModel?> {
            return arrayOfNulls(size)
        }

        /**
         * The number of marks the give button requires and the exchange consumes; it is also
         * inserted into the exchange and not-enough messages.
         */
        const val MERCHANTS_MARK_NEEDED = 5
    }
}
