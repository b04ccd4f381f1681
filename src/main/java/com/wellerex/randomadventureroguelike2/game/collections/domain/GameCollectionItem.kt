/*
 * One entry of a collection with its unlocked and second-check flags, written to and read from a
 * Parcel field by field; both flags are var, so callers can change an item in place.
 */
package com.wellerex.randomadventureroguelike2.game.collections.domain

import android.os.Parcel
import android.os.Parcelable

data class GameCollectionItem(
    val index: Int,
    val name: String,
    var unlocked: Boolean,
    var secondCheck: Boolean = false,
    val hasDoubleCheck: Boolean = false,
    val iconResourceId: Int = -1
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(index)
        parcel.writeString(name)
        // Booleans are stored as the ints 1 or 0; reading treats any nonzero value as true.
        parcel.writeInt(if (unlocked) 1 else 0)
        parcel.writeInt(if (secondCheck) 1 else 0)
        parcel.writeInt(if (hasDoubleCheck) 1 else 0)
        parcel.writeInt(iconResourceId)
    }

    companion object CREATOR : Parcelable.Creator<GameCollectionItem> {
        /**
         * The arguments follow constructor order, which matches the write order in writeToParcel,
         * so all six fields are read back, including iconResourceId (default -1).
         */
        override fun createFromParcel(parcel: Parcel): GameCollectionItem {
            return GameCollectionItem(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<GameCollectionItem?> {
            return arrayOfNulls(size)
        }
    }
}
