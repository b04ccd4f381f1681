/*
 * Models a single item type whose only state is an id string. A new key gets a fresh random UUID
 * unless an id is passed in, and the id survives copy and parceling. Its name is a colored label
 * and its info text is a fixed string.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import java.util.UUID

/**
 * As a data class, two keys are equal only when their ids match. The default UUID keeps each newly
 * made key distinct.
 */
data class InfinityKeyModel(val id: String = UUID.randomUUID().toString()) :
    Item(TileContentType.InfinityKey, false, 1), Parcelable, Namable {

    /**
     * Keeps the same id, so the copy is equal to the original.
     */
    override fun copy(): Item = copy(id)

    override fun getCompleteName(context: Context): String {
        val string = context.getString(R.string.item_infinity_key)
        return Namable.formatName(
            context,
            string,
            context.colorStart(R.color.infinity_key)
        )
    }

    override fun getInfoString(context: Context): String =
        context.getString(R.string.item_info_infinity_key)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The id is the only value written, and createFromParcel reads it back. A null read would
        // fail the cast to String.
        parcel.writeString(id)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<InfinityKeyModel> =
            object : Parcelable.Creator<InfinityKeyModel> {
                override fun createFromParcel(parcel: Parcel): InfinityKeyModel {
                    return InfinityKeyModel(parcel.readString() as String)
                }

                override fun newArray(size: Int): Array<InfinityKeyModel?> {
                    return arrayOfNulls(size)
                }
            }
    }
}
