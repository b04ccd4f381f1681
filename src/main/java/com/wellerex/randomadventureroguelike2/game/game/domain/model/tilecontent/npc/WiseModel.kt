/*
 * Runs a wise character whose one line of dialogue depends on whether the current player carries a
 * Dark Orb. showDialog picks one of two messages and shows a single-button dialog through GameVM.
 * Pressing OK plays a select sound and advances one game tick. Only the random id is written to
 * and read back from a Parcel.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

/**
 * The only field is a random id, so separate instances normally differ under data-class equality.
 */
data class WiseModel(
    val id: Int = Random().nextInt()
) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String {
        val colorRes = R.color.wise
        return Namable.formatName(
            context, context.getString(R.string.wise), context.colorStart(colorRes)
        )
    }

    fun showDialog(context: Context, gameVM: GameVM) {
        val name = getCompleteName(context)
        val message: String
        // With a Dark Orb, the message embeds the orb's name, colored with the dark orb color;
        // without one, a fixed silent message is shown.
        if (gameVM.currentPlayer().hasItemOfType(TileContentType.DarkOrb)) {
            message = context.getString(
                R.string.wise_have_dark_orb,
                Namable.formatName(
                    context,
                    context.getString(R.string.item_dark_orb),
                    context.colorStart(R.color.dark_orb)
                )
            )
        } else {
            message = context.getString(R.string.wise_silent)
        }
        val positiveText = context.getString(R.string.button_ok)
        // The tick sits inside the button callback, so time advances only once OK is pressed, not
        // when the dialog opens.
        val onSelect = { _: DialogInterface, _: Int ->
            Sound.playSelectSound(context)
            gameVM.gameTick(context)
        }
        gameVM.showDialog(context, name, message, positiveText, onSelect)
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<WiseModel> {
            override fun createFromParcel(parcel: Parcel) = WiseModel(parcel)
            override fun newArray(size: Int): Array<WiseModel?> = arrayOfNulls(size)
        }
    }

    /**
     * Reads back the single int that writeToParcel writes.
     */
    private constructor(parcel: Parcel) : this(parcel.readInt())

    override fun describeContents() = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(id)
    }
}
