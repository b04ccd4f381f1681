/*
 * Orders recipes alphabetically, ascending, by each RecipeEnum's display name, read from string
 * resources through the Context and passed through htmlString.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum

class RecipeSorterByNameAsc(
    private val context: Context
) : Comparator<Recipe> {

    override fun compare(recipe1: Recipe, recipe2: Recipe): Int {
        // Both enums must be non-null to use display names; if either is missing the pair goes to
        // oldCompare, so a mixed pair is ordered by enum toString text instead.
        return recipe1.recipeEnum?.let { recipeEnum1 ->
            recipe2.recipeEnum?.let { recipeEnum2 ->
                compareRecipes(recipeEnum1, recipeEnum2)
            } ?: oldCompare(recipe1, recipe2)
        } ?: oldCompare(recipe1, recipe2)
    }

    private fun compareRecipes(recipeEnum1: RecipeEnum, recipeEnum2: RecipeEnum): Int {
        // Each comparison reads two resource strings, so sorting n recipes performs roughly
        // 2·n·log n lookups.
        return htmlString(context.getString(RecipeEnum.nameResIdFor(recipeEnum1)))
            .compareTo(htmlString(context.getString(RecipeEnum.nameResIdFor(recipeEnum2))))
    }

    // Fallback when a recipe has no enum: compares the enum names ("null" included)
    private fun oldCompare(recipe1: Recipe, recipe2: Recipe): Int {
        return recipe1.recipeEnum.toString().compareTo(recipe2.recipeEnum.toString())
    }
}
