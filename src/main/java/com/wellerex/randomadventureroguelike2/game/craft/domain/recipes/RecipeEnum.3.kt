package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

import com.wellerex.randomadventureroguelike2.R

/**
 * Constants are grouped by kind, and Kotlin gives each one an ordinal in declaration order.
 * Inserting, removing or reordering constants shifts the ordinals of everything after and changes
 * the order of entries and values(). Appending at the end leaves existing ordinals as they are.
 */
enum class RecipeEnum {
    /**
     * Each weapon family has ten tiers in the same order: WOOD, BONE, COPPER, TIN, IRON, BRONZE,
     * SILVER, GOLD, DIAMOND and OBSIDIAN. Weapon families have no LEATHER tier.
     */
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
    /**
     * Shields follow the weapon tier list with ten tiers and no LEATHER, unlike the armour slots
     * below.
     */
    SHIELD_WOOD,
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
     * Armour and jewellery slots from HELMET through FINGER have eleven tiers, with LEATHER placed
     * between WOOD and BONE.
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
    /**
     * Tool constants carry the TOOL_ prefix and map to tool_ keys, which is a naming pattern
     * separate from the weapon AXE_ constants.
     */
    TOOL_MEAT_CLEAVER,
    TOOL_SKINNING_KNIFE,
    TOOL_FISHING_ROD,
    TOOL_CHOPPING_AXE,
    TOOL_PICKAXE,
    TOOL_NET,
    /**
     * Only the metal bars from copper through gold have MATERIAL_ recipes here. There are no wood,
     * bone, diamond or obsidian bars, even though those are equipment tiers.
     */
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
    /**
     * Food constants map one-to-one to food_ keys, with the FOOD_ prefix dropped.
     */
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
    /**
     * Potion keys reorder the words, so POTION_HEAL maps to item_heal_potion. POTION_TEMP_* maps
     * to item_temporary_potion_*.
     */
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
    /**
     * GUNPOWDER maps to a material_ key, while the bombs map to bomb_ keys and BOMB uses
     * bomb_normal.
     */
    FIRECAMP,
    GUNPOWDER,
    BOMB,
    FIRE_BOMB,
    ICE_BOMB,
    ELECTRIC_BOMB,
    PET_COLLAR,
    TELEPORT_STONE,
    IRON_BUCKET,
    WOODEN_SIGN,
    PURIFYING_SEED,
    /**
     * The volcanic and icy weapons are single items with no material tiers. Their keys are item_
     * followed by the constant name in lower case.
     */
    VOLCANIC_SWORD,
    VOLCANIC_AXE,
    VOLCANIC_DAGGER,
    VOLCANIC_SPEAR,
    VOLCANIC_MACE,
    ICY_SWORD,
    ICY_AXE,
    ICY_DAGGER,
    ICY_SPEAR,
    ICY_MACE,
    /**
     * This constant shares the SPEAR_ prefix but sits outside the ten-tier spear block, and its
     * resource key is item_unicorn_horn_spear. Code that picks constants by name prefix would
     * include it with the tiered spears. VOLCANIC_* and ICY_* weapons would be missed by a SWORD_
     * or AXE_ prefix.
     */
    SPEAR_UNICORN,
    YING_YANG_AMULET,
    CROCODILE_TEAR_RING,
    GOAT_WOOL_ROBE,
    SNAKE_SCALE_BOOTS,
    SPIDER_SILK_PANTS,
    OWL_FEATHER_GLOVES,
    EMERALD_AMULET,
    VOID_HELMET,
    VOID_ARMOR,
    VOID_PANTS,
    VOID_BOOTS,
    VOID_GLOVES,
    VOID_AMULET,
    VOID_RING,
    /**
     * YIN and YANG map to material_ keys even though their constant names have no MATERIAL_
     * prefix.
     */
    YIN,
    YANG,
    /**
     * The nautical chart keys use the tile_content_type_ prefix, the same as PET_COLLAR and
     * WHETSTONE.
     */
    NAUTICAL_CHART_BLACK_ISLAND,
    NAUTICAL_CHART_WHITE_ISLAND,
    NAUTICAL_CHART_TREASURE_ISLAND,
    BEER,
    EPIC_BEER,
    /**
     * Bows, crossbows and slingshots repeat the ten-tier weapon pattern. They are declared after
     * BEER rather than next to the other weapons, which keeps the earlier ordinals unchanged.
     */
    BOW_WOOD,
    BOW_BONE,
    BOW_COPPER,
    BOW_TIN,
    BOW_IRON,
    BOW_BRONZE,
    BOW_SILVER,
    BOW_GOLD,
    BOW_DIAMOND,
    BOW_OBSIDIAN,
    /**
     * ARROW and BOLT map to material_type_ keys, a prefix used by no other constant here.
     */
    ARROW,
    BOLT,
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
    /**
     * This is the last constant. A new recipe appended after it keeps the ordinals of all existing
     * constants, and it still needs a branch in nameResIdFor.
     */
    WHETSTONE
    /**
     * This semicolon closes the constant list. Kotlin requires it because the companion object
     * follows in the enum body.
     */
    ;

    /**
     * The lookup lives in the companion, so callers write RecipeEnum.nameResIdFor(x) instead of
     * calling a member on the constant.
     */
    companion object {

        // Maps each recipe to the string resource id of its item name.
        fun nameResIdFor(recipeEnum: RecipeEnum): Int = when (recipeEnum) {
            // The when has no else branch, so it must list every constant. Adding a constant above
            // without a branch here stops the build, and removing one means deleting its branch
            // too. Every branch yields an R.string id, so no input gives null or 0. The result is
            // a resource id, not text, and callers resolve it through Android Resources or a
            // Context.
            SWORD_WOOD -> R.string.item_wood_sword
            SWORD_BONE -> R.string.item_bone_sword
            SWORD_COPPER -> R.string.item_copper_sword
            SWORD_TIN -> R.string.item_tin_sword
            SWORD_IRON -> R.string.item_iron_sword
            SWORD_BRONZE -> R.string.item_bronze_sword
            SWORD_SILVER -> R.string.item_silver_sword
            SWORD_GOLD -> R.string.item_gold_sword
            SWORD_DIAMOND -> R.string.item_diamond_sword
            SWORD_OBSIDIAN -> R.string.item_obsidian_sword
            DAGGER_WOOD -> R.string.item_wood_dagger
            DAGGER_BONE -> R.string.item_bone_dagger
            DAGGER_COPPER -> R.string.item_copper_dagger
            DAGGER_TIN -> R.string.item_tin_dagger
            DAGGER_IRON -> R.string.item_iron_dagger
            DAGGER_BRONZE -> R.string.item_bronze_dagger
            DAGGER_SILVER -> R.string.item_silver_dagger
            DAGGER_GOLD -> R.string.item_gold_dagger
            DAGGER_DIAMOND -> R.string.item_diamond_dagger
            DAGGER_OBSIDIAN -> R.string.item_obsidian_dagger
            SPEAR_WOOD -> R.string.item_wood_spear
            SPEAR_BONE -> R.string.item_bone_spear
            SPEAR_COPPER -> R.string.item_copper_spear
            SPEAR_TIN -> R.string.item_tin_spear
            SPEAR_IRON -> R.string.item_iron_spear
            SPEAR_BRONZE -> R.string.item_bronze_spear
            SPEAR_SILVER -> R.string.item_silver_spear
            SPEAR_GOLD -> R.string.item_gold_spear
            SPEAR_DIAMOND -> R.string.item_diamond_spear
            SPEAR_OBSIDIAN -> R.string.item_obsidian_spear
            MACE_WOOD -> R.string.item_wood_mace
            MACE_BONE -> R.string.item_bone_mace
            MACE_COPPER -> R.string.item_copper_mace
            MACE_TIN -> R.string.item_tin_mace
            MACE_IRON -> R.string.item_iron_mace
            MACE_BRONZE -> R.string.item_bronze_mace
            MACE_SILVER -> R.string.item_silver_mace
            MACE_GOLD -> R.string.item_gold_mace
            MACE_DIAMOND -> R.string.item_diamond_mace
            MACE_OBSIDIAN -> R.string.item_obsidian_mace
            AXE_WOOD -> R.string.item_wood_axe
            AXE_BONE -> R.string.item_bone_axe
            AXE_COPPER -> R.string.item_copper_axe
            AXE_TIN -> R.string.item_tin_axe
            AXE_IRON -> R.string.item_iron_axe
            AXE_BRONZE -> R.string.item_bronze_axe
            AXE_SILVER -> R.string.item_silver_axe
            AXE_GOLD -> R.string.item_gold_axe
            AXE_DIAMOND -> R.string.item_diamond_axe
            AXE_OBSIDIAN -> R.string.item_obsidian_axe
            STAFF_WOOD -> R.string.item_wood_staff
            STAFF_BONE -> R.string.item_bone_staff
            STAFF_COPPER -> R.string.item_copper_staff
            STAFF_TIN -> R.string.item_tin_staff
            STAFF_IRON -> R.string.item_iron_staff
            STAFF_BRONZE -> R.string.item_bronze_staff
            STAFF_SILVER -> R.string.item_silver_staff
            STAFF_GOLD -> R.string.item_gold_staff
            STAFF_DIAMOND -> R.string.item_diamond_staff
            STAFF_OBSIDIAN -> R.string.item_obsidian_staff
            // From shields through rings the keys use the text_ prefix, while weapons, bows,
            // crossbows and slingshots use item_. The material comes first in every key, the
            // reverse of the constant name, so SHIELD_WOOD maps to text_wood_shield.
            SHIELD_WOOD -> R.string.text_wood_shield
            SHIELD_BONE -> R.string.text_bone_shield
            SHIELD_COPPER -> R.string.text_copper_shield
            SHIELD_TIN -> R.string.text_tin_shield
            SHIELD_IRON -> R.string.text_iron_shield
            SHIELD_BRONZE -> R.string.text_bronze_shield
            SHIELD_SILVER -> R.string.text_silver_shield
            SHIELD_GOLD -> R.string.text_gold_shield
            SHIELD_DIAMOND -> R.string.text_diamond_shield
            SHIELD_OBSIDIAN -> R.string.text_obsidian_shield
            HELMET_WOOD -> R.string.text_wood_helmet
            HELMET_LEATHER -> R.string.text_leather_helmet
            HELMET_BONE -> R.string.text_bone_helmet
            HELMET_COPPER -> R.string.text_copper_helmet
            HELMET_TIN -> R.string.text_tin_helmet
            HELMET_IRON -> R.string.text_iron_helmet
            HELMET_BRONZE -> R.string.text_bronze_helmet
            HELMET_SILVER -> R.string.text_silver_helmet
            HELMET_GOLD -> R.string.text_gold_helmet
            HELMET_DIAMOND -> R.string.text_diamond_helmet
            HELMET_OBSIDIAN -> R.string.text_obsidian_helmet
            // BODY maps to plate, LEGS to pants, FEET to boots, HANDS to gloves, NECK to amulet
            // and FINGER to ring. The slot name in the constant does not appear in the key.
            BODY_WOOD -> R.string.text_wood_plate
            BODY_LEATHER -> R.string.text_leather_plate
            BODY_BONE -> R.string.text_bone_plate
            BODY_COPPER -> R.string.text_copper_plate
            BODY_TIN -> R.string.text_tin_plate
            BODY_IRON -> R.string.text_iron_plate
            BODY_BRONZE -> R.string.text_bronze_plate
            BODY_SILVER -> R.string.text_silver_plate
            BODY_GOLD -> R.string.text_gold_plate
            BODY_DIAMOND -> R.string.text_diamond_plate
            BODY_OBSIDIAN -> R.string.text_obsidian_plate
            LEGS_WOOD -> R.string.text_wood_pants
            LEGS_LEATHER -> R.string.text_leather_pants
            LEGS_BONE -> R.string.text_bone_pants
            LEGS_COPPER -> R.string.text_copper_pants
            LEGS_TIN -> R.string.text_tin_pants
            LEGS_IRON -> R.string.text_iron_pants
            LEGS_BRONZE -> R.string.text_bronze_pants
            LEGS_SILVER -> R.string.text_silver_pants
            LEGS_GOLD -> R.string.text_gold_pants
            LEGS_DIAMOND -> R.string.text_diamond_pants
            LEGS_OBSIDIAN -> R.string.text_obsidian_pants
            FEET_WOOD -> R.string.text_wood_boots
            FEET_LEATHER -> R.string.text_leather_boots
            FEET_BONE -> R.string.text_bone_boots
            FEET_COPPER -> R.string.text_copper_boots
            FEET_TIN -> R.string.text_tin_boots
            FEET_IRON -> R.string.text_iron_boots
            FEET_BRONZE -> R.string.text_bronze_boots
            FEET_SILVER -> R.string.text_silver_boots
            FEET_GOLD -> R.string.text_gold_boots
            FEET_DIAMOND -> R.string.text_diamond_boots
            FEET_OBSIDIAN -> R.string.text_obsidian_boots
            HANDS_WOOD -> R.string.text_wood_gloves
            HANDS_LEATHER -> R.string.text_leather_gloves
            HANDS_BONE -> R.string.text_bone_gloves
            HANDS_COPPER -> R.string.text_copper_gloves
            HANDS_TIN -> R.string.text_tin_gloves
            HANDS_IRON -> R.string.text_iron_gloves
            HANDS_BRONZE -> R.string.text_bronze_gloves
            HANDS_SILVER -> R.string.text_silver_gloves
            HANDS_GOLD -> R.string.text_gold_gloves
            HANDS_DIAMOND -> R.string.text_diamond_gloves
            HANDS_OBSIDIAN -> R.string.text_obsidian_gloves
            NECK_WOOD -> R.string.text_wood_amulet
            NECK_LEATHER -> R.string.text_leather_amulet
            NECK_BONE -> R.string.text_bone_amulet
            NECK_COPPER -> R.string.text_copper_amulet
            NECK_TIN -> R.string.text_tin_amulet
            NECK_IRON -> R.string.text_iron_amulet
            NECK_BRONZE -> R.string.text_bronze_amulet
            NECK_SILVER -> R.string.text_silver_amulet
            NECK_GOLD -> R.string.text_gold_amulet
            NECK_DIAMOND -> R.string.text_diamond_amulet
            NECK_OBSIDIAN -> R.string.text_obsidian_amulet
            FINGER_WOOD -> R.string.text_wood_ring
            FINGER_LEATHER -> R.string.text_leather_ring
            FINGER_BONE -> R.string.text_bone_ring
            FINGER_COPPER -> R.string.text_copper_ring
            FINGER_TIN -> R.string.text_tin_ring
            FINGER_IRON -> R.string.text_iron_ring
            FINGER_BRONZE -> R.string.text_bronze_ring
            FINGER_SILVER -> R.string.text_silver_ring
            FINGER_GOLD -> R.string.text_gold_ring
            FINGER_DIAMOND -> R.string.text_diamond_ring
            FINGER_OBSIDIAN -> R.string.text_obsidian_ring
            TOOL_MEAT_CLEAVER -> R.string.tool_meat_cleaver
            TOOL_SKINNING_KNIFE -> R.string.tool_skinning_knife
            TOOL_FISHING_ROD -> R.string.tool_fishing_rod
            TOOL_CHOPPING_AXE -> R.string.tool_chopping_axe
            TOOL_PICKAXE -> R.string.tool_pickaxe
            TOOL_NET -> R.string.tool_net
            MATERIAL_STICK -> R.string.material_stick
            MATERIAL_LEATHER -> R.string.material_leather
            MATERIAL_STRING -> R.string.material_string
            // The resource key has no underscore between glass and bottle, unlike the constant
            // name.
            MATERIAL_GLASS_BOTTLE -> R.string.material_glassbottle
            MATERIAL_COPPER_BAR -> R.string.material_copper_bar
            MATERIAL_TIN_BAR -> R.string.material_tin_bar
            MATERIAL_IRON_BAR -> R.string.material_iron_bar
            MATERIAL_BRONZE_BAR -> R.string.material_bronze_bar
            MATERIAL_SILVER_BAR -> R.string.material_silver_bar
            MATERIAL_GOLD_BAR -> R.string.material_gold_bar
            FOOD_GREEN_SALAD -> R.string.food_green_salad
            FOOD_EYE_SOUP -> R.string.food_eye_soup
            FOOD_MUSHROOM_STEW -> R.string.food_mushroom_stew
            FOOD_CACTUS_SALAD -> R.string.food_cactus_salad
            FOOD_COCONUT_SODA -> R.string.food_coconut_soda
            FOOD_FISH_SALAD -> R.string.food_fish_salad
            FOOD_DESERT_FISH -> R.string.food_desert_fish
            FOOD_MARROW -> R.string.food_marrow
            FOOD_MEAT_STICK -> R.string.food_meat_stick
            FOOD_VEGETABLE_STICK -> R.string.food_vegetable_stick
            FOOD_FISH_STICK -> R.string.food_fish_stick
            FOOD_TRAIL_MIX -> R.string.food_trail_mix
            POTION_HEAL -> R.string.item_heal_potion
            POTION_MANA -> R.string.item_mana_potion
            POTION_TEMP_ATTACK -> R.string.item_temporary_potion_attack
            POTION_TEMP_DEFENSE -> R.string.item_temporary_potion_defense
            POTION_TEMP_SPEED -> R.string.item_temporary_potion_speed
            POTION_TEMP_INTELLIGENCE -> R.string.item_temporary_potion_intelligence
            POTION_TEMP_MULE -> R.string.item_temporary_potion_mule
            POTION_TEMP_BIG_STOMACH -> R.string.item_temporary_potion_big_stomach
            POTION_TEMP_COWARD -> R.string.item_temporary_potion_coward
            POTION_EXPERIENCE -> R.string.item_experience_potion
            // This key has no category prefix at all.
            FIRECAMP -> R.string.firecamp
            GUNPOWDER -> R.string.material_gunpowder
            BOMB -> R.string.bomb_normal
            FIRE_BOMB -> R.string.bomb_fire
            ICE_BOMB -> R.string.bomb_ice
            ELECTRIC_BOMB -> R.string.bomb_electric
            // These keys use the tile_content_type_ prefix rather than item_ or material_, so they
            // come from a different group of strings than the rest of this list.
            PET_COLLAR -> R.string.tile_content_type_pet_collar
            TELEPORT_STONE -> R.string.tile_content_type_teleport_stone
            IRON_BUCKET -> R.string.tile_content_type_iron_bucket
            WOODEN_SIGN -> R.string.tile_content_type_wooden_sign
            PURIFYING_SEED -> R.string.tile_content_type_purifying_seed
            VOLCANIC_SWORD -> R.string.item_volcanic_sword
            VOLCANIC_AXE -> R.string.item_volcanic_axe
            VOLCANIC_DAGGER -> R.string.item_volcanic_dagger
            VOLCANIC_SPEAR -> R.string.item_volcanic_spear
            VOLCANIC_MACE -> R.string.item_volcanic_mace
            ICY_SWORD -> R.string.item_icy_sword
            ICY_AXE -> R.string.item_icy_axe
            ICY_DAGGER -> R.string.item_icy_dagger
            ICY_SPEAR -> R.string.item_icy_spear
            ICY_MACE -> R.string.item_icy_mace
            SPEAR_UNICORN -> R.string.item_unicorn_horn_spear
            // The resource key is spelled yin_yang while the constant is YING_YANG. A search for
            // one spelling will not find the other.
            YING_YANG_AMULET -> R.string.tile_content_type_yin_yang_amulet
            CROCODILE_TEAR_RING -> R.string.item_crocodile_tear_ring
            // The resource key is plural, robes, while the constant is singular.
            GOAT_WOOL_ROBE -> R.string.item_goat_wool_robes
            SNAKE_SCALE_BOOTS -> R.string.item_snake_scale_boots
            SPIDER_SILK_PANTS -> R.string.item_spider_silk_pants
            OWL_FEATHER_GLOVES -> R.string.item_owl_feather_gloves
            EMERALD_AMULET -> R.string.item_emerald_amulet
            VOID_HELMET -> R.string.item_void_helmet
            VOID_ARMOR -> R.string.item_void_armor
            VOID_PANTS -> R.string.item_void_pants
            VOID_BOOTS -> R.string.item_void_boots
            VOID_GLOVES -> R.string.item_void_gloves
            VOID_AMULET -> R.string.item_void_amulet
            VOID_RING -> R.string.item_void_ring
            YIN -> R.string.material_yin
            YANG -> R.string.material_yang
            NAUTICAL_CHART_BLACK_ISLAND -> R.string.tile_content_type_nautical_chart_black_island
            NAUTICAL_CHART_WHITE_ISLAND -> R.string.tile_content_type_nautical_chart_white_island
            NAUTICAL_CHART_TREASURE_ISLAND -> R.string.tile_content_type_nautical_chart_treasure_island
            BEER -> R.string.item_beer
            EPIC_BEER -> R.string.item_epic_beer
            BOW_WOOD -> R.string.item_wood_bow
            BOW_BONE -> R.string.item_bone_bow
            BOW_COPPER -> R.string.item_copper_bow
            BOW_TIN -> R.string.item_tin_bow
            BOW_IRON -> R.string.item_iron_bow
            BOW_BRONZE -> R.string.item_bronze_bow
            BOW_SILVER -> R.string.item_silver_bow
            BOW_GOLD -> R.string.item_gold_bow
            BOW_DIAMOND -> R.string.item_diamond_bow
            BOW_OBSIDIAN -> R.string.item_obsidian_bow
            ARROW -> R.string.material_type_arrow
            BOLT -> R.string.material_type_bolt
            CROSSBOW_WOOD -> R.string.item_wood_crossbow
            CROSSBOW_BONE -> R.string.item_bone_crossbow
            CROSSBOW_COPPER -> R.string.item_copper_crossbow
            CROSSBOW_TIN -> R.string.item_tin_crossbow
            CROSSBOW_IRON -> R.string.item_iron_crossbow
            CROSSBOW_BRONZE -> R.string.item_bronze_crossbow
            CROSSBOW_SILVER -> R.string.item_silver_crossbow
            CROSSBOW_GOLD -> R.string.item_gold_crossbow
            CROSSBOW_DIAMOND -> R.string.item_diamond_crossbow
            CROSSBOW_OBSIDIAN -> R.string.item_obsidian_crossbow
            SLINGSHOT_WOOD -> R.string.item_wood_slingshot
            SLINGSHOT_BONE -> R.string.item_bone_slingshot
            SLINGSHOT_COPPER -> R.string.item_copper_slingshot
            SLINGSHOT_TIN -> R.string.item_tin_slingshot
            SLINGSHOT_IRON -> R.string.item_iron_slingshot
            SLINGSHOT_BRONZE -> R.string.item_bronze_slingshot
            SLINGSHOT_SILVER -> R.string.item_silver_slingshot
            SLINGSHOT_GOLD -> R.string.item_gold_slingshot
            SLINGSHOT_DIAMOND -> R.string.item_diamond_slingshot
            SLINGSHOT_OBSIDIAN -> R.string.item_obsidian_slingshot
            WHETSTONE -> R.string.tile_content_type_whetstone
        }
    }
}
