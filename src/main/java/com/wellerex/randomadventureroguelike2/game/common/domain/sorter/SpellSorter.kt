/*
 * Sorts a spell list in place by name or type in either direction, picking one of four comparators
 * from the two selectors. Only the name comparators take the Context. Choosing None for either the
 * key or the direction leaves the list untouched.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import java.util.Collections

object SpellSorter {
    /**
     * Inside this object this enum shadows the package-level SortedBy, so callers must pass
     * SpellSorter.SortedBy.
     */
    enum class SortedBy {
        None,

        Name,
        Type;
    }

    /**
     * Mutates spellList and returns nothing. Collections.sort is stable, so spells with equal keys
     * keep their previous relative order.
     */
    fun sortBy(
        context: Context,
        sortedBy: SortedBy,
        sortDirection: SortDirection,
        spellList: MutableList<SpellModel>
    ) {
        when (sortedBy) {
            SortedBy.None -> {
            }
            SortedBy.Name -> {
                when (sortDirection) {
                    SortDirection.None -> {
                    }
                    SortDirection.Asc -> Collections.sort(
                        spellList,
                        SpellSorterByNameAsc(context)
                    )
                    SortDirection.Desc -> Collections.sort(
                        spellList,
                        SpellSorterByNameDesc(context)
                    )
                }
            }
            SortedBy.Type -> {
                when (sortDirection) {
                    SortDirection.None -> {
                    }
                    SortDirection.Asc -> Collections.sort(
                        spellList,
                        SpellSorterByTypeAsc()
                    )
                    SortDirection.Desc -> Collections.sort(
                        spellList,
                        SpellSorterByTypeDesc()
                    )
                }
            }
        }
    }
}
