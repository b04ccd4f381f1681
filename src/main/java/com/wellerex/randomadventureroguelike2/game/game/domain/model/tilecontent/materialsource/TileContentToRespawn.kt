/*
 * Pairs a material source with a turn countdown and writes both into a Parcel, first the source's
 * own fields and then the count.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource

import android.os.Parcel
import android.os.Parcelable

data class TileContentToRespawn(
    val materialSourceModel: MaterialSourceModel,
    var turnsToRespawn: Int
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes, so the whole source must be read before
     * the int, or the count is misread.
     */
    private constructor(parcel: Parcel) : this(
        MaterialSourceModel.CREATOR.createFromParcel(parcel) as MaterialSourceModel,
        parcel.readInt()
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The incoming flags are not passed on, and the nested source is written with 0.
        materialSourceModel.writeToParcel(parcel, 0)
        parcel.writeInt(turnsToRespawn)
    }

    companion object CREATOR : Parcelable.Creator<TileContentToRespawn> {
        override fun createFromParcel(parcel: Parcel) = TileContentToRespawn(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TileContentToRespawn>(size)
    }

}
