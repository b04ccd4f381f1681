/*
 * Orders items by amount, smallest first, with equal amounts ordered by ascending type through the
 * shared comparator.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

class ItemSorterByAmountAsc : Comparator<Item> {
    override fun compare(item1: Item, item2: Item): Int {
        return amountAndTypeComparator().compare(item1, item2)
    }
}
