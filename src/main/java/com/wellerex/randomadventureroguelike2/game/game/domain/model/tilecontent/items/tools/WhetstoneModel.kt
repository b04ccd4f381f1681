/*
 * Defines the whetstone as a stackable item with changeable buy and sell prices, a colored display
 * name and Parcelable support. getInventoryName builds on getCompleteName and adds the stack
 * amount and, if asked, the sell price. The amount travels through the parcel on its own because
 * it belongs to Item, not to the constructor.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * Prices default to the companion constants, and id is -1 when none is given.
 */
data class WhetstoneModel(
    var sellPrice: Int = SELL_PRICE,
    var buyPrice: Int = BUY_PRICE,
    var name: String? = null,
    var id: Int = -1
) : Item(
    type = TileContentType.Whetstone,
    stackable = true,
    amount = 1
), Parcelable, Namable {

    /**
     * Naming id picks the data-class copy overload instead of calling this no-argument override
     * again.
     */
    override fun copy(): Item = this.copy(id = this.id)
    override fun getCompleteName(context: Context) = context.run {
        Namable.formatName(this, getString(R.string.tile_content_type_whetstone), colorStart(R.color.whetstone))
    }

    override fun buyPrice() = buyPrice
    override fun sellPrice() = sellPrice

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_whetstone)
    }

    /**
     * For example, with amount 3 and showSellPrice true, the result is the complete name, a white
     * x, a 3 in amountColor, a <br> and the sell price string. With showSellPrice false, the text
     * ends after the amount.
     */
    override fun getInventoryName(context: Context, showSellPrice: Boolean, gameVM: GameVM?): String {
        return Namable.formatName("${
            getCompleteName(context)
        } ${
            context.colorStart(R.color.white)
        }x${
            colorEnd()
        } ${
            context.colorStart(R.color.amountColor)
        }${
            amount
        }${
            colorEnd()
        }${
            if (showSellPrice) "<br>" +
                "${sellPriceString(context)}"
            else ""
        }")
    }

    /**
     * Write order must match createFromParcel: sellPrice, buyPrice, name, id, amount. amount is
     * written last and set on Item after the whetstone is constructed.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(sellPrice)
        parcel.writeInt(buyPrice)
        parcel.writeString(name)
        parcel.writeInt(id)
        parcel.writeInt(amount)
    }

    /**
     * The constructor always passes amount 1 to Item, so the value read from the parcel has to be
     * set in apply after construction.
     */
    class Creator : Parcelable.Creator<WhetstoneModel> {
        override fun createFromParcel(parcel: Parcel) = WhetstoneModel(
            sellPrice = parcel.readInt(),
            buyPrice = parcel.readInt(),
            name = parcel.readString(),
            id = parcel.readInt()
        ).apply { amount = parcel.readInt() }

        override fun newArray(size: Int) = arrayOfNulls<WhetstoneModel?>(size)
    }

    companion object {
        @JvmField
        val CREATOR = Creator()
        const val SELL_PRICE = 100
        const val BUY_PRICE = 250
    }
}
