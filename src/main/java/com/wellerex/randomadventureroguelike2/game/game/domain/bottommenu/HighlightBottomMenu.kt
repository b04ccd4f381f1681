/*
 * Pairs one bottom menu entry with two highlight flags and writes them to a Parcel as the entry
 * name followed by two ints, one per flag. createFromParcel reads them back in that same order, so
 * the two methods must change together.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu

import android.os.Parcel
import android.os.Parcelable

data class HighlightBottomMenu(
    val bottomMenuItem: BottomMenuItem,
    var highlight: Boolean,
    var highlightRed: Boolean = false
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<HighlightBottomMenu> {
        override fun createFromParcel(parcel: Parcel) = HighlightBottomMenu(
            BottomMenuItem.valueOf(parcel.readString()!!),
            parcel.readInt() != 0,
            parcel.readInt() != 0
        )

        override fun newArray(size: Int) = arrayOfNulls<HighlightBottomMenu?>(size)
    }

    override fun describeContents() = 0
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bottomMenuItem.name)
        // Booleans travel as 1 or 0; any nonzero int reads back as true.
        parcel.writeInt(if (highlight) 1 else 0)
        parcel.writeInt(if (highlightRed) 1 else 0)
    }
}
