/*
 * Sorts a recipe list in place, choosing a comparator from the requested field and direction. Name
 * comparators get the Context so they can resolve localized names, while type comparators need
 * none. Nothing is returned, so callers see the result only through the mutated list.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import java.util.Collections

object RecipeSorter {

    fun sortBy(
        context: Context,
        sortedBy: SortedBy,
        sortDirection: SortDirection,
        recipeList: MutableList<Recipe>
    ) {
        // Only Name and Type are handled; any other SortedBy value, or a direction other than Asc
        // or Desc, leaves the list in its current order.
        when (sortedBy) {
            SortedBy.Name -> {
                when (sortDirection) {
                    // Collections.sort is stable, so recipes that compare equal keep their
                    // relative order from before the sort.
                    SortDirection.Asc -> Collections.sort(
                        recipeList,
                        RecipeSorterByNameAsc(context)
                    )
                    SortDirection.Desc -> Collections.sort(
                        recipeList,
                        RecipeSorterByNameDesc(context)
                    )
                    else -> Unit
                }
            }
            SortedBy.Type -> {
                when (sortDirection) {
                    SortDirection.Asc -> Collections.sort(recipeList, RecipeSorterByTypeAsc())
                    SortDirection.Desc -> Collections.sort(recipeList, RecipeSorterByTypeDesc())
                    else -> Unit
                }
            }
            else -> Unit
        }
    }
}
