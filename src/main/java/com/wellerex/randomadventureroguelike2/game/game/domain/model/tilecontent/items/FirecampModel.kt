/*
 * Models a firecamp item holding a name resource id, a mutable usage count starting at 5, and a
 * private random id. Its displayed name joins the colored firecamp title to the usage count.
 * Parcelable support writes name, usages and id, and `createFromParcel` reads them back in that
 * same order. `copy()` gives the new instance a fresh id, so it never equals its source even when
 * name and usages match.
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

data class FirecampModel(
    val name: Int = R.string.firecamp,
    var usages: Int = 5,
    private var randomId: String = UUID.randomUUID().toString()
) : Item(
    TileContentType.Firecamp
), Parcelable, Namable {
    override fun copy(): Item {
        // The generated `copy` duplicates name, usages and the old id, then `newRandomId` replaces
        // the id on the copy only.
        return copy(name = name).newRandomId()
    }

    /**
     * `apply` returns the same instance, so the call can be chained after `copy`.
     */
    private fun newRandomId() = apply {
        randomId = UUID.randomUUID().toString()
    }

    override fun getCompleteName(context: Context): String {
        // With usages at 5, the result is the formatted firecamp title, a space, and the attribute
        // text "5".
        return formatName(
            context,
            context.getString(R.string.firecamp),
            colorStart(context, R.color.firecamp)
        ) +
                " " +
                formatAttribute(
                    context = context,
                    colorAttribute = R.color.firecamp,
                    attribute = usages.toString()
                )
    }

    override fun getInfoString(context: Context): String {
        return context.getString(
            R.string.item_info_firecamp,
            context.getString(name)
        )
    }

    /**
     * The field order here must match the read order in `createFromParcel`.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(name)
        writeInt(usages)
        writeString(randomId)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<FirecampModel> {
        override fun createFromParcel(parcel: Parcel): FirecampModel = with(parcel) {
            FirecampModel(
                name = readInt(),
                usages = readInt(),
                randomId = readString()!!
            )
        }

        override fun newArray(size: Int): Array<FirecampModel?> = arrayOfNulls(size)
    }
}
