/*
 * Represents a wooden sign item that the player can write a short single-line message onto. The
 * message is entered through a dialog built by GameVM around an edit text limited to
 * MAX_CHARACTERS. Each sign carries a random Int id, and the id and message are parcelled in a
 * fixed order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.content.DialogInterface
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.createEditText
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

data class WoodenSignModel(var id: Int = Random().nextInt(), var message: String = "") :
    Item(TileContentType.WoodenSign, false), Parcelable, Namable {

    /**
     * Calls the data-class copy with named arguments rather than this no-argument override. The
     * result is a blank sign with a fresh random id, so a copy never shares the original's text.
     */
    override fun copy(): Item {
        return this.copy(id = Random().nextInt(), message = "")
    }

    override fun getCompleteName(context: Context): String {
        return context.getString(R.string.tile_content_type_wooden_sign)
    }

    /**
     * The listener runs only after non-blank text has been stored. An empty or whitespace-only
     * entry, Cancel, or a back-press cancel leaves message unchanged and plays the drop sound
     * instead.
     */
    fun showWriteWoodenSignDialog(context: Context, gameVM: GameVM, listener: () -> Unit) {
        val completeName = getCompleteName(context)
        val title = context.getString(R.string.wooden_sign_write)
        val buttonOk = context.getString(R.string.button_ok)
        val buttonNo = context.getString(R.string.button_cancel)

        val editText = context.createEditText(
            maxLength = MAX_CHARACTERS,
            colorId = R.color.color_wooden_sign,
            maxLines = 1
        )

        gameVM.createDialogWithNegative(
            context,
            completeName,
            title,
            buttonOk,
            { dialog: DialogInterface, _: Int ->
                if (editText.text.toString().trim().isEmpty()) {
                    Sound.playDropSound(context)
                    dialog.dismiss()
                } else {
                    Sound.playAddQuestSound(context)
                    this.message = editText.text.toString().trim()
                    val message =
                        context.getString(R.string.wooden_sign_wrote_message, getCompleteName(context))
                    gameVM.toastAndOutput(context, message)
                    listener()
                }
                dialog.dismiss()
            },
            buttonNo,
            { dialog: DialogInterface, _: Int ->
                Sound.playDropSound(context)
                dialog.dismiss()
            }, false
        )?.apply {
            setView(editText)
            setOnCancelListener { Sound.playDropSound(context) }
            setIcon(R.drawable.icon_wooden_sign)
            show()
            editText.requestFocus()
        }
    }

    companion object {
        const val MAX_CHARACTERS = 20

        @JvmField
        val CREATOR: Parcelable.Creator<WoodenSignModel> = Creator()
    }

    class Creator : Parcelable.Creator<WoodenSignModel> {
        /**
         * The read order must match writeToParcel: the id Int, then the message String. The
         * non-null assertion holds because message is a non-null String when it is written.
         */
        override fun createFromParcel(parcel: Parcel): WoodenSignModel =
            WoodenSignModel(parcel.readInt(), parcel.readString()!!)

        override fun newArray(size: Int): Array<WoodenSignModel?> = arrayOfNulls(size)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(this.id)
        parcel.writeString(this.message)
    }
}
