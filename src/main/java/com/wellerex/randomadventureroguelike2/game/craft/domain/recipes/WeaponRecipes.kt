/*
 * Decides which weapon recipes the player can use at a given level. It keeps four tiers of weapon
 * recipes and adds one more tier at each level threshold. Each of the first three tiers has six
 * weapon kinds, each in three materials. The top tier has one material for all six kinds. A
 * separate method returns every staff recipe, whatever the level.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object WeaponRecipes {

    /**
     * The tiers add up: a higher level keeps all lower tiers and adds the next one. For example,
     * level 30 fails `< 25` but passes `< 40`, so it gets 18 + 18 + 18 = 54 recipes. Level 40 and
     * above falls to `else` and gets all 60. Negative levels take the first branch. That first
     * branch returns the LOW list itself; the other branches build a new list on each call.
     */
    fun recipesForLevel(level: Long): List<RecipeEnum> = when {
        level < 10 -> {
            WEAPON_RECIPES_LOW
        }
        level < 25 -> {
            WEAPON_RECIPES_LOW + WEAPON_RECIPES_MEDIUM
        }
        level < 40 -> {
            WEAPON_RECIPES_LOW + WEAPON_RECIPES_MEDIUM + WEAPON_RECIPES_HIGH
        }

        else -> {
            WEAPON_RECIPES_LOW + WEAPON_RECIPES_MEDIUM + WEAPON_RECIPES_HIGH + WEAPON_RECIPES_TOP
        }
    }

    /**
     * Unlike the other three tiers, this tier is public, so code outside this object can read the
     * low list directly.
     */
    val WEAPON_RECIPES_LOW = listOf(
        // 3
        RecipeEnum.SWORD_WOOD,
        RecipeEnum.SWORD_BONE,
        RecipeEnum.SWORD_COPPER,
        // 3
        RecipeEnum.DAGGER_WOOD,
        RecipeEnum.DAGGER_BONE,
        RecipeEnum.DAGGER_COPPER,
        // 3
        RecipeEnum.SPEAR_WOOD,
        RecipeEnum.SPEAR_BONE,
        RecipeEnum.SPEAR_COPPER,
        // 3
        RecipeEnum.MACE_WOOD,
        RecipeEnum.MACE_BONE,
        RecipeEnum.MACE_COPPER,
        // 3
        RecipeEnum.AXE_WOOD,
        RecipeEnum.AXE_BONE,
        RecipeEnum.AXE_COPPER,
        // 3
        RecipeEnum.STAFF_WOOD,
        RecipeEnum.STAFF_BONE,
        RecipeEnum.STAFF_COPPER
    )

    private val WEAPON_RECIPES_MEDIUM = listOf(
        // 3
        RecipeEnum.SWORD_TIN,
        RecipeEnum.SWORD_IRON,
        RecipeEnum.SWORD_BRONZE,
        // 3
        RecipeEnum.DAGGER_TIN,
        RecipeEnum.DAGGER_IRON,
        RecipeEnum.DAGGER_BRONZE,
        // 3
        RecipeEnum.SPEAR_TIN,
        RecipeEnum.SPEAR_IRON,
        RecipeEnum.SPEAR_BRONZE,
        // 3
        RecipeEnum.MACE_TIN,
        RecipeEnum.MACE_IRON,
        RecipeEnum.MACE_BRONZE,
        // 3
        RecipeEnum.AXE_TIN,
        RecipeEnum.AXE_IRON,
        RecipeEnum.AXE_BRONZE,
        // 3
        RecipeEnum.STAFF_TIN,
        RecipeEnum.STAFF_IRON,
        RecipeEnum.STAFF_BRONZE
    )

    private val WEAPON_RECIPES_HIGH = listOf(
        // 3
        RecipeEnum.SWORD_SILVER,
        RecipeEnum.SWORD_GOLD,
        RecipeEnum.SWORD_DIAMOND,
        // 3
        RecipeEnum.DAGGER_SILVER,
        RecipeEnum.DAGGER_GOLD,
        RecipeEnum.DAGGER_DIAMOND,
        // 3
        RecipeEnum.SPEAR_SILVER,
        RecipeEnum.SPEAR_GOLD,
        RecipeEnum.SPEAR_DIAMOND,
        // 3
        RecipeEnum.MACE_SILVER,
        RecipeEnum.MACE_GOLD,
        RecipeEnum.MACE_DIAMOND,
        // 3
        RecipeEnum.AXE_SILVER,
        RecipeEnum.AXE_GOLD,
        RecipeEnum.AXE_DIAMOND,
        // 3
        RecipeEnum.STAFF_SILVER,
        RecipeEnum.STAFF_GOLD,
        RecipeEnum.STAFF_DIAMOND
    )

    /**
     * This tier has a single material for each of the six weapon kinds, so it holds 6 entries, not
     * 18.
     */
    private val WEAPON_RECIPES_TOP = listOf(
        // 3
        RecipeEnum.SWORD_OBSIDIAN,
        RecipeEnum.DAGGER_OBSIDIAN,
        RecipeEnum.SPEAR_OBSIDIAN,

        RecipeEnum.MACE_OBSIDIAN,
        RecipeEnum.AXE_OBSIDIAN,
        RecipeEnum.STAFF_OBSIDIAN
    )

    /**
     * Returns all ten staff materials, with no level check, as a new list on each call. The order
     * is not tier order: tin comes before copper, although copper is in the low tier.
     */
    fun staffRecipes(): List<RecipeEnum> {
        return listOf(
            RecipeEnum.STAFF_WOOD,
            RecipeEnum.STAFF_BONE,
            RecipeEnum.STAFF_TIN,
            RecipeEnum.STAFF_COPPER,
            RecipeEnum.STAFF_IRON,
            RecipeEnum.STAFF_BRONZE,
            RecipeEnum.STAFF_SILVER,
            RecipeEnum.STAFF_GOLD,
            RecipeEnum.STAFF_DIAMOND,
            RecipeEnum.STAFF_OBSIDIAN
        )
    }


}
