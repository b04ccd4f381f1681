/*
 * Orders items by type and then by tier key, both ascending, through the shared comparator.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

class ItemSorterByTypeAsc : Comparator<Item> {
    override fun compare(item1: Item, item2: Item): Int {
        return typeAndTierComparator().compare(item1, item2)
    }
}
