package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

/**
 * Shared by both amount sorters so they break ties the same way.
 */
internal fun amountAndTypeComparator(): Comparator<Item> {
    // Compare amount and when same, compare type
    return compareBy<Item> { it.amount }.thenBy { it.type }
}
