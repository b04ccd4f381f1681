/*
 * Sorts a skill list in place by name, level or type in either direction, picking one of six
 * comparators. Only the name comparators receive the Context; the level and type comparators are
 * built without it. The list is mutated and nothing is returned.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import java.util.Collections

object SkillSorter {

    /**
     * The SortedBy nested here adds Level; None matches no branch, so asking for it leaves the
     * list as it is.
     */
    enum class SortedBy {
        None,
        Name,
        Level,
        Type
    }

    fun sortBy(
        context: Context,
        sortedBy: SortedBy,
        sortDirection: SortDirection,
        skillList: MutableList<SkillModel>
    ) {
        // Any value without a branch, including a direction other than Asc or Desc, falls through
        // to Unit and leaves the list in its current order.
        when (sortedBy) {
            SortedBy.Name -> {
                when (sortDirection) {
                    // Collections.sort is stable, so skills that compare equal keep their relative
                    // order.
                    SortDirection.Asc -> Collections.sort(
                        skillList,
                        SkillSorterByNameAsc(
                            context
                        )
                    )
                    SortDirection.Desc -> Collections.sort(
                        skillList,
                        SkillSorterByNameDesc(context)
                    )
                    else -> Unit
                }
            }
            SortedBy.Level -> {
                when (sortDirection) {
                    SortDirection.Asc -> Collections.sort(skillList, SkillSorterByLevelAsc())
                    SortDirection.Desc -> Collections.sort(skillList, SkillSorterByLevelDesc())
                    else -> Unit
                }
            }
            SortedBy.Type -> {
                when (sortDirection) {
                    SortDirection.Asc -> Collections.sort(skillList, SkillSorterByTypeAsc())
                    SortDirection.Desc -> Collections.sort(skillList, SkillSorterByTypeDesc())
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
