/*
 * Sorts bow, crossbow and slingshot recipes into material tiers: three tiers of nine and a top
 * tier of three. It hands CraftingRecipes the cumulative set for a level. All four tier lists are
 * public, so other code can read a single tier. recipesForLevel always concatenates the tiers from
 * low upward.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object RangedWeaponRecipes {

    /**
     * recipesForLevel returns this same instance for any level below 10, negative levels included.
     */
    val RANGED_WEAPON_RECIPES_LOW = listOf(
        RecipeEnum.BOW_WOOD,
        RecipeEnum.BOW_BONE,
        RecipeEnum.BOW_COPPER,
        RecipeEnum.CROSSBOW_WOOD,
        RecipeEnum.CROSSBOW_BONE,
        RecipeEnum.CROSSBOW_COPPER,
        RecipeEnum.SLINGSHOT_WOOD,
        RecipeEnum.SLINGSHOT_BONE,
        RecipeEnum.SLINGSHOT_COPPER,
    )

    val RANGED_WEAPON_RECIPES_MEDIUM = listOf(
        RecipeEnum.BOW_TIN,
        RecipeEnum.BOW_IRON,
        RecipeEnum.BOW_BRONZE,
        RecipeEnum.CROSSBOW_TIN,
        RecipeEnum.CROSSBOW_IRON,
        RecipeEnum.CROSSBOW_BRONZE,
        RecipeEnum.SLINGSHOT_TIN,
        RecipeEnum.SLINGSHOT_IRON,
        RecipeEnum.SLINGSHOT_BRONZE,
    )

    val RANGED_WEAPON_RECIPES_HIGH = listOf(
        RecipeEnum.BOW_SILVER,
        RecipeEnum.BOW_GOLD,
        RecipeEnum.BOW_DIAMOND,
        RecipeEnum.CROSSBOW_SILVER,
        RecipeEnum.CROSSBOW_GOLD,
        RecipeEnum.CROSSBOW_DIAMOND,
        RecipeEnum.SLINGSHOT_SILVER,
        RecipeEnum.SLINGSHOT_GOLD,
        RecipeEnum.SLINGSHOT_DIAMOND,
    )

    val RANGED_WEAPON_RECIPES_TOP = listOf(
        RecipeEnum.BOW_OBSIDIAN,
        RecipeEnum.CROSSBOW_OBSIDIAN,
        RecipeEnum.SLINGSHOT_OBSIDIAN,
    )

    /**
     * Uses the same cumulative scheme as the armor and shield tiers, but the top tier opens at 40
     * rather than 50. At level 45 this returns all 30 ranged recipes, while the armor tiers still
     * leave out obsidian.
     */
    fun recipesForLevel(level: Long): List<RecipeEnum> =
        when {
            level < 10 -> RANGED_WEAPON_RECIPES_LOW
            level < 25 -> RANGED_WEAPON_RECIPES_LOW + RANGED_WEAPON_RECIPES_MEDIUM
            // Level 39 lands here with 27 recipes, and level 40 falls through to else.
            level < 40 -> RANGED_WEAPON_RECIPES_LOW + RANGED_WEAPON_RECIPES_MEDIUM + RANGED_WEAPON_RECIPES_HIGH
            else -> RANGED_WEAPON_RECIPES_LOW + RANGED_WEAPON_RECIPES_MEDIUM + RANGED_WEAPON_RECIPES_HIGH + RANGED_WEAPON_RECIPES_TOP
        }
}
