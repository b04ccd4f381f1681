/*
 * Describes one ingredient of a recipe: a material type or a specific tile content type, a
 * required amount, and an optional iron bucket content. It is parcelled as a presence flag plus
 * enum name for each nullable enum, with the amount between the second and third, and
 * createFromParcel reads the same sequence back. As a data class, two ingredients with the same
 * fields are equal.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain

import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

data class RecipeItem(
    // Can be null if recipe is made up of specific items
    val materialType: MaterialType? = null,
    // Can be null if recipe is made up of material types
    val tileContentType: TileContentType? = null,
    val amount: Int = 1,
    val ironBucketContent: IronBucketContent? = null
) : Parcelable {

    /**
     * The order here must match createFromParcel exactly, because the parcel carries no field
     * names and each read takes the next value.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        if (materialType != null) {
            parcel.writeInt(1)
            parcel.writeString(materialType.name)
        } else {
            parcel.writeInt(0)
        }
        if (tileContentType != null) {
            parcel.writeInt(1)
            parcel.writeString(tileContentType.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(amount)
        if (ironBucketContent != null) {
            parcel.writeInt(1)
            parcel.writeString(ironBucketContent.name)
        } else {
            parcel.writeInt(0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<RecipeItem> {
        override fun createFromParcel(parcel: Parcel): RecipeItem {
            // An enum name that no longer exists in the current code makes valueOf throw while
            // reading. A flag of 0 skips the string read entirely.
            return RecipeItem(
                if (parcel.readInt() != 0) MaterialType.valueOf(parcel.readString()!!) else null,
                if (parcel.readInt() != 0) TileContentType.valueOf(parcel.readString()!!) else null,
                parcel.readInt(),
                if (parcel.readInt() != 0) IronBucketContent.valueOf(parcel.readString()!!) else null
            )
        }

        override fun newArray(size: Int): Array<RecipeItem?> {
            return arrayOfNulls(size)
        }
    }
}
