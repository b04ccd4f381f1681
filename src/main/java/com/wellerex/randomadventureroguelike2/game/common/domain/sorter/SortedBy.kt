/*
 * Sort keys, where None means no sorting. SpellSorter declares its own nested enum instead.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

enum class SortedBy {
    None,

    Name,
    Type,

    SellPrice,
    BuyPrice,
}
