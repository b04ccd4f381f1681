/*
 * Holds the full catalogue of craftable recipes as enum constants. On demand it turns any constant
 * into a display name or into a concrete Recipe. For a name, nameResIdFor maps the constant to an
 * Android string resource id, and nameFor resolves that id against a Context. For crafting,
 * recipeFrom builds a Recipe: a list of RecipeItem ingredients, each named by MaterialType or by
 * TileContentType with an amount, plus a newly built result model and the constant it came from.
 * The two lookups share no state and neither calls the other, so callers may use either one alone
 * and in any order. Many recipes consume what other recipes produce, such as bars, sticks, string,
 * gunpowder, bombs, Yin and Yang, so crafting costs chain across branches.
 */
package com.wellerex.randomadventureroguelike2.game.craft.domain.recipes

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.domain.RecipeItem
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PurifyingSeedModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WoodenSignModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BeerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BeerType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FirecampModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.FoodType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PetCollar
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.TeleportStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.SpecialArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ExperiencePotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.HealPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ManaPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.WhetstoneModel
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * Crafting recipes, one constant per craftable result. Declaration order fixes each constant's
 * ordinal and the order of entries/values(): SWORD_WOOD is 0,
 * DAGGER_WOOD is 10 and WHETSTONE is 260, for 261 constants. Inserting, removing or reordering a
 * constant shifts every ordinal after it, and renaming one changes what valueOf accepts.
 *
 * Each constant names one craftable recipe, and recipeFrom turns it into a Recipe of ingredients
 * and a result. recipeFrom is a `when` expression over this enum, so every constant added here
 * needs a branch there or the file does not compile.
 */
enum class RecipeEnum {
    /**
     * The sword, dagger, spear, mace, axe, staff and shield groups list the same ten materials in
     * the same order: WOOD, BONE, COPPER, TIN, IRON, BRONZE, SILVER, GOLD, DIAMOND, OBSIDIAN. A
     * material therefore sits at the same offset in each of these groups. IRON is offset 4, so
     * SWORD_IRON is ordinal 4 and SPEAR_IRON is ordinal 24.
     */
    SWORD_WOOD,
    SWORD_BONE,
    SWORD_COPPER,
    SWORD_TIN,
    /**
     * SWORD_IRON is ordinal 4. Its recipe needs IronBar, which MATERIAL_IRON_BAR makes from
     * IronOre, so this one constant depends on a recipe declared far below it.
     */
    SWORD_IRON,
    SWORD_BRONZE,
    SWORD_SILVER,
    SWORD_GOLD,
    SWORD_DIAMOND,
    SWORD_OBSIDIAN,
    /**
     * Daggers fill ordinals 10 to 19. Their recipes match the sword recipes item for item, so
     * DAGGER_WOOD and SWORD_WOOD both cost 3 Wood and differ only in the WeaponType of the result.
     */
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
    /**
     * Spears fill ordinals 20 to 29. Other spear recipes are declared far from this group:
     * VOLCANIC_SPEAR is ordinal 199, ICY_SPEAR is 204 and SPEAR_UNICORN is 206. A range check on
     * 20..29 therefore does not cover every recipe whose result is WeaponType.Spear.
     */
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
    /**
     * Maces fill ordinals 30 to 39. MACE_WOOD costs 3 Wood, and each later mace costs 2 Wood plus
     * one material item whose amount is left at RecipeItem's default.
     */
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
    /**
     * Axes here fill ordinals 40 to 49 and produce WeaponModel results. TOOL_CHOPPING_AXE further
     * down is a separate recipe whose result is a ToolModel, so the weapon axe and the tool axe
     * never come from the same constant.
     */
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
    /**
     * Staves fill ordinals 50 to 59. STAFF_WOOD needs 4 Wood, one more than the other wooden
     * weapons. Metal staves cost 2 Wood and one bar, like swords, but write the bar amount out as
     * 1.
     */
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
     * Shields fill ordinals 60 to 69 and are the last ten-member group. Their results are
     * ShieldModel objects that also receive a name resource id, and that id must match the one
     * nameResIdFor returns for the same constant.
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
     * From here the armor slots HELMET, BODY, LEGS, FEET, HANDS, NECK and FINGER have eleven
     * constants each, with LEATHER inserted at offset 1 between WOOD and BONE. This shifts every
     * later material by one compared with the weapon groups: HELMET_BONE is ordinal 72, whereas
     * SHIELD_BONE is 61.
     */
    HELMET_WOOD,
    /**
     * HELMET_LEATHER is ordinal 71. LEATHER appears only in the armor groups; no weapon, shield or
     * ranged group has a leather constant.
     */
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
    /**
     * Body armor fills ordinals 81 to 91. Its results use ArmorType.BODY, and its names resolve to
     * the *_plate strings rather than to anything spelled body.
     */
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
    /**
     * Leg armor fills ordinals 92 to 102 and produces ArmorType.LEGS results named by the *_pants
     * strings.
     */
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
    /**
     * Foot armor fills ordinals 103 to 113, with ArmorType.FEET results and *_boots names.
     */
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
    /**
     * Hand armor fills ordinals 114 to 124, with ArmorType.HANDS results and *_gloves names.
     */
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
    /**
     * Neck pieces fill ordinals 125 to 135. ArmorType.NECK is also the slot of EMERALD_AMULET,
     * VOID_AMULET and YING_YANG_AMULET, which are declared outside this group.
     */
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
    /**
     * Finger pieces fill ordinals 136 to 146. CROCODILE_TEAR_RING and VOID_RING also produce
     * ArmorType.FINGER results but are declared much later.
     */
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
     * Tools fill ordinals 147 to 152. Every tool recipe starts with one Stick and one Wood, and
     * the Stick itself comes from Wood through MATERIAL_STICK, so each tool draws on Wood twice
     * before its Stone or String.
     */
    TOOL_MEAT_CLEAVER,
    TOOL_SKINNING_KNIFE,
    TOOL_FISHING_ROD,
    TOOL_CHOPPING_AXE,
    TOOL_PICKAXE,
    TOOL_NET,
    /**
     * Material recipes fill ordinals 153 to 162 and produce MaterialModel results that other
     * recipes consume. Stick feeds tools, crossbows, arrows, bolts, FIRECAMP and the food sticks;
     * String feeds ranged weapons, two tools and the collar; the bars feed metal gear. GUNPOWDER,
     * YIN, YANG, ARROW and BOLT also yield MaterialModel results without the MATERIAL_ prefix, so
     * the prefix alone does not identify material recipes.
     */
    MATERIAL_STICK,
    MATERIAL_LEATHER,
    MATERIAL_STRING,
    /**
     * MATERIAL_GLASS_BOTTLE is ordinal 156. Every potion and BEER consumes the bottle it makes.
     */
    MATERIAL_GLASS_BOTTLE,
    MATERIAL_COPPER_BAR,
    MATERIAL_TIN_BAR,
    MATERIAL_IRON_BAR,
    /**
     * MATERIAL_BRONZE_BAR is ordinal 160. It is the only bar recipe that takes two different ores.
     */
    MATERIAL_BRONZE_BAR,
    MATERIAL_SILVER_BAR,
    MATERIAL_GOLD_BAR,
    /**
     * Food recipes fill ordinals 163 to 174. Each branch builds a FoodModel whose hunger value
     * comes from FoodType.hungerAmount at call time, so a change to that lookup changes newly
     * crafted food without any edit here.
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
     * Potion recipes fill ordinals 175 to 184, and each one starts with a GlassBottle, which
     * MATERIAL_GLASS_BOTTLE makes from 2 Sand. The seven POTION_TEMP_ constants all produce
     * TemporaryPotionModel and differ only in TemporaryPotionType.
     */
    POTION_HEAL,
    POTION_MANA,
    /**
     * POTION_TEMP_ATTACK is ordinal 177. Its result uses TemporaryPotionType.Strength, so the word
     * Attack appears only in the constant and its name id.
     */
    POTION_TEMP_ATTACK,
    POTION_TEMP_DEFENSE,
    POTION_TEMP_SPEED,
    POTION_TEMP_INTELLIGENCE,
    POTION_TEMP_MULE,
    POTION_TEMP_BIG_STOMACH,
    POTION_TEMP_COWARD,
    /**
     * POTION_EXPERIENCE is ordinal 184 and the last potion. Its result is an
     * ExperiencePotionModel, not one of the temporary potions.
     */
    POTION_EXPERIENCE,
    /**
     * FIRECAMP is ordinal 185. Its result FirecampModel takes no arguments, so only the
     * ingredients differ from other recipes: 2 Stick and one Plant.
     */
    FIRECAMP,
    /**
     * GUNPOWDER is ordinal 186 and is an intermediate: BOMB consumes 2 of it per craft.
     */
    GUNPOWDER,
    /**
     * Bombs fill ordinals 187 to 190. BOMB is built from raw materials, while FIRE_BOMB, ICE_BOMB
     * and ELECTRIC_BOMB each consume an existing item of TileContentType.Bomb, so they sit one
     * crafting step above it.
     */
    BOMB,
    FIRE_BOMB,
    ICE_BOMB,
    ELECTRIC_BOMB,
    /**
     * Ordinals 191 to 195 are single utility recipes. Their results are built with no-argument
     * constructors, PetCollar(), TeleportStone(), IronBucketModel(), WoodenSignModel() and
     * PurifyingSeedModel(), so each crafted copy starts from that class's defaults.
     */
    PET_COLLAR,
    TELEPORT_STONE,
    /**
     * IRON_BUCKET is ordinal 193. The bucket it makes is the container that the BEER recipe asks
     * for filled with water.
     */
    IRON_BUCKET,
    /**
     * WOODEN_SIGN and PURIFYING_SEED produce models from the buildings package rather than the
     * items package, but they go through the same Recipe path as items.
     */
    WOODEN_SIGN,
    PURIFYING_SEED,
    /**
     * Volcanic weapons fill ordinals 196 to 200 in the order sword, axe, dagger, spear, mace. The
     * basic groups use the order sword, dagger, spear, mace, axe, so a weapon kind cannot be
     * derived from an offset here using the basic-group offsets.
     */
    VOLCANIC_SWORD,
    VOLCANIC_AXE,
    VOLCANIC_DAGGER,
    VOLCANIC_SPEAR,
    VOLCANIC_MACE,
    /**
     * Icy weapons fill ordinals 201 to 205 in the same sword, axe, dagger, spear, mace order as
     * the volcanic ones. Their recipes mirror the volcanic ones with IcyStone in place of
     * VolcanicStone.
     */
    ICY_SWORD,
    ICY_AXE,
    ICY_DAGGER,
    ICY_SPEAR,
    ICY_MACE,
    /**
     * SPEAR_UNICORN is ordinal 206 and sits apart from the other spears, even though its result is
     * an ordinary WeaponType.Spear WeaponModel.
     */
    SPEAR_UNICORN,
    /**
     * YING_YANG_AMULET is ordinal 207 and is declared before YIN (221) and YANG (222), the recipes
     * that make its two ingredients. Declaration order here says nothing about crafting order.
     */
    YING_YANG_AMULET,
    /**
     * Ordinals 208 to 213 are special armor pieces built from creature or gem drops. recipeFrom
     * gives each one an ArmorModel with a SpecialArmorType, which the ordinary tiers leave out.
     */
    CROCODILE_TEAR_RING,
    GOAT_WOOL_ROBE,
    SNAKE_SCALE_BOOTS,
    SPIDER_SILK_PANTS,
    OWL_FEATHER_GLOVES,
    EMERALD_AMULET,
    /**
     * Void armor fills ordinals 214 to 220, one piece per armor slot from HELMET to FINGER, all
     * made mainly of VoidDust.
     */
    VOID_HELMET,
    VOID_ARMOR,
    VOID_PANTS,
    VOID_BOOTS,
    VOID_GLOVES,
    VOID_AMULET,
    VOID_RING,
    /**
     * YIN and YANG are ordinals 221 and 222. Each turns 5 matching pieces into the material that
     * YING_YANG_AMULET consumes.
     */
    YIN,
    YANG,
    /**
     * Nautical charts fill ordinals 223 to 225. Each branch sets only the IslandType of a
     * NauticalChartModel; IslandType comes from the island engine package, not the game package.
     */
    NAUTICAL_CHART_BLACK_ISLAND,
    NAUTICAL_CHART_WHITE_ISLAND,
    NAUTICAL_CHART_TREASURE_ISLAND,
    /**
     * BEER (226) and EPIC_BEER (227) form a chain: EPIC_BEER consumes an item of
     * TileContentType.Beer rather than a material.
     */
    BEER,
    EPIC_BEER,
    /**
     * Bows fill ordinals 228 to 237 and use the same ten-material order as the melee groups, so
     * BOW_IRON is 232.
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
     * ARROW (238) and BOLT (239) have identical ingredient lists: one Stick, one Stone and one
     * OwlFeather. Only the constant and the result material, BowArrow or CrossBowBolt, tell the
     * two recipes apart.
     */
    ARROW,
    BOLT,
    /**
     * Crossbows fill ordinals 240 to 249. Each tier needs one unit of its material, one Stick and
     * one String.
     */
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
    /**
     * Slingshots fill ordinals 250 to 259. Their ingredient lists are the same as the bow of the
     * same material; only the RangedWeaponType of the result differs.
     */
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
     * WHETSTONE ends the list, so the semicolon after it closes the entries. Appending a constant
     * means moving the semicolon and adding a branch to nameResIdFor, whose when is exhaustive in
     * the same way as recipeFrom's.
     */
    WHETSTONE;

    /**
     * The lookup lives in the companion, so callers write RecipeEnum.nameResIdFor(x) instead of
     * calling a member on the constant.
     *
     * recipeFrom builds a new Recipe, new RecipeItem lists and a new result object on every call.
     * A result returned by one call is never the same instance as the one returned by another.
     */
    companion object {

        /**
         * Resolves the name in two steps: nameResIdFor picks the resource id, then
         * Context.getString looks it up in the context's current configuration, so the same
         * constant yields a different string for each app language. Nothing is cached, so every
         * call repeats the lookup, and the Context is used only for this call.
         */
        fun nameFor(context: Context, recipeEnum: RecipeEnum): String {
            // getString throws Resources.NotFoundException if the id has no string resource, so a
            // bad id fails here rather than returning an empty name.
            return context.getString(nameResIdFor(recipeEnum))


        }

        // Maps each recipe to the string resource id of its item name.
        fun nameResIdFor(recipeEnum: RecipeEnum): Int = when (recipeEnum) {
            // The branches follow declaration order. Weapon ids use the item_ prefix with the
            // material first, so SWORD_WOOD maps to item_wood_sword. This when has no else branch,
            // so a new constant without a branch here also stops compilation.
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
            // Daggers follow the same item_<material>_dagger pattern, so DAGGER_BRONZE becomes
            // item_bronze_dagger.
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
            // Spear ids follow item_<material>_spear. SPEAR_UNICORN is not in this block and has
            // its own id further down.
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
            // Mace ids follow item_<material>_mace.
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
            // Axe ids follow item_<material>_axe. The tool axe uses tool_chopping_axe, a different
            // id.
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
            // Staff ids follow item_<material>_staff.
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
            // Shield and armor ids switch to the text_ prefix, so the item_ pattern used for
            // weapons would miss them. recipeFrom also passes these SHIELD_ ids to ShieldModel as
            // nameResString; changing one side alone would make the recipe name and the shield's
            // own name disagree.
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
            // Helmets keep the slot name in the id: HELMET_LEATHER becomes text_leather_helmet.
            // LEATHER has an id in every armor slot even though no weapon group has one.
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
            // BODY constants resolve to *_plate ids, not *_body: BODY_IRON becomes
            // text_iron_plate.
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
            // LEGS constants resolve to *_pants ids, so LEGS_TIN becomes text_tin_pants.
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
            // FEET constants resolve to *_boots ids, so FEET_GOLD becomes text_gold_boots.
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
            // HANDS constants resolve to *_gloves ids.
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
            // NECK constants resolve to *_amulet ids, so NECK_GOLD becomes text_gold_amulet.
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
            // FINGER constants resolve to *_ring ids, so FINGER_SILVER becomes text_silver_ring.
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
            // Tool ids use neither item_ nor text_; they start with tool_.
            TOOL_MEAT_CLEAVER -> R.string.tool_meat_cleaver
            TOOL_SKINNING_KNIFE -> R.string.tool_skinning_knife
            TOOL_FISHING_ROD -> R.string.tool_fishing_rod
            TOOL_CHOPPING_AXE -> R.string.tool_chopping_axe
            TOOL_PICKAXE -> R.string.tool_pickaxe
            TOOL_NET -> R.string.tool_net
            // Material ids start with material_. The glass bottle is written without an underscore
            // inside the name, material_glassbottle, while MATERIAL_COPPER_BAR keeps one in
            // material_copper_bar.
            MATERIAL_STICK -> R.string.material_stick
            MATERIAL_LEATHER -> R.string.material_leather
            MATERIAL_STRING -> R.string.material_string
            MATERIAL_GLASS_BOTTLE -> R.string.material_glassbottle
            MATERIAL_COPPER_BAR -> R.string.material_copper_bar
            MATERIAL_TIN_BAR -> R.string.material_tin_bar
            MATERIAL_IRON_BAR -> R.string.material_iron_bar
            MATERIAL_BRONZE_BAR -> R.string.material_bronze_bar
            MATERIAL_SILVER_BAR -> R.string.material_silver_bar
            MATERIAL_GOLD_BAR -> R.string.material_gold_bar
            // Each food id is the constant name lower-cased, with FOOD_ becoming food_, so
            // FOOD_TRAIL_MIX becomes food_trail_mix.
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
            // Potion ids spell out temporary where the constant says TEMP: POTION_TEMP_BIG_STOMACH
            // maps to item_temporary_potion_big_stomach. POTION_HEAL maps to item_heal_potion,
            // with the word order reversed.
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
            // FIRECAMP maps to an id with no prefix at all.
            FIRECAMP -> R.string.firecamp
            // GUNPOWDER takes a material_ id, like its MaterialModel result, even though the
            // constant has no MATERIAL_ prefix.
            GUNPOWDER -> R.string.material_gunpowder
            // Bomb ids put the kind after bomb_, so BOMB maps to bomb_normal and FIRE_BOMB to
            // bomb_fire.
            BOMB -> R.string.bomb_normal
            FIRE_BOMB -> R.string.bomb_fire
            ICE_BOMB -> R.string.bomb_ice
            ELECTRIC_BOMB -> R.string.bomb_electric
            // These single-item recipes share the tile_content_type_ prefix, as do the nautical
            // charts, the whetstone and the yin-yang amulet below.
            PET_COLLAR -> R.string.tile_content_type_pet_collar
            TELEPORT_STONE -> R.string.tile_content_type_teleport_stone
            IRON_BUCKET -> R.string.tile_content_type_iron_bucket
            WOODEN_SIGN -> R.string.tile_content_type_wooden_sign
            PURIFYING_SEED -> R.string.tile_content_type_purifying_seed
            // Volcanic and icy weapons use item_<kind>_<weapon>, so VOLCANIC_MACE becomes
            // item_volcanic_mace.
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
            // SPEAR_UNICORN maps to item_unicorn_horn_spear, so the id names the horn while the
            // constant does not.
            SPEAR_UNICORN -> R.string.item_unicorn_horn_spear
            // The id spells yin while the constant spells YING, so a search for one spelling will
            // not find the other.
            YING_YANG_AMULET -> R.string.tile_content_type_yin_yang_amulet
            // CROCODILE_TEAR_RING and the special pieces after it go back to the item_ prefix.
            CROCODILE_TEAR_RING -> R.string.item_crocodile_tear_ring
            // The id is plural, item_goat_wool_robes, while the constant is singular.
            GOAT_WOOL_ROBE -> R.string.item_goat_wool_robes
            SNAKE_SCALE_BOOTS -> R.string.item_snake_scale_boots
            SPIDER_SILK_PANTS -> R.string.item_spider_silk_pants
            OWL_FEATHER_GLOVES -> R.string.item_owl_feather_gloves
            EMERALD_AMULET -> R.string.item_emerald_amulet
            // Every void piece uses item_void_<piece>, with armor and pants in the ids rather than
            // the slot names BODY and LEGS.
            VOID_HELMET -> R.string.item_void_helmet
            VOID_ARMOR -> R.string.item_void_armor
            VOID_PANTS -> R.string.item_void_pants
            VOID_BOOTS -> R.string.item_void_boots
            VOID_GLOVES -> R.string.item_void_gloves
            VOID_AMULET -> R.string.item_void_amulet
            VOID_RING -> R.string.item_void_ring
            // YIN and YANG take material_ ids, matching their MaterialModel results.
            YIN -> R.string.material_yin
            YANG -> R.string.material_yang
            // Chart ids join tile_content_type_nautical_chart_ to the island name used in the
            // constant.
            NAUTICAL_CHART_BLACK_ISLAND -> R.string.tile_content_type_nautical_chart_black_island
            NAUTICAL_CHART_WHITE_ISLAND -> R.string.tile_content_type_nautical_chart_white_island
            NAUTICAL_CHART_TREASURE_ISLAND -> R.string.tile_content_type_nautical_chart_treasure_island
            // BEER and EPIC_BEER use item_ ids.
            BEER -> R.string.item_beer
            EPIC_BEER -> R.string.item_epic_beer
            // Ranged weapon ids return to the item_<material>_<weapon> pattern of the melee
            // groups.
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
            // ARROW and BOLT use a third material prefix, material_type_, unlike the material_ ids
            // above.
            ARROW -> R.string.material_type_arrow
            BOLT -> R.string.material_type_bolt
            // Crossbow ids follow item_<material>_crossbow.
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
            // Slingshot ids follow item_<material>_slingshot.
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
            // WHETSTONE's tile_content_type_whetstone is the last branch. Because the when lists
            // every constant, there is no fallback id.
            WHETSTONE -> R.string.tile_content_type_whetstone
        }

        // Maps each recipe to its required items and the item it produces.
        fun recipeFrom(recipeEnum: RecipeEnum): Recipe = when (recipeEnum) {

            // Branches here are not in declaration order. That is harmless, because a when over an
            // enum matches by constant rather than by position. Each constant needs exactly one
            // branch; a second branch for the same constant would never be reached. GOAT_WOOL_ROBE
            // takes 3 GoatWool and 1 Leather, and that Leather comes from Skin through
            // MATERIAL_LEATHER.
            RecipeEnum.GOAT_WOOL_ROBE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoatWool,
                        amount = 3
                    ),
                    RecipeItem(
                        materialType = MaterialType.Leather,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.GoatWool,
                    armorType = ArmorType.BODY,
                    specialType = SpecialArmorType.GoatWoolRobe
                ),
                recipeEnum = RecipeEnum.GOAT_WOOL_ROBE
            )

            // SNAKE_SCALE_BOOTS has a single ingredient, 4 SnakeScale. The trailing comma after
            // the RecipeItem is legal Kotlin and does not add an entry.
            RecipeEnum.SNAKE_SCALE_BOOTS -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SnakeScale,
                        amount = 4
                    ),
                ),
                result = ArmorModel(
                    material = MaterialType.SnakeScale,
                    armorType = ArmorType.FEET,
                    specialType = SpecialArmorType.SnakeScaleBoots
                ),
                recipeEnum = RecipeEnum.SNAKE_SCALE_BOOTS
            )

            // SPIDER_SILK_PANTS mirrors the boots with 4 SpiderSilk and produces ArmorType.LEGS.
            // The result's material is the silk itself, so the piece is marked both by material
            // and by specialType.
            RecipeEnum.SPIDER_SILK_PANTS -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SpiderSilk,
                        amount = 4
                    ),
                ),
                result = ArmorModel(
                    material = MaterialType.SpiderSilk,
                    armorType = ArmorType.LEGS,
                    specialType = SpecialArmorType.SpiderSilkPants
                ),
                recipeEnum = RecipeEnum.SPIDER_SILK_PANTS
            )

            // OWL_FEATHER_GLOVES takes 2 OwlFeather, the same drop that ARROW and BOLT consume one
            // at a time, so feathers spent here are not available for ammunition.
            RecipeEnum.OWL_FEATHER_GLOVES -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.OwlFeather,
                        amount = 2
                    ),
                ),
                result = ArmorModel(
                    material = MaterialType.OwlFeather,
                    armorType = ArmorType.HANDS,
                    specialType = SpecialArmorType.OwlFeatherGloves
                ),
                recipeEnum = RecipeEnum.OWL_FEATHER_GLOVES
            )

            // EMERALD_AMULET costs 2 Emerald plus one GoldBar and one SilverBar, each bar made
            // from its ore by the matching MATERIAL_ bar recipe. Only Emerald is recorded as the
            // result's material; the bars are consumed but not stored on the ArmorModel.
            RecipeEnum.EMERALD_AMULET -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Emerald,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.Emerald,
                    armorType = ArmorType.NECK,
                    specialType = SpecialArmorType.EmeraldAmulet
                ),
                recipeEnum = RecipeEnum.EMERALD_AMULET
            )

            // CROCODILE_TEAR_RING uses the same two bars as EMERALD_AMULET, listed silver first,
            // with 2 CrocodileTear in place of the emeralds, and puts the result in the FINGER
            // slot.
            RecipeEnum.CROCODILE_TEAR_RING -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CrocodileTear,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.CrocodileTear,
                    armorType = ArmorType.FINGER,
                    specialType = SpecialArmorType.CrocodileTearRing
                ),
                recipeEnum = RecipeEnum.CROCODILE_TEAR_RING
            )

            // Both ingredients leave amount to RecipeItem's default. Yin and Yang come from the
            // YIN and YANG recipes, which take 5 YinPiece and 5 YangPiece per craft, so the raw
            // cost of the amulet is counted in pieces. The result records only Yin as its
            // material.
            RecipeEnum.YING_YANG_AMULET -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Yin
                    ),
                    RecipeItem(
                        materialType = MaterialType.Yang
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.Yin,
                    armorType = ArmorType.NECK,
                    specialType = SpecialArmorType.YinYang
                ),
                recipeEnum = RecipeEnum.YING_YANG_AMULET
            )

            // SPEAR_UNICORN takes 2 Wood and 1 UnicornHorn, the same shape as a metal spear with
            // the horn in place of a bar. Its result is WeaponType.Spear with material
            // UnicornHorn, so only the material separates it from the SPEAR_ tiers.
            RecipeEnum.SPEAR_UNICORN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.UnicornHorn,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.UnicornHorn
                ),
                recipeEnum = RecipeEnum.SPEAR_UNICORN
            )

            // EPIC_BEER upgrades an existing beer. The first ingredient is matched by
            // TileContentType.Beer with no material, and 1 IcyStone is added, so making one from
            // nothing runs through BEER first.
            RecipeEnum.EPIC_BEER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        tileContentType = TileContentType.Beer,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.IcyStone,
                        amount = 1
                    )
                ),
                result = BeerModel(
                    beerType = BeerType.Epic
                ),
                recipeEnum = RecipeEnum.EPIC_BEER
            )

            // BEER needs 2 Plant, 1 GlassBottle and an IronBucket. The bucket ingredient also
            // names IronBucketContent.Water, in addition to its tile content type. IRON_BUCKET
            // builds IronBucketModel() with no content argument, so a freshly crafted bucket holds
            // whatever that model's default content is.
            RecipeEnum.BEER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Plant,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.GlassBottle,
                        amount = 1
                    ),
                    RecipeItem(
                        tileContentType = TileContentType.IronBucket,
                        amount = 1,
                        ironBucketContent = IronBucketContent.Water
                    )
                ),
                result = BeerModel(
                    beerType = BeerType.Normal
                ),
                recipeEnum = RecipeEnum.BEER
            )

            // VOID_RING is the only void piece with four different ingredients, one each of
            // VoidDust, GoldBar, Diamond and Emerald, and the only one without Obsidian.
            RecipeEnum.VOID_RING -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.VoidDust,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Emerald,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.VoidDust,
                    armorType = ArmorType.FINGER,
                    specialType = SpecialArmorType.VoidRing
                ),
                recipeEnum = RecipeEnum.VOID_RING
            )

            // VOID_AMULET takes 2 VoidDust, 1 Obsidian and 1 Diamond. Across the seven void
            // pieces, VoidDust runs 4, 5, 5, 4, 3, 2 and 1 from helmet to ring, 24 in all for a
            // full set.
            RecipeEnum.VOID_AMULET -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.VoidDust,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.VoidDust,
                    armorType = ArmorType.NECK,
                    specialType = SpecialArmorType.VoidAmulet
                ),
                recipeEnum = RecipeEnum.VOID_AMULET
            )

            // VOID_GLOVES takes 3 VoidDust and 1 Obsidian, with the result in the HANDS slot.
            RecipeEnum.VOID_GLOVES -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.VoidDust,
                        amount = 3
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.VoidDust,
                    armorType = ArmorType.HANDS,
                    specialType = SpecialArmorType.VoidGloves
                ),
                recipeEnum = RecipeEnum.VOID_GLOVES
            )

            // VOID_BOOTS costs 4 VoidDust and 1 Obsidian, one more dust than the gloves.
            RecipeEnum.VOID_BOOTS -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.VoidDust,
                        amount = 4
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.VoidDust,
                    armorType = ArmorType.FEET,
                    specialType = SpecialArmorType.VoidBoots
                ),
                recipeEnum = RecipeEnum.VOID_BOOTS
            )

            // VOID_PANTS costs 5 VoidDust and 1 Obsidian, the same dust as the body armor but half
            // its Obsidian.
            RecipeEnum.VOID_PANTS -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.VoidDust,
                        amount = 5
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.VoidDust,
                    armorType = ArmorType.LEGS,
                    specialType = SpecialArmorType.VoidPants
                ),
                recipeEnum = RecipeEnum.VOID_PANTS
            )

            // VOID_ARMOR matches the pants at 5 VoidDust but takes 2 Obsidian, the most Obsidian
            // of any void piece.
            RecipeEnum.VOID_ARMOR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.VoidDust,
                        amount = 5
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.VoidDust,
                    armorType = ArmorType.BODY,
                    specialType = SpecialArmorType.VoidArmor
                ),
                recipeEnum = RecipeEnum.VOID_ARMOR
            )

            // VOID_HELMET gives VoidDust an explicit 4 but leaves the Obsidian amount to
            // RecipeItem's default. It is the only void recipe written that way.
            RecipeEnum.VOID_HELMET -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.VoidDust,
                        amount = 4
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian
                    )
                ),
                result = ArmorModel(
                    material = MaterialType.VoidDust,
                    armorType = ArmorType.HEAD,
                    specialType = SpecialArmorType.VoidHelmet
                ),
                recipeEnum = RecipeEnum.VOID_HELMET
            )

            // Each of the five volcanic weapons uses exactly this list: 1 IronBar, 1 GoldBar and 2
            // VolcanicStone. Only the WeaponType in the result changes, and the result records
            // VolcanicStone as its material, not the bars. Crafting all five costs 5 IronBar, 5
            // GoldBar and 10 VolcanicStone.
            RecipeEnum.VOLCANIC_AXE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.VolcanicStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.VolcanicStone
                ),
                recipeEnum = RecipeEnum.VOLCANIC_AXE
            )

            // VOLCANIC_SWORD has the same three ingredients as VOLCANIC_AXE, with
            // WeaponType.Sword. GUNPOWDER also spends VolcanicStone, one per craft, so bombs and
            // volcanic weapons draw on the same stock.
            RecipeEnum.VOLCANIC_SWORD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.VolcanicStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.VolcanicStone
                ),
                recipeEnum = RecipeEnum.VOLCANIC_SWORD
            )

            // VOLCANIC_DAGGER differs from the other volcanic recipes only in WeaponType.Dagger,
            // so a change to volcanic costs has to be repeated in all five branches.
            RecipeEnum.VOLCANIC_DAGGER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.VolcanicStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.VolcanicStone
                ),
                recipeEnum = RecipeEnum.VOLCANIC_DAGGER
            )

            // VOLCANIC_MACE has the same ingredients as its four siblings, with WeaponType.Mace.
            RecipeEnum.VOLCANIC_MACE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.VolcanicStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.VolcanicStone
                ),
                recipeEnum = RecipeEnum.VOLCANIC_MACE
            )

            // VOLCANIC_SPEAR produces WeaponType.Spear with VolcanicStone material. With ICY_SPEAR
            // and SPEAR_UNICORN, it is one of three Spear results outside the SPEAR_ group.
            RecipeEnum.VOLCANIC_SPEAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.VolcanicStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.VolcanicStone
                ),
                recipeEnum = RecipeEnum.VOLCANIC_SPEAR
            )

            // Icy weapons repeat the volcanic recipe with IcyStone: 1 IronBar, 1 GoldBar and 2
            // IcyStone each, with IcyStone as the result's material. EPIC_BEER also consumes
            // IcyStone, one per craft.
            RecipeEnum.ICY_AXE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.IcyStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.IcyStone
                ),
                recipeEnum = RecipeEnum.ICY_AXE
            )

            // All five icy weapons together cost 5 IronBar, 5 GoldBar and 10 IcyStone, the same
            // totals as the volcanic set.
            RecipeEnum.ICY_SWORD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.IcyStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.IcyStone
                ),
                recipeEnum = RecipeEnum.ICY_SWORD
            )

            // ICY_DAGGER has the shared icy list with WeaponType.Dagger.
            RecipeEnum.ICY_DAGGER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.IcyStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.IcyStone
                ),
                recipeEnum = RecipeEnum.ICY_DAGGER
            )

            // ICY_MACE has the shared icy list with WeaponType.Mace.
            RecipeEnum.ICY_MACE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.IcyStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.IcyStone
                ),
                recipeEnum = RecipeEnum.ICY_MACE
            )

            // ICY_SPEAR has the shared icy list with WeaponType.Spear, and IcyStone is the
            // material that marks it apart from SPEAR_ tiers.
            RecipeEnum.ICY_SPEAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.IcyStone,
                        amount = 2
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.IcyStone
                ),
                recipeEnum = RecipeEnum.ICY_SPEAR
            )

            // The treasure chart takes 10 OldPaperPiece, the largest single amount in any recipe
            // here, plus one IslandSoul matched by TileContentType rather than by MaterialType.
            RecipeEnum.NAUTICAL_CHART_TREASURE_ISLAND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.OldPaperPiece,
                        amount = 10
                    ),
                    RecipeItem(
                        tileContentType = TileContentType.IslandSoul,
                        amount = 1
                    )
                ),
                result = NauticalChartModel(
                    islandType = IslandType.TREASURE_ISLAND
                ),
                recipeEnum = RecipeEnum.NAUTICAL_CHART_TREASURE_ISLAND
            )

            // The black island chart needs 5 IslandSoul and nothing else. Its result differs from
            // the white chart only in IslandType.BLACK_ISLAND.
            RecipeEnum.NAUTICAL_CHART_BLACK_ISLAND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        tileContentType = TileContentType.IslandSoul,
                        amount = 5
                    )
                ),
                result = NauticalChartModel(
                    islandType = IslandType.BLACK_ISLAND
                ),
                recipeEnum = RecipeEnum.NAUTICAL_CHART_BLACK_ISLAND
            )

            // The white chart costs the same as the black chart, 5 IslandSoul, so charting both
            // islands takes 10. IslandSoul is also spent by the treasure chart and PURIFYING_SEED.
            RecipeEnum.NAUTICAL_CHART_WHITE_ISLAND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        tileContentType = TileContentType.IslandSoul,
                        amount = 5
                    )
                ),
                result = NauticalChartModel(
                    islandType = IslandType.WHITE_ISLAND
                ),
                recipeEnum = RecipeEnum.NAUTICAL_CHART_WHITE_ISLAND
            )

            // YIN turns 5 YinPiece into the Yin material, which YING_YANG_AMULET consumes.
            RecipeEnum.YIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.YinPiece,
                        amount = 5
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.Yin
                ),
                recipeEnum = RecipeEnum.YIN
            )

            // YANG mirrors YIN with 5 YangPiece.
            RecipeEnum.YANG -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.YangPiece,
                        amount = 5
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.Yang
                ),
                recipeEnum = RecipeEnum.YANG
            )

            // POTION_HEAL takes a GlassBottle at the default amount, 2 Mushroom and 2 Plant; the
            // bottle itself costs 2 Sand in MATERIAL_GLASS_BOTTLE. HealPotionModel() is built with
            // no arguments, so whatever values it carries come from that class, not from this
            // recipe.
            RecipeEnum.POTION_HEAL -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Mushroom,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant,
                        amount = 2
                    )
                ),
                result = HealPotionModel(),
                recipeEnum = RecipeEnum.POTION_HEAL
            )

            // POTION_MANA shares the bottle and 2 Mushroom with POTION_HEAL and replaces the 2
            // Plant with one Fish.
            RecipeEnum.POTION_MANA -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Mushroom,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Fish
                    )
                ),
                result = ManaPotionModel(),
                recipeEnum = RecipeEnum.POTION_MANA
            )

            // POTION_TEMP_ATTACK produces TemporaryPotionType.Strength; the constant and the
            // potion type use different words, and this branch is where one is mapped to the
            // other. Ingredients: bottle, 2 Cactus and one Claw. The trailing comma after
            // potionType changes nothing.
            RecipeEnum.POTION_TEMP_ATTACK -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Cactus,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Claw
                    )
                ),
                result = TemporaryPotionModel(
                    potionType = TemporaryPotionType.Strength,
                ),
                recipeEnum = RecipeEnum.POTION_TEMP_ATTACK
            )

            // POTION_TEMP_DEFENSE takes a bottle, 2 Stone and one Scale, and produces
            // TemporaryPotionType.Defense.
            RecipeEnum.POTION_TEMP_DEFENSE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stone,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Scale
                    )
                ),
                result = TemporaryPotionModel(
                    potionType = TemporaryPotionType.Defense
                ),
                recipeEnum = RecipeEnum.POTION_TEMP_DEFENSE
            )

            // POTION_TEMP_SPEED takes a bottle, 2 Liana and one Dust. Liana also goes into
            // MATERIAL_STRING and POTION_TEMP_MULE.
            RecipeEnum.POTION_TEMP_SPEED -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Liana,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Dust
                    )
                ),
                result = TemporaryPotionModel(
                    potionType = TemporaryPotionType.Speed
                ),
                recipeEnum = RecipeEnum.POTION_TEMP_SPEED
            )

            // POTION_TEMP_INTELLIGENCE takes a bottle, 2 Fish and one Eye. Eye is also the base of
            // FOOD_EYE_SOUP.
            RecipeEnum.POTION_TEMP_INTELLIGENCE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Fish,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Eye
                    )
                ),
                result = TemporaryPotionModel(
                    potionType = TemporaryPotionType.Intelligence
                ),
                recipeEnum = RecipeEnum.POTION_TEMP_INTELLIGENCE
            )

            // POTION_TEMP_MULE takes four ingredients, a bottle, Stone, Liana and Bone, all at the
            // default amount, and yields TemporaryPotionType.Mule.
            RecipeEnum.POTION_TEMP_MULE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stone
                    ),
                    RecipeItem(
                        materialType = MaterialType.Liana
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bone
                    )
                ),
                result = TemporaryPotionModel(
                    potionType = TemporaryPotionType.Mule
                ),
                recipeEnum = RecipeEnum.POTION_TEMP_MULE
            )

            // POTION_TEMP_BIG_STOMACH takes a bottle, one Teeth and 2 Blood. Blood is also spent
            // by FOOD_EYE_SOUP, TELEPORT_STONE and PURIFYING_SEED.
            RecipeEnum.POTION_TEMP_BIG_STOMACH -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Teeth
                    ),
                    RecipeItem(
                        materialType = MaterialType.Blood,
                        amount = 2
                    )
                ),
                result = TemporaryPotionModel(
                    potionType = TemporaryPotionType.BigStomach
                ),
                recipeEnum = RecipeEnum.POTION_TEMP_BIG_STOMACH
            )

            // POTION_TEMP_COWARD takes a bottle, 2 Bug and one Plant, and yields
            // TemporaryPotionType.Coward.
            RecipeEnum.POTION_TEMP_COWARD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bug,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant
                    )
                ),
                result = TemporaryPotionModel(
                    potionType = TemporaryPotionType.Coward
                ),
                recipeEnum = RecipeEnum.POTION_TEMP_COWARD
            )

            // POTION_EXPERIENCE and POTION_TEMP_MULE are the only potions with four ingredients.
            // This result is an ExperiencePotionModel rather than a TemporaryPotionModel. The
            // trailing comma after the Bug item changes nothing.
            RecipeEnum.POTION_EXPERIENCE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GlassBottle
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bug,
                    ),
                    RecipeItem(
                        materialType = MaterialType.Skull
                    ),
                    RecipeItem(
                        materialType = MaterialType.Fish
                    )
                ),
                result = ExperiencePotionModel(),
                recipeEnum = RecipeEnum.POTION_EXPERIENCE
            )

            // BOLT and ARROW have identical ingredient lists, so the items a player holds cannot
            // show which of the two is meant. The constant passed as recipeEnum, together with the
            // result material, keeps CrossBowBolt and BowArrow apart.
            RecipeEnum.BOLT -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stone,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.OwlFeather,
                        amount = 1
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.CrossBowBolt
                ),
                recipeEnum = RecipeEnum.BOLT
            )

            // ARROW yields MaterialType.BowArrow. Each arrow or bolt spends one Stick, which comes
            // from Wood through MATERIAL_STICK, plus one OwlFeather shared with
            // OWL_FEATHER_GLOVES.
            RecipeEnum.ARROW -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stone,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.OwlFeather,
                        amount = 1
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.BowArrow
                ),
                recipeEnum = RecipeEnum.ARROW
            )

            // FIRECAMP takes 2 Stick and one Plant. The sticks trace back to Wood through
            // MATERIAL_STICK.
            RecipeEnum.FIRECAMP -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant
                    )
                ),
                result = FirecampModel(),
                recipeEnum = RecipeEnum.FIRECAMP
            )

            // GUNPOWDER takes 2 Sand and 1 VolcanicStone per craft. MATERIAL_GLASS_BOTTLE also
            // consumes Sand, so potions and bombs compete for it.
            RecipeEnum.GUNPOWDER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Sand,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.VolcanicStone,
                        amount = 1
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.Gunpowder
                ),
                recipeEnum = RecipeEnum.GUNPOWDER
            )

            // BOMB takes 2 Gunpowder and a SilverBar at the default amount. Its result,
            // BombType.BOMB, is the base that the three elemental bombs consume.
            RecipeEnum.BOMB -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Gunpowder,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar
                    )
                ),
                result = BombModel(
                    bombType = BombType.BOMB
                ),
                recipeEnum = RecipeEnum.BOMB
            )

            // ICE_BOMB sets materialType to null explicitly and names TileContentType.Bomb, so the
            // first ingredient is a whole bomb item, not a material; its amount is RecipeItem's
            // default. The SilverBar added here is the same metal the base bomb already used.
            RecipeEnum.ICE_BOMB -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = null,
                        tileContentType = TileContentType.Bomb
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar
                    )
                ),
                result = BombModel(
                    bombType = BombType.ICE_BOMB
                ),
                recipeEnum = RecipeEnum.ICE_BOMB
            )

            // FIRE_BOMB consumes an existing bomb plus 1 Ash, and Ash appears in no other recipe
            // here.
            RecipeEnum.FIRE_BOMB -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = null,
                        tileContentType = TileContentType.Bomb
                    ),
                    RecipeItem(
                        materialType = MaterialType.Ash,
                        amount = 1
                    )
                ),
                result = BombModel(
                    bombType = BombType.FIRE_BOMB
                ),
                recipeEnum = RecipeEnum.FIRE_BOMB
            )

            // ELECTRIC_BOMB consumes an existing bomb plus a GoldBar at the default amount, so it
            // adds gold on top of the silver already in the base bomb.
            RecipeEnum.ELECTRIC_BOMB -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = null,
                        tileContentType = TileContentType.Bomb
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar
                    )
                ),
                result = BombModel(
                    bombType = BombType.ELECTRIC_BOMB
                ),
                recipeEnum = RecipeEnum.ELECTRIC_BOMB
            )

            // PET_COLLAR takes 1 String and 2 Fang. String comes from one Liana and one Plant in
            // MATERIAL_STRING.
            RecipeEnum.PET_COLLAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Fang,
                        amount = 2
                    )
                ),
                result = PetCollar(),
                recipeEnum = RecipeEnum.PET_COLLAR
            )

            // TELEPORT_STONE takes one Stone, one Blood and one Bug, all at the default amount.
            // TeleportStone() takes no arguments, so nothing on the result depends on the recipe.
            RecipeEnum.TELEPORT_STONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stone
                    ),
                    RecipeItem(
                        materialType = MaterialType.Blood
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bug
                    )
                ),
                result = TeleportStone(),
                recipeEnum = RecipeEnum.TELEPORT_STONE
            )

            // IRON_BUCKET takes 2 IronBar, each made from IronOre by MATERIAL_IRON_BAR. BEER later
            // asks for this bucket holding water.
            RecipeEnum.IRON_BUCKET -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 2
                    )
                ),
                result = IronBucketModel(),
                recipeEnum = RecipeEnum.IRON_BUCKET
            )

            // WOODEN_SIGN takes 3 Wood and a Claw. Claw is also the extra ingredient of
            // POTION_TEMP_ATTACK.
            RecipeEnum.WOODEN_SIGN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    ),
                    RecipeItem(
                        materialType = MaterialType.Claw
                    )
                ),
                result = WoodenSignModel(),
                recipeEnum = RecipeEnum.WOODEN_SIGN
            )

            // PURIFYING_SEED takes one IslandSoul at the default amount, matched by
            // TileContentType, plus 1 Plant and 1 Blood. It competes with the nautical charts for
            // IslandSoul.
            RecipeEnum.PURIFYING_SEED -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        tileContentType = TileContentType.IslandSoul
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Blood,
                        amount = 1
                    )
                ),
                result = PurifyingSeedModel(),
                recipeEnum = RecipeEnum.PURIFYING_SEED
            )

            // MATERIAL_STICK takes one Wood per craft. Stick is consumed by every tool, crossbow,
            // arrow and bolt, by FIRECAMP and by the three food sticks, so the cost of Wood
            // spreads through all those chains.
            RecipeEnum.MATERIAL_STICK -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 1
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.Stick
                ),
                recipeEnum = RecipeEnum.MATERIAL_STICK
            )

            // MATERIAL_STRING takes one Liana and one Plant. String goes into every bow, crossbow
            // and slingshot, into TOOL_FISHING_ROD and TOOL_NET, and into PET_COLLAR.
            RecipeEnum.MATERIAL_STRING -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Liana
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.String
                ),
                recipeEnum = RecipeEnum.MATERIAL_STRING
            )

            // MATERIAL_LEATHER takes 2 Skin per craft. Leather armor and GOAT_WOOL_ROBE consume
            // the Leather it makes.
            RecipeEnum.MATERIAL_LEATHER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Skin,
                        amount = 2
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.Leather
                ),
                recipeEnum = RecipeEnum.MATERIAL_LEATHER
            )

            // MATERIAL_GLASS_BOTTLE takes 2 Sand per craft. Every potion and BEER needs a bottle.
            RecipeEnum.MATERIAL_GLASS_BOTTLE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Sand,
                        amount = 2
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.GlassBottle
                ),
                recipeEnum = RecipeEnum.MATERIAL_GLASS_BOTTLE
            )

            // Each bar recipe takes one ore at the default amount and yields the matching bar.
            // Putting recipeEnum on the same line as the closing parenthesis is only formatting.
            RecipeEnum.MATERIAL_COPPER_BAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperOre,
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.CopperBar
                ), recipeEnum = RecipeEnum.MATERIAL_COPPER_BAR
            )

            // MATERIAL_TIN_BAR takes one TinOre. WHETSTONE consumes TinOre directly, so tin ore
            // feeds both tin bars and whetstones.
            RecipeEnum.MATERIAL_TIN_BAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinOre,
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.TinBar
                ), recipeEnum = RecipeEnum.MATERIAL_TIN_BAR
            )

            // MATERIAL_IRON_BAR takes one IronOre. IronBar goes into iron gear, IRON_BUCKET and
            // every volcanic and icy weapon.
            RecipeEnum.MATERIAL_IRON_BAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronOre,
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.IronBar
                ), recipeEnum = RecipeEnum.MATERIAL_IRON_BAR
            )

            // MATERIAL_BRONZE_BAR is the only bar made from two ores, one CopperOre and one
            // TinOre, so the bronze tier draws on both the copper and tin supplies.
            RecipeEnum.MATERIAL_BRONZE_BAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperOre,
                    ),
                    RecipeItem(
                        materialType = MaterialType.TinOre,
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.BronzeBar
                ), recipeEnum = RecipeEnum.MATERIAL_BRONZE_BAR
            )

            // MATERIAL_SILVER_BAR takes one SilverOre. Silver bars also go into BOMB, ICE_BOMB,
            // EMERALD_AMULET and CROCODILE_TEAR_RING, and WHETSTONE takes SilverOre itself.
            RecipeEnum.MATERIAL_SILVER_BAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverOre,
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.SilverBar
                ), recipeEnum = RecipeEnum.MATERIAL_SILVER_BAR
            )

            // MATERIAL_GOLD_BAR takes one GoldOre. Gold bars also feed the volcanic and icy
            // weapons, ELECTRIC_BOMB, EMERALD_AMULET, CROCODILE_TEAR_RING and VOID_RING.
            RecipeEnum.MATERIAL_GOLD_BAR -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldOre,
                    )
                ),
                result = MaterialModel(
                    materialType = MaterialType.GoldBar
                ), recipeEnum = RecipeEnum.MATERIAL_GOLD_BAR
            )

            // FOOD_GREEN_SALAD takes 2 Plant. foodType and the argument to FoodType.hungerAmount
            // must name the same FoodType; if they differ, the food carries another dish's hunger
            // value.
            RecipeEnum.FOOD_GREEN_SALAD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Plant,
                        amount = 2
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.GreenSalad,
                    hungerAmount = FoodType.hungerAmount(FoodType.GreenSalad)
                ),
                recipeEnum = RecipeEnum.FOOD_GREEN_SALAD
            )

            // FOOD_EYE_SOUP takes one Eye and one Blood, both at the default amount.
            RecipeEnum.FOOD_EYE_SOUP -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Eye
                    ),
                    RecipeItem(
                        materialType = MaterialType.Blood
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.EyeSoup,
                    hungerAmount = FoodType.hungerAmount(FoodType.EyeSoup)
                ),
                recipeEnum = RecipeEnum.FOOD_EYE_SOUP
            )

            // FOOD_MUSHROOM_STEW takes 2 Mushroom, the same quantity that POTION_HEAL and
            // POTION_MANA use.
            RecipeEnum.FOOD_MUSHROOM_STEW -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Mushroom,
                        amount = 2
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.MushroomStew,
                    hungerAmount = FoodType.hungerAmount(FoodType.MushroomStew)
                ),
                recipeEnum = RecipeEnum.FOOD_MUSHROOM_STEW
            )

            // FOOD_CACTUS_SALAD takes one Cactus and one Plant.
            RecipeEnum.FOOD_CACTUS_SALAD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Cactus
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.CactusSalad,
                    hungerAmount = FoodType.hungerAmount(FoodType.CactusSalad)
                ),
                recipeEnum = RecipeEnum.FOOD_CACTUS_SALAD
            )

            // FOOD_COCONUT_SODA takes 2 Coconut; FOOD_TRAIL_MIX also uses Coconut.
            RecipeEnum.FOOD_COCONUT_SODA -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Coconut,
                        amount = 2
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.CoconutSoda,
                    hungerAmount = FoodType.hungerAmount(FoodType.CoconutSoda)
                ),
                recipeEnum = RecipeEnum.FOOD_COCONUT_SODA
            )

            // FOOD_FISH_SALAD takes one Fish and one Plant.
            RecipeEnum.FOOD_FISH_SALAD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Fish
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.FishSalad,
                    hungerAmount = FoodType.hungerAmount(FoodType.FishSalad)
                ),
                recipeEnum = RecipeEnum.FOOD_FISH_SALAD
            )

            // FOOD_DESERT_FISH pairs Fish with Cactus instead of Plant.
            RecipeEnum.FOOD_DESERT_FISH -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Fish
                    ),
                    RecipeItem(
                        materialType = MaterialType.Cactus
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.DesertFish,
                    hungerAmount = FoodType.hungerAmount(FoodType.DesertFish)
                ),
                recipeEnum = RecipeEnum.FOOD_DESERT_FISH
            )

            // FOOD_MARROW takes 2 Bone, the same material as the whole bone tier of gear.
            RecipeEnum.FOOD_MARROW -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 2
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.Marrow,
                    hungerAmount = FoodType.hungerAmount(FoodType.Marrow)
                ),
                recipeEnum = RecipeEnum.FOOD_MARROW
            )

            // FOOD_FISH_STICK takes a Stick, a Fish and a Plant. It is declared after
            // FOOD_MEAT_STICK in the enum but handled before it here, and branch order has no
            // effect.
            RecipeEnum.FOOD_FISH_STICK -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        materialType = MaterialType.Fish
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.FishStick,
                    hungerAmount = FoodType.hungerAmount(FoodType.FishStick)
                ),
                recipeEnum = RecipeEnum.FOOD_FISH_STICK
            )

            // FOOD_MEAT_STICK takes its meat as TileContentType.MonsterFlesh rather than as a
            // MaterialType, so the flesh is matched as a whole item, like bombs and island souls.
            RecipeEnum.FOOD_MEAT_STICK -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        tileContentType = TileContentType.MonsterFlesh
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.MeatStick,
                    hungerAmount = FoodType.hungerAmount(FoodType.MeatStick)
                ),
                recipeEnum = RecipeEnum.FOOD_MEAT_STICK
            )

            // FOOD_VEGETABLE_STICK takes a Stick, a Plant and a Mushroom.
            RecipeEnum.FOOD_VEGETABLE_STICK -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant
                    ),
                    RecipeItem(
                        materialType = MaterialType.Mushroom
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.VegetableStick,
                    hungerAmount = FoodType.hungerAmount(FoodType.VegetableStick)
                ),
                recipeEnum = RecipeEnum.FOOD_VEGETABLE_STICK
            )

            // FOOD_TRAIL_MIX is the only food with four ingredients: one each of Nut, Date,
            // Coconut and Plant.
            RecipeEnum.FOOD_TRAIL_MIX -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Nut
                    ),
                    RecipeItem(
                        materialType = MaterialType.Date
                    ),
                    RecipeItem(
                        materialType = MaterialType.Coconut
                    ),
                    RecipeItem(
                        materialType = MaterialType.Plant
                    )
                ),
                result = FoodModel(
                    foodType = FoodType.TrailMix,
                    hungerAmount = FoodType.hungerAmount(FoodType.TrailMix)
                ),
                recipeEnum = RecipeEnum.FOOD_TRAIL_MIX
            )

            // Wooden weapons are the only melee tier with a single ingredient: 3 Wood for the
            // sword, dagger, spear, mace and axe, and 4 for the staff.
            RecipeEnum.SWORD_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.SWORD_WOOD
            )

            // DAGGER_WOOD takes 3 Wood, the same as SWORD_WOOD.
            RecipeEnum.DAGGER_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.DAGGER_WOOD
            )

            // SPEAR_WOOD takes 3 Wood; its result is the basic Spear that the other spear recipes
            // share a WeaponType with.
            RecipeEnum.SPEAR_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.SPEAR_WOOD
            )

            // MACE_WOOD takes 3 Wood.
            RecipeEnum.MACE_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.MACE_WOOD
            )

            // AXE_WOOD takes 3 Wood and is a weapon, separate from TOOL_CHOPPING_AXE.
            RecipeEnum.AXE_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.AXE_WOOD
            )

            // STAFF_WOOD takes 4 Wood, one more than any other wooden weapon.
            RecipeEnum.STAFF_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 4
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.STAFF_WOOD
            )

            // Wooden armor uses only Wood: 2 for the head, 3 each for body and legs, 2 each for
            // feet and hands, 1 each for neck and finger, 14 Wood for a full set. specialType is
            // not passed, so ArmorModel's default applies.
            RecipeEnum.HELMET_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.HELMET_WOOD
            )

            // BODY_WOOD takes 3 Wood, tied with LEGS_WOOD as the most expensive wooden armor
            // piece.
            RecipeEnum.BODY_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.BODY_WOOD
            )

            // LEGS_WOOD takes 3 Wood.
            RecipeEnum.LEGS_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.LEGS_WOOD
            )

            // FEET_WOOD takes 2 Wood.
            RecipeEnum.FEET_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.FEET_WOOD
            )

            // HANDS_WOOD takes 2 Wood.
            RecipeEnum.HANDS_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.HANDS_WOOD
            )

            // NECK_WOOD takes 1 Wood. Neck and finger pieces cost 1 unit of material in every
            // ordinary tier.
            RecipeEnum.NECK_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.NECK_WOOD
            )

            // FINGER_WOOD takes 1 Wood.
            RecipeEnum.FINGER_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.FINGER_WOOD
            )

            // Leather armor uses the same per-slot amounts as wood, 14 Leather for a full set. The
            // Leather comes from Skin through MATERIAL_LEATHER.
            RecipeEnum.HELMET_LEATHER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Leather,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.Leather
                ),
                recipeEnum = RecipeEnum.HELMET_LEATHER
            )

            // BODY_LEATHER takes 3 Leather.
            RecipeEnum.BODY_LEATHER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Leather,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.Leather
                ),
                recipeEnum = RecipeEnum.BODY_LEATHER
            )

            // LEGS_LEATHER takes 3 Leather.
            RecipeEnum.LEGS_LEATHER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Leather,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.Leather
                ),
                recipeEnum = RecipeEnum.LEGS_LEATHER
            )

            // FEET_LEATHER takes 2 Leather.
            RecipeEnum.FEET_LEATHER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Leather,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.Leather
                ),
                recipeEnum = RecipeEnum.FEET_LEATHER
            )

            // HANDS_LEATHER takes 2 Leather.
            RecipeEnum.HANDS_LEATHER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Leather,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.Leather
                ),
                recipeEnum = RecipeEnum.HANDS_LEATHER
            )

            // NECK_LEATHER takes 1 Leather.
            RecipeEnum.NECK_LEATHER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Leather,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.Leather
                ),
                recipeEnum = RecipeEnum.NECK_LEATHER
            )

            // FINGER_LEATHER takes 1 Leather.
            RecipeEnum.FINGER_LEATHER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Leather,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.Leather
                ),
                recipeEnum = RecipeEnum.FINGER_LEATHER
            )

            // SHIELD_WOOD costs 3 Wood, while every other shield costs one Wood and one unit of
            // its material at the default amounts. nameResString is R.string.text_wood_shield, the
            // same id that nameResIdFor returns for SHIELD_WOOD.
            RecipeEnum.SHIELD_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 3
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.Wood,
                    nameResString = R.string.text_wood_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_WOOD
            )

            // TOOL_MEAT_CLEAVER and TOOL_SKINNING_KNIFE take the same Stick, Wood and Stone, so
            // only the ToolType of the result differs.
            RecipeEnum.TOOL_MEAT_CLEAVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stone
                    )
                ),
                result = ToolModel(
                    toolType = ToolType.MEAT_CLEAVER
                ),
                recipeEnum = RecipeEnum.TOOL_MEAT_CLEAVER
            )

            // TOOL_SKINNING_KNIFE has the same list as the cleaver and produces
            // ToolType.SKINNING_KNIFE.
            RecipeEnum.TOOL_SKINNING_KNIFE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stone
                    )
                ),
                result = ToolModel(
                    toolType = ToolType.SKINNING_KNIFE
                ),
                recipeEnum = RecipeEnum.TOOL_SKINNING_KNIFE
            )

            // TOOL_FISHING_ROD replaces the Stone with a String.
            RecipeEnum.TOOL_FISHING_ROD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.String
                    )
                ),
                result = ToolModel(
                    toolType = ToolType.FISHING_ROD
                ),
                recipeEnum = RecipeEnum.TOOL_FISHING_ROD
            )

            // TOOL_CHOPPING_AXE takes 2 Stone, and TOOL_PICKAXE below uses the identical list.
            RecipeEnum.TOOL_CHOPPING_AXE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stone,
                        amount = 2
                    )
                ),
                result = ToolModel(
                    toolType = ToolType.CHOPPING_AXE
                ),
                recipeEnum = RecipeEnum.TOOL_CHOPPING_AXE
            )

            // TOOL_PICKAXE takes a Stick, a Wood and 2 Stone, and differs from the chopping axe
            // only in ToolType.
            RecipeEnum.TOOL_PICKAXE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stone,
                        amount = 2
                    )
                ),
                result = ToolModel(
                    toolType = ToolType.PICKAXE
                ),
                recipeEnum = RecipeEnum.TOOL_PICKAXE
            )

            // TOOL_NET takes a Stick, a Wood and 2 String, and each String is made from one Liana
            // and one Plant through MATERIAL_STRING.
            RecipeEnum.TOOL_NET -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Stick
                    ),
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 2
                    )
                ),
                result = ToolModel(
                    toolType = ToolType.NET
                ),
                recipeEnum = RecipeEnum.TOOL_NET
            )

            // From bone upward, every melee weapon costs 2 Wood plus its material item at the
            // default amount; only the material and the WeaponType in the result change.
            // SWORD_BONE uses Bone as gathered, since no recipe in this enum produces Bone.
            RecipeEnum.SWORD_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bone
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.SWORD_BONE
            )

            // DAGGER_BONE takes 2 Wood and a Bone.
            RecipeEnum.DAGGER_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bone
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.DAGGER_BONE
            )

            // SPEAR_BONE takes 2 Wood and a Bone.
            RecipeEnum.SPEAR_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bone
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.SPEAR_BONE
            )

            // MACE_BONE takes 2 Wood and a Bone.
            RecipeEnum.MACE_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bone
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.MACE_BONE
            )

            // AXE_BONE takes 2 Wood and a Bone.
            RecipeEnum.AXE_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bone
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.AXE_BONE
            )

            // STAFF_BONE writes amount = 1 on the Bone, while the other bone weapons leave it to
            // RecipeItem's default.
            RecipeEnum.STAFF_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.STAFF_BONE
            )

            // Bone armor uses only Bone, no Wood: 2, 3, 3, 2, 2, 1 and 1 across the seven slots,
            // 14 for a full set.
            RecipeEnum.HELMET_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.HELMET_BONE
            )

            // BODY_BONE takes 3 Bone, from the same stock that FOOD_MARROW draws 2 from.
            RecipeEnum.BODY_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.BODY_BONE
            )

            // LEGS_BONE takes 3 Bone.
            RecipeEnum.LEGS_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.LEGS_BONE
            )

            // FEET_BONE takes 2 Bone.
            RecipeEnum.FEET_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.FEET_BONE
            )

            // HANDS_BONE takes 2 Bone.
            RecipeEnum.HANDS_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.HANDS_BONE
            )

            // NECK_BONE takes 1 Bone.
            RecipeEnum.NECK_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.NECK_BONE
            )

            // FINGER_BONE takes 1 Bone.
            RecipeEnum.FINGER_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.FINGER_BONE
            )

            // SHIELD_BONE takes one Wood and one Bone at the default amounts. Its ShieldModel name
            // is text_bone_shield, which must stay equal to nameResIdFor(SHIELD_BONE).
            RecipeEnum.SHIELD_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.Bone
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.Bone,
                    nameResString = R.string.text_bone_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_BONE
            )

            // Bows take 2 of their material and 1 String. BOW_WOOD's list is identical to
            // SLINGSHOT_WOOD's, and the results differ only in RangedWeaponType.
            RecipeEnum.BOW_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.BOW_WOOD
            )

            // BOW_BONE takes 2 Bone and no Wood, while the bone melee weapons take 2 Wood plus
            // Bone.
            RecipeEnum.BOW_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.BOW_BONE
            )

            // Crossbows take one unit of material, one Stick and one String. In the wood tier the
            // Stick also comes from Wood, so Wood is spent both directly and in MATERIAL_STICK.
            RecipeEnum.CROSSBOW_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.CROSSBOW_WOOD
            )

            // CROSSBOW_BONE takes one Bone, one Stick and one String.
            RecipeEnum.CROSSBOW_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.CROSSBOW_BONE
            )

            // SLINGSHOT_WOOD takes 2 Wood and 1 String, the same as BOW_WOOD.
            RecipeEnum.SLINGSHOT_WOOD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.Wood
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_WOOD
            )

            // SLINGSHOT_BONE takes 2 Bone and 1 String, the same as BOW_BONE.
            RecipeEnum.SLINGSHOT_BONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Bone,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.Bone
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_BONE
            )

            // COPPER
            RecipeEnum.SWORD_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.CopperBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.SWORD_COPPER
            )

            // Copper weapons cost 2 Wood and one CopperBar, and the bar comes from CopperOre in
            // MATERIAL_COPPER_BAR. The result stores CopperBar, not CopperOre, as its material.
            RecipeEnum.DAGGER_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.CopperBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.DAGGER_COPPER
            )

            // SPEAR_COPPER takes 2 Wood and a CopperBar, with WeaponType.Spear.
            RecipeEnum.SPEAR_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.CopperBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.SPEAR_COPPER
            )

            // MACE_COPPER takes 2 Wood and a CopperBar.
            RecipeEnum.MACE_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.CopperBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.MACE_COPPER
            )

            // AXE_COPPER takes 2 Wood and a CopperBar.
            RecipeEnum.AXE_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.CopperBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.AXE_COPPER
            )

            // STAFF_COPPER writes amount = 1 on the bar; the copper sword, dagger, spear, mace and
            // axe leave it to the default.
            RecipeEnum.STAFF_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.STAFF_COPPER
            )

            // Copper armor takes only CopperBar: 2 for the helmet, 3 each for body and legs, 2
            // each for feet and hands, 1 each for neck and finger, 14 bars for a full set.
            RecipeEnum.HELMET_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.HELMET_COPPER
            )

            // BODY_COPPER takes 3 CopperBar.
            RecipeEnum.BODY_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.BODY_COPPER
            )

            // LEGS_COPPER takes 3 CopperBar.
            RecipeEnum.LEGS_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.LEGS_COPPER
            )

            // FEET_COPPER takes 2 CopperBar.
            RecipeEnum.FEET_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.FEET_COPPER
            )

            // HANDS_COPPER takes 2 CopperBar.
            RecipeEnum.HANDS_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.HANDS_COPPER
            )

            // NECK_COPPER takes 1 CopperBar.
            RecipeEnum.NECK_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.NECK_COPPER
            )

            // FINGER_COPPER takes 1 CopperBar.
            RecipeEnum.FINGER_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.FINGER_COPPER
            )

            // SHIELD_COPPER takes one Wood and one CopperBar. Its nameResString,
            // text_copper_shield, matches nameResIdFor(SHIELD_COPPER).
            RecipeEnum.SHIELD_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.CopperBar
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.CopperBar,
                    nameResString = R.string.text_copper_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_COPPER
            )

            // BOW_COPPER takes 2 CopperBar and 1 String.
            RecipeEnum.BOW_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.BOW_COPPER
            )

            // CROSSBOW_COPPER takes 1 CopperBar, 1 Stick and 1 String, half the bars of the copper
            // bow.
            RecipeEnum.CROSSBOW_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.CROSSBOW_COPPER
            )

            // SLINGSHOT_COPPER takes 2 CopperBar and 1 String, the same as BOW_COPPER.
            RecipeEnum.SLINGSHOT_COPPER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.CopperBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.CopperBar
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_COPPER
            )

            // TIN
            RecipeEnum.SWORD_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.TinBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.SWORD_TIN
            )

            // Tin weapons cost 2 Wood and one TinBar, and the bar comes from TinOre through
            // MATERIAL_TIN_BAR.
            RecipeEnum.DAGGER_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.TinBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.DAGGER_TIN
            )

            // SPEAR_TIN takes 2 Wood and a TinBar.
            RecipeEnum.SPEAR_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.TinBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.SPEAR_TIN
            )

            // MACE_TIN takes 2 Wood and a TinBar.
            RecipeEnum.MACE_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.TinBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.MACE_TIN
            )

            // AXE_TIN takes 2 Wood and a TinBar.
            RecipeEnum.AXE_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.TinBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.AXE_TIN
            )

            // STAFF_TIN writes amount = 1 on the TinBar, like the other metal staves.
            RecipeEnum.STAFF_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.STAFF_TIN
            )

            // Tin armor takes 14 TinBar for a full set, with the same per-slot amounts as copper.
            RecipeEnum.HELMET_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.HELMET_TIN
            )

            // BODY_TIN takes 3 TinBar.
            RecipeEnum.BODY_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.BODY_TIN
            )

            // LEGS_TIN takes 3 TinBar.
            RecipeEnum.LEGS_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.LEGS_TIN
            )

            // FEET_TIN takes 2 TinBar.
            RecipeEnum.FEET_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.FEET_TIN
            )

            // HANDS_TIN takes 2 TinBar.
            RecipeEnum.HANDS_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.HANDS_TIN
            )

            // NECK_TIN takes 1 TinBar.
            RecipeEnum.NECK_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.NECK_TIN
            )

            // FINGER_TIN takes 1 TinBar.
            RecipeEnum.FINGER_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.FINGER_TIN
            )

            // SHIELD_TIN takes one Wood and one TinBar, and its name id matches
            // nameResIdFor(SHIELD_TIN).
            RecipeEnum.SHIELD_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.TinBar
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.TinBar,
                    nameResString = R.string.text_tin_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_TIN
            )

            // BOW_TIN takes 2 TinBar and 1 String.
            RecipeEnum.BOW_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.BOW_TIN
            )

            // CROSSBOW_TIN takes 1 TinBar, 1 Stick and 1 String.
            RecipeEnum.CROSSBOW_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.CROSSBOW_TIN
            )

            // SLINGSHOT_TIN takes 2 TinBar and 1 String.
            RecipeEnum.SLINGSHOT_TIN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.TinBar
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_TIN
            )

            // IRON
            RecipeEnum.SWORD_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.IronBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.SWORD_IRON
            )

            // Iron weapons cost 2 Wood and one IronBar. IronBar is also consumed by IRON_BUCKET
            // and by every volcanic and icy weapon, so these recipes draw on the same bars.
            RecipeEnum.DAGGER_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.IronBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.DAGGER_IRON
            )

            // SPEAR_IRON takes 2 Wood and an IronBar.
            RecipeEnum.SPEAR_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.IronBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.SPEAR_IRON
            )

            // MACE_IRON takes 2 Wood and an IronBar.
            RecipeEnum.MACE_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.IronBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.MACE_IRON
            )

            // STAFF_IRON comes before AXE_IRON here, the reverse of declaration order; a when over
            // an enum does not depend on that order.
            RecipeEnum.STAFF_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.STAFF_IRON
            )

            // AXE_IRON takes 2 Wood and an IronBar.
            RecipeEnum.AXE_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.IronBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.AXE_IRON
            )

            // Iron armor takes 14 IronBar for a full set: 2, 3, 3, 2, 2 for head, body, legs, feet
            // and hands, then 1 each for finger and neck.
            RecipeEnum.HELMET_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.HELMET_IRON
            )

            // BODY_IRON takes 3 IronBar.
            RecipeEnum.BODY_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.BODY_IRON
            )

            // LEGS_IRON takes 3 IronBar.
            RecipeEnum.LEGS_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.LEGS_IRON
            )

            // FEET_IRON takes 2 IronBar.
            RecipeEnum.FEET_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.FEET_IRON
            )

            // HANDS_IRON takes 2 IronBar.
            RecipeEnum.HANDS_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.HANDS_IRON
            )
            // FINGER_IRON comes before NECK_IRON in this tier; each takes 1 IronBar.
            RecipeEnum.FINGER_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.FINGER_IRON
            )
            // NECK_IRON takes 1 IronBar.
            RecipeEnum.NECK_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.NECK_IRON
            )

            // SHIELD_IRON takes one Wood and one IronBar, and its name id matches
            // nameResIdFor(SHIELD_IRON).
            RecipeEnum.SHIELD_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.IronBar
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.IronBar,
                    nameResString = R.string.text_iron_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_IRON
            )

            // BOW_IRON takes 2 IronBar and 1 String.
            RecipeEnum.BOW_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.BOW_IRON
            )

            // CROSSBOW_IRON takes 1 IronBar, 1 Stick and 1 String.
            RecipeEnum.CROSSBOW_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.CROSSBOW_IRON
            )

            // SLINGSHOT_IRON takes 2 IronBar and 1 String.
            RecipeEnum.SLINGSHOT_IRON -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.IronBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.IronBar
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_IRON
            )

            // BRONZE
            RecipeEnum.SWORD_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.BronzeBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.SWORD_BRONZE
            )

            // Bronze weapons cost 2 Wood and one BronzeBar. Each BronzeBar is made from one
            // CopperOre and one TinOre, so bronze gear draws down both ore supplies.
            RecipeEnum.DAGGER_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.BronzeBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.DAGGER_BRONZE
            )

            // SPEAR_BRONZE takes 2 Wood and a BronzeBar.
            RecipeEnum.SPEAR_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.BronzeBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.SPEAR_BRONZE
            )

            // MACE_BRONZE takes 2 Wood and a BronzeBar.
            RecipeEnum.MACE_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.BronzeBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.MACE_BRONZE
            )

            // AXE_BRONZE takes 2 Wood and a BronzeBar.
            RecipeEnum.AXE_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.BronzeBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.AXE_BRONZE
            )

            // STAFF_BRONZE writes amount = 1 on the BronzeBar.
            RecipeEnum.STAFF_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.STAFF_BRONZE
            )

            // Bronze armor takes 14 BronzeBar for a full set, with the same per-slot amounts as
            // copper and iron.
            RecipeEnum.HELMET_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.HELMET_BRONZE
            )

            // BODY_BRONZE takes 3 BronzeBar.
            RecipeEnum.BODY_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.BODY_BRONZE
            )

            // LEGS_BRONZE takes 3 BronzeBar.
            RecipeEnum.LEGS_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.LEGS_BRONZE
            )

            // FEET_BRONZE takes 2 BronzeBar.
            RecipeEnum.FEET_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.FEET_BRONZE
            )

            // HANDS_BRONZE takes 2 BronzeBar.
            RecipeEnum.HANDS_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.HANDS_BRONZE
            )

            // FINGER_BRONZE comes before NECK_BRONZE, as in the iron tier; both take one bar.
            RecipeEnum.FINGER_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.FINGER_BRONZE
            )

            // NECK_BRONZE takes 1 BronzeBar.
            RecipeEnum.NECK_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.NECK_BRONZE
            )

            // SHIELD_BRONZE takes one Wood and one BronzeBar, and its name id matches
            // nameResIdFor(SHIELD_BRONZE).
            RecipeEnum.SHIELD_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.BronzeBar
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.BronzeBar,
                    nameResString = R.string.text_bronze_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_BRONZE
            )

            // BOW_BRONZE takes 2 BronzeBar and 1 String.
            RecipeEnum.BOW_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.BOW_BRONZE
            )

            // CROSSBOW_BRONZE takes 1 BronzeBar, 1 Stick and 1 String.
            RecipeEnum.CROSSBOW_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.CROSSBOW_BRONZE
            )

            // SLINGSHOT_BRONZE takes 2 BronzeBar and 1 String.
            RecipeEnum.SLINGSHOT_BRONZE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.BronzeBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.BronzeBar
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_BRONZE
            )

            // SILVER
            RecipeEnum.SWORD_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.SWORD_SILVER
            )

            // Silver weapons cost 2 Wood and one SilverBar, the same bar that BOMB and ICE_BOMB
            // spend.
            RecipeEnum.DAGGER_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.DAGGER_SILVER
            )

            // SPEAR_SILVER takes 2 Wood and a SilverBar.
            RecipeEnum.SPEAR_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.SPEAR_SILVER
            )

            // MACE_SILVER takes 2 Wood and a SilverBar.
            RecipeEnum.MACE_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.MACE_SILVER
            )

            // AXE_SILVER takes 2 Wood and a SilverBar.
            RecipeEnum.AXE_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.AXE_SILVER
            )

            // STAFF_SILVER writes amount = 1 on the SilverBar.
            RecipeEnum.STAFF_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.STAFF_SILVER
            )

            // Silver armor takes 14 SilverBar for a full set.
            RecipeEnum.HELMET_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.HELMET_SILVER
            )

            // BODY_SILVER takes 3 SilverBar.
            RecipeEnum.BODY_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.BODY_SILVER
            )

            // LEGS_SILVER takes 3 SilverBar.
            RecipeEnum.LEGS_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.LEGS_SILVER
            )

            // FEET_SILVER takes 2 SilverBar.
            RecipeEnum.FEET_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.FEET_SILVER
            )

            // HANDS_SILVER takes 2 SilverBar.
            RecipeEnum.HANDS_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.HANDS_SILVER
            )

            // FINGER_SILVER takes 1 SilverBar.
            RecipeEnum.FINGER_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.FINGER_SILVER
            )

            // NECK_SILVER takes 1 SilverBar.
            RecipeEnum.NECK_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.NECK_SILVER
            )

            // SHIELD_SILVER takes one Wood and one SilverBar, and its name id matches
            // nameResIdFor(SHIELD_SILVER).
            RecipeEnum.SHIELD_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverBar
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.SilverBar,
                    nameResString = R.string.text_silver_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_SILVER
            )

            // BOW_SILVER takes 2 SilverBar and 1 String.
            RecipeEnum.BOW_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.BOW_SILVER
            )

            // CROSSBOW_SILVER takes 1 SilverBar, 1 Stick and 1 String.
            RecipeEnum.CROSSBOW_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.CROSSBOW_SILVER
            )

            // SLINGSHOT_SILVER takes 2 SilverBar and 1 String.
            RecipeEnum.SLINGSHOT_SILVER -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.SilverBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.SilverBar
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_SILVER
            )

            // GOLD
            RecipeEnum.SWORD_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.SWORD_GOLD
            )

            // Gold weapons cost 2 Wood and one GoldBar, drawing on the same bars as the volcanic
            // and icy weapons.
            RecipeEnum.DAGGER_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.DAGGER_GOLD
            )

            // SPEAR_GOLD takes 2 Wood and a GoldBar.
            RecipeEnum.SPEAR_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.SPEAR_GOLD
            )

            // MACE_GOLD takes 2 Wood and a GoldBar.
            RecipeEnum.MACE_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.MACE_GOLD
            )

            // AXE_GOLD takes 2 Wood and a GoldBar.
            RecipeEnum.AXE_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.AXE_GOLD
            )

            // STAFF_GOLD writes amount = 1 on the GoldBar.
            RecipeEnum.STAFF_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.STAFF_GOLD
            )

            // HELMET_GOLD takes 2 GoldBar.
            RecipeEnum.HELMET_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.HELMET_GOLD
            )

            // BODY_GOLD takes 2 GoldBar.
            RecipeEnum.BODY_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.BODY_GOLD
            )

            // LEGS_GOLD takes 2 GoldBar.
            RecipeEnum.LEGS_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.LEGS_GOLD
            )

            // FEET_GOLD takes 2 GoldBar.
            RecipeEnum.FEET_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.FEET_GOLD
            )

            // HANDS_GOLD takes 2 GoldBar.
            RecipeEnum.HANDS_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.HANDS_GOLD
            )

            // FINGER_GOLD takes 1 GoldBar. With 2 each for helmet, body, legs, feet and hands and
            // 1 each for finger and neck, a full gold set comes to 12 GoldBar.
            RecipeEnum.FINGER_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.FINGER_GOLD
            )

            // NECK_GOLD takes 1 GoldBar.
            RecipeEnum.NECK_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.NECK_GOLD
            )

            // SHIELD_GOLD takes one Wood and one GoldBar, and its name id matches
            // nameResIdFor(SHIELD_GOLD).
            RecipeEnum.SHIELD_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.GoldBar
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.GoldBar,
                    nameResString = R.string.text_gold_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_GOLD
            )

            // BOW_GOLD takes 2 GoldBar and 1 String.
            RecipeEnum.BOW_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.BOW_GOLD
            )

            // CROSSBOW_GOLD takes 1 GoldBar, 1 Stick and 1 String.
            RecipeEnum.CROSSBOW_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.CROSSBOW_GOLD
            )

            // SLINGSHOT_GOLD takes 2 GoldBar and 1 String.
            RecipeEnum.SLINGSHOT_GOLD -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.GoldBar,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.GoldBar
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_GOLD
            )

            // DIAMOND
            RecipeEnum.SWORD_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.SWORD_DIAMOND
            )

            // Diamond weapons cost 2 Wood and one Diamond. No recipe in this enum produces
            // Diamond, so it enters crafting only as a gathered material, and VOID_RING and
            // VOID_AMULET spend it too.
            RecipeEnum.DAGGER_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.DAGGER_DIAMOND
            )

            // SPEAR_DIAMOND takes 2 Wood and a Diamond.
            RecipeEnum.SPEAR_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.SPEAR_DIAMOND
            )

            // MACE_DIAMOND takes 2 Wood and a Diamond.
            RecipeEnum.MACE_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.MACE_DIAMOND
            )

            // AXE_DIAMOND takes 2 Wood and a Diamond.
            RecipeEnum.AXE_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.AXE_DIAMOND
            )

            // STAFF_DIAMOND writes amount = 1 on the Diamond.
            RecipeEnum.STAFF_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.STAFF_DIAMOND
            )

            // Diamond armor takes 14 Diamond for a full set, with the same per-slot amounts as
            // copper.
            RecipeEnum.HELMET_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.HELMET_DIAMOND
            )

            // BODY_DIAMOND takes 3 Diamond.
            RecipeEnum.BODY_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.BODY_DIAMOND
            )

            // LEGS_DIAMOND takes 3 Diamond.
            RecipeEnum.LEGS_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.LEGS_DIAMOND
            )

            // FEET_DIAMOND takes 2 Diamond.
            RecipeEnum.FEET_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.FEET_DIAMOND
            )

            // HANDS_DIAMOND takes 2 Diamond.
            RecipeEnum.HANDS_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.HANDS_DIAMOND
            )

            // FINGER_DIAMOND takes 1 Diamond.
            RecipeEnum.FINGER_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.FINGER_DIAMOND
            )

            // NECK_DIAMOND takes 1 Diamond.
            RecipeEnum.NECK_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.NECK_DIAMOND
            )

            // SHIELD_DIAMOND takes one Wood and one Diamond, and its name id matches
            // nameResIdFor(SHIELD_DIAMOND).
            RecipeEnum.SHIELD_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.Diamond
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.Diamond,
                    nameResString = R.string.text_diamond_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_DIAMOND
            )

            // BOW_DIAMOND takes 2 Diamond and 1 String.
            RecipeEnum.BOW_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.BOW_DIAMOND
            )

            // CROSSBOW_DIAMOND takes 1 Diamond, 1 Stick and 1 String.
            RecipeEnum.CROSSBOW_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.CROSSBOW_DIAMOND
            )

            // SLINGSHOT_DIAMOND takes 2 Diamond and 1 String.
            RecipeEnum.SLINGSHOT_DIAMOND -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Diamond,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.Diamond
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_DIAMOND
            )

            // OBSIDIAN
            RecipeEnum.SWORD_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Sword,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.SWORD_OBSIDIAN
            )

            // Obsidian weapons cost 2 Wood and one Obsidian. Like Diamond, no recipe here produces
            // Obsidian, and the void armor spends it as well.
            RecipeEnum.DAGGER_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Dagger,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.DAGGER_OBSIDIAN
            )

            // SPEAR_OBSIDIAN takes 2 Wood and an Obsidian.
            RecipeEnum.SPEAR_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Spear,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.SPEAR_OBSIDIAN
            )

            // MACE_OBSIDIAN takes 2 Wood and an Obsidian.
            RecipeEnum.MACE_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Mace,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.MACE_OBSIDIAN
            )

            // AXE_OBSIDIAN takes 2 Wood and an Obsidian.
            RecipeEnum.AXE_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Axe,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.AXE_OBSIDIAN
            )

            // STAFF_OBSIDIAN writes amount = 1 on the Obsidian.
            RecipeEnum.STAFF_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 1
                    )
                ),
                result = WeaponModel(
                    weaponType = WeaponType.Staff,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.STAFF_OBSIDIAN
            )

            // Obsidian armor takes 14 Obsidian for a full set, with the same per-slot amounts as
            // copper.
            RecipeEnum.HELMET_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HEAD,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.HELMET_OBSIDIAN
            )

            // BODY_OBSIDIAN takes 3 Obsidian.
            RecipeEnum.BODY_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.BODY,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.BODY_OBSIDIAN
            )

            // LEGS_OBSIDIAN takes 3 Obsidian.
            RecipeEnum.LEGS_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 3
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.LEGS,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.LEGS_OBSIDIAN
            )

            // FEET_OBSIDIAN takes 2 Obsidian.
            RecipeEnum.FEET_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FEET,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.FEET_OBSIDIAN
            )

            // HANDS_OBSIDIAN takes 2 Obsidian.
            RecipeEnum.HANDS_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 2
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.HANDS,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.HANDS_OBSIDIAN
            )

            // FINGER_OBSIDIAN takes 1 Obsidian.
            RecipeEnum.FINGER_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.FINGER,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.FINGER_OBSIDIAN
            )

            // NECK_OBSIDIAN takes 1 Obsidian.
            RecipeEnum.NECK_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 1
                    )
                ),
                result = ArmorModel(
                    armorType = ArmorType.NECK,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.NECK_OBSIDIAN
            )

            // SHIELD_OBSIDIAN takes one Wood and one Obsidian, and its name id matches
            // nameResIdFor(SHIELD_OBSIDIAN).
            RecipeEnum.SHIELD_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Wood
                    ),
                    RecipeItem(
                        materialType = MaterialType.Obsidian
                    )
                ),
                result = ShieldModel(
                    material = MaterialType.Obsidian,
                    nameResString = R.string.text_obsidian_shield
                ),
                recipeEnum = RecipeEnum.SHIELD_OBSIDIAN
            )

            // BOW_OBSIDIAN takes 2 Obsidian and 1 String.
            RecipeEnum.BOW_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Bow,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.BOW_OBSIDIAN
            )

            // CROSSBOW_OBSIDIAN takes 1 Obsidian, 1 Stick and 1 String.
            RecipeEnum.CROSSBOW_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.Stick,
                        amount = 1
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.CrossBow,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.CROSSBOW_OBSIDIAN
            )

            // SLINGSHOT_OBSIDIAN takes 2 Obsidian and 1 String.
            RecipeEnum.SLINGSHOT_OBSIDIAN -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.Obsidian,
                        amount = 2
                    ),
                    RecipeItem(
                        materialType = MaterialType.String,
                        amount = 1
                    )
                ),
                result = RangedWeaponModel(
                    rangedWeaponType = RangedWeaponType.Slingshot,
                    material = MaterialType.Obsidian
                ),
                recipeEnum = RecipeEnum.SLINGSHOT_OBSIDIAN
            )

            // WHETSTONE takes raw TinOre and SilverOre, one each at the default amount, rather
            // than bars, and yields a WhetstoneModel from the tools package. It is the final
            // branch; with it every constant is covered, so the when needs no else.
            RecipeEnum.WHETSTONE -> Recipe(
                requiredItems = listOf(
                    RecipeItem(
                        materialType = MaterialType.TinOre
                    ),
                    RecipeItem(
                        materialType = MaterialType.SilverOre
                    )
                ),
                result = WhetstoneModel(),
                recipeEnum = RecipeEnum.WHETSTONE
            )
        }
    }
}
