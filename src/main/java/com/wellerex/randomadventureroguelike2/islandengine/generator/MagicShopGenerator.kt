/*
 * Stocks a MAGIC shop with random goods. Each optional item is gated by coin flips from the
 * caller's Random, while two spell books are always added. The helper generators are supplied by
 * the caller, and staff weapons are made at island.level. Items are appended to the shop's items
 * list inside apply, in the fixed order of the checks.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.WeaponRecipes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.ShopType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MagicStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.SpellBook
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.TeleportStone
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.islandengine.model.Island

import java.util.Random

class MagicShopGenerator {

    fun generate(
        random: Random,
        island: Island,
        spellBookGenerator: SpellBookGenerator,
        armoryGenerator: ArmoryGenerator,
        materialGenerator: MaterialGenerator
    ) =
        Shop(shopType = ShopType.MAGIC).apply {
            // Both flips must be true, a 1 in 4 chance.
            if (random.nextBoolean() && random.nextBoolean()) {
                items.add(TeleportStone())
            }
            if (random.nextBoolean() && random.nextBoolean()) {
                items.add(MagicStone())
            }
            if (random.nextBoolean()) {
                // The recipe is picked with Kotlin's default random() rather than the random
                // parameter, so it does not follow the caller's Random; the two recipe slots are
                // independent and may pick the same recipe.
                items.add(RecipeEnum.recipeFrom(WeaponRecipes.staffRecipes().random()))
            }
            if (random.nextBoolean()) {
                items.add(RecipeEnum.recipeFrom(WeaponRecipes.staffRecipes().random()))
            }
            if (random.nextBoolean()) {
                items.add(armoryGenerator.createWeapon(random, island.level, WeaponType.Staff))
            }
            if (random.nextBoolean()) {
                items.add(armoryGenerator.createWeapon(random, island.level, WeaponType.Staff))
            }
            // One default spell book is always added first.
            items.add(spellBookGenerator.generateSpellBook())
            var spellBook: SpellBook = spellBookGenerator.generateSpellBook(1)
            // Redraws the generateSpellBook(1) book while the list already contains an equal item,
            // relying on SpellBook equality, so the second book never equals anything already in
            // the list.
            while (items.contains(spellBook)) {
                spellBook = spellBookGenerator.generateSpellBook(1)
            }
            items.add(spellBook)
            // The outer gate passes 1 in 4 times; then OwlFeather comes with 1/2 and SpiderSilk
            // with 1/4, about 1/8 and 1/16 overall, and otherwise nothing.
            if (random.nextBoolean() && random.nextBoolean()) {
                if (random.nextBoolean()) {
                    items.add(materialGenerator.generateMaterial(MaterialType.OwlFeather))
                } else if (random.nextBoolean()) {
                    items.add(materialGenerator.generateMaterial(MaterialType.SpiderSilk))
                }
            }

            if (random.nextBoolean() && random.nextBoolean()) {
                if (random.nextBoolean()) {
                    items.add(materialGenerator.generateMaterial(MaterialType.SnakeScale))
                } else if (random.nextBoolean()) {
                    items.add(materialGenerator.generateMaterial(MaterialType.CrocodileTear))
                }
            }

            if (random.nextBoolean() && random.nextBoolean()) {
                if (random.nextBoolean()) {
                    items.add(materialGenerator.generateMaterial(MaterialType.GoatWool))
                } else if (random.nextBoolean()) {
                    items.add(materialGenerator.generateMaterial(MaterialType.Tentacle))
                }
            }

            // Unlike the pairs above, the else has no extra flip, so once the gate passes one of
            // the two stones is always added, each with about 1/8 overall.
            if (random.nextBoolean() && random.nextBoolean()) {
                if (random.nextBoolean()) {
                    items.add(materialGenerator.generateMaterial(MaterialType.IcyStone))
                } else {
                    items.add(materialGenerator.generateMaterial(MaterialType.VolcanicStone))
                }
            }

            // nextInt(100) gives 0 to 99, and values 76 to 99 pass, 24 in 100.
            if (random.nextInt(100) > 75) {
                items.add(materialGenerator.generateMaterial(MaterialType.OldPaperPiece))
            }
            // IcyStone comes with 9 in 100; otherwise a fresh draw gives VolcanicStone 9 in 100 of
            // the remaining 91, about 8.2% overall.
            if (random.nextInt(100) > 90) {
                items.add(materialGenerator.generateMaterial(MaterialType.IcyStone))
            } else if (random.nextInt(100) > 90) {
                items.add(materialGenerator.generateMaterial(MaterialType.VolcanicStone))
            }
        }
}
