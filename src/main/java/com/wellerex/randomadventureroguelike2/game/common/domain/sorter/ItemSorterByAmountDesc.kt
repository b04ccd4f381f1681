/*
 * Orders items by amount, largest first, by swapping arguments to the shared comparator, so ties
 * also go by descending type.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

class ItemSorterByAmountDesc : Comparator<Item> {
    override fun compare(item1: Item, item2: Item): Int {
        return amountAndTypeComparator().compare(item2, item1)
    }
}
