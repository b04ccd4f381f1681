/*
 * Ten potion recipes with no level tier. CraftingRecipes.recipesForLevel appends all of them at
 * every level, between the food and various recipes.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object PotionRecipes {

    val POTION_RECIPES = listOf(
        RecipeEnum.POTION_HEAL,
        RecipeEnum.POTION_MANA,
        RecipeEnum.POTION_TEMP_ATTACK,
        RecipeEnum.POTION_TEMP_DEFENSE,
        RecipeEnum.POTION_TEMP_SPEED,
        RecipeEnum.POTION_TEMP_INTELLIGENCE,
        RecipeEnum.POTION_TEMP_MULE,
        RecipeEnum.POTION_TEMP_BIG_STOMACH,
        RecipeEnum.POTION_TEMP_COWARD,
        RecipeEnum.POTION_EXPERIENCE
    )
}
