/*
 * Models a door on a tile that leads to another island, and holds its origin, its coordinates, an
 * optional destination and an open flag. The player enters through enterDoor, which asks for
 * confirmation. On yes, onEnterDoor shows a timed dialog and then travels either to a new island
 * or to the stored destination. The door is Parcelable: writeToParcel and CREATOR must handle the
 * fields in the same order, and nullable ids are written as a presence flag followed by the value.
 * Nothing in this class closes the door once setOpen has been called.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable.Companion.formatName
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates

class InfinityDoorModel(
    val originIslandId: Long?,
    val coordinates: Coordinates,
    var destinationIslandId: Long? = null,
    var destinationIslandName: String? = null,
    private var open: Boolean = false,
) : Parcelable, Namable {
    /**
     * The label is the open or closed string for the current flag. When a destination name is
     * known, that name, formatted and coloured with the infinity colour, is added in brackets;
     * with no name, only the plain state string is returned.
     */
    override fun getCompleteName(context: Context): String =
        destinationIslandName?.let {
            context.getString(if (open) R.string.infinity_door_open else R.string.infinity_door_closed) +
                    " [${formatName(
                        context,
                        destinationIslandName!!,
                        colorStart(context, R.color.infinity)
                    )}]"
        } ?: run {
            context.getString(if (open) R.string.infinity_door_open else R.string.infinity_door_closed)
        }

    fun enterDoor(context: Context, gameVM: GameVM) {
        val title = context.getString(R.string.infinity_door_enter_title)
        val message = context.getString(R.string.infinity_door_enter_message)
        val yes = context.getString(R.string.button_yes)
        val no = context.getString(R.string.button_no)

        // Yes leads to onEnterDoor. No plays the select sound and dismisses the dialog. The dialog
        // is cancelable, so the player can also back out of it.
        gameVM.showDialogWithNegative(
            context, title, message, yes,
            { _, _ -> onEnterDoor(context, gameVM) },
            no,
            { dialog, _ ->
                Sound.playSelectSound(context)
                dialog.dismiss()
            },
            cancelable = true,
        )
    }

    private fun onEnterDoor(context: Context, gameVM: GameVM) {
        // Visual and sound effects
        val dialogMessage = context.getString(R.string.entering_infinity_door)
        // The trailing block holds the actual travel step, so the teleport sound and the island
        // change come through showTimedDialog.
        showTimedDialog(
            context,
            dialogMessage,
            R.raw.sound_step_1,
            2400,
            600,
        ) {
            Sound.playTeleportSound(context)

            // With no destination id, GameVM receives this door itself for travel to a new island.
            // With an id, it travels straight to that island.
            if (destinationIslandId == null) {
                gameVM.travelToNewIslandThroughInfinityDoor(context, this)
            } else {
                gameVM.travelToIslandThroughInfinityDoor(context, destinationIslandId!!)
            }
        }
    }

    fun isOpen() = open

    /**
     * The flag only ever moves to true here, and no method resets it to false.
     */
    fun setOpen() {
        this.open = true
    }

    /**
     * Field order here must match createFromParcel: origin flag and value, coordinates,
     * destination flag and value, name, open flag. For example, a null origin writes just 0, while
     * origin 5 writes 1 and then 5L.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            if (originIslandId != null) {
                writeInt(1)
                writeLong(originIslandId)
            } else {
                writeInt(0)
            }
            writeParcelable(coordinates, flags)

            if (destinationIslandId != null) {
                writeInt(1)
                writeLong(destinationIslandId!!)
            } else {
                writeInt(0)
            }
            writeString(destinationIslandName)
            // The Boolean is stored as the int 1 or 0.
            writeInt(if (open) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return  0
    }

    companion object CREATOR: Parcelable.Creator<InfinityDoorModel> {
        override fun createFromParcel(parcel: Parcel): InfinityDoorModel {
            // A flag of 0 means no long follows. Reading one anyway would shift every later field
            // out of place.
            val originIsland: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            // The non-null assertion relies on writeToParcel always writing coordinates.
            val coordinates: Coordinates = parcel.readParcelable(InfinityDoorModel::class.java.classLoader)!!
            val destinationIsland: Long? = if (parcel.readInt() == 0) null else parcel.readLong()
            val name: String? = parcel.readString()
            val open = parcel.readInt() != 0

            return InfinityDoorModel(originIsland, coordinates, destinationIsland, name, open)
        }

        override fun newArray(size: Int): Array<InfinityDoorModel?> {
            return arrayOfNulls(size)
        }

    }
}
