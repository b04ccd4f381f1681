/*
 * Orders items by sellPrice() from lowest to highest; equal prices return 0, so the stable sort
 * keeps their order.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

class ItemSorterBySellPriceAsc : Comparator<Item> {
    override fun compare(item1: Item, item2: Item): Int {
        return item1.sellPrice().compareTo(item2.sellPrice())
    }
}
