/*
 * Lists one shield per material, split into four tiers. recipesForLevel returns the cumulative
 * tiers for a level, using the same 10, 25 and 50 thresholds as the armor tiers.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object ShieldRecipes {

    /**
     * Holds all ten shields in the order that the else branch of recipesForLevel produces.
     * recipesForLevel reads only the tier lists below, so editing a tier leaves this list
     * unchanged.
     */
    val SHIELD_RECIPES_ALL = listOf(
        RecipeEnum.SHIELD_WOOD,
        RecipeEnum.SHIELD_BONE,
        RecipeEnum.SHIELD_COPPER,
        RecipeEnum.SHIELD_TIN,
        RecipeEnum.SHIELD_IRON,
        RecipeEnum.SHIELD_BRONZE,
        RecipeEnum.SHIELD_SILVER,
        RecipeEnum.SHIELD_GOLD,
        RecipeEnum.SHIELD_DIAMOND,
        RecipeEnum.SHIELD_OBSIDIAN
    )

    /**
     * The only public tier; recipesForLevel returns it as the same instance for levels below 10.
     */
    val SHIELD_RECIPES_LOW = listOf(
        RecipeEnum.SHIELD_WOOD,
        RecipeEnum.SHIELD_BONE,
        RecipeEnum.SHIELD_COPPER
    )

    private val SHIELD_RECIPES_MEDIUM = listOf(
        RecipeEnum.SHIELD_TIN,
        RecipeEnum.SHIELD_IRON,
        RecipeEnum.SHIELD_BRONZE
    )

    private val SHIELD_RECIPES_HIGH = listOf(
        RecipeEnum.SHIELD_SILVER,
        RecipeEnum.SHIELD_GOLD,
        RecipeEnum.SHIELD_DIAMOND
    )

    private val SHIELD_RECIPES_TOP = listOf(
        RecipeEnum.SHIELD_OBSIDIAN
    )

    /**
     * Level 25 passes neither of the first two tests and gets the low, medium and high tiers, nine
     * shields.
     */
    fun recipesForLevel(level: Long): List<RecipeEnum> =
        when {
            level < 10 -> SHIELD_RECIPES_LOW
            level < 25 -> SHIELD_RECIPES_LOW + SHIELD_RECIPES_MEDIUM
            level < 50 -> SHIELD_RECIPES_LOW + SHIELD_RECIPES_MEDIUM + SHIELD_RECIPES_HIGH
            else -> SHIELD_RECIPES_LOW + SHIELD_RECIPES_MEDIUM + SHIELD_RECIPES_HIGH + SHIELD_RECIPES_TOP
        }
}
