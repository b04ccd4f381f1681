/*
 * Models a map item for a named island whose buy price grows with the island's level while its
 * sell price stays fixed; init and setupLevel share one pricing routine.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import kotlinx.android.parcel.Parcelize

import java.util.UUID

@Parcelize
data class IslandMap(
    val level: Long,
    val islandName: String,
    val islandId: Long,
    var id: String = UUID.randomUUID().toString(),
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
) : Item(TileContentType.IslandMap), Parcelable, Namable {

    init {
        initialise()
    }

    override fun copy(): Item =
        IslandMap(level, islandName, islandId, id, sellPrice, buyPrice)

    /**
     * Recomputes prices from the stored level property, the same as at construction.
     */
    override fun setupLevel(level: Int) = initialise()

    private fun initialise() {
        // Level is a Long, so the sum is computed as Long and narrowed; level 3 gives 2000 + 100 *
        // 3 = 2300.
        buyPrice = (ISLAND_MAP_BUY_PRICE + (ISLAND_MAP_BUY_MULTIPLIER * level)).toInt()
        sellPrice = ISLAND_MAP_SELL_PRICE
    }

    override fun sellPrice(): Int = sellPrice

    override fun buyPrice(): Int = buyPrice

    /**
     * Joins the item type name and the formatted island name with a single space.
     */
    override fun getCompleteName(context: Context): String =
        "${context.getString(R.string.tile_content_type_island_map)} " +
                context.getString(R.string.island_map_island_name, islandName)

    override fun getInfoString(context: Context): String =
        context.getString(R.string.item_info_island_map)

    companion object {

        const val ISLAND_MAP_SELL_PRICE = 250
        const val ISLAND_MAP_BUY_PRICE = 2000
        const val ISLAND_MAP_BUY_MULTIPLIER = 100
    }
}
