/*
 * Merges every recipe family into one list for a player level. It also builds a list that ignores
 * the player's level and adds the special recipes.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object CraftingRecipes {

    /**
     * Returns all level-gated recipes (as unlocked at level 100) plus special recipes.
     */
    fun allRecipesForMigration(): List<RecipeEnum> =
        recipesForLevel(100L) + SpecialRecipes.SPECIAL_RECIPES

    /**
     * Only the first four families receive the level. Tools, materials, food, potions and various
     * recipes are appended whole at any level. Special recipes appear only through
     * allRecipesForMigration.
     */
    fun recipesForLevel(level: Long): List<RecipeEnum> =
        WeaponRecipes.recipesForLevel(level) +
                ShieldRecipes.recipesForLevel(level) +
                ArmorRecipes.recipesForLevel(level) +
                RangedWeaponRecipes.recipesForLevel(level) +
                ToolRecipes.TOOL_RECIPES +
                MaterialRecipes.MATERIAL_RECIPES +
                FoodRecipes.FOOD_RECIPES +
                PotionRecipes.POTION_RECIPES +
                VariousRecipes.VARIOUS_RECIPES
}
