/*
 * Holds a windmill tile's level and a pickedUp flag, names it with a wood-coloured modifier
 * through the shared Namable formatter, and carries both fields across a Parcel. Nothing in this
 * class reads pickedUp apart from parcelling.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable

class WindmillModel(val level: Long = 1, var pickedUp: Boolean = false) :
    Parcelable, Namable {
    override fun getCompleteName(context: Context): String {
        val typeName = context.getString(R.string.tile_content_type_windmill)
        val modifier = context.colorStart(R.color.wood)
        return Namable.formatName(context, typeName, modifier)
    }

    companion object CREATOR : Parcelable.Creator<WindmillModel> {
        override fun createFromParcel(parcel: Parcel): WindmillModel {
            // Reads the level Long, then the Int flag, in the order writeToParcel writes them; any
            // non-zero Int means pickedUp is true.
            return WindmillModel(parcel.readLong(), parcel.readInt() != 0)
        }

        override fun newArray(size: Int): Array<WindmillModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(level)
        parcel.writeInt(if (pickedUp) 1 else 0)
    }
}
