/*
 * Models a stackable beer item in two strengths chosen by beerType, which picks the display name
 * and the restore fraction shown in the info text. Default prices come from the companion helpers
 * applied to a base of 20, giving a sell price of 30 and a buy price of 60. The inventory label
 * adds colored amount markup and can add the sell price. Parceling writes the type name and both
 * prices, and CREATOR reads them back in that order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

data class BeerModel(
    var beerType: BeerType = BeerType.Normal,
    var sellPrice: Int = sellPrice(20),
    var buyPrice: Int = buyPrice(20)
) : Item(TileContentType.Beer), Parcelable, Namable {

    override fun sellPrice(): Int = sellPrice
    override fun buyPrice(): Int = buyPrice
    override fun getCompleteName(context: Context): String {
        return when (beerType) {
            BeerType.Normal -> context.getString(R.string.item_beer)
            BeerType.Epic -> context.getString(R.string.item_epic_beer)
            else -> context.getString(R.string.item_beer)
        }
    }

    /**
     * Builds an HTML-style label from the complete name, a white "x", and the amount in
     * amountColor. When showSellPrice is true it adds a line break followed by sellPriceString.
     * gameVM is not used here.
     */
    override fun getInventoryName(context: Context, showSellPrice: Boolean, gameVM: GameVM?): String {
        return getCompleteName(context) + " ${context.colorStart(R.color.white)}x${colorEnd()} " +
                "${context.colorStart(R.color.amountColor)}$amount${colorEnd()}" +
                if (showSellPrice) {
                    "<br>${sellPriceString(context)}"
                } else ""
    }

    /**
     * The fraction is scaled to a whole percent for the resource's format argument: Epic 0.5f
     * becomes 50 and Normal 0.2f becomes 20.
     */
    override fun getInfoString(context: Context): String =
        context.getString(R.string.item_info_beer, (getRestorePercentage() * 100).toInt())


    fun getRestorePercentage(): Float {
        return when (beerType) {
            BeerType.Normal -> .2f
            BeerType.Epic -> .5f
        }
    }


    override fun copy(): Item = copy(sellPrice = this.sellPrice)

    companion object {

        // Sell price is one and a half times the base, truncated: 20 gives 30, and 7 gives 10
        // because 10.5 is truncated.
        private fun sellPrice(hungerAmount: Int): Int {
            return (hungerAmount * 3f / 2f).toInt()
        }

        // Buy price is three times the base: 20 gives 60.
        private fun buyPrice(hungerAmount: Int): Int {
            return (hungerAmount * 3f).toInt()
        }

        @JvmField
        val CREATOR = object : Parcelable.Creator<BeerModel> {
            // valueOf throws IllegalArgumentException if the stored name is not a BeerType
            // constant.
            override fun createFromParcel(source: Parcel): BeerModel = BeerModel(
                BeerType.valueOf(source.readString()!!),
                source.readInt(),
                source.readInt()
            )

            override fun newArray(size: Int): Array<BeerModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(beerType.name)
        parcel.writeInt(this.sellPrice)
        parcel.writeInt(this.buyPrice)
    }
}
