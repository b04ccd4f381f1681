/*
 * Twelve food recipes with no level tier. CraftingRecipes.recipesForLevel appends the whole list
 * at every level, after the tool and material recipes.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object FoodRecipes {

    val FOOD_RECIPES = listOf(
        RecipeEnum.FOOD_GREEN_SALAD,
        RecipeEnum.FOOD_EYE_SOUP,
        RecipeEnum.FOOD_MUSHROOM_STEW,
        RecipeEnum.FOOD_CACTUS_SALAD,
        RecipeEnum.FOOD_COCONUT_SODA,
        RecipeEnum.FOOD_FISH_SALAD,
        RecipeEnum.FOOD_DESERT_FISH,
        RecipeEnum.FOOD_MARROW,
        RecipeEnum.FOOD_MEAT_STICK,
        RecipeEnum.FOOD_VEGETABLE_STICK,
        RecipeEnum.FOOD_FISH_STICK,
        RecipeEnum.FOOD_TRAIL_MIX
    )
}
