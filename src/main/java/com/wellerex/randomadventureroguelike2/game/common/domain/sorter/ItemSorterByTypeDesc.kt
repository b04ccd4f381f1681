/*
 * Swaps arguments to the shared comparator, so type and the tier tie-break both run in descending
 * order.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

class ItemSorterByTypeDesc : Comparator<Item> {
    override fun compare(item1: Item, item2: Item): Int {
        return typeAndTierComparator().compare(item2, item1)
    }
}
