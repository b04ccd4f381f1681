/*
 * Defines a sellable item with a random UUID id and sell and buy prices that default to zero,
 * whose name and info text come from string resources. It is Parcelable: writeToParcel stores id,
 * sell price and buy price in that order, and CREATOR reads them back in the same order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.UUID

data class ALetterForTheKing(
    var id: String = UUID.randomUUID().toString(),
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
) : Item(TileContentType.ALetterForTheKing), Parcelable, Namable {

    override fun buyPrice(): Int = buyPrice

    override fun sellPrice(): Int = sellPrice

    override fun getInfoString(context: Context): String =
        context.getString(R.string.item_info_a_letter_for_the_king)

    override fun getCompleteName(context: Context): String {
        return Namable.formatName(context.getString(R.string.tile_content_type_a_letter_for_the_king))
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ALetterForTheKing> =
            object : Parcelable.Creator<ALetterForTheKing> {
                // Reads fields in the order writeToParcel writes them: id, sell price, buy price.
                // The !! throws NullPointerException if the parcel holds a null string where the
                // id should be.
                override fun createFromParcel(parcel: Parcel) = ALetterForTheKing(
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )

                override fun newArray(size: Int): Array<ALetterForTheKing?> = arrayOfNulls(size)
            }
    }

    /**
     * Returns a data-class copy typed as Item. Passing id explicitly keeps the same id, so the
     * copy does not get a new random UUID from the default.
     */
    override fun copy(): Item = copy(id = this.id)

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeInt(sellPrice)
        parcel.writeInt(buyPrice)
    }
}
