/*
 * Models a well on a tile that the current player can drink from once to restore health and mana,
 * after which it shows itself as empty. Its name comes from the shared Namable formatter with a
 * water-coloured modifier. lookAtWell opens the dialogs and changes player state through GameVM.
 * The drank flag is written to and read from a Parcel, so a used well stays used after a round
 * trip.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class WellModel(val level: Long = 1, var drank: Boolean = false) :
    Parcelable, Namable {
    override fun getCompleteName(context: Context): String {
        val typeName = context.getString(R.string.tile_content_type_well)
        val modifier = context.colorStart(R.color.water)
        return Namable.formatName(context, typeName, modifier)
    }

    /**
     * Branches on drank. An unused well asks for confirmation with OK and No buttons; a used one
     * only shows an empty-well notice. No just dismisses and leaves drank false, so the offer
     * appears again next time.
     */
    fun lookAtWell(context: Context, gameVM: GameVM) {
        if (!drank) {
            val completeName = getCompleteName(context)
            val message = context.getString(R.string.well_drink_message, completeName)
            val buttonOk = context.getString(R.string.button_ok)
            val buttonNo = context.getString(R.string.button_no)
            gameVM.showDialogWithNegative(
                context,
                completeName,
                message,
                buttonOk,
                { _: DialogInterface, _: Int ->
                    Sound.playSelectSound(context)
                    // Set before healing, so any later lookAtWell call takes the empty branch.
                    drank = true
                    Sound.playHealSound(context)
                    // Each heal is given the player's whole total, converted with toInt, as its
                    // amount, so one drink asks for a full refill of both pools.
                    gameVM.currentPlayer().healMana(gameVM.currentPlayer().totalMana.toInt())
                    gameVM.currentPlayer().heal(gameVM.currentPlayer().totalHealth.toInt())
                    // Advances the game once, and only on the drink path; refusing or viewing an
                    // empty well does not tick.
                    gameVM.gameTick(context)
                },
                buttonNo,
                { dialog: DialogInterface, _: Int ->
                    Sound.playSelectSound(context)
                    dialog.dismiss()
                }
                ,
                true
            )
        } else {
            val completeName = getCompleteName(context)
            val message = context.getString(R.string.well_message_empty, completeName)
            val buttonOk = context.getString(R.string.button_ok)
            gameVM.showDialog(
                context,
                completeName,
                message,
                buttonOk,
                { _: DialogInterface, _: Int -> Sound.playSelectSound(context) }
            )
        }
    }

    companion object CREATOR : Parcelable.Creator<WellModel> {
        override fun createFromParcel(parcel: Parcel): WellModel {
            // Reads in the order writeToParcel writes: first the level Long, then drank as an Int,
            // where any non-zero value becomes true.
            return WellModel(parcel.readLong(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WellModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(level)
        parcel.writeInt(if (drank) 1 else 0)
    }
}
