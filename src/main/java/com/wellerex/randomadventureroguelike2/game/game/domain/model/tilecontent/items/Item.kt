/*
 * Base class for tile and inventory items, holding the stack count and the crafted, sold and
 * dropped state. The nullable flags are read through getters that store a default when they find
 * null. startItemDroppedTurnsToRemove sets the countdown for a dropped item. Subclasses override
 * pricing, naming, copy and setupLevel; the base returns zero prices and the type's resource name.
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
import java.util.Random
import kotlin.math.pow

@kotlinx.parcelize.Parcelize
open class Item(
    var type: TileContentType,
    var stackable: Boolean = false,
    var amount: Int = 1,
    var crafted: Boolean = false,
    var itemSold: Boolean? = false,
    var itemDropped: Boolean? = false,
    var itemDroppedTurnsToRemove: Int? = -1
) : Parcelable, Namable {

    /**
     * On null, writes false back so the field is non-null afterwards; the dropped flag and the
     * countdown getter below do the same with false and -1.
     */
    fun isSold() = itemSold ?: run { itemSold = false; itemSold!! }
    fun isDropped() = itemDropped ?: run { itemDropped = false; itemDropped!! }

    fun getItemDroppedTurnsToRemove(): Int =
        itemDroppedTurnsToRemove ?: run { itemDroppedTurnsToRemove = -1; itemDroppedTurnsToRemove!! }

    fun startItemDroppedTurnsToRemove() {
        itemDroppedTurnsToRemove = TURNS_TO_REMOVE_DROPPED_ITEM
    }

    /**
     * Returns this same instance; subclasses that need a separate object override it.
     */
    open fun copy() = this

    open fun sellPrice(): Int = 0

    open fun buyPrice(): Int = 0

    override fun getCompleteName(context: Context): String {
        return context.getString(TileContentType.nameResId(type))
    }

    open fun getInventoryName(
        context: Context,
        showSellPrice: Boolean = false,
        gameVM: GameVM? = null
    ): String {
        return getCompleteName(context)
    }

    open fun sellPriceString(context: Context): String {
        // Shows the stack total between gold color markers, e.g. a sell price of 80 with amount 3
        // gives 240.
        return "${colorStart(context, R.color.gold)}${sellPrice() * amount}${colorEnd()}"
    }

    protected open fun averageBuyPrice(level: Int): Int {
        // For level 1, p is 36.3 and the first bound truncates to 7, so the base part lands in 32
        // to 38 and the extra 0 to 5 gives 32 to 43.
        val p = 33 * level.toDouble().pow(1.6) * 1.1f
        val r = Random()
        return (r.nextInt((p * 0.2f).toInt()) + p * 0.9f).toInt() + r.nextInt(6)
    }

    protected open fun averageSellPrice(level: Int): Int {
        // For level 1, p is 7.5 and the bound truncates to 1, so the first draw is always 0,
        // giving 6 plus 0 to 2, i.e. 6 to 8.
        val p = 10 * level.toDouble().pow(1.2) * 0.75f
        val r = Random()
        return (r.nextInt((p * 0.2f).toInt()) + p * 0.9f).toInt() + r.nextInt(3)
    }

    open fun getInfoString(context: Context): String {
        return getCompleteName(context)
    }

    open fun setupLevel(level: Int) {
        // no-op
    }

    companion object {
        const val TURNS_TO_REMOVE_DROPPED_ITEM = 100
    }

}
