/*
 * Models an iron bucket item whose prices are derived from its content through the
 * IronBucketContent lookups, and whose name and info text come from that content's string
 * resources.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import kotlinx.android.parcel.Parcelize

import java.util.UUID

@Parcelize
data class IronBucketModel(
    var ironBucketContent: IronBucketContent = IronBucketContent.Empty,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    var id: String = UUID.randomUUID().toString()
) : Item(TileContentType.IronBucket, false), Parcelable, Namable {

    // Prices always follow the bucket's content, whatever was passed in
    init {
        sellPrice = IronBucketContent.sellPrice(ironBucketContent)
        buyPrice = IronBucketContent.buyPrice(ironBucketContent)
    }

    /**
     * The prices passed here are overwritten by init from the content, so a copy keeps only the
     * content and id of the original.
     */
    override fun copy(): Item =
        IronBucketModel(ironBucketContent, sellPrice, buyPrice, id)

    override fun getCompleteName(context: Context): String =
        context.getString(IronBucketContent.nameResId(ironBucketContent))

    /**
     * Returns the value fixed by init; since the field is a var, later assignments change it.
     */
    override fun buyPrice(): Int = buyPrice

    override fun sellPrice(): Int = sellPrice

    override fun getInfoString(context: Context): String =
        context.getString(IronBucketContent.infoResId(ironBucketContent))

    companion object {

        const val TELEPORT_STONE_SELL_PRICE = 80
        const val TELEPORT_STONE_BUY_PRICE = 400
    }
}
