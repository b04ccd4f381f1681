/*
 * Ten material recipes, six of them metal bars, with no level tier.
 * CraftingRecipes.recipesForLevel appends all of them at every level.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object MaterialRecipes {

    val MATERIAL_RECIPES = listOf(
        RecipeEnum.MATERIAL_STICK,
        RecipeEnum.MATERIAL_LEATHER,
        RecipeEnum.MATERIAL_STRING,
        RecipeEnum.MATERIAL_GLASS_BOTTLE,
        // Metal bars
        RecipeEnum.MATERIAL_COPPER_BAR,
        RecipeEnum.MATERIAL_TIN_BAR,
        RecipeEnum.MATERIAL_IRON_BAR,
        RecipeEnum.MATERIAL_BRONZE_BAR,
        RecipeEnum.MATERIAL_SILVER_BAR,
        RecipeEnum.MATERIAL_GOLD_BAR
    )
}
