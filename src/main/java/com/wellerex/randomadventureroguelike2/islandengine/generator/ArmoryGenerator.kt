/*
 * Builds the stock of an armory shop for an island level. generate fills Shop.items in a fixed
 * order: armor pieces, shields, ranged weapons, arrow, bolt and stone items, melee weapons, then
 * crafting recipes. Each group gets a guaranteed minimum plus coin-flip extras, and the create*
 * helpers build each equipment piece. Each helper draws material, level and rarity from the passed
 * random before initialise is called. Because the draws share one random, reordering calls changes
 * what a given seed produces.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.ArmorRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RangedWeaponRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.ShieldRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.SpecialRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.WeaponRecipes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.SpecialArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

class ArmoryGenerator {

    /**
     * Returns a new Shop whose group sizes run from a guaranteed first item (or a MIN constant) up
     * to the matching MAX constant.
     */
    fun generate(islandLevel: Long, random: Random): Shop{

        val shop = Shop(shopType = ShopType.ARMORY)

        // Types are visited in ArmorType declaration order. Indices 0 and 1 (below MIN_ARMORS) are
        // always stocked, and each later type has a 50% chance, so there is at most one piece per
        // type.
        ArmorType.values().forEachIndexed { i, armorType ->
            if (i < MIN_ARMORS || random.nextBoolean()) {
                val armor = createArmor(armorType, random, islandLevel)
                shop.items.add(armor)
            }
        }

        // One shield always and a second with a 50% chance, so one or two shields.
        shop.items.add(createShield(random, islandLevel))
        if (random.nextBoolean()) {
            shop.items.add(createShield(random, islandLevel))
        }

        shop.items.add(createRangedWeapon(random, islandLevel))

        // The range 1 until 3 gives two extra chances, so together with the guaranteed one the
        // total is 1 to MAX_RANGED_WEAPONS.
        for (i in 1 until MAX_RANGED_WEAPONS) {
            if (random.nextBoolean()) {
                shop.items.add(createRangedWeapon(random, islandLevel))
            }
        }

        shop.items.add(
            MaterialModel(MaterialType.BowArrow)
        )

        // There are four more 50% chances after the guaranteed arrow, giving 1 to MAX_ARROWS
        // arrows. Bolts and stones below follow the same pattern.
        for (i in 1 until MAX_ARROWS) {
            if (random.nextBoolean()) {
                shop.items.add(
                    MaterialModel(MaterialType.BowArrow)
                )
            }
        }

        shop.items.add(
            MaterialModel(MaterialType.CrossBowBolt)
        )

        for (i in 1 until MAX_BOLTS) {
            if (random.nextBoolean()) {
                shop.items.add(
                    MaterialModel(MaterialType.CrossBowBolt)
                )
            }
        }

        shop.items.add(
            MaterialModel(MaterialType.Stone)
        )

        for (i in 1 until MAX_STONES) {
            if (random.nextBoolean()) {
                shop.items.add(
                    MaterialModel(MaterialType.Stone)
                )
            }
        }

        shop.items.add(createWeapon(random, islandLevel))

        // One weapon always plus two 50% chances, giving 1 to MAX_WEAPONS.
        for (i in 1 until MAX_WEAPONS) {
            if (random.nextBoolean()) {
                shop.items.add(createWeapon(random, islandLevel))
            }
        }

        var armorCraftingRecipesCount = 0
        // The count only grows when a recipe is added, so the first MIN_NORMAL_ARMOR_RECIPES
        // iterations always add one and the rest are coin flips. With 3 and 6 this gives 3 to 6
        // armor recipes. Shields, weapons and ranged weapons below use the same scheme.
        for (i in 1..MAX_NORMAL_ARMOR_RECIPES) {
            if (armorCraftingRecipesCount < MIN_NORMAL_ARMOR_RECIPES || random.nextBoolean()) {
                var craftingRecipe: Recipe
                // Rerolls until the picked recipe is not already in shop.items, which relies on
                // Recipe equality. The level's pool must therefore hold at least
                // MAX_NORMAL_ARMOR_RECIPES distinct recipes for this loop to end. The pick uses
                // the collection's random(), not the passed random, so it does not advance that
                // generator.
                do {
                    craftingRecipe =
                        RecipeEnum.recipeFrom(ArmorRecipes.recipesForLevel(islandLevel).random())
                } while (shop.items.contains(craftingRecipe))
                shop.items.add(craftingRecipe)
                armorCraftingRecipesCount++
            }
        }

        var shieldCraftingRecipesCount = 0
        for (i in 1..MAX_NORMAL_SHIELD_RECIPES) {
            if (shieldCraftingRecipesCount < MIN_NORMAL_SHIELD_RECIPES || random.nextBoolean()) {
                var craftingRecipe: Recipe
                do {
                    // Shield recipes come from the full list regardless of islandLevel.
                    craftingRecipe = RecipeEnum.recipeFrom(ShieldRecipes.SHIELD_RECIPES_ALL.random())
                } while (shop.items.contains(craftingRecipe))
                shop.items.add(craftingRecipe)
                shieldCraftingRecipesCount++
            }
        }

        var weaponCraftingRecipesCount = 0
        for (i in 1..MAX_NORMAL_WEAPON_RECIPES) {
            if (weaponCraftingRecipesCount < MIN_NORMAL_WEAPON_RECIPES || random.nextBoolean()) {
                var craftingRecipe: Recipe
                do {
                    craftingRecipe =
                        RecipeEnum.recipeFrom(WeaponRecipes.recipesForLevel(islandLevel).random())
                } while (shop.items.contains(craftingRecipe))
                shop.items.add(craftingRecipe)
                weaponCraftingRecipesCount++
            }
        }

        var rangedWeaponCraftingRecipesCount = 0
        for (i in 1..MAX_NORMAL_RANGED_WEAPON_RECIPES) {
            if (rangedWeaponCraftingRecipesCount < MIN_NORMAL_RANGED_WEAPON_RECIPES || random.nextBoolean()) {
                var craftingRecipe: Recipe
                do {
                    craftingRecipe =
                        RecipeEnum.recipeFrom(RangedWeaponRecipes.recipesForLevel(islandLevel).random())
                } while (shop.items.contains(craftingRecipe))
                shop.items.add(craftingRecipe)
                rangedWeaponCraftingRecipesCount++
            }
        }

        // Half the time one ammunition recipe is added, split evenly between bolt and arrow, so
        // each has a 25% chance.
        if (random.nextBoolean()) {
            if (random.nextBoolean()) {
                shop.items.add(RecipeEnum.recipeFrom(RecipeEnum.BOLT))
            } else {
                shop.items.add(RecipeEnum.recipeFrom(RecipeEnum.ARROW))
            }
        }

        // nextInt(100) yields 0..99, and `< 2` passes on 0 or 1. Below level 5 the condition
        // short-circuits and `random` is not consumed.
        if (islandLevel >= 5 && random.nextInt(100) < SPECIAL_WEAPON_CRAFTING_RECIPE_PROBABILITY) {
            // The buy price is overridden to SPECIAL_CRAFTING_RECIPE_BASE_PRICE plus 0..4999 from
            // a fresh Random, giving 5001 to 10000. That draw does not use the passed random.
            shop.items.add(RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_WEAPON_RECIPES.random()).apply { setOverridenBuyPrice(SPECIAL_CRAFTING_RECIPE_BASE_PRICE  + Random().nextInt(5_000)) })
        }

        // The armor recipe gets its own independent 2% roll and the same price range, so a shop
        // can hold both special recipes, one or none.
        if (islandLevel >= 5 && random.nextInt(100) < SPECIAL_ARMOR_CRAFTING_RECIPE_PROBABILITY) {
            shop.items.add(RecipeEnum.recipeFrom(SpecialRecipes.SPECIAL_ARMOR_RECIPES.random()).apply { setOverridenBuyPrice(SPECIAL_CRAFTING_RECIPE_BASE_PRICE  + Random().nextInt(5_000)) })
        }

        return shop

    }

    /**
     * Builds one armor piece of the given type. Protection, level and rarity are randomised from
     * random in that order, and initialise runs in a separate apply only after all of them are
     * set.
     */
    fun createArmor(armorType: ArmorType, random: Random, islandLevel: Long): ArmorModel {
        return ArmorModel(
            armorType = armorType,
            material = MaterialType.randomMaterialForEquipment(random, TileContentType.Armor)
        ).apply {
            randomiseProtection(random)
            setupLevel(randomLevelForItem(random, islandLevel))
            setupRarity(Rarity.getRandomRarityForArmory(random))
        }.apply {
            initialise()
        }
    }

    /**
     * With specialArmorType, the material comes from the big-boss drop pool instead of the shield
     * pool, and the type is stored on the model. shieldName only replaces the name when given.
     * Unlike the other helpers, rarity is drawn before level, which shifts the random sequence.
     */
    fun createShield(random: Random, islandLevel: Long, specialArmorType: SpecialArmorType? = null, shieldName: String? = null): ShieldModel {
        return ShieldModel(
            material = if (specialArmorType != null) {
               MaterialType.randomMaterialForBigBossEquipmentDrop(random)
            } else {
                MaterialType.randomMaterialForEquipment(random, TileContentType.Shield)
            }
        ).apply {
            if(shieldName != null) {
                setShieldName(shieldName)
            }
            if(specialArmorType != null) {
                this.specialArmorType = specialArmorType
            }
            setupRarity(Rarity.getRandomRarityForArmory(random))
            setupLevel(randomLevelForItem(random, islandLevel))
        }.apply {
            initialise()
        }

    }

    fun createRangedWeapon(random: Random, islandLevel: Long,
                           rangedWeaponType: RangedWeaponType? = null): RangedWeaponModel {

        val m = MaterialType.randomMaterialForEquipment(random, TileContentType.RangedWeapon)
        // When no type is passed, randomRangedWeaponType() picks it without the passed random. The
        // material is drawn first either way.
        val t = rangedWeaponType ?: RangedWeaponType.randomRangedWeaponType()

        return RangedWeaponModel(material = m, rangedWeaponType = t).apply {
            setupLevel(randomLevelForItem(random, islandLevel))
            setupRarity(Rarity.getRandomRarityForArmory(random))
        }.apply {
            initialise()
        }

    }

    fun createWeapon(random: Random, islandLevel: Long,
                     weaponType: WeaponType? = null): WeaponModel {

        val m = MaterialType.randomMaterialForEquipment(random, TileContentType.Weapon)
        val t = weaponType ?: WeaponType.randomWeaponType()

        return WeaponModel(material = m, weaponType = t).apply {
            setupLevel(randomLevelForItem(random, islandLevel))
            setupRarity(Rarity.getRandomRarityForArmory(random))
        }.apply {
            initialise()
        }
    }

    /**
     * Builds a fixed leather head piece with the WitchHat special type and the localised name from
     * context. Only rarity is random, drawn with getRandomRarity rather than the armory roll. The
     * level is passed to the constructor and set again with setupLevel before initialise.
     */
    fun createWitchHat(context: Context, level: Int, random: Random = Random()): ArmorModel {
        return ArmorModel(
            level,
            name = context.getString(R.string.witch_hat),
            armorType = ArmorType.HEAD,
            rarity = Rarity.getRandomRarity(random),
            materialType = MaterialType.Leather,
            specialArmorType = SpecialArmorType.WitchHat
        ).apply {
            setupLevel(level)
        }.apply {
            initialise()
        }
    }

    companion object {
        /**
         * Number of leading ArmorType entries that are always stocked.
         */
        const val MIN_ARMORS = 2
        const val MAX_ARMORS = 8

        const val MIN_WEAPONS = 1
        const val MAX_WEAPONS = 3

        const val MIN_SHIELDS = 1
        const val MAX_SHIELDS = 3

        /**
         * Upper bound that includes the guaranteed first ranged weapon.
         */
        const val MAX_RANGED_WEAPONS = 3

        const val MAX_ARROWS = 5
        const val MAX_BOLTS = 5
        const val MAX_STONES = 5

        const val MIN_NORMAL_ARMOR_RECIPES = 3
        const val MAX_NORMAL_ARMOR_RECIPES = 6

        const val MIN_NORMAL_SHIELD_RECIPES = 2
        const val MAX_NORMAL_SHIELD_RECIPES = 4

        const val MIN_NORMAL_WEAPON_RECIPES = 2
        const val MAX_NORMAL_WEAPON_RECIPES = 4

        const val MIN_NORMAL_RANGED_WEAPON_RECIPES = 1
        const val MAX_NORMAL_RANGED_WEAPON_RECIPES = 3

        /**
         * Chance in percent per shop, rolled only from island level 5 up.
         */
        const val SPECIAL_ARMOR_CRAFTING_RECIPE_PROBABILITY = 2 // % (2%)
        const val MAX_SPECIAL_ARMOR_RECIPES = 2

        const val SPECIAL_WEAPON_CRAFTING_RECIPE_PROBABILITY = 2 // % (2%)
        const val MAX_SPECIAL_WEAPON_RECIPES = 2

        /**
         * Lowest overridden price of a special recipe; the random bonus raises it to at most
         * 10000.
         */
        const val SPECIAL_CRAFTING_RECIPE_BASE_PRICE = 5_001

    }
}
