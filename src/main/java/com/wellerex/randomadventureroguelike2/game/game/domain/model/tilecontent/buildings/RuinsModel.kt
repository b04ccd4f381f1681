/*
 * Models ruins with a level and an explored flag, gives a colored localized name via formatName,
 * and parcels level as a Long and the flag as an Int.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable.Companion.formatName

class RuinsModel(val level: Long = 1, var explored: Boolean = false) : Parcelable, Namable {

    override fun getCompleteName(context: Context): String =
            formatName(context, context.getString(R.string.tile_content_type_ruins), colorStart(context, R.color.ruins))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeLong(level)
            // Booleans are stored as 1 or 0; createFromParcel reads any nonzero value as true, so
            // 1 comes back as explored.
            writeInt(if (explored) 1 else 0)
        }
    }

    /**
     * Naming the companion CREATOR makes it the creator object the Parcelable contract looks up by
     * that name.
     */
    companion object CREATOR : Parcelable.Creator<RuinsModel> {
        override fun createFromParcel(parcel: Parcel): RuinsModel =
                RuinsModel(parcel.readLong(), parcel.readInt() != 0)

        override fun newArray(size: Int): Array<RuinsModel?> {
            return arrayOfNulls(size)
        }

    }
}
