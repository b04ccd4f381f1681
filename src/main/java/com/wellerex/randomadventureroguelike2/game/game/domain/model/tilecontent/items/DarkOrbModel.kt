/*
 * Models a dark orb item whose only state is a random UUID string. It passes the DarkOrb content
 * type and two fixed arguments to the `Item` constructor. Its display name and info text come from
 * string resources. Parcelable support writes and reads that single id, and `copy()` keeps the id,
 * so a copy is equal to the original.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable.Companion.formatName
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.UUID

data class DarkOrbModel(
    val id: String = UUID.randomUUID().toString()
) : Item(
    TileContentType.DarkOrb,
    false,
    1
), Parcelable, Namable {
    override fun copy(): Item {
        // The named argument selects the generated data-class `copy`, not this override, so there
        // is no recursion; the id is unchanged.
        return copy(id = id)
    }

    override fun getCompleteName(context: Context): String {
        return formatName(
            context,
            context.getString(R.string.item_dark_orb),
            colorStart(context, R.color.dark_orb)
        )
    }

    override fun getInfoString(context: Context): String = context.getString(R.string.item_info_dark_orb)

    /**
     * The parcel holds only the id, so restoring an orb keeps its identity.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeString(id)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DarkOrbModel> {
        override fun createFromParcel(parcel: Parcel): DarkOrbModel = with(parcel) {
            DarkOrbModel(
                id = readString()!!
            )
        }

        override fun newArray(size: Int): Array<DarkOrbModel?> = arrayOfNulls(size)
    }
}
