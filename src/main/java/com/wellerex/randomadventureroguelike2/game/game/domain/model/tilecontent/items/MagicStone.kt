/*
 * Models the magic stone item with fixed shop prices and a random UUID id. The price arguments
 * given to the constructor are overwritten in init by the constants below, and setupLevel resets
 * them the same way, so level has no effect. Equality and hashing combine the id with both prices.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.UUID

@kotlinx.parcelize.Parcelize
data class MagicStone(
    var id: String = UUID.randomUUID().toString(),
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
) : Item(type = TileContentType.MagicStone), Parcelable, Namable {

    /**
     * Keeps the id, but the new instance's init resets both prices to the constants, so changed
     * prices are not carried over.
     */
    override fun copy(): Item = copy(id, sellPrice, buyPrice)

    init {
        // Runs after the constructor stores its arguments, so it replaces whatever prices were
        // passed in.
        initialise()
    }

    private fun initialise() {
        buyPrice = MAGIC_STONE_BUY_PRICE
        sellPrice= MAGIC_STONE_SELL_PRICE
    }

    /**
     * Ignores level and restores the fixed prices of 400 to buy and 80 to sell.
     */
    override fun setupLevel(level: Int) {
        initialise()
    }

    override fun sellPrice(): Int = sellPrice
    override fun buyPrice(): Int = buyPrice

    override fun getCompleteName(context: Context): String {
        return context.getString(R.string.tile_content_type_magic_stone)
    }

    override fun getInfoString(context: Context): String {
        return context.getString(R.string.item_info_magic_stone)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is MagicStone) return false

        // Stones with the same id but different prices compare unequal, which matches hashCode
        // mixing in the same three fields.
        return this.id == other.id && this.sellPrice == other.sellPrice && this.buyPrice == other.buyPrice
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + sellPrice
        result = 31 * result + buyPrice
        return result
    }

    companion object {
        const val MAGIC_STONE_BUY_PRICE = 400
        const val MAGIC_STONE_SELL_PRICE = 80
    }
}
