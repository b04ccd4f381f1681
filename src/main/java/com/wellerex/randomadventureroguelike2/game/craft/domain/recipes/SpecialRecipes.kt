/*
 * Holds recipes kept outside the level tiers. SPECIAL_RECIPES is the full set, which
 * CraftingRecipes adds only in allRecipesForMigration. The four smaller lists pick themed subsets
 * of its entries. Each subset is its own listOf call, so adding an entry to one list does not add
 * it to any other.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object SpecialRecipes {

    /**
     * 30 entries. YIN, YANG and YING_YANG_AMULET appear here but in none of the four subsets
     * below.
     */
    val SPECIAL_RECIPES: List<RecipeEnum> = listOf(
        RecipeEnum.NAUTICAL_CHART_BLACK_ISLAND,
        RecipeEnum.NAUTICAL_CHART_WHITE_ISLAND,
        RecipeEnum.NAUTICAL_CHART_TREASURE_ISLAND,
        RecipeEnum.YIN,
        RecipeEnum.YANG,
        RecipeEnum.VOLCANIC_SWORD,
        RecipeEnum.VOLCANIC_DAGGER,
        RecipeEnum.VOLCANIC_SPEAR,
        RecipeEnum.VOLCANIC_MACE,
        RecipeEnum.VOLCANIC_AXE,
        RecipeEnum.ICY_SWORD,
        RecipeEnum.ICY_DAGGER,
        RecipeEnum.ICY_SPEAR,
        RecipeEnum.ICY_MACE,
        RecipeEnum.ICY_AXE,
        RecipeEnum.SPEAR_UNICORN,
        RecipeEnum.YING_YANG_AMULET,
        RecipeEnum.CROCODILE_TEAR_RING,
        RecipeEnum.GOAT_WOOL_ROBE,
        RecipeEnum.SNAKE_SCALE_BOOTS,
        RecipeEnum.SPIDER_SILK_PANTS,
        RecipeEnum.OWL_FEATHER_GLOVES,
        RecipeEnum.EMERALD_AMULET,
        RecipeEnum.VOID_HELMET,
        RecipeEnum.VOID_ARMOR,
        RecipeEnum.VOID_PANTS,
        RecipeEnum.VOID_BOOTS,
        RecipeEnum.VOID_GLOVES,
        RecipeEnum.VOID_AMULET,
        RecipeEnum.VOID_RING
    )

    /**
     * The first three entries of SPECIAL_RECIPES, in the same order.
     */
    val SPECIAL_NAUTICAL_CHARTS_RECIPES: List<RecipeEnum> = listOf(
        RecipeEnum.NAUTICAL_CHART_BLACK_ISLAND,
        RecipeEnum.NAUTICAL_CHART_WHITE_ISLAND,
        RecipeEnum.NAUTICAL_CHART_TREASURE_ISLAND,
    )

    /**
     * Eleven weapons. Within the volcanic and icy groups the order differs from SPECIAL_RECIPES
     * (axe comes second here), so positions in the two lists do not line up.
     */
    val SPECIAL_WEAPON_RECIPES: List<RecipeEnum> = listOf(
        RecipeEnum.VOLCANIC_SWORD,
        RecipeEnum.VOLCANIC_AXE,
        RecipeEnum.VOLCANIC_DAGGER,
        RecipeEnum.VOLCANIC_SPEAR,
        RecipeEnum.VOLCANIC_MACE,
        RecipeEnum.ICY_SWORD,
        RecipeEnum.ICY_AXE,
        RecipeEnum.ICY_DAGGER,
        RecipeEnum.ICY_SPEAR,
        RecipeEnum.ICY_MACE,
        RecipeEnum.SPEAR_UNICORN,
    )

    /**
     * Six entries, in the same order as they appear in SPECIAL_RECIPES.
     */
    val SPECIAL_ARMOR_RECIPES: List<RecipeEnum> = listOf(
        RecipeEnum.CROCODILE_TEAR_RING,
        RecipeEnum.GOAT_WOOL_ROBE,
        RecipeEnum.SNAKE_SCALE_BOOTS,
        RecipeEnum.SPIDER_SILK_PANTS,
        RecipeEnum.OWL_FEATHER_GLOVES,
        RecipeEnum.EMERALD_AMULET,
    )

    /**
     * The last seven entries of SPECIAL_RECIPES, in the same order.
     */
    val SPECIAL_VOID_RECIPES: List<RecipeEnum> = listOf(
        RecipeEnum.VOID_HELMET,
        RecipeEnum.VOID_ARMOR,
        RecipeEnum.VOID_PANTS,
        RecipeEnum.VOID_BOOTS,
        RecipeEnum.VOID_GLOVES,
        RecipeEnum.VOID_AMULET,
        RecipeEnum.VOID_RING,
    )
}
