/*
 * Six tool recipes with no level tier. CraftingRecipes.recipesForLevel appends the whole list
 * right after the ranged weapon recipes, at any level.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object ToolRecipes {

    val TOOL_RECIPES = listOf(
        RecipeEnum.TOOL_MEAT_CLEAVER,
        RecipeEnum.TOOL_SKINNING_KNIFE,
        RecipeEnum.TOOL_FISHING_ROD,
        RecipeEnum.TOOL_CHOPPING_AXE,
        RecipeEnum.TOOL_PICKAXE,
        RecipeEnum.TOOL_NET
    )
}
