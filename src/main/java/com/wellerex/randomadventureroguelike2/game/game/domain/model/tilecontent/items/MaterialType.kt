/*
 * Describes every gatherable and craftable material as an enum constant with a level, edibility,
 * hunger restored, pick-up damage and a tier value, and gives the companion object the lookups and
 * random rolls built on them. The icon, colour and name lookups are `when` expressions with no
 * else branch, so each must list every constant or the code does not compile. The spell-effect,
 * scrap-cost, respawn and equipment-name lookups fall back to a default instead. The rolls draw
 * one integer from a passed-in java.util.Random within a fixed bound and map sub-ranges to
 * materials. The alchemist pools add up in tiers as the island level rises.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellEffect
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

/**
 * All five values are fixed per constant and read-only. In the constants below, edibleHungerAmount
 * is nonzero exactly where edible is true (Plant 3, Mushroom 7, Coconut, Date and Nut 5, Fish and
 * Tentacle 10). materialLevel runs from 1 up to 20, and tierValue is 0 for most constants.
 */
enum class MaterialType(
    val materialLevel: Int,
    val edible: Boolean,
    val edibleHungerAmount: Int,
    val damageByPickUp: Boolean,
    val tierValue: Int,
) {
    Stick(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Sand(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    /**
     * Plant is the lowest hunger value among the edible constants. Any change to
     * edibleHungerAmount should keep edible true alongside it, since every constant here pairs the
     * two that way.
     */
    Plant(
        materialLevel = 1,
        edible = true,
        edibleHungerAmount = 3,
        damageByPickUp = false,
        tierValue = 0
    ),
    Mushroom(
        materialLevel = 1,
        edible = true,
        edibleHungerAmount = 7,
        damageByPickUp = false,
        tierValue = 0
    ),
    Liana(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    /**
     * Cactus is the only constant whose damageByPickUp is true.
     */
    Cactus(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = true,
        tierValue = 0
    ),
    Coconut(
        materialLevel = 1,
        edible = true,
        edibleHungerAmount = 5,
        damageByPickUp = false,
        tierValue = 0
    ),
    Date(
        materialLevel = 1,
        edible = true,
        edibleHungerAmount = 5,
        damageByPickUp = false,
        tierValue = 0
    ),
    Nut(
        materialLevel = 1,
        edible = true,
        edibleHungerAmount = 5,
        damageByPickUp = false,
        tierValue = 0
    ),
    Claw(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Scale(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Teeth(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Fang(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    /**
     * Bone is the only level 1 constant with a nonzero tierValue. It also appears in the
     * scrappable list and the low alchemist pool.
     */
    Bone(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 3
    ),
    Skull(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Dust(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Blood(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Eye(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Gunpowder(
        materialLevel = 1,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Stone(
        materialLevel = 2,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    /**
     * Each ore and its bar share one tierValue (copper 4, tin 5, iron 6, silver 8, gold 9). Their
     * materialLevel can still differ: IronOre is level 2 and IronBar level 3, and SilverOre is
     * level 3 and SilverBar level 4.
     */
    CopperOre(
        materialLevel = 2,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 4
    ),
    TinOre(materialLevel = 2, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 5),
    IronOre(materialLevel = 2, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 6),
    /**
     * Wood, Leather and Bone take tierValue 1, 2 and 3, below every metal. Obsidian holds the
     * highest, 11.
     */
    Wood(
        materialLevel = 2,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 1
    ),
    Fish(
        materialLevel = 2,
        edible = true,
        edibleHungerAmount = 10,
        damageByPickUp = false,
        tierValue = 0
    ),
    Bug(
        materialLevel = 2,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Skin(
        materialLevel = 2,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    /**
     * Inside this enum and its companion, the bare name String in a `when` branch means this
     * constant. That is why getMaterialNameForEquipment spells its return type kotlin.String in
     * full.
     */
    String(
        materialLevel = 2,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Leather(
        materialLevel = 2,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 2
    ),
    CopperBar(materialLevel = 2, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 4),
    Ash(
        materialLevel = 2,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    TinBar(materialLevel = 3, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 5),
    IronBar(materialLevel = 3, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 6),
    /**
     * No ore constant shares BronzeBar's tierValue of 7. The rock roll never yields it, while the
     * equipment, big boss and top alchemist sources do.
     */
    BronzeBar(materialLevel = 3, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 7),
    GlassBottle(
        materialLevel = 3,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    SilverOre(materialLevel = 3, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 8),
    GoldOre(materialLevel = 3, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 9),
    SilverBar(materialLevel = 4, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 8),
    GoldBar(materialLevel = 4, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 9),
    /**
     * Diamond is tier 10 and costs 1000 to scrap. Its chance is 20 in 1000 on the equipment roll,
     * 30 in 1000 on the rock roll and 20 in 675 on the big boss roll.
     */
    Diamond(materialLevel = 4, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 10),
    /**
     * Obsidian is reached only through the else branch of each roll. That covers 991..999 (9 of
     * 1000) for equipment and rock, and 671..674 (4 of 675) for the big boss, so it is the rarest
     * result everywhere.
     */
    Obsidian(materialLevel = 5, edible = false, edibleHungerAmount = 0, damageByPickUp = false,tierValue = 11),
    // Lvl 6
    YinPiece(
        materialLevel = 6,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    /**
     * YinPiece and YangPiece share one icon and differ only by colour and name.
     */
    YangPiece(
        materialLevel = 6,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    // Lvl 7
    Yin(
        materialLevel = 7,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    Yang(
        materialLevel = 7,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    /**
     * Tentacle is the only edible constant above level 2, and it restores 10 like Fish.
     */
    Tentacle(
        materialLevel = 7,
        edible = true,
        edibleHungerAmount = 10,
        damageByPickUp = false,
        tierValue = 0
    ),

    UnicornHorn(
        materialLevel = 7,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    GoatWool(
        materialLevel = 7,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    OwlFeather(
        materialLevel = 7,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    SpiderSilk(
        materialLevel = 7,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    SnakeScale(
        materialLevel = 7,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    CrocodileTear(
        materialLevel = 7,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    // Lvl 8
    Emerald(
        materialLevel = 8,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    /**
     * VolcanicStone and IcyStone share the ore icon. Each maps to its own spell effect, BURN or
     * FREEZE, in getSpellEffectFrom.
     */
    VolcanicStone(
        materialLevel = 8,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    IcyStone(
        materialLevel = 8,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    // Lvl 9
    VoidDust(
        materialLevel = 9,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),

    // Lvl 10
    OldPaperPiece(
        materialLevel = 10,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    CartographerStone(
        materialLevel = 10,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    // === Lvl 20 ===
    BowArrow(
        materialLevel = 20,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    ),
    /**
     * BowArrow and CrossBowBolt are level 20, the highest materialLevel. They share the wood
     * colour with OwlFeather.
     */
    CrossBowBolt(
        materialLevel = 20,
        edible = false,
        edibleHungerAmount = 0,
        damageByPickUp = false,
        tierValue = 0
    );

    companion object {

        /**
         * random.nextInt(1000) returns 0..999, so the ranges in each roll using this bound must
         * together cover exactly 0..999. Any value left out falls into the else branch.
         */
        const val MAX_BOUND = 1000

        /**
         * With this bound nextInt returns 0..674, so every big boss weight is out of 675 rather
         * than 1000.
         */
        const val MAX_BOUND_MATERIAL_EQUIPMENT_BIG_BOSS = 675

        /**
         * Only three materials carry an effect (IcyStone to FREEZE, VolcanicStone to BURN,
         * UnicornHorn to PARALYZE); every other constant gets NONE.
         */
        fun getSpellEffectFrom(materialType: MaterialType): SpellEffect {
            return when (materialType) {
                IcyStone -> SpellEffect.FREEZE
                VolcanicStone -> SpellEffect.BURN
                UnicornHorn -> SpellEffect.PARALYZE
                else -> SpellEffect.NONE
            }
        }

        /**
         * Several constants share a drawable: Sand and Gunpowder, Liana and String and SpiderSilk,
         * all ores plus VolcanicStone and IcyStone, and all six bars. The missing else means a new
         * constant must be added here before the code compiles.
         */
        fun iconResId(materialType: MaterialType): Int {
            return when (materialType) {
                Stick -> R.drawable.icon_stick
                Sand, Gunpowder -> R.drawable.icon_sand
                Plant -> R.drawable.icon_plant
                Mushroom -> R.drawable.icon_mushroom
                Liana, String, SpiderSilk -> R.drawable.icon_string
                Cactus -> R.drawable.icon_cactus
                Coconut -> R.drawable.icon_coconuts
                Stone -> R.drawable.icon_stone
                CopperOre, TinOre, IronOre, SilverOre, GoldOre, VolcanicStone, IcyStone -> R.drawable.icon_ore
                Diamond -> R.drawable.icon_diamond
                Obsidian -> R.drawable.icon_obsidian
                Wood -> R.drawable.icon_wood
                Fish -> R.drawable.icon_fish
                Bug -> R.drawable.icon_bug
                Skin -> R.drawable.icon_skin
                Claw -> R.drawable.icon_claw
                Scale -> R.drawable.icon_scale
                Teeth -> R.drawable.icon_teeth
                Fang -> R.drawable.icon_fang
                Bone -> R.drawable.icon_bone
                Skull -> R.drawable.icon_skull
                Dust -> R.drawable.icon_dust
                Blood -> R.drawable.icon_spill
                Eye -> R.drawable.icon_eye
                Leather -> R.drawable.icon_leather
                CopperBar, TinBar, IronBar, BronzeBar, SilverBar, GoldBar -> R.drawable.icon_metal_bar
                GlassBottle -> R.drawable.icon_glassbottle
                Ash -> R.drawable.icon_ash
                Date, Nut -> R.drawable.icon_nut
                YinPiece, YangPiece -> R.drawable.icon_yin_piece
                Yin -> R.drawable.icon_yin
                Yang -> R.drawable.icon_yang
                SnakeScale -> R.drawable.icon_scale
                UnicornHorn -> R.drawable.icon_unicorn
                GoatWool -> R.drawable.icon_wool
                Tentacle -> R.drawable.icon_tentacle
                OwlFeather -> R.drawable.icon_feather
                CrocodileTear -> R.drawable.icon_tear
                Emerald -> R.drawable.icon_emerald
                // Lvl 9
                VoidDust -> R.drawable.icon_void_dust
                // Lvl 10
                OldPaperPiece -> R.drawable.icon_folded_paper
                CartographerStone -> R.drawable.icon_cartographer_stone
                // Lvl 20
                BowArrow -> R.drawable.icon_arrow
                CrossBowBolt -> R.drawable.icon_bolt
            }
        }

        /**
         * Bars reuse their ore's colour, for example CopperOre and CopperBar both map to copper.
         * The Yin and Yang pieces reuse the colour of their whole form.
         */
        fun colorResId(materialType: MaterialType): Int {
            return when (materialType) {
                Stick -> R.color.stick
                Sand -> R.color.sand
                Plant -> R.color.plant
                Mushroom -> R.color.mushroom
                Liana -> R.color.jungle
                Cactus -> R.color.cactus
                Coconut -> R.color.coconut
                Stone -> R.color.stone
                CopperOre -> R.color.copper
                TinOre -> R.color.tin
                IronOre -> R.color.iron
                SilverOre -> R.color.silver_ore_bar
                GoldOre -> R.color.gold_ore_bar
                Diamond -> R.color.diamond
                Obsidian -> R.color.obsidian
                Wood -> R.color.wood
                Fish -> R.color.material_fish
                Bug -> R.color.material_insect
                Skin -> R.color.material_skin
                Claw -> R.color.material_claw
                Scale -> R.color.material_snakescale
                Teeth -> R.color.material_teeth
                Fang -> R.color.material_wolffang
                Bone -> R.color.material_skeletonbone
                Skull -> R.color.material_skeletonskull
                Dust -> R.color.material_dust
                Blood -> R.color.material_zombieblood
                Eye -> R.color.material_eye
                Leather -> R.color.material_leather
                CopperBar -> R.color.copper
                TinBar -> R.color.tin
                IronBar -> R.color.iron
                BronzeBar -> R.color.bronze_ore_bar
                SilverBar -> R.color.silver_ore_bar
                GoldBar -> R.color.gold_ore_bar
                String -> R.color.string
                GlassBottle -> R.color.glassbottle
                Gunpowder -> R.color.material_gunpowder
                Ash -> R.color.material_ash
                Date -> R.color.date
                Nut -> R.color.nut
                YinPiece, Yin -> R.color.black_island
                YangPiece, Yang -> R.color.white_island
                VolcanicStone -> R.color.volcano
                IcyStone -> R.color.icy
                UnicornHorn -> R.color.unicorn
                GoatWool -> R.color.white
                Tentacle -> R.color.pet
                OwlFeather, BowArrow, CrossBowBolt -> R.color.wood
                SpiderSilk -> R.color.tundra
                SnakeScale -> R.color.green
                CrocodileTear -> R.color.blue
                Emerald -> R.color.emerald
                // Lvl 9
                VoidDust -> R.color.void_vortex
                // Lvl 10
                OldPaperPiece -> R.color.gold
                CartographerStone -> R.color.cyan
            }
        }

        /**
         * Every constant has its own string resource here. getMaterialNameForEquipment falls back
         * to this lookup for any material without an equipment-specific name.
         */
        fun nameResId(materialType: MaterialType): Int {
            return when (materialType) {
                Stick -> R.string.material_stick
                Sand -> R.string.material_sand
                Plant -> R.string.material_plant
                Mushroom -> R.string.material_mushroom
                Liana -> R.string.material_liana
                Cactus -> R.string.material_cactus
                Coconut -> R.string.material_coconut
                Stone -> R.string.material_stone
                CopperOre -> R.string.material_copper_ore
                TinOre -> R.string.material_tin_ore
                IronOre -> R.string.material_iron
                SilverOre -> R.string.material_silver_ore
                GoldOre -> R.string.material_gold_ore
                Diamond -> R.string.material_diamond
                Obsidian -> R.string.material_obsidian
                Wood -> R.string.material_wood
                Fish -> R.string.material_fish
                Bug -> R.string.material_insect
                Skin -> R.string.material_skin
                Claw -> R.string.material_claw
                Scale -> R.string.material_scale
                Teeth -> R.string.material_teeth
                Fang -> R.string.material_fang
                Bone -> R.string.material_bone
                Skull -> R.string.material_skull
                Dust -> R.string.material_dust
                Blood -> R.string.material_blood
                Eye -> R.string.material_eye
                Leather -> R.string.material_leather
                CopperBar -> R.string.material_copper_bar
                TinBar -> R.string.material_tin_bar
                IronBar -> R.string.material_iron_bar
                BronzeBar -> R.string.material_bronze_bar
                SilverBar -> R.string.material_silver_bar
                GoldBar -> R.string.material_gold_bar
                String -> R.string.material_string
                GlassBottle -> R.string.material_glassbottle
                Gunpowder -> R.string.material_gunpowder
                Ash -> R.string.material_ash
                Date -> R.string.material_date
                Nut -> R.string.material_nut
                YinPiece -> R.string.material_yin_piece
                YangPiece -> R.string.material_yang_piece
                Yin -> R.string.material_yin
                Yang -> R.string.material_yang
                VolcanicStone -> R.string.material_volcanic_stone
                IcyStone -> R.string.material_icy_stone
                UnicornHorn -> R.string.material_unicorn_horn
                GoatWool -> R.string.material_goat_wool
                Tentacle -> R.string.material_tentacle
                OwlFeather -> R.string.material_owl_feather
                SpiderSilk -> R.string.material_spider_silk
                SnakeScale -> R.string.material_snake_scale
                CrocodileTear -> R.string.material_crocodile_tear
                Emerald -> R.string.material_emerald
                VoidDust -> R.string.material_void_dust
                OldPaperPiece -> R.string.material_old_paper_piece
                CartographerStone -> R.string.material_type_cartographer_stone
                BowArrow -> R.string.material_type_arrow
                CrossBowBolt -> R.string.material_type_bolt
            }
        }

        /**
         * The nine materials listed here are the only ones randomMaterialForBringItemsQuest can
         * return.
         */
        val monsterKillingMaterials = listOf(
            Claw, Scale, Teeth, Fang, Bone, Skull, Dust, Blood, Eye
        )

        /**
         * This uses the standard library's List.random(), which draws from the default Kotlin
         * random source, not a passed-in java.util.Random. Each of the nine entries has a 1 in 9
         * chance, and the result cannot be reproduced from a seeded generator.
         */
        fun randomMaterialForBringItemsQuest(): MaterialType =
            monsterKillingMaterials.random()

        /**
         * These fourteen materials include IcyStone and VolcanicStone, which
         * randomMaterialForEquipment never returns. Their scrap cost comes from the else branch of
         * getScrapCostPerMaterialType, which is 100.
         */
        val possibleMaterialsForScrappableEquipment = listOf(Wood, Bone, Stone, Leather,
            CopperBar, TinBar, IronBar, BronzeBar, SilverBar, GoldBar, Diamond, Obsidian, IcyStone, VolcanicStone)

        /**
         * Weights out of 1000: Wood 401, Leather 198, CopperBar 102, TinBar 70, IronBar 70,
         * BronzeBar 60, SilverBar 40, GoldBar 30, Diamond 20, Obsidian 9. For any tileContentType
         * other than Armor, a roll in the Leather range draws again from the same Random. Those
         * 198 values then drop out and the rest share 802, so Wood becomes 401/802, which is 50%.
         */
        fun randomMaterialForEquipment(random: Random, tileContentType: TileContentType = TileContentType.Armor): MaterialType {
            // Each reroll is a fresh recursive call with a 198 in 1000 chance of recursing again,
            // so the depth is unbounded but short in practice. Example: a non-armor roll of 500
            // recurses, then a roll of 650 returns CopperBar.
            return when (random.nextInt(MAX_BOUND)) {
                in 0..400 -> Wood
                in 401..598 -> when (tileContentType) {
                    TileContentType.Armor -> Leather
                    // Leather only fits armor, anything else rolls again
                    else -> randomMaterialForEquipment(random, tileContentType)
                }
                in 599..700 -> CopperBar
                in 701..770 -> TinBar
                in 771..840 -> IronBar
                in 841..900 -> BronzeBar
                in 901..940 -> SilverBar
                in 941..970 -> GoldBar
                in 971..990 -> Diamond
                else -> Obsidian
            }
        }

        /**
         * Weights out of 675: IronBar 301, BronzeBar 200, SilverBar 100, GoldBar 50, Diamond 20,
         * Obsidian 4. No wood, leather, copper or tin can come from this roll. IronBar is about
         * 44.6% and Obsidian about 0.6%.
         */
        fun randomMaterialForBigBossEquipmentDrop(random: Random): MaterialType {
            return when (random.nextInt(MAX_BOUND_MATERIAL_EQUIPMENT_BIG_BOSS)) {
                in 0..300 -> IronBar
                in 301..500 -> BronzeBar
                in 501..600 -> SilverBar
                in 601..650 -> GoldBar
                in 651..670 -> Diamond
                else -> Obsidian
            }
        }

        /**
         * The four alchemist pools are concatenated in order by possibleMaterialsForAlchemist, so
         * a material placed in two pools would appear twice in the result. This low pool holds 15
         * entries.
         */
        val possibleMaterialsForAlchemistLow = listOf(
            Stick,
            Sand,
            Plant,
            Mushroom,
            Liana,
            Cactus,
            Coconut,
            Date,
            Nut,
            Stone,
            Fish,
            Bug,
            Skin,
            // Equipment materials
            Wood,
            Bone,
        )
        /**
         * The medium pool holds 13 entries and joins from island level 10.
         */
        val possibleMaterialsForAlchemistMedium = listOf(
            CopperOre,
            TinOre,
            IronOre,
            Eye,
            Claw,
            Scale,
            Teeth,
            Fang,
            Skull,
            Dust,
            Blood,
            Gunpowder,
            // Equipment materials
            Leather,
        )
        /**
         * The high pool holds 9 entries and joins from island level 20. Here the String entry is
         * the material constant, not the Kotlin type.
         */
        val possibleMaterialsForAlchemistHigh = listOf(
            SilverOre,
            GoldOre,
            Diamond,
            // Equipment materials
            CopperBar,
            TinBar,
            IronBar,
            String,
            GlassBottle,
            Ash,
        )
        /**
         * The top pool holds the three precious bars and joins only at island level 30 and above.
         */
        val possibleMaterialsForAlchemistTop = listOf(
            // Equipment materials
            BronzeBar,
            SilverBar,
            GoldBar,
        )

        /**
         * The pool size grows with islandLevel: under 10 gives 15 materials, 10..19 gives 28,
         * 20..29 gives 37, and 30 or more gives 40. A negative level takes the first branch.
         */
        fun possibleMaterialsForAlchemist(islandLevel: Long): MutableList<MaterialType> {
            val materialTypes = when {
                islandLevel < 10 -> this.possibleMaterialsForAlchemistLow
                islandLevel < 20 -> this.possibleMaterialsForAlchemistLow +
                        this.possibleMaterialsForAlchemistMedium
                islandLevel < 30 -> this.possibleMaterialsForAlchemistLow +
                        this.possibleMaterialsForAlchemistMedium +
                        this.possibleMaterialsForAlchemistHigh
                else -> this.possibleMaterialsForAlchemistLow +
                        this.possibleMaterialsForAlchemistMedium +
                        this.possibleMaterialsForAlchemistHigh +
                        this.possibleMaterialsForAlchemistTop
            }
            // toMutableList builds a new list, so a caller that removes or shuffles entries leaves
            // the shared pools in the companion unchanged.
            return materialTypes.toMutableList()
        }

        /**
         * Materials not listed fall back to 100, including CopperBar, so copper costs less than
         * tin (150) while Wood (20) stays the cheapest. Obsidian at 5000 is five times Diamond.
         */
        fun getScrapCostPerMaterialType(materialType: MaterialType): Int {
            return when (materialType) {
                Wood -> 20
                Bone -> 50
                Stone -> 50
                Leather -> 50
                TinBar -> 150
                IronBar -> 200
                BronzeBar -> 250
                SilverBar -> 350
                GoldBar -> 500
                Diamond -> 1000
                // Super rare epic material is expensive af
                Obsidian -> 5000
                else -> 100
            }
        }

        /**
         * A material counts as respawnable exactly when getTurnsToRespawn gives more than zero.
         * Changing a count to 0 there removes the material from the respawnable set.
         */
        fun isRespawnableMaterial(materialType: MaterialType): Boolean {
            val turnsToRespawn = getTurnsToRespawn(materialType)
            return turnsToRespawn > 0
        }

        /**
         * Only Stick (400), Sand, Plant, Cactus, Liana (350) and Mushroom (300) have a positive
         * count. Every other material returns 0, meaning no respawn.
         */
        fun getTurnsToRespawn(materialType: MaterialType): Int {
            return when (materialType) {
                Sand, Plant, Cactus, Liana -> 350
                Mushroom -> 300
                Stick -> 400
                else -> 0
            }
        }

        /**
         * Eleven materials get an equipment-specific name. Everything else, including Stone,
         * IcyStone and VolcanicStone from the scrappable list, uses the plain material name from
         * nameResId.
         */
        fun getMaterialNameForEquipment(context: Context, materialType: MaterialType): kotlin.String {
            return when(materialType) {
                Wood -> context.getString(R.string.material_wood_eq)
                Leather -> context.getString(R.string.material_leather_eq)
                Bone -> context.getString(R.string.material_bone_eq)
                CopperBar -> context.getString(R.string.material_copper_eq)
                TinBar -> context.getString(R.string.material_tin_eq)
                IronBar -> context.getString(R.string.material_iron_eq)
                BronzeBar -> context.getString(R.string.material_bronze_eq)
                SilverBar -> context.getString(R.string.material_silver_eq)
                // GoldOre shares the gold equipment name with GoldBar, while the other ores fall
                // through to their plain names.
                GoldBar, GoldOre -> context.getString(R.string.material_gold_eq)
                Diamond -> context.getString(R.string.material_diamond_eq)
                Obsidian -> context.getString(R.string.material_obsidian_eq)
                else -> context.getString(nameResId(materialType))
            }
        }

        /**
         * Weights out of 1000: Stone 401, CopperOre 200, TinOre 150, IronOre 100, SilverOre 70,
         * GoldOre 40, Diamond 30, Obsidian 9. Only ores and raw stones come from this roll, never
         * bars.
         */
        fun randomMaterialFromRock(random: Random): MaterialType {
            // Example: a roll of 760 lands in 751..850 and yields IronOre, and a roll of 995
            // reaches else and yields Obsidian.
            return when (random.nextInt(MAX_BOUND)) {
                in 0..400 -> Stone
                in 401..600 -> CopperOre
                in 601..750 -> TinOre
                in 751..850 -> IronOre
                in 851..920 -> SilverOre
                in 921..960 -> GoldOre
                in 961..990 -> Diamond
                else -> Obsidian
            }
        }
    }
}
