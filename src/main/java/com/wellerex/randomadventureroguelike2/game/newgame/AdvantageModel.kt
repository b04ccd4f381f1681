/*
 * AdvantageModel describes one starting advantage and applies it to a freshly created player.
 * setupPlayer first turns RANDOM into a concrete type, toasts the chosen name, then grants items,
 * recipes, spells, pets or gold depending on the type. It then calls setupPreferences to raise
 * per-slot "show new" flags, and returns the concrete type. Because advantageType is overwritten
 * in place, a second call on the same model applies the already-resolved type rather than rolling
 * again. The Parcelable part writes the type by enum name followed by the three resource ids, and
 * Creator reads them back in that same order.
 */
package com.wellerex.randomadventureroguelike2.game.newgame

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.ArmorRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.CraftingRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.PotionRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.ShieldRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.WeaponRecipes
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.MagicType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PetCollar
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.ExperiencePotionModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.islandengine.generator.ArmoryGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.MaterialGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.randomLevelForItem
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType

/**
 * advantageType is a var only so setupPlayer can replace RANDOM; nameResId keeps the value it was
 * built with, so after resolution it still names RANDOM rather than the chosen type.
 */
data class AdvantageModel(
    var advantageType: AdvantageType,
    val nameResId: Int,
    val iconResId: Int,
    val descResId: Int
) : Parcelable {

    /**
     * Order matters: the type is resolved and toasted first, then the grants happen, and
     * setupPreferences runs last so it sees the resolved type. The returned value is never RANDOM.
     */
    fun setupPlayer(
        context: Context,
        player: PlayerModel,
        gameVM: GameVM,
        preferencesRepository: PreferencesRepository
    ): AdvantageType {
        // Example: RANDOM picked WIZARD, so the model's advantageType becomes WIZARD and the toast
        // names WIZARD.
        if (this.advantageType == AdvantageType.RANDOM) {
            // Replace RANDOM with a concrete advantage before applying it
            this.advantageType = AdvantageType.values().filterNot { it == AdvantageType.RANDOM }.random()
            // The name comes from the matching Advantages.LIST entry, not from this model's
            // nameResId. The !! means every non-RANDOM type must have an entry in Advantages.LIST,
            // or this throws NullPointerException.
            Toaster.toast(
                context, context.getString(
                    R.string.advantage_random_selected,
                    context.getString(Advantages.LIST.find { it.advantageType == this.advantageType }!!.nameResId)
                )
            )
        } else {
            Toaster.toast(
                context, context.getString(this.nameResId)
            )
        }
        // One unseeded Random is shared by every generator call below, so starting gear differs
        // between new games.
        val random = java.util.Random()
        // Any type without its own branch falls into else and receives nothing.
        when (advantageType) {
            AdvantageType.WARRIOR -> {
                // Whatever level or rarity the generator rolls, each piece is forced to level 1
                // and Common. initialise() is called after those are set, so it sees the final
                // values.
                val weapon = ArmoryGenerator().createWeapon(
                    random, 1, WeaponType.randomNormalWeaponType()
                ).apply {
                    wielding = true
                    setupLevel(1)
                    rarity = Rarity.Common
                    initialise()
                }
                val shield = ArmoryGenerator().createShield(random, 1).apply {
                    wielding = true
                    setupLevel(1)
                    rarity = Rarity.Common
                    initialise()
                }
                // FINGER and NECK are excluded, so the warrior never starts with a ring or amulet.
                // Armor uses equipped where weapons and shields use wielding.
                val armor = ArmoryGenerator().createArmor(
                    ArmorType.values().filterNot { it == ArmorType.FINGER || it == ArmorType.NECK }.random(),
                    random,
                    1
                ).apply {
                    equipped = true
                    setupLevel(1)
                    rarity = Rarity.Common
                    initialise()
                }
                player.addItem(weapon)
                player.addItem(shield)
                player.addItem(armor)
                // The items sit in the inventory and also fill the wielded slots; setting only one
                // of these would leave them unequipped or missing from the inventory.
                player.wieldedShield = shield
                player.wieldedWeapon = weapon
            }
            AdvantageType.RANGER -> {
                val rangedWeapon = ArmoryGenerator().createRangedWeapon(
                    random, 1, RangedWeaponType.randomRangedWeaponType()
                ).apply {
                    wielding = true
                    setupLevel(1)
                    rarity = Rarity.Common
                    initialise()
                }
                // The ammunition material follows from the rolled weapon type, and the player gets
                // 10 units of it.
                val ammunitionType = rangedWeapon.rangedWeaponType.ammunitionMaterialType
                player.wieldedRangedWeapon = rangedWeapon
                player.addItem(rangedWeapon)
                val material = MaterialModel(ammunitionType)
                material.amount = 10
                player.addItem(material)
                // This when has no else branch, so a new RangedWeaponType must be added here
                // before it compiles. Slingshot deliberately maps to null and gets no recipe.
                val recipe = when (rangedWeapon.rangedWeaponType) {
                    RangedWeaponType.Bow -> RecipeEnum.recipeFrom(RecipeEnum.ARROW)
                    RangedWeaponType.CrossBow -> RecipeEnum.recipeFrom(RecipeEnum.BOLT)
                    RangedWeaponType.Slingshot -> null
                }
                recipe?.let { player.craftingRecipeList.add(it) }
            }
            // The blacksmith gets one low-tier recipe each for weapon, shield and armor. The two
            // rock materials are rolled independently and can be the same type; the third material
            // is always Wood.
            AdvantageType.BLACKSMITH -> {
                val weaponRecipe = RecipeEnum.recipeFrom(WeaponRecipes.WEAPON_RECIPES_LOW.random())
                val shieldRecipe = RecipeEnum.recipeFrom(ShieldRecipes.SHIELD_RECIPES_LOW.random())
                val armorRecipe = RecipeEnum.recipeFrom(ArmorRecipes.ARMOR_RECIPES_LOW.random())
                player.craftingRecipeList.add(weaponRecipe)
                player.craftingRecipeList.add(shieldRecipe)
                player.craftingRecipeList.add(armorRecipe)
                val materialGenerator = MaterialGenerator(context)
                val material1 = materialGenerator.generateMaterial(MaterialType.randomMaterialFromRock(random))
                val material2 = materialGenerator.generateMaterial(MaterialType.randomMaterialFromRock(random))
                val material3 = materialGenerator.generateMaterial(MaterialType.Wood)
                player.addItem(material1)
                player.addItem(material2)
                player.addItem(material3)
            }
            // The experience potion recipe is excluded from the roll. The three materials come
            // from the level-1 alchemist list and may repeat.
            AdvantageType.ALCHEMIST -> {
                val recipe =
                    RecipeEnum.recipeFrom(PotionRecipes.POTION_RECIPES.filterNot { it == RecipeEnum.POTION_EXPERIENCE }.random())
                player.craftingRecipeList.add(recipe)
                val materialGenerator = MaterialGenerator(context)
                val materialList = MaterialType.possibleMaterialsForAlchemist(1)
                val material1 = materialGenerator.generateMaterial(materialList.random())
                val material2 = materialGenerator.generateMaterial(materialList.random())
                val material3 = materialGenerator.generateMaterial(materialList.random())
                player.addItem(material1)
                player.addItem(material2)
                player.addItem(material3)
            }
            // Each tool's level and type are rolled separately, so both tools can be of the same
            // ToolType.
            AdvantageType.WORKER -> {
                val tool1 = ToolModel(
                    randomLevelForItem(random, 1),
                    ToolType.values().random()
                )
                val tool2 = ToolModel(
                    randomLevelForItem(random, 1),
                    ToolType.values().random()
                )
                player.addItem(tool1)
                player.addItem(tool2)
            }
            // The librarian gets a level-1 crafting recipe and one ExperiencePotionModel(1). The 5
            // skill points are added to the existing total rather than replacing it.
            AdvantageType.LIBRARIAN -> {
                val recipe = RecipeEnum.recipeFrom(CraftingRecipes.recipesForLevel(1).random())
                player.craftingRecipeList.add(recipe)
                player.addItem(ExperiencePotionModel(1))
                player.skillPoints += 5
            }
            // This assigns rather than adds, so any gold the player already had is replaced by the
            // noble amount.
            AdvantageType.NOBLE -> {
                player.gold = PlayerModel.STARTING_GOLD_NOBLE
            }
            AdvantageType.WIZARD -> {
                // createWeapon is called without a type, and weaponType is then overwritten to
                // Staff before initialise(), so the finished weapon is a level-1 Common staff.
                val weapon = ArmoryGenerator().createWeapon(random, 1).apply {
                    weaponType = WeaponType.Staff
                    wielding = true
                    setupLevel(1)
                    rarity = Rarity.Common
                    initialise()
                }
                player.addItem(weapon)
                player.wieldedWeapon = weapon
                // The filter keeps level-1 spells outside LIFE and MONSTER_MASTERY. If no such
                // spell exists, random() throws NoSuchElementException.
                val spell = SpellType.values().filter {
                    !(it.magicType == MagicType.LIFE || it.magicType == MagicType.MONSTER_MASTERY) && it.magicLevel == 1
                }.random()
                player.learnSpell(context, gameVM, spell)
            }
            AdvantageType.CLERIC -> {
                val weapon = ArmoryGenerator().createWeapon(random, 1).apply {
                    weaponType = WeaponType.Staff
                    wielding = true
                    setupLevel(1)
                    rarity = Rarity.Common
                    initialise()
                }
                player.addItem(weapon)
                player.wieldedWeapon = weapon
                // Here only level-1 LIFE spells qualify; an empty result would throw in the same
                // way.
                val spell = SpellType.values().filter {
                    it.magicType == MagicType.LIFE && it.magicLevel == 1
                }.random()
                player.learnSpell(context, gameVM, spell)
            }
            AdvantageType.PET_MASTER -> {
                // The pet is a level-1 regular monster generated for a forest tile on a forest
                // island. It is added to petList and also made the active pet.
                val generator = MonsterGenerator(context)
                val kitty = generator.generateRegularMonster(1, TileType.FOREST, IslandType.FOREST)
                player.petList.add(kitty)
                player.activePet = kitty
                // CaptureMonster and a PetCollar come with the pet, so further monsters can be
                // caught.
                player.learnSpell(context, gameVM, SpellType.CaptureMonster)
                player.addItem(PetCollar())
            }
            else -> {
            }
        }
        // The slot number comes from the player, so the flags land on the save slot being created.
        setupPreferences(preferencesRepository, player.slotNumber)
        return advantageType
    }

    /**
     * Each branch only sets flags to true and none clears them. The flags match what setupPlayer
     * granted: equipment, items, recipes, spells or pets. NOBLE and unmatched types change
     * nothing.
     */
    private fun setupPreferences(preferencesRepository: PreferencesRepository, slotNumber: Int) {
        when (advantageType) {

            AdvantageType.WARRIOR -> {
                preferencesRepository.setShowNewEquipment(true, slotNumber)
            }
            AdvantageType.RANGER -> {
                preferencesRepository.setShowNewCraftingRecipeLearnt(true, slotNumber)
                preferencesRepository.setShowNewItem(true, slotNumber)
                preferencesRepository.setShowNewEquipment(true, slotNumber)
            }
            AdvantageType.BLACKSMITH -> {
                preferencesRepository.setShowNewItem(true, slotNumber)
                preferencesRepository.setShowNewCraftingRecipeLearnt(true, slotNumber)
            }
            AdvantageType.ALCHEMIST -> {
                preferencesRepository.setShowNewItem(true, slotNumber)
                preferencesRepository.setShowNewCraftingRecipeLearnt(true, slotNumber)
            }
            AdvantageType.WORKER -> {
                preferencesRepository.setShowNewItem(true, slotNumber)
            }
            AdvantageType.LIBRARIAN -> {
                preferencesRepository.setShowNewItem(true, slotNumber)
                preferencesRepository.setShowNewCraftingRecipeLearnt(true, slotNumber)
            }
            AdvantageType.NOBLE -> {

            }
            AdvantageType.WIZARD -> {
                preferencesRepository.setShowNewSpell(true, slotNumber)
            }
            AdvantageType.CLERIC -> {
                preferencesRepository.setShowNewSpell(true, slotNumber)
            }
            AdvantageType.PET_MASTER -> {
                preferencesRepository.setShowNewPet(true, slotNumber)
                preferencesRepository.setShowNewSpell(true, slotNumber)
            }
            else -> {
            }

        }
    }

    /**
     * 0 means the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel. The type is stored by
     * name, so renaming an AdvantageType constant breaks reading any parcel written before the
     * rename.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(advantageType.name)
        parcel.writeInt(nameResId)
        parcel.writeInt(iconResId)
        parcel.writeInt(descResId)
    }

    class Creator : Parcelable.Creator<AdvantageModel> {
        override fun createFromParcel(parcel: Parcel): AdvantageModel {
            // A missing string fails at !!, and a name with no matching constant makes valueOf
            // throw IllegalArgumentException.
            return AdvantageModel(
                AdvantageType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        /**
         * Slots start as null and are filled by the framework.
         */
        override fun newArray(size: Int): Array<AdvantageModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<AdvantageModel> = Creator()
    }
}
