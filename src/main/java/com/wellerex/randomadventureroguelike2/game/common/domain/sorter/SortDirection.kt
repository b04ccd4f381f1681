/*
 * Sort direction. Reversing turns Asc into Desc and turns both Desc and None into Asc.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

enum class SortDirection {
    None, Asc, Desc;

    fun reverseSortDirection() = if (this == Asc) Desc else Asc
}
