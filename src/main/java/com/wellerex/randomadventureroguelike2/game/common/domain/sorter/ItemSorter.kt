/*
 * Reorders a caller's mutable item list in place by one chosen field and direction. It picks the
 * matching ascending or descending comparator class and hands it to Collections.sort; nothing is
 * returned. Only the name comparators get the Context, which they need to build display names. A
 * None field or a None direction leaves the list untouched. Collections.sort is stable, so items
 * that compare equal keep their earlier relative order, and a later sort on another field keeps
 * the earlier order among its ties.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import java.util.Collections

object ItemSorter {

    /**
     * Field to order by; None is a valid choice that performs no sort.
     */
    enum class SortedBy {
        None,
        Name,
        Type,
        SellPrice,
        BuyPrice,
        Quantity
    }

    /**
     * The list must allow element replacement, because Collections.sort writes the sorted elements
     * back; an unmodifiable list throws UnsupportedOperationException.
     */
    fun sortBy(
        context: Context,
        sortedBy: SortedBy,
        sortDirection: SortDirection,
        itemList: MutableList<Item>,
    ) {
        when (sortedBy) {
            SortedBy.Name -> {
                when (sortDirection) {
                    SortDirection.Asc -> {
                        // A new comparator is made for each call and holds this context for the
                        // name lookups during the sort.
                        Collections.sort(itemList, ItemSorterByNameAsc(context))
                    }
                    SortDirection.Desc -> {
                        Collections.sort(itemList, ItemSorterByNameDesc(context))
                    }
                    // With no direction there is no sort, even though a field was chosen.
                    SortDirection.None -> {
                    }
                }
            }
            SortedBy.Type -> {
                when (sortDirection) {
                    SortDirection.Asc -> {
                        Collections.sort(itemList, ItemSorterByTypeAsc())
                    }
                    SortDirection.Desc -> {
                        Collections.sort(itemList, ItemSorterByTypeDesc())
                    }
                    SortDirection.None -> {
                    }
                }
            }
            SortedBy.SellPrice -> {
                when (sortDirection) {
                    SortDirection.Asc -> {
                        Collections.sort(itemList, ItemSorterBySellPriceAsc())
                    }
                    SortDirection.Desc -> {
                        Collections.sort(itemList, ItemSorterBySellPriceDesc())
                    }
                    SortDirection.None -> {
                    }
                }
            }
            SortedBy.BuyPrice -> {
                when (sortDirection) {
                    SortDirection.Asc -> {
                        Collections.sort(itemList, ItemSorterByBuyPriceAsc())
                    }
                    SortDirection.Desc -> {
                        Collections.sort(itemList, ItemSorterByBuyPriceDesc())
                    }
                    SortDirection.None -> {
                    }
                }
            }
            SortedBy.Quantity -> {
                when (sortDirection) {
                    SortDirection.Asc -> {
                        // Quantity uses the amount comparators, which break equal amounts by type.
                        Collections.sort(itemList, ItemSorterByAmountAsc())
                    }
                    SortDirection.Desc -> {
                        Collections.sort(itemList, ItemSorterByAmountDesc())
                    }
                    SortDirection.None -> {
                    }
                }
            }
            SortedBy.None -> {
            }

        }
    }
}
