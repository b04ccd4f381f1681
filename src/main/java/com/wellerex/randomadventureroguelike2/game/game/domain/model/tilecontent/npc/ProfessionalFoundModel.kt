/*
 * Lets a professional's type and id travel through an Android Parcel, writing the type as its enum
 * constant name and the id as a string.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.os.Parcel
import android.os.Parcelable

data class ProfessionalFoundModel(val professionalType: ProfessionalType, val professionalId: String) : Parcelable {
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(professionalType.name)
        parcel.writeString(professionalId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfessionalFoundModel> {
        /**
         * Reads in write order, type name first, then id; a null string or an unknown type name
         * throws instead of giving a partial model.
         */
        override fun createFromParcel(parcel: Parcel) =
            ProfessionalFoundModel(ProfessionalType.valueOf(parcel.readString()!!), parcel.readString()!!)

        override fun newArray(size: Int): Array<ProfessionalFoundModel?> = arrayOfNulls(size)
    }
}
