/*
 * Holds one map cell's symbol and two hex colors, and renders them as HTML font markup through
 * toString.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.other.strings

import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType

data class MapSquare(
    private val symbol: String = TileType.NOT_EXPLORED.symbol,
    private val symbolHexColor: String = WHITE,
    private val squareHexColor: String = WHITE
) {

    override fun toString(): String {
        // The brackets take squareHexColor and the symbol takes symbolHexColor; with the defaults,
        // both are white.
        return "<font color=\"$squareHexColor\">[</font><font color=\"$symbolHexColor\">$symbol</font><font color=\"$squareHexColor\">]</font>"
    }

    companion object {
        const val WHITE = "#FFFFFF"
    }
}
