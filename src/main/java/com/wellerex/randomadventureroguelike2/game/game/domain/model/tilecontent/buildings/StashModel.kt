/*
 * Models a stateless stash with a colored localized name; its parcel holds only a marker int that
 * decides whether reading yields a stash or null.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable.Companion.formatName

class StashModel() : Parcelable, Namable {

    override fun getCompleteName(context: Context): String =
            formatName(context, context.getString(R.string.tile_content_type_stash), colorStart(context, R.color.wood))

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // Presence marker; the stash has no state of its own
        parcel.writeInt(1)
    }

    companion object CREATOR : Parcelable.Creator<StashModel> {
        /**
         * Declared as returning StashModel? because the zero case returns null.
         */
        override fun createFromParcel(parcel: Parcel): StashModel? {
            val dummy = parcel.readInt()
            // writeToParcel always writes 1, so a stash it wrote reads back as a new instance; a 0
            // in that slot yields null instead.
            return if (dummy != 0) StashModel() else null
        }

        override fun newArray(size: Int): Array<StashModel?> {
            return arrayOfNulls(size)
        }
    }
}
