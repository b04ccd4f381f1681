/*
 * One map cell holding its coordinates, a changeable terrain type and a mutable list of content
 * entries, which the two queries scan.
 */
package com.wellerex.randomadventureroguelike2.islandengine.model

import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType

data class Tile(
    val coordinates: Coordinates,
    private var tileType: TileType
) {
    val content: MutableList<TileContentModel> = mutableListOf()

    var type: TileType
        get() = tileType
        set(tileType) {
            this.tileType = tileType
        }

    fun hasContentOfType(type: TileContentType) =
        content.find { it.tileContentType == type } != null

    fun hasShopOfType(shopType: ShopType): Boolean {
        // Keeping only Shop-tagged entries first means asShop is called only on those; with no
        // match the result is false.
        return content.filter { it.tileContentType == TileContentType.Shop }.find {
            it.asShop().shopType == shopType
        } != null
    }
}
