package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

import android.content.Context

/**
 * Declaration order fixes ordinal() and the order of values(), so inserting or moving a constant
 * shifts both for every later entry. Regions are not a strict category: the Others line also holds
 * gear such as VOLCANIC_SWORD and VOID_HELMET.
 */
enum class RecipeEnum {
    // region Weapons
    BOW_WOOD,
    /**
     * Each weapon family runs through the same ten materials in the same order, WOOD to OBSIDIAN,
     * so the nine weapon families make 90 constants.
     */
    BOW_BONE,
    BOW_COPPER,
    BOW_TIN,
    BOW_IRON,
    BOW_BRONZE,
    BOW_SILVER,
    BOW_GOLD,
    BOW_DIAMOND,
    BOW_OBSIDIAN,
    CROSSBOW_WOOD,
    CROSSBOW_BONE,
    CROSSBOW_COPPER,
    CROSSBOW_TIN,
    CROSSBOW_IRON,
    CROSSBOW_BRONZE,
    CROSSBOW_SILVER,
    CROSSBOW_GOLD,
    CROSSBOW_DIAMOND,
    CROSSBOW_OBSIDIAN,
    SLINGSHOT_WOOD,
    SLINGSHOT_BONE,
    SLINGSHOT_COPPER,
    SLINGSHOT_TIN,
    SLINGSHOT_IRON,
    SLINGSHOT_BRONZE,
    SLINGSHOT_SILVER,
    SLINGSHOT_GOLD,
    SLINGSHOT_DIAMOND,
    SLINGSHOT_OBSIDIAN,
    SWORD_WOOD,
    SWORD_BONE,
    SWORD_COPPER,
    SWORD_TIN,
    SWORD_IRON,
    SWORD_BRONZE,
    SWORD_SILVER,
    SWORD_GOLD,
    SWORD_DIAMOND,
    SWORD_OBSIDIAN,
    DAGGER_WOOD,
    DAGGER_BONE,
    DAGGER_COPPER,
    DAGGER_TIN,
    DAGGER_IRON,
    DAGGER_BRONZE,
    DAGGER_SILVER,
    DAGGER_GOLD,
    DAGGER_DIAMOND,
    DAGGER_OBSIDIAN,
    SPEAR_WOOD,
    SPEAR_BONE,
    SPEAR_COPPER,
    SPEAR_TIN,
    SPEAR_IRON,
    SPEAR_BRONZE,
    SPEAR_SILVER,
    SPEAR_GOLD,
    SPEAR_DIAMOND,
    SPEAR_OBSIDIAN,
    MACE_WOOD,
    MACE_BONE,
    MACE_COPPER,
    MACE_TIN,
    MACE_IRON,
    MACE_BRONZE,
    MACE_SILVER,
    MACE_GOLD,
    MACE_DIAMOND,
    MACE_OBSIDIAN,
    AXE_WOOD,
    AXE_BONE,
    AXE_COPPER,
    AXE_TIN,
    AXE_IRON,
    AXE_BRONZE,
    AXE_SILVER,
    AXE_GOLD,
    AXE_DIAMOND,
    AXE_OBSIDIAN,
    STAFF_WOOD,
    STAFF_BONE,
    STAFF_COPPER,
    STAFF_TIN,
    STAFF_IRON,
    STAFF_BRONZE,
    STAFF_SILVER,
    STAFF_GOLD,
    STAFF_DIAMOND,
    STAFF_OBSIDIAN,
    // endregion Weapons
    // region Armors
    SHIELD_WOOD,
    /**
     * Shields keep the ten-material weapon sequence and have no LEATHER entry.
     */
    SHIELD_BONE,
    SHIELD_COPPER,
    SHIELD_TIN,
    SHIELD_IRON,
    SHIELD_BRONZE,
    SHIELD_SILVER,
    SHIELD_GOLD,
    SHIELD_DIAMOND,
    SHIELD_OBSIDIAN,
    /**
     * From helmets on, each armor and accessory family puts LEATHER after WOOD, giving 11 entries
     * per family instead of 10.
     */
    HELMET_WOOD,
    HELMET_LEATHER,
    HELMET_BONE,
    HELMET_COPPER,
    HELMET_TIN,
    HELMET_IRON,
    HELMET_BRONZE,
    HELMET_SILVER,
    HELMET_GOLD,
    HELMET_DIAMOND,
    HELMET_OBSIDIAN,
    BODY_WOOD,
    BODY_LEATHER,
    BODY_BONE,
    BODY_COPPER,
    BODY_TIN,
    BODY_IRON,
    BODY_BRONZE,
    BODY_SILVER,
    BODY_GOLD,
    BODY_DIAMOND,
    BODY_OBSIDIAN,
    LEGS_WOOD,
    LEGS_LEATHER,
    LEGS_BONE,
    LEGS_COPPER,
    LEGS_TIN,
    LEGS_IRON,
    LEGS_BRONZE,
    LEGS_SILVER,
    LEGS_GOLD,
    LEGS_DIAMOND,
    LEGS_OBSIDIAN,
    FEET_WOOD,
    FEET_LEATHER,
    FEET_BONE,
    FEET_COPPER,
    FEET_TIN,
    FEET_IRON,
    FEET_BRONZE,
    FEET_SILVER,
    FEET_GOLD,
    FEET_DIAMOND,
    FEET_OBSIDIAN,
    HANDS_WOOD,
    HANDS_LEATHER,
    HANDS_BONE,
    HANDS_COPPER,
    HANDS_TIN,
    HANDS_IRON,
    HANDS_BRONZE,
    HANDS_SILVER,
    HANDS_GOLD,
    HANDS_DIAMOND,
    HANDS_OBSIDIAN,
    // endregion Armors
    // region Accessories
    NECK_WOOD,
    NECK_LEATHER,
    NECK_BONE,
    NECK_COPPER,
    NECK_TIN,
    NECK_IRON,
    NECK_BRONZE,
    NECK_SILVER,
    NECK_GOLD,
    NECK_DIAMOND,
    NECK_OBSIDIAN,
    FINGER_WOOD,
    FINGER_LEATHER,
    FINGER_BONE,
    FINGER_COPPER,
    FINGER_TIN,
    FINGER_IRON,
    FINGER_BRONZE,
    FINGER_SILVER,
    FINGER_GOLD,
    FINGER_DIAMOND,
    FINGER_OBSIDIAN,
    // endregion Accessories
    // region Tools
    TOOL_MEAT_CLEAVER,
    TOOL_SKINNING_KNIFE,
    TOOL_FISHING_ROD,
    TOOL_CHOPPING_AXE,
    TOOL_PICKAXE,
    TOOL_NET,
    // endregion Tools
    // region Materials
    MATERIAL_STICK,
    MATERIAL_LEATHER,
    MATERIAL_STRING,
    MATERIAL_GLASS_BOTTLE,
    MATERIAL_COPPER_BAR,
    MATERIAL_TIN_BAR,
    MATERIAL_IRON_BAR,
    MATERIAL_BRONZE_BAR,
    MATERIAL_SILVER_BAR,
    MATERIAL_GOLD_BAR,
    // endregion Materials
    // region Food
    FOOD_GREEN_SALAD,
    FOOD_EYE_SOUP,
    FOOD_MUSHROOM_STEW,
    FOOD_CACTUS_SALAD,
    FOOD_COCONUT_SODA,
    FOOD_FISH_SALAD,
    FOOD_DESERT_FISH,
    FOOD_MARROW,
    FOOD_MEAT_STICK,
    FOOD_VEGETABLE_STICK,
    FOOD_FISH_STICK,
    FOOD_TRAIL_MIX,
    // endregion Food
    // region Potions
    POTION_HEAL,
    POTION_MANA,
    POTION_TEMP_ATTACK,
    POTION_TEMP_DEFENSE,
    POTION_TEMP_SPEED,
    POTION_TEMP_INTELLIGENCE,
    POTION_TEMP_MULE,
    POTION_TEMP_BIG_STOMACH,
    POTION_TEMP_COWARD,
    POTION_EXPERIENCE,
    // endregion Potions
    // region Others
    FIRECAMP, GUNPOWDER, BOMB, FIRE_BOMB, ICE_BOMB, ELECTRIC_BOMB, PET_COLLAR, TELEPORT_STONE, IRON_BUCKET, WOODEN_SIGN, PURIFYING_SEED, VOLCANIC_SWORD, VOLCANIC_AXE, VOLCANIC_DAGGER, VOLCANIC_SPEAR, VOLCANIC_MACE, ICY_SWORD, ICY_AXE, ICY_DAGGER, ICY_SPEAR, ICY_MACE, SPEAR_UNICORN, YING_YANG_AMULET, CROCODILE_TEAR_RING, GOAT_WOOL_ROBE, SNAKE_SCALE_BOOTS, SPIDER_SILK_PANTS, OWL_FEATHER_GLOVES, EMERALD_AMULET, VOID_HELMET, VOID_ARMOR, VOID_PANTS, VOID_BOOTS, VOID_GLOVES, VOID_AMULET, VOID_RING, YIN, YANG, NAUTICAL_CHART_BLACK_ISLAND, NAUTICAL_CHART_WHITE_ISLAND, NAUTICAL_CHART_TREASURE_ISLAND, BEER, EPIC_BEER, ARROW, BOLT, WHETSTONE;
    // endregion Others

    companion object {

        /**
         * The returned text comes from the resources of the passed Context, so it follows that
         * Context's locale.
         */
        fun nameFor(context: Context, recipeEnum: RecipeEnum): String {
            // getString throws Resources.NotFoundException if the resolved id names no string
            // resource.
            return context.getString(nameResIdFor(recipeEnum))


        }
    }
}
