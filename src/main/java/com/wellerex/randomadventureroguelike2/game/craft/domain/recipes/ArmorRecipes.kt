/*
 * Sorts armor recipes into four material tiers across seven equipment slots and unlocks them
 * cumulatively by level for CraftingRecipes.recipesForLevel. Each tier list is built once, when
 * the object is first used. recipesForLevel only picks and concatenates these lists. Callers
 * therefore see the tiers in order from low upward, and the entries within each tier in the order
 * written here.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

object ArmorRecipes {

    /**
     * 28 entries, four materials for each of the seven slots. This is the only public tier, and
     * every level gets it, including zero and negative levels.
     */
    val ARMOR_RECIPES_LOW = listOf(
        RecipeEnum.HELMET_WOOD,
        RecipeEnum.HELMET_LEATHER,
        RecipeEnum.HELMET_BONE,
        RecipeEnum.HELMET_COPPER,

        RecipeEnum.BODY_WOOD,
        RecipeEnum.BODY_LEATHER,
        RecipeEnum.BODY_BONE,
        RecipeEnum.BODY_COPPER,

        RecipeEnum.LEGS_WOOD,
        RecipeEnum.LEGS_LEATHER,
        RecipeEnum.LEGS_BONE,
        RecipeEnum.LEGS_COPPER,

        RecipeEnum.FEET_WOOD,
        RecipeEnum.FEET_LEATHER,
        RecipeEnum.FEET_BONE,
        RecipeEnum.FEET_COPPER,

        RecipeEnum.HANDS_WOOD,
        RecipeEnum.HANDS_LEATHER,
        RecipeEnum.HANDS_BONE,
        RecipeEnum.HANDS_COPPER,

        RecipeEnum.NECK_WOOD,
        RecipeEnum.NECK_LEATHER,
        RecipeEnum.NECK_BONE,
        RecipeEnum.NECK_COPPER,

        RecipeEnum.FINGER_WOOD,
        RecipeEnum.FINGER_LEATHER,
        RecipeEnum.FINGER_BONE,
        RecipeEnum.FINGER_COPPER
    )

    /**
     * 21 entries, three materials per slot, added from level 10 upward.
     */
    private val ARMOR_RECIPES_MEDIUM = listOf(
        RecipeEnum.HELMET_TIN,
        RecipeEnum.HELMET_IRON,
        RecipeEnum.HELMET_BRONZE,

        RecipeEnum.BODY_TIN,
        RecipeEnum.BODY_IRON,
        RecipeEnum.BODY_BRONZE,

        RecipeEnum.LEGS_TIN,
        RecipeEnum.LEGS_IRON,
        RecipeEnum.LEGS_BRONZE,

        RecipeEnum.FEET_TIN,
        RecipeEnum.FEET_IRON,
        RecipeEnum.FEET_BRONZE,

        RecipeEnum.HANDS_TIN,
        RecipeEnum.HANDS_IRON,
        RecipeEnum.HANDS_BRONZE,

        RecipeEnum.NECK_TIN,
        RecipeEnum.NECK_IRON,
        RecipeEnum.NECK_BRONZE,

        RecipeEnum.FINGER_TIN,
        RecipeEnum.FINGER_IRON,
        RecipeEnum.FINGER_BRONZE
    )

    /**
     * 21 entries, three materials per slot, added from level 25 upward.
     */
    private val ARMOR_RECIPES_HIGH = listOf(
        RecipeEnum.HELMET_SILVER,
        RecipeEnum.HELMET_GOLD,
        RecipeEnum.HELMET_DIAMOND,

        RecipeEnum.BODY_SILVER,
        RecipeEnum.BODY_GOLD,
        RecipeEnum.BODY_DIAMOND,

        RecipeEnum.LEGS_SILVER,
        RecipeEnum.LEGS_GOLD,
        RecipeEnum.LEGS_DIAMOND,

        RecipeEnum.FEET_SILVER,
        RecipeEnum.FEET_GOLD,
        RecipeEnum.FEET_DIAMOND,

        RecipeEnum.HANDS_SILVER,
        RecipeEnum.HANDS_GOLD,
        RecipeEnum.HANDS_DIAMOND,

        RecipeEnum.NECK_SILVER,
        RecipeEnum.NECK_GOLD,
        RecipeEnum.NECK_DIAMOND,

        RecipeEnum.FINGER_SILVER,
        RecipeEnum.FINGER_GOLD,
        RecipeEnum.FINGER_DIAMOND
    )

    /**
     * One entry per slot, 7 in all, added only from level 50 upward.
     */
    private val ARMOR_RECIPES_TOP = listOf(
        RecipeEnum.HELMET_OBSIDIAN,
        RecipeEnum.BODY_OBSIDIAN,
        RecipeEnum.LEGS_OBSIDIAN,
        RecipeEnum.FEET_OBSIDIAN,
        RecipeEnum.HANDS_OBSIDIAN,
        RecipeEnum.NECK_OBSIDIAN,
        RecipeEnum.FINGER_OBSIDIAN
    )

    /**
     * Branches are tested from the top, so each threshold is an exclusive upper bound and each
     * tier adds to the ones before it. Level 30 fails the first two tests and gets the low, medium
     * and high tiers, 28 + 21 + 21 = 70 recipes.
     */
    fun recipesForLevel(level: Long): List<RecipeEnum> =
        when {
            // Returns the stored list itself, while every other branch builds a new list with plus
            // on each call.
            level < 10 -> ARMOR_RECIPES_LOW
            // Levels 10 through 24 land here, with 49 recipes.
            level < 25 -> ARMOR_RECIPES_LOW + ARMOR_RECIPES_MEDIUM
            level < 50 -> ARMOR_RECIPES_LOW + ARMOR_RECIPES_MEDIUM + ARMOR_RECIPES_HIGH
            else -> ARMOR_RECIPES_LOW + ARMOR_RECIPES_MEDIUM + ARMOR_RECIPES_HIGH + ARMOR_RECIPES_TOP
        }
}
