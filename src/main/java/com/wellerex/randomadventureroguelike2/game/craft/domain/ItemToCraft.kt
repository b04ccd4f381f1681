/*
 * Holds one crafting requirement together with how much of it the player has, and carries it
 * between Android components as a Parcelable. writeToParcel and createFromParcel must keep the
 * same field order: the item, then each nullable enum as a presence flag and its constant name,
 * then the two counts, then the bucket content. Enums travel by name, so reading turns them back
 * into values with valueOf.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain

import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

class ItemToCraft(
    var item: Item,
    var materialType: MaterialType? = null,
    var itemType: TileContentType? = null,
    var necessaryAmount: Int = 1,
    var amountPossessed: Int = 0,
    var ironBucketContent: IronBucketContent? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeParcelable(item, flags)
        // Each nullable enum is written as a 1 or 0 flag, and its name follows only when the flag
        // is 1, so the reader knows whether to read a string.
        if (materialType != null) {
            parcel.writeInt(1)
            parcel.writeString(materialType!!.name)
        } else {
            parcel.writeInt(0)
        }
        if (itemType != null) {
            parcel.writeInt(1)
            parcel.writeString(itemType!!.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(necessaryAmount)
        parcel.writeInt(amountPossessed)
        if (ironBucketContent != null) {
            parcel.writeInt(1)
            parcel.writeString(ironBucketContent!!.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ItemToCraft> {
        override fun createFromParcel(parcel: Parcel): ItemToCraft {
            // Kotlin evaluates the arguments left to right, which matches the write order. A
            // constant name that no longer exists makes valueOf throw IllegalArgumentException,
            // and a missing item fails at the !! assertion.
            return ItemToCraft(
                parcel.readParcelable(ItemToCraft::class.java.classLoader)!!,
                if (parcel.readInt() != 0) MaterialType.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) TileContentType.valueOf(parcel.readString()!!) else null,
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() != 0) IronBucketContent.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<ItemToCraft?> {
            return arrayOfNulls(size)
        }
    }
}
