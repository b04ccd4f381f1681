/*
 * A mutable grid position that Android can pass through a Parcel. writeToParcel writes x then y,
 * and createFromParcel reads them back in that order, so the two must change together.
 */
package com.wellerex.randomadventureroguelike2.islandengine.model

import android.os.Parcel
import android.os.Parcelable

data class Coordinates(var x: Int = 0, var y: Int = 0) : Parcelable {

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(x)
        parcel.writeInt(y)
    }

    companion object CREATOR : Parcelable.Creator<Coordinates> {
        override fun createFromParcel(parcel: Parcel): Coordinates {
            return Coordinates(parcel.readInt(), parcel.readInt())
        }

        override fun newArray(size: Int): Array<Coordinates?> {
            return arrayOfNulls(size)
        }
    }

}
