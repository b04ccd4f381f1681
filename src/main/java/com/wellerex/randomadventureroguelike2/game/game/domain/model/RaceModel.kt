/*
 * RaceModel wraps a single RaceType and turns it into display data and starting bonuses for a new
 * character. The text getters look up resource ids and stats through RaceType helpers and resolve
 * them with an Android Context. setupPlayer changes the given PlayerModel in place, adding the
 * race's recipes, items and skills and removing some skills from the skill tree. It then sets
 * per-slot preference flags so later screens can announce what was gained. The companion builds
 * the list of selectable races, one model per enum value.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.FoodRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BombType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.SpellBook
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.islandengine.generator.FoodGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import kotlinx.android.parcel.Parcelize
import java.util.Random

/**
 * Parcelize generates the Parcelable code from the primary constructor, so raceType is the only
 * value written to a Parcel; iconResId is rebuilt from it after unparcelling.
 */
@Parcelize
data class RaceModel(
    val raceType: RaceType
) : Parcelable {
    /**
     * Computed on every read rather than stored, so it always follows raceType and is never
     * parcelled.
     */
    val iconResId: Int
        get() = RaceType.getIconResIdFor(raceType)

    /**
     * The name is resolved through the Context given, so it follows that Context's locale and
     * resources.
     */
    fun getCompleteName(context: Context): String {
        return context.getString(RaceType.getNameResIdFor(raceType))
    }

    fun getRaceDescription(context: Context): String {
        return context.getString(RaceType.getDescResIdFor(raceType))
    }

    /**
     * The four stats fill the placeholders of race_attributes_with_numbers in the order attack,
     * defense, intelligence, speed, each passed as text; reordering the arguments would put
     * numbers under the wrong labels.
     */
    fun getAttributesString(context: Context): String {
        RaceType.getStatsFor(raceType).let {
            return context.getString(
                R.string.race_attributes_with_numbers,
                it.attack.toString(),
                it.defense.toString(),
                it.intelligence.toString(),
                it.speed.toString()
            )
        }
    }

    fun getTraitsString(context: Context): String {
        // Used as an expression over an enum with no else branch, this when must name every
        // RaceType, so a new race fails to compile until it gets a branch here and in setupPlayer.
        return when (raceType) {
            RaceType.HUMAN -> {
                context.getString(R.string.human_traits)
            }
            RaceType.DWARF -> {
                // The Dwarf text takes DWARF_BLACKSMITH_SKILL_LEVEL as a format argument, so the
                // level shown (10) is the same one setupPlayer grants.
                context.getString(R.string.dwarf_traits, DWARF_BLACKSMITH_SKILL_LEVEL)
            }
            RaceType.HALFLING -> {
                context.getString(R.string.halfling_traits)
            }
            RaceType.GNOME -> {
                context.getString(R.string.gnome_traits)
            }
            RaceType.ELF -> {
                context.getString(R.string.elf_traits)
            }
            RaceType.DROW -> {
                context.getString(R.string.drow_traits)
            }
            RaceType.UNDEAD -> {
                context.getString(R.string.undead_traits)
            }
            RaceType.ORC -> {
                context.getString(R.string.orc_traits)
            }
            RaceType.LIZARD -> {
                context.getString(R.string.lizard_traits)
            }
            RaceType.UNKNOWN -> {
                context.getString(R.string.unknown_traits)
            }
        }
    }

    /**
     * Works only by adding to and removing from the player's lists and fields. Nothing here checks
     * what the player already holds, so a second call on the same player adds the bonuses again
     * unless those collections reject duplicates.
     */
    fun setupPlayer(
        context: Context,
        currentPlayer: PlayerModel,
        gameVM: GameVM,
        preferencesRepository: PreferencesRepository
    ) {
        // The slot number keys every preference flag below, so the notices are raised for this
        // save slot only.
        val slotNumber = currentPlayer.slotNumber
        when (raceType) {
            RaceType.HUMAN -> {
                // Humans learn four fixed recipes plus one food recipe drawn at random from
                // FoodRecipes.FOOD_RECIPES; Kotlin's random() throws if that collection is empty.
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.FIRECAMP))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.MATERIAL_STICK))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.TELEPORT_STONE))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.IRON_BUCKET))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(FoodRecipes.FOOD_RECIPES.random()))
                // Each line builds its own FoodGenerator, so the three cooked foods are drawn
                // independently and may repeat.
                currentPlayer.inventory.add(FoodGenerator().generateRandomCookedFood())
                currentPlayer.inventory.add(FoodGenerator().generateRandomCookedFood())
                currentPlayer.inventory.add(FoodGenerator().generateRandomCookedFood())
                // Race skills are granted at the skill type's maxLevel, except the Dwarf's
                // Blacksmith, which uses a fixed level.
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.NaturalExplorer,
                        SkillType.NaturalExplorer.maxLevel
                    )
                )
                // All three flags are set because this race gains a skill, recipes and items.
                preferencesRepository.setShowNewSkill(true, slotNumber)
                preferencesRepository.setShowNewCraftingRecipeLearnt(true, slotNumber)
                preferencesRepository.setShowNewItem(true, slotNumber)
            }
            RaceType.DWARF -> {
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.BEER))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.EPIC_BEER))
                currentPlayer.inventory.add(IronBucketModel(IronBucketContent.Water))
                // apply sets the amount after construction, giving one stack of 2 plants rather
                // than two separate items.
                currentPlayer.inventory.add(MaterialModel(MaterialType.Plant).apply { amount = 2 })
                currentPlayer.inventory.add(MaterialModel(MaterialType.GlassBottle))
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.Blacksmith,
                        DWARF_BLACKSMITH_SKILL_LEVEL
                    )
                )
                // The skill is granted by race, so it is no longer offered in the skill tree
                currentPlayer.skillTree.removeAll { it.skillType == SkillType.Blacksmith }
                currentPlayer.inventory.add(
                    ToolModel(
                        toolType = ToolType.PICKAXE,
                    )
                )
                preferencesRepository.setShowNewSkill(true, slotNumber)
                preferencesRepository.setShowNewCraftingRecipeLearnt(true, slotNumber)
                preferencesRepository.setShowNewItem(true, slotNumber)
            }
            // Halflings gain only skills, so only the new-skill flag is raised at the end.
            RaceType.HALFLING -> {
                currentPlayer.skillList.add(SkillModel(SkillType.Foodie, SkillType.Foodie.maxLevel))
                currentPlayer.skillList.add(
                    SkillModel(SkillType.Gourmet, SkillType.Gourmet.maxLevel)
                )
                currentPlayer.skillList.add(
                    SkillModel(SkillType.Discrete, SkillType.Discrete.maxLevel)
                )
                // Only Discrete leaves the skill tree; Foodie and Gourmet stay in it even though
                // the player already has them at max level.
                currentPlayer.skillTree.removeAll { it.skillType == SkillType.Discrete }
                // Called after the skills above are added, with the player's current level; only
                // the Halfling, Elf and Drow branches call it.
                currentPlayer.baseStats.setupPlayerLevel(currentPlayer, currentPlayer.level)
                preferencesRepository.setShowNewSkill(true, slotNumber)
            }
            RaceType.GNOME -> {
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.GnomicSpace,
                        SkillType.GnomicSpace.maxLevel
                    )
                )
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.Perceptive,
                        SkillType.Perceptive.maxLevel
                    )
                )
                currentPlayer.skillTree.removeAll { it.skillType == SkillType.Perceptive }
                // One plain BOMB is guaranteed; the next three are drawn from every BombType, so
                // they can repeat or be BOMB again.
                currentPlayer.inventory.add(BombModel(bombType = BombType.BOMB))
                currentPlayer.inventory.add(BombModel(bombType = BombType.values().random()))
                currentPlayer.inventory.add(BombModel(bombType = BombType.values().random()))
                currentPlayer.inventory.add(BombModel(bombType = BombType.values().random()))
                // Five gunpowder come with the GUNPOWDER and bomb recipes added below.
                currentPlayer.inventory.add(MaterialModel(MaterialType.Gunpowder).apply { amount = 5 })
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.GUNPOWDER))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.BOMB))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.ELECTRIC_BOMB))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.FIRE_BOMB))
                currentPlayer.craftingRecipeList.add(RecipeEnum.recipeFrom(RecipeEnum.ICE_BOMB))
                preferencesRepository.setShowNewSkill(true, slotNumber)
                preferencesRepository.setShowNewCraftingRecipeLearnt(true, slotNumber)
                preferencesRepository.setShowNewItem(true, slotNumber)
            }
            RaceType.ELF -> {
                currentPlayer.skillList.add(
                    SkillModel(SkillType.ManaFlow, SkillType.ManaFlow.maxLevel)
                )
                // Runs after ManaFlow is added, in the same order the Halfling branch uses for its
                // skills.
                currentPlayer.baseStats.setupPlayerLevel(currentPlayer, currentPlayer.level)
                currentPlayer.inventory.add(MaterialModel(MaterialType.Plant).apply { amount = 5 })
                currentPlayer.inventory.add(MaterialModel(MaterialType.Mushroom).apply { amount = 5 })
                preferencesRepository.setShowNewSkill(true, slotNumber)
                // No recipes are learnt here, so the crafting flag is not set.
                preferencesRepository.setShowNewItem(true, slotNumber)
            }
            RaceType.DROW -> {
                currentPlayer.skillList.add(
                    SkillModel(SkillType.ManaFlow, SkillType.ManaFlow.maxLevel)
                )
                // In the Drow branch this call sits between the two skills, so Teleport is added
                // only after the level setup has run.
                currentPlayer.baseStats.setupPlayerLevel(currentPlayer, currentPlayer.level)
                currentPlayer.skillList.add(
                    SkillModel(SkillType.Teleport, SkillType.Teleport.maxLevel)
                )
                preferencesRepository.setShowNewSkill(true, slotNumber)
            }
            RaceType.UNDEAD -> {
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.WeatherImmunity,
                        SkillType.WeatherImmunity.maxLevel
                    )
                )
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.Unbreakable,
                        SkillType.Unbreakable.maxLevel
                    )
                )
                // Only Unbreakable is taken out of the tree; WeatherImmunity and UndeadHunger are
                // not.
                currentPlayer.skillTree.removeAll { it.skillType == SkillType.Unbreakable }
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.UndeadHunger,
                        SkillType.UndeadHunger.maxLevel
                    )
                )
                preferencesRepository.setShowNewSkill(true, slotNumber)
            }
            RaceType.ORC -> {
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.ToughSkin,
                        SkillType.ToughSkin.maxLevel
                    )
                )
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.Berserk,
                        SkillType.Berserk.maxLevel
                    )
                )
                // Only Berserk is taken out of the tree; ToughSkin and FirstHit remain in it.
                currentPlayer.skillTree.removeAll { it.skillType == SkillType.Berserk }
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.FirstHit,
                        SkillType.FirstHit.maxLevel
                    )
                )
                preferencesRepository.setShowNewSkill(true, slotNumber)
            }
            // Lizards gain three max-level skills and remove none of them from the skill tree.
            RaceType.LIZARD -> {
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.Regeneration,
                        SkillType.Regeneration.maxLevel
                    )
                )
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.Slippery,
                        SkillType.Slippery.maxLevel
                    )
                )
                currentPlayer.skillList.add(
                    SkillModel(
                        SkillType.InsectEater,
                        SkillType.InsectEater.maxLevel
                    )
                )
                preferencesRepository.setShowNewSkill(true, slotNumber)
            }
            RaceType.UNKNOWN -> {
                // This race gets 15 free skill points instead of fixed skills, yet the new-skill
                // flag is still set below.
                currentPlayer.skillPoints += 15
                // The filter keeps only spells with magicLevel 1 and one is picked at random;
                // random() throws if no SpellType has that level.
                currentPlayer.inventory.add(SpellBook(SpellType.values().filter { it.magicLevel == 1 }.random()))
                // A new unseeded java.util.Random is created for each call, so the chart's island
                // type changes from one new game to the next.
                currentPlayer.inventory.add(NauticalChartModel(IslandType.randomTypeUpTo5IslandType(Random())))
                preferencesRepository.setShowNewSkill(true, slotNumber)
                preferencesRepository.setShowNewItem(true, slotNumber)
            }
        }
    }

    companion object {
        /**
         * The list follows RaceType declaration order and has one entry per value, UNKNOWN
         * included.
         */
        fun generateRacesList(): List<RaceModel> {
            return RaceType.values().map { RaceModel(it) }
        }

        /**
         * Read by both getTraitsString and the Dwarf branch of setupPlayer, so changing it updates
         * the granted level and the trait text together.
         */
        const val DWARF_BLACKSMITH_SKILL_LEVEL = 10
        const val ELF_EXTRA_MANA = 25
    }
}
