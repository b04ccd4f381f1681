/*
 * Orders recipes in the reverse of the shared type-and-tier order by passing the two recipes in
 * swapped order.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe

class RecipeSorterByTypeDesc : Comparator<Recipe> {

    override fun compare(recipe1: Recipe, recipe2: Recipe): Int {
        return recipeTypeAndTierComparator().compare(recipe2, recipe1)
    }
}
