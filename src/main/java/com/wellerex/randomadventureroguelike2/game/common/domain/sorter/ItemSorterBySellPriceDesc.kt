/*
 * Orders items by sellPrice() from highest to lowest by comparing item2 against item1; ties return
 * 0 and keep their order.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

class ItemSorterBySellPriceDesc : Comparator<Item> {
    override fun compare(item1: Item, item2: Item): Int {
        return item2.sellPrice().compareTo(item1.sellPrice())
    }
}
