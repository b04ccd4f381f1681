/*
 * Classifies everything that can occupy a tile: the constants in the items section set item flags
 * through the constructor, and every later constant keeps all flags at their false defaults. The
 * companion object turns a constant into an Android drawable resource id and a string resource id,
 * each through a single `when` expression with no else branch. Both lookups only read their
 * argument and hold no state, so callers may use them in any order and as often as needed.
 */
package com.wellerex.randomadventureroguelike2.islandengine.model

import com.wellerex.randomadventureroguelike2.R

/**
 * Each flag defaults to false, so a constant with no arguments (Nothing and every entity or
 * building) has all five flags false. isItem is true for every constant from Armor to
 * RangedWeapon, while the other four flags vary by constant.
 */
enum class TileContentType(
    val isItem: Boolean = false,
    val pickable: Boolean = false,
    val soldable: Boolean = false,
    val storable: Boolean = false,
    val ignoreInventorySizeItem: Boolean = false
) {

    ///////////////////////////////////////////////////////////////////////////
    // //// ITEMS

    // No content
    Nothing,

    // Armors, weapons and shields
    Armor(isItem = true, pickable = true, soldable = true, storable = true),
    /**
     * Most item constants set isItem, pickable, soldable and storable together and leave
     * ignoreInventorySizeItem false; the constants below that differ from this pattern are marked
     * where they appear.
     */
    Weapon(isItem = true, pickable = true, soldable = true, storable = true),
    Shield(isItem = true, pickable = true, soldable = true, storable = true),

    // Materials, tools and others
    Material(isItem = true, pickable = true, soldable = true, storable = true),
    Tool(isItem = true, pickable = true, soldable = true, storable = true),
    Whetstone(isItem = true, pickable = true, soldable = true, storable = true),
    Food(isItem = true, pickable = true, soldable = true, storable = true),
    MonsterFlesh(isItem = true, pickable = true, soldable = true, storable = true),
    HealPotion(isItem = true, pickable = true, soldable = true, storable = true),
    ManaPotion(isItem = true, pickable = true, soldable = true, storable = true),
    ExperiencePotion(isItem = true, pickable = true, soldable = true, storable = true),
    TemporaryPotion(isItem = true, pickable = true, soldable = true, storable = true),
    CraftingRecipe(isItem = true, pickable = true, soldable = true, storable = true),
    SpellBook(isItem = true, pickable = true, soldable = true, storable = true),
    PetCollar(isItem = true, pickable = true, soldable = true, storable = true),
    /**
     * NauticalChart is pickable and storable but not soldable; MerchantsMark, ALetterForTheKing,
     * RoyalSeal, IslandSoul, InfinityKey and IslandMap have the same combination.
     */
    NauticalChart(isItem = true, pickable = true, storable = true),
    MerchantsMark(isItem = true, pickable = true, storable = true),
    ALetterForTheKing(isItem = true, pickable = true, storable = true),
    RoyalSeal(isItem = true, pickable = true, storable = true),
    MagicStone(isItem = true, pickable = true, soldable = true, storable = true),
    Bomb(isItem = true, pickable = true, soldable = true, storable = true),
    IslandSoul(isItem = true, pickable = true, storable = true),
    /**
     * PieceOfMap is pickable and sets ignoreInventorySizeItem, but it is neither soldable nor
     * storable.
     */
    PieceOfMap(isItem = true, pickable = true, ignoreInventorySizeItem = true),
    /**
     * DarkOrb is the only constant with both storable and ignoreInventorySizeItem set, and it is
     * not soldable.
     */
    DarkOrb(isItem = true, pickable = true, storable = true, ignoreInventorySizeItem = true),
    InfinityKey(isItem = true, pickable = true, storable = true),
    TeleportStone(isItem = true, pickable = true, soldable = true, storable = true),
    IronBucket(isItem = true, pickable = true, soldable = true, storable = true),
    /**
     * QuestItem is pickable only: not soldable and not storable.
     */
    QuestItem(isItem = true, pickable = true),
    /**
     * WoodenSign, like PurifyingSeed below, is an item that is storable but not pickable and not
     * soldable.
     */
    WoodenSign(isItem = true, storable = true),
    PurifyingSeed(isItem = true, storable = true),
    IslandMap(isItem = true, pickable = true, storable = true),
    Beer(isItem = true, pickable = true, soldable = true, storable = true),
    RangedWeapon(isItem = true, pickable = true, soldable = true, storable = true),



    ///////////////////////////////////////////////////////////////////////////
    // //// ENTITIES

    // Watchers
    PurifyingTree,
    /**
     * Entity and building constants from here on take no arguments, so every flag reads false for
     * them.
     */
    Firecamp,

    // People and animals
    Merchant,
    MerchantMaster,
    Villager,
    Professional,
    Animal,
    Slave,
    Guard,
    Explorer,
    Meditator,
    Troll,
    Thief,
    Witch,
    Blacksmith,
    Wise,
    Quest,
    RescueSomeone,
    Monster,
    /**
     * MonsterCorpse is a non-item entity with all flags false, while MonsterFlesh above is a
     * soldable, storable item.
     */
    MonsterCorpse,
    Pet,

    // City building
    Inn,
    Shop,
    Bar,
    Tavern,
    Ship,
    Bank,
    Stash,
    Castle,

    // Regular Building
    Cabin,
    House,
    Farm,
    Windmill,

    // Others
    Gate,
    OpenGate,
    StoneBridge,
    AbandonedHouse,
    DestroyedHouse,
    InfinityDoor,
    Mine,
    Waterfall,
    MageTower,
    Ruins,
    Temple,
    Well,
    Pyramid,
    Sphinx,
    Oasis,
    Pier,
    MaterialSource,
    Chest,
    Portal,
    Dungeon,
    DungeonPortal,
    Shipwreck,

    // IMPORTANT NPCs
    MainStoryYoungBoy,
    MainStoryTheCarpenter,
    /**
     * The semicolon ends the constant list so the companion object can follow; GateToHeaven shares
     * its icon with OpenGate but has its own name string.
     */
    GateToHeaven;

    /**
     * Both functions take the constant as a parameter. Because each `when` is used as an
     * expression over the enum with no else branch, adding a constant without a branch in both
     * functions stops compilation.
     */
    companion object {

        /**
         * Returns the drawable id of the matching branch. Several constants share one drawable, so
         * an icon alone does not identify a constant: iconResId(Tool) and iconResId(Nothing) both
         * return R.drawable.icon_empty.
         */
        fun iconResId(tileContentType: TileContentType) = when (tileContentType) {
            // Nothing, Material, Tool and MaterialSource all map to the empty icon.
            Nothing, Material, Tool, MaterialSource -> R.drawable.icon_empty
            Armor -> R.drawable.icon_armor_body
            Weapon -> R.drawable.icon_sword
            Shield -> R.drawable.icon_shield
            // IslandMap and NauticalChart sit in separate branches but return the same icon_map
            // drawable.
            IslandMap -> R.drawable.icon_map
            NauticalChart -> R.drawable.icon_map
            Whetstone -> R.drawable.icon_metal_bar
            Food -> R.drawable.icon_food
            Firecamp -> R.drawable.icon_firecamp
            MonsterFlesh -> R.drawable.icon_meat
            // QuestItem and the Quest entity further down both return icon_quest.
            QuestItem -> R.drawable.icon_quest
            // All four potion kinds share one icon; nameResId still gives each its own string.
            HealPotion, ManaPotion, ExperiencePotion, TemporaryPotion -> R.drawable.icon_potion
            MerchantsMark -> R.drawable.icon_merchant_mark
            CraftingRecipe -> R.drawable.icon_folded_paper
            IslandSoul -> R.drawable.icon_soul
            SpellBook -> R.drawable.icon_spellbook
            // Eight person-like constants share icon_person, while each of the other people types
            // below has its own drawable.
            Merchant, Villager, Professional, RescueSomeone, MainStoryYoungBoy, MainStoryTheCarpenter, MerchantMaster, Wise -> R.drawable.icon_person
            Animal -> R.drawable.icon_dog
            Slave -> R.drawable.icon_slave
            Guard -> R.drawable.icon_guard
            Explorer -> R.drawable.icon_explorer
            Meditator -> R.drawable.icon_meditator
            Troll -> R.drawable.icon_troll
            Thief -> R.drawable.icon_thief
            Witch -> R.drawable.icon_witch
            Quest -> R.drawable.icon_quest
            Monster -> R.drawable.icon_monster
            MonsterCorpse -> R.drawable.icon_corpse
            // Pet maps to the egg icon and PetCollar maps to the collar icon.
            Pet -> R.drawable.icon_egg
            Inn -> R.drawable.icon_inn
            Shop -> R.drawable.icon_shop
            Bar, Tavern -> R.drawable.icon_bar
            Ship -> R.drawable.icon_ship
            Bank -> R.drawable.icon_bank
            Stash -> R.drawable.icon_stash
            Castle -> R.drawable.icon_castle
            Cabin -> R.drawable.icon_cabin
            House -> R.drawable.icon_house
            Farm -> R.drawable.icon_farm
            Windmill -> R.drawable.icon_windmill
            Gate -> R.drawable.icon_gate
            OpenGate, GateToHeaven -> R.drawable.icon_open_gate
            StoneBridge -> R.drawable.icon_stone_bridge
            AbandonedHouse, DestroyedHouse -> R.drawable.icon_destroyed_house
            // Mine and Dungeon share the cave icon, and Portal and DungeonPortal further down
            // share icon_portal_simple.
            Mine, Dungeon -> R.drawable.icon_cave
            Waterfall -> R.drawable.icon_waterfall
            MageTower -> R.drawable.icon_mage_tower
            Ruins -> R.drawable.icon_ruins
            Temple -> R.drawable.icon_temple
            Well -> R.drawable.icon_well
            Pyramid -> R.drawable.icon_pyramid
            Sphinx -> R.drawable.icon_sphinx
            Oasis -> R.drawable.icon_oasis
            Pier -> R.drawable.icon_pier
            Chest -> R.drawable.icon_chest
            Portal, DungeonPortal -> R.drawable.icon_portal_simple
            Shipwreck -> R.drawable.icon_ship_wreck
            PieceOfMap -> R.drawable.icon_puzzle
            DarkOrb -> R.drawable.icon_dark_orb
            PetCollar -> R.drawable.icon_collar
            MagicStone -> R.drawable.icon_magic_stone
            Bomb -> R.drawable.icon_bomb
            Blacksmith -> R.drawable.icon_blacksmith
            TeleportStone -> R.drawable.icon_teleport_stone
            IronBucket -> R.drawable.icon_bucket_empty
            WoodenSign -> R.drawable.icon_wooden_sign
            PurifyingSeed -> R.drawable.icon_purifying_seed
            PurifyingTree -> R.drawable.icon_purifying_tree
            ALetterForTheKing -> R.drawable.icon_scroll
            RoyalSeal -> R.drawable.icon_royal_seal
            InfinityKey -> R.drawable.icon_key
            InfinityDoor -> R.drawable.icon_door
            Beer -> R.drawable.icon_beer
            RangedWeapon -> R.drawable.icon_bow
        }

        /**
         * Returns one string id per constant, and no two branches here return the same key. Keys
         * come from several naming groups (tile_content_type_, item_, and a few others), so a
         * constant's key cannot be inferred from its name alone.
         */
        fun nameResId(tileContentType: TileContentType) = when (tileContentType) {
            Nothing -> R.string.tile_content_type_nothing
            Armor -> R.string.tile_content_type_armor
            Weapon -> R.string.tile_content_type_weapon
            Shield -> R.string.tile_content_type_shield
            Material -> R.string.tile_content_type_material
            Tool -> R.string.tile_content_type_tool
            // NauticalChart uses nautical_chart_name rather than a tile_content_type_ key, and
            // MerchantsMark below likewise uses merchants_mark.
            NauticalChart -> R.string.nautical_chart_name
            Whetstone -> R.string.tile_content_type_whetstone
            Food -> R.string.tile_content_type_food
            Firecamp -> R.string.tile_content_type_firecamp
            MonsterFlesh -> R.string.tile_content_type_monster_flesh
            QuestItem -> R.string.tile_content_type_quest_item
            // The potions, along with DarkOrb, InfinityKey and Beer further down, take their names
            // from item_ keys.
            HealPotion -> R.string.item_heal_potion
            ManaPotion -> R.string.item_mana_potion
            ExperiencePotion -> R.string.item_experience_potion
            TemporaryPotion -> R.string.item_temporary_potion
            MerchantsMark -> R.string.merchants_mark
            CraftingRecipe -> R.string.tile_content_type_crafting_recipe
            IslandSoul -> R.string.tile_content_type_island_soul
            SpellBook -> R.string.tile_content_type_spell_book
            Merchant -> R.string.tile_content_type_merchant
            Villager -> R.string.tile_content_type_villager
            Animal -> R.string.tile_content_type_animal
            Slave -> R.string.tile_content_type_slave
            Guard -> R.string.tile_content_type_guard
            Explorer -> R.string.tile_content_type_explorer
            Meditator -> R.string.tile_content_type_meditator
            Troll -> R.string.tile_content_type_troll
            Thief -> R.string.tile_content_type_thief
            Witch -> R.string.tile_content_type_witch
            Quest -> R.string.tile_content_type_quest
            // RescueSomeone takes its name from a quest_ key rather than a tile_content_type_ key.
            RescueSomeone -> R.string.quest_rescue_someone
            Monster -> R.string.tile_content_type_monster
            MonsterCorpse -> R.string.tile_content_type_monster_corpse
            Pet -> R.string.tile_content_type_pet
            Inn -> R.string.tile_content_type_inn
            Shop -> R.string.tile_content_type_shop
            Bar -> R.string.tile_content_type_bar
            Tavern -> R.string.tile_content_type_tavern
            Ship -> R.string.tile_content_type_ship
            Bank -> R.string.tile_content_type_bank
            Stash -> R.string.tile_content_type_stash
            Castle -> R.string.tile_content_type_castle
            Cabin -> R.string.tile_content_type_cabin
            House -> R.string.tile_content_type_house
            Farm -> R.string.tile_content_type_farm
            Windmill -> R.string.tile_content_type_windmill
            Gate -> R.string.tile_content_type_gate
            OpenGate -> R.string.tile_content_type_open_gate
            StoneBridge -> R.string.tile_content_type_stone_bridge
            AbandonedHouse -> R.string.tile_content_type_abandoned_house
            DestroyedHouse -> R.string.tile_content_type_destroyed_house
            Mine -> R.string.tile_content_type_mine
            Waterfall -> R.string.tile_content_type_waterfall
            // The key for MageTower is named wizard_tower, so searching for the constant's name
            // will not find it.
            MageTower -> R.string.tile_content_type_wizard_tower
            Ruins -> R.string.tile_content_type_ruins
            Temple -> R.string.tile_content_type_temple
            Well -> R.string.tile_content_type_well
            Pyramid -> R.string.tile_content_type_pyramid
            Sphinx -> R.string.tile_content_type_sphinx
            Oasis -> R.string.tile_content_type_oasis
            Pier -> R.string.tile_content_type_pier
            MaterialSource -> R.string.tile_content_type_material_source
            Chest -> R.string.tile_content_type_chest
            // Portal and DungeonPortal share an icon but resolve to different name keys.
            Portal -> R.string.tile_content_type_portal
            Shipwreck -> R.string.tile_content_type_shipwreck
            MainStoryYoungBoy -> R.string.tile_content_type_young_boy
            MainStoryTheCarpenter -> R.string.tile_content_type_the_carpenter
            PieceOfMap -> R.string.tile_content_type_piece_of_map
            GateToHeaven -> R.string.tile_content_type_gate_to_heaven
            DarkOrb -> R.string.item_dark_orb
            Professional -> R.string.tile_content_type_professional
            PetCollar -> R.string.tile_content_type_pet_collar
            MerchantMaster -> R.string.tile_content_type_merchant_master
            MagicStone -> R.string.tile_content_type_magic_stone
            Bomb -> R.string.tile_content_type_bomb
            Blacksmith -> R.string.tile_content_type_blacksmith
            Wise -> R.string.tile_content_type_wise
            TeleportStone -> R.string.tile_content_type_teleport_stone
            IronBucket -> R.string.tile_content_type_iron_bucket
            WoodenSign -> R.string.tile_content_type_wooden_sign
            PurifyingSeed -> R.string.tile_content_type_purifying_seed
            PurifyingTree -> R.string.tile_content_type_purifying_tree
            ALetterForTheKing -> R.string.tile_content_type_a_letter_for_the_king
            RoyalSeal -> R.string.tile_content_type_royal_seal
            IslandMap -> R.string.tile_content_type_island_map
            InfinityKey -> R.string.item_infinity_key
            InfinityDoor -> R.string.tile_content_type_infinity_door
            Beer -> R.string.item_beer
            RangedWeapon -> R.string.tile_content_type_ranged_weapon
            Dungeon -> R.string.tile_content_type_dungeon
            // DungeonPortal is the last branch; Dungeon and DungeonPortal appear in a different
            // order here than in the enum, and the order of branches does not affect the result.
            DungeonPortal -> R.string.tile_content_type_dungeon_portal
        }
    }
}
