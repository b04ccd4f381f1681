/*
 * Holds a material type with its turn countdown and writes it to a Parcel as the enum's name
 * followed by the int.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource

import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType

data class TileMaterialToRespawn(val materialType: MaterialType, var turnsToRespawn: Int) : Parcelable {

    /**
     * valueOf throws if the stored name matches no MaterialType constant, and !! throws if the
     * string read is null.
     */
    private constructor(parcel: Parcel) : this(
        MaterialType.valueOf(parcel.readString()!!),
        parcel.readInt()
    )

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Because the name is stored and not the ordinal, reordering the enum constants does not
        // change which type is read back.
        parcel.writeString(materialType.name)
        parcel.writeInt(turnsToRespawn)
    }

    companion object CREATOR : Parcelable.Creator<TileMaterialToRespawn> {
        override fun createFromParcel(parcel: Parcel) = TileMaterialToRespawn(parcel)
        override fun newArray(size: Int) = arrayOfNulls<TileMaterialToRespawn>(size)
    }
}
