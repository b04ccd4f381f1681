/*
 * Reorders a mutable list of pets in place, the same way ItemSorter handles items. The chosen
 * field and direction select one pet comparator, which is passed to Collections.sort. Only the
 * name comparators are given the Context. A None field or a None direction leaves the list
 * unchanged. The sort is stable, so pets that compare equal keep their earlier order.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import java.util.Collections

object PetSorter {

    /**
     * Pet sort fields; this enum is separate from ItemSorter.SortedBy, so values of one cannot be
     * passed where the other is expected.
     */
    enum class SortedBy {
        None,
        Name,
        Type,
        Level
    }

    /**
     * petList is changed in place and must allow element replacement; nothing is returned.
     */
    fun sortBy(
        context: Context,
        sortedBy: SortedBy,
        sortDirection: SortDirection,
        petList: MutableList<MonsterModel>,
    ) {
        when (sortedBy) {
            SortedBy.Name -> {
                when (sortDirection) {
                    SortDirection.Asc -> {
                        Collections.sort(petList, PetSorterByNameAsc(context))
                    }
                    SortDirection.Desc -> {
                        Collections.sort(petList, PetSorterByNameDesc(context))
                    }
                    // A direction of None skips sorting for this field.
                    SortDirection.None -> {
                    }
                }
            }
            SortedBy.Type -> {
                when (sortDirection) {
                    SortDirection.Asc -> {
                        Collections.sort(petList, PetSorterByTypeAsc())
                    }
                    SortDirection.Desc -> {
                        Collections.sort(petList, PetSorterByTypeDesc())
                    }
                    SortDirection.None -> {
                    }
                }
            }
            SortedBy.Level -> {
                when (sortDirection) {
                    SortDirection.Asc -> {
                        Collections.sort(petList, PetSorterByLevelAsc())
                    }
                    SortDirection.Desc -> {
                        Collections.sort(petList, PetSorterByLevelDesc())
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
