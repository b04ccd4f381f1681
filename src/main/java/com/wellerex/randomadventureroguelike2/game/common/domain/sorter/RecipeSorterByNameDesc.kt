/*
 * Orders recipes by the display name of each RecipeEnum in descending order, read from string
 * resources through the Context and passed through htmlString.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum

class RecipeSorterByNameDesc(
    private val context: Context
) : Comparator<Recipe> {

    override fun compare(recipe1: Recipe, recipe2: Recipe): Int {
        // Pairs where either enum is null skip the resource lookup and use oldCompare, which is
        // reversed too, so descending order holds in both paths.
        return recipe1.recipeEnum?.let { recipeEnum1 ->
            recipe2.recipeEnum?.let { recipeEnum2 ->
                compareRecipes(recipeEnum1, recipeEnum2)
            } ?: oldCompare(recipe1, recipe2)
        } ?: oldCompare(recipe1, recipe2)
    }

    private fun compareRecipes(recipeEnum1: RecipeEnum, recipeEnum2: RecipeEnum): Int {
        // recipeEnum2 is placed first, so for names "Axe" and "Bow" the result is positive and
        // "Bow" sorts ahead.
        return htmlString(context.getString(RecipeEnum.nameResIdFor(recipeEnum2)))
            .compareTo(htmlString(context.getString(RecipeEnum.nameResIdFor(recipeEnum1))))
    }

    // Fallback when a recipe has no enum: compares the enum names ("null" included)
    private fun oldCompare(recipe1: Recipe, recipe2: Recipe): Int {
        // Operands are swapped, matching the descending order of compareRecipes.
        return recipe2.recipeEnum.toString()
            .compareTo(recipe1.recipeEnum.toString())
    }
}
