/*
 * Defines the royal seal inventory item: a parcelable Item tagged with TileContentType.RoyalSeal
 * whose prices are always zero and whose id is regenerated on every construction. Its name comes
 * from a string resource passed through Namable.formatName. The inventory label wraps that name in
 * colour markup together with the stack amount and an optional sell price line.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.annotation.SuppressLint
import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.UUID

@SuppressLint("ParcelCreator")
@Parcelize
data class RoyalSeal(
    var id: String = UUID.randomUUID().toString(),
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
) : Item(TileContentType.RoyalSeal, true), Parcelable, Namable {

    init {
        // Every instance gets a fresh id and zero prices, whatever was passed in
        id = UUID.randomUUID().toString()
        sellPrice = 0
        buyPrice = 0
    }

    /**
     * The data-class copy runs the constructor and therefore the init block, so the new id and
     * prices passed here are replaced again; every copy ends with a fresh id and both prices at
     * zero.
     */
    override fun copy(): Item {
        return copy(
            id = UUID.randomUUID().toString(),
            sellPrice = sellPrice,
            buyPrice = buyPrice,
        )
    }

    override fun getCompleteName(context: Context): String {
        return Namable.formatName(context.getString(R.string.tile_content_type_royal_seal))
    }

    override fun buyPrice(): Int = buyPrice

    override fun sellPrice(): Int = sellPrice

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_royal_seal)
    }

    /**
     * Builds markup of the form "<name> x <amount>", with the "x" in white and the amount in
     * amountColor, then formats the whole string again; for an amount of 3 the visible text reads
     * "<name> x 3". When showSellPrice is set, a "<br>" line with the sell price text follows.
     */
    override fun getInventoryName(context: Context, showSellPrice: Boolean, gameVM: GameVM?): String {
        return Namable.formatName(buildString {
            append(getCompleteName(context))
            append(' ')
            append(colorStart(context, R.color.white))
            append('x')
            append(colorEnd())
            append(' ')
            append(colorStart(context, R.color.amountColor))
            append(amount)
            append(colorEnd())
            if (showSellPrice) {
                append("<br>")
                append(sellPriceString(context))
            }
        })
    }
}
