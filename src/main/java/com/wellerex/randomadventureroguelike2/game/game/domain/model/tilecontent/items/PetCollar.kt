/*
 * Models a pet collar item with fixed trade prices and an id, which supplies localized name and
 * info strings and round-trips through an Android Parcel.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

data class PetCollar(
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    var id: Int = -1
) : Item(
    TileContentType.PetCollar, false
), Parcelable, Namable {
    /**
     * Runs on every construction, so the price arguments, including those copied or read from a
     * parcel, are replaced by 200 and 600, and only id survives from the caller.
     */
    init {
        sellPrice = PET_COLLAR_SELL_PRICE
        buyPrice = PET_COLLAR_BUY_PRICE
    }

    override fun getCompleteName(context: Context): String {
        return context.getString(R.string.tile_content_type_pet_collar)
    }

    /**
     * Both getters return the stored fields, which init fixes at construction but which stay
     * mutable afterwards.
     */
    override fun buyPrice(): Int = buyPrice
    override fun sellPrice(): Int = sellPrice

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_pet_collar)
    }

    /**
     * Preserves id, while init resets the prices anyway.
     */
    override fun copy(): Item {
        return copy(
            sellPrice = this.sellPrice,
            buyPrice = this.buyPrice,
            id = this.id
        )
    }

    companion object {
        const val PET_COLLAR_SELL_PRICE = 200
        const val PET_COLLAR_BUY_PRICE = 600

        @JvmField
        val CREATOR: Parcelable.Creator<PetCollar> = object : Parcelable.Creator<PetCollar> {
            override fun createFromParcel(source: Parcel): PetCollar {
                return PetCollar(
                    sellPrice = source.readInt(),
                    buyPrice = source.readInt(),
                    id = source.readInt()
                )
            }

            override fun newArray(size: Int): Array<PetCollar?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes sellPrice, buyPrice and id in the same order that createFromParcel reads them back.
     */
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(sellPrice)
        dest.writeInt(buyPrice)
        dest.writeInt(id)
    }
}
