/*
 * Defines a stackable, parcelable piece-of-map item. Its display text comes from string and color
 * resources, not from its stored name. The complete name is always a fixed resource tinted cyan.
 * The inventory name wraps that name with a white "x" and the amount, and adds the sell price on a
 * new line only when asked.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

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

/**
 * Piece of map item.
 */
@Parcelize
data class PieceOfMapModel(
    var name: String = "",
    val id: String = UUID.randomUUID().toString(),
    var shouldBeDisplayed: Boolean = false
) : Item(
    type = TileContentType.PieceOfMap,
    stackable = true
),
    Parcelable,
    Namable {

    /**
     * The data-class copy reuses every constructor value not passed, so the copy keeps the same id
     * and shouldBeDisplayed.
     */
    override fun copy(): Item = copy(name = name)

    override fun getCompleteName(context: Context): String = Namable.formatName(
        context, name = context.getString(R.string.tile_content_type_piece_of_map),
        color = colorStart(context, R.color.cyan)
    )

    override fun getInventoryName(
        context: Context,
        showSellPrice: Boolean,
        gameVM: GameVM?
    ): String = run {
        // For an amount of 3 this yields the cyan name, a white x and a 3 in the amount color;
        // "<br>" plus the sell price follows only when showSellPrice is true.
        Namable.formatName(
            "${getCompleteName(context)} ${colorStart(context, R.color.white)}x" +
                    "${colorEnd()} ${colorStart(context, R.color.amountColor)}$amount${colorEnd()}" +
                    (if (showSellPrice) "<br>${sellPriceString(context)}" else "")
        )
    }

    override fun getInfoString(context: Context): String =
        context.getString(R.string.item_info_piece_of_map)
}
