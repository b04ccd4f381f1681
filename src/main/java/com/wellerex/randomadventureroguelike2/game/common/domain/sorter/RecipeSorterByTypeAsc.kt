/*
 * Orders recipes ascending by resulting item type, then equipment material tier, through the
 * shared type-and-tier comparator.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe

class RecipeSorterByTypeAsc : Comparator<Recipe> {

    override fun compare(recipe1: Recipe, recipe2: Recipe): Int {
        return recipeTypeAndTierComparator().compare(recipe1, recipe2)
    }
}
