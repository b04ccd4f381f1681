/*
 * Rolls the attack, defense, speed and intelligence stats of armor, shields, melee weapons and
 * ranged weapons, both when an item is created and when it is levelled up. Each newStatsFor method
 * turns the item's level and type into per-stat maxima. It then draws a fraction per stat between
 * the rarity's minimum and a ceiling of rarity times material multiplier, and scales the maxima by
 * it. After that it applies a floor of 1 to one key stat, an optional blacksmith bonus, and either
 * creation-only extras or a flat level-up increment. The generate entry points store a copy on the
 * item, while levelUpEquipment re-rolls until the new stats beat the old ones or a retry budget
 * runs out.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator

import com.wellerex.randomadventureroguelike2.game.game.domain.model.StatsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellEffect
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.SpecialArmorType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType

import java.util.Random

/**
 * All behaviour lives in the companion object, so callers use the class name and never need an
 * instance; the only shared member is a constant, and every other value comes from the items and
 * stats passed in.
 */
class EquipmentGenerator {

    companion object {
        /**
         * Base of the level-up re-roll budget; the loops allow blacksmithLevel + MAX_RETRIES
         * re-rolls, so blacksmith level 3 gives up to 13 attempts after the first.
         */
        private const val MAX_RETRIES = 10

        /**
         * Creation path for armor: isLevelUp stays false, so stats start from an empty StatsModel
         * and special armor extras may be rolled; the item's previous stats are replaced by a copy
         * of the result.
         */
        fun generateArmorStatsFor(
            armor: ArmorModel,
            blacksmithSkill: SkillModel? = null
        ) {
            armor.statsModel = newStatsForArmor(armor, blacksmithSkill).copy()
        }

        fun generateShieldStatsFor(
            shield: ShieldModel,
            blacksmithSkill: SkillModel? = null
        ) {
            shield.statsModel = newStatsForShield(shield, blacksmithSkill).copy()
        }

        /**
         * Besides replacing the stats, this also writes the weapon's spell effect and its
         * probability onto the weapon itself, and gives staffs a random maxMana.
         */
        fun generateWeaponStatsFor(
            weapon: WeaponModel,
            blacksmithSkill: SkillModel? = null
        ) {
            weapon.statsModel = newStatsForWeapon(weapon, blacksmithSkill).copy()
        }

        /**
         * Ranged weapons get no spell effect and no special extras, only the four rolled stats,
         * the speed floor and the optional skill bonus.
         */
        fun generateRangedWeaponStatsFor(
            rangedWeapon: RangedWeaponModel,
            blacksmithSkill: SkillModel? = null
        ) {
            rangedWeapon.statsModel =
                newStatsForRangedWeapon(rangedWeapon, blacksmithSkill).copy()
        }

        /**
         * With isLevelUp true the roll starts from a copy of the current stats, so fields not
         * rolled here, such as maxMana, carry over while the four core stats are overwritten; pass
         * a seeded Random to make the result reproducible.
         */
        fun newStatsForArmor(
            armor: ArmorModel,
            blacksmithSkill: SkillModel? = null,
            isLevelUp: Boolean = false,
            blacksmithLevel: Int = 1,
            random: Random = Random()
        ): StatsModel {
            val newStats = newStatsModel(isLevelUp, armor)

            val maxAttack = getMaxAttack(armor)
            val maxDefense = getMaxDefense(armor)
            val maxSpeed = getMaxSpeed(armor)
            val maxIntelligence = getMaxIntelligence(armor)
            // Ceiling fraction for every stat of this item; for a rarity whose maxPercentage were
            // 0.8 and BronzeBar at 0.7, the ceiling is 0.56 of each maximum.
            val maxArmorPercentage =
                getMaxPercentage(armor.rarity, getMaterialMultiplier(armor.materialType))

            // The four fractions are drawn independently, so an item can roll high on one stat and
            // low on another; the call order fixes which random value each stat consumes.
            val attackPercentage = calculatePercentage(armor.rarity, random, maxArmorPercentage)
            val defensePercentage = calculatePercentage(armor.rarity, random, maxArmorPercentage)
            val speedPercentage = calculatePercentage(armor.rarity, random, maxArmorPercentage)
            val intelligencePercentage =
                calculatePercentage(armor.rarity, random, maxArmorPercentage)

            // toLong truncates toward zero, so maxDefense 30 with fraction 0.47 gives 14.1 and
            // then 14.
            newStats.defense = (maxDefense * defensePercentage).toLong()
            newStats.attack = (maxAttack * attackPercentage).toLong()
            newStats.speed = (maxSpeed * speedPercentage).toLong()
            newStats.intelligence = (maxIntelligence * intelligencePercentage).toLong()
            // Armor always ends the base roll with at least 1 defense, even when a low level or
            // small fraction would truncate it to 0.
            if (newStats.defense <= 0L) newStats.defense = 1L

            // The skill bonus runs after the floor and measures the gap from these rolled values
            // to maximum times ceiling.
            if (blacksmithSkill != null) {
                calculateBlacksmithStatsBonus(
                    newStats,
                    maxArmorPercentage,
                    maxAttack,
                    maxDefense,
                    maxSpeed,
                    maxIntelligence,
                    blacksmithSkill
                )
            }
            // Applied after the skill bonus. Magical armor has already had its attack and
            // intelligence maxima adjusted in getMaxAttack and getMaxIntelligence, so the rolled
            // values are adjusted a second time here.
            if (armor.magicalEquipment) magicModification(newStats)

            // Special extras are rolled only at creation, and on level-up they survive through the
            // copied base stats. A level-up instead adds blacksmithLevel - 1 to each stat, so
            // level 4 adds 3 and level 1 adds nothing.
            if (!isLevelUp) {
                if (armor.specialArmorType != null) {
                    setSpecialStats(armor.specialArmorType!!, newStats, random)
                }
            } else {
                newStats.attack += blacksmithLevel - 1
                newStats.defense += blacksmithLevel - 1
                newStats.speed += blacksmithLevel - 1
                newStats.intelligence += blacksmithLevel - 1
            }

            return newStats
        }

        /**
         * Same flow as armor, except the maxima are fixed multiples of level with no type or magic
         * adjustment, and there are no creation-only extras.
         */
        fun newStatsForShield(
            shield: ShieldModel,
            blacksmithSkill: SkillModel? = null,
            isLevelUp: Boolean = false,
            blacksmithLevel: Int = 1,
            random: Random = Random()
        ): StatsModel {
            val newStats = newStatsModel(isLevelUp, shield)

            val maxAttack = getMaxAttack(shield)
            val maxDefense = getMaxDefense(shield)
            val maxSpeed = getMaxSpeed(shield)
            val maxIntelligence = getMaxIntelligence(shield)
            val maxShieldPercentage =
                getMaxPercentage(shield.rarity, getMaterialMultiplier(shield.materialType))

            val attackPercentage = calculatePercentage(shield.rarity, random, maxShieldPercentage)
            val defensePercentage = calculatePercentage(shield.rarity, random, maxShieldPercentage)
            val speedPercentage = calculatePercentage(shield.rarity, random, maxShieldPercentage)
            val intelligencePercentage =
                calculatePercentage(shield.rarity, random, maxShieldPercentage)

            newStats.attack = (maxAttack * attackPercentage).toLong()
            newStats.defense = (maxDefense * defensePercentage).toLong()
            newStats.speed = (maxSpeed * speedPercentage).toLong()
            newStats.intelligence = (maxIntelligence * intelligencePercentage).toLong()
            if (newStats.defense <= 0L) newStats.defense = 1L

            if (blacksmithSkill != null) {
                calculateBlacksmithStatsBonus(
                    newStats,
                    maxShieldPercentage,
                    maxAttack,
                    maxDefense,
                    maxSpeed,
                    maxIntelligence,
                    blacksmithSkill
                )
            }

            if (isLevelUp) {
                newStats.attack += blacksmithLevel - 1
                newStats.defense += blacksmithLevel - 1
                newStats.speed += blacksmithLevel - 1
                newStats.intelligence += blacksmithLevel - 1
            }

            return newStats
        }

        /**
         * The weapon type decides which stat gets the floor of 1, and creation also assigns a
         * spell effect from the material and, for staffs, a max mana.
         */
        fun newStatsForWeapon(
            weapon: WeaponModel,
            blacksmithSkill: SkillModel? = null,
            isLevelUp: Boolean = false,
            blacksmithLevel: Int = 1,
            random: Random = Random()
        ): StatsModel {
            val newStatsModel = newStatsModel(isLevelUp, weapon)

            val weaponType = weapon.weaponType
            val maxIntelligence = getMaxIntelligence(weapon)
            val maxAttack = getMaxAttack(weapon)
            val maxDefense = getMaxDefense(weapon)
            val maxSpeed = getMaxSpeed(weapon)
            val maxWeaponPercentage =
                getMaxPercentage(weapon.rarity, getMaterialMultiplier(weapon.materialType))

            val attackPercentage = calculatePercentage(weapon.rarity, random, maxWeaponPercentage)
            val defensePercentage = calculatePercentage(weapon.rarity, random, maxWeaponPercentage)
            val speedPercentage = calculatePercentage(weapon.rarity, random, maxWeaponPercentage)
            val intelligencePercentage =
                calculatePercentage(weapon.rarity, random, maxWeaponPercentage)

            newStatsModel.attack = (maxAttack * attackPercentage).toLong()
            newStatsModel.defense = (maxDefense * defensePercentage).toLong()
            newStatsModel.speed = (maxSpeed * speedPercentage).toLong()
            newStatsModel.intelligence = (maxIntelligence * intelligencePercentage).toLong()

            // A staff is guaranteed at least 1 intelligence, while every other weapon type is
            // guaranteed at least 1 attack.
            if (weaponType == WeaponType.Staff) {
                if (newStatsModel.intelligence <= 0L) newStatsModel.intelligence = 1L
            } else {
                if (newStatsModel.attack <= 0L) newStatsModel.attack = 1L
            }

            if (blacksmithSkill != null) {
                calculateBlacksmithStatsBonus(
                    newStatsModel,
                    maxWeaponPercentage,
                    maxAttack,
                    maxDefense,
                    maxSpeed,
                    maxIntelligence,
                    blacksmithSkill
                )
            }

            if (isLevelUp) {
                newStatsModel.attack += blacksmithLevel - 1
                newStatsModel.defense += blacksmithLevel - 1
                newStatsModel.speed += blacksmithLevel - 1
                newStatsModel.intelligence += blacksmithLevel - 1
            } else {
                // The material decides the effect; each of the three named effects rolls its own
                // probability. Any other result resets the effect to NONE with probability 0, so
                // regenerating a weapon clears an earlier effect.
                when (MaterialType.getSpellEffectFrom(weapon.materialType)) {
                    SpellEffect.BURN -> {
                        val probability = calculateSpellEffectProbability(random, weapon.rarity)
                        weapon.setSpellEffect(SpellEffect.BURN)
                        weapon.setSpellEffectProbability(probability)
                    }
                    SpellEffect.FREEZE -> {
                        val probability = calculateSpellEffectProbability(random, weapon.rarity)
                        weapon.setSpellEffect(SpellEffect.FREEZE)
                        weapon.setSpellEffectProbability(probability)
                    }
                    SpellEffect.PARALYZE -> {
                        val probability = calculateSpellEffectProbability(random, weapon.rarity)
                        weapon.setSpellEffect(SpellEffect.PARALYZE)
                        weapon.setSpellEffectProbability(probability)
                    }
                    else -> {
                        weapon.setSpellEffect(SpellEffect.NONE)
                        weapon.setSpellEffectProbability(0)
                    }
                }
                // Only staffs get a max mana roll, from 1 to 25, and only at creation; on level-up
                // the copied value is kept.
                if (weaponType == WeaponType.Staff) setRandomMaxMana(newStatsModel, random)
            }

            return newStatsModel
        }

        /**
         * Same flow as the melee weapon, with speed as the stat floored at 1 and no creation-only
         * extras.
         */
        fun newStatsForRangedWeapon(
            rangedWeapon: RangedWeaponModel,
            blacksmithSkill: SkillModel? = null,
            isLevelUp: Boolean = false,
            blacksmithLevel: Int = 1,
            random: Random = Random()
        ): StatsModel {
            val newStatsModel = newStatsModel(isLevelUp, rangedWeapon)

            val maxIntelligence = getMaxIntelligence(rangedWeapon)
            val maxAttack = getMaxAttack(rangedWeapon)
            val maxDefense = getMaxDefense(rangedWeapon)
            val maxSpeed = getMaxSpeed(rangedWeapon)
            val maxWeaponPercentage =
                getMaxPercentage(rangedWeapon.rarity, getMaterialMultiplier(rangedWeapon.materialType))

            val attackPercentage =
                calculatePercentage(rangedWeapon.rarity, random, maxWeaponPercentage)
            val defensePercentage =
                calculatePercentage(rangedWeapon.rarity, random, maxWeaponPercentage)
            val speedPercentage =
                calculatePercentage(rangedWeapon.rarity, random, maxWeaponPercentage)
            val intelligencePercentage =
                calculatePercentage(rangedWeapon.rarity, random, maxWeaponPercentage)

            newStatsModel.attack = (maxAttack * attackPercentage).toLong()
            newStatsModel.defense = (maxDefense * defensePercentage).toLong()
            newStatsModel.speed = (maxSpeed * speedPercentage).toLong()
            newStatsModel.intelligence = (maxIntelligence * intelligencePercentage).toLong()

            if (newStatsModel.speed <= 0L) newStatsModel.speed = 1L

            if (blacksmithSkill != null) {
                calculateBlacksmithStatsBonus(
                    newStatsModel,
                    maxWeaponPercentage,
                    maxAttack,
                    maxDefense,
                    maxSpeed,
                    maxIntelligence,
                    blacksmithSkill
                )
            }

            if (isLevelUp) {
                newStatsModel.attack += blacksmithLevel - 1
                newStatsModel.defense += blacksmithLevel - 1
                newStatsModel.speed += blacksmithLevel - 1
                newStatsModel.intelligence += blacksmithLevel - 1
            }

            return newStatsModel
        }

        /**
         * The result caps the random fraction for every stat; rarity maxPercentage 1.0 with
         * Obsidian at 1.0 gives 1.0, and with Stone at 0.65 gives 0.65.
         */
        fun getMaxPercentage(rarity: Rarity, materialPercentage: Float): Float =
            rarity.maxPercentage * materialPercentage

        /**
         * Magical armor cuts the attack maximum to 60 percent, truncated; a per-level attack of 5
         * at level 4 gives 20, then 12.
         */
        fun getMaxAttack(armor: ArmorModel): Int = ((armor.armorType.maxAttackPerLevel * armor.level)
            .let { if (armor.magicalEquipment) (it * 0.6f).toInt() else it })

        fun getMaxDefense(armor: ArmorModel): Int =
            armor.armorType.maxDefensePerLevel * armor.level

        /**
         * Magical armor adds 5 before scaling by 1.4; a per-level intelligence of 2 at level 3
         * gives 6, then 11 times 1.4, truncated to 15.
         */
        fun getMaxIntelligence(armor: ArmorModel): Int =
            (armor.armorType.maxIntelligencePerLevel * armor.level)
                .let { if (armor.magicalEquipment) ((it + 5) * 1.4f).toInt() else it }

        fun getMaxSpeed(armor: ArmorModel): Int = armor.armorType.maxSpeedPerLevel * armor.level

        /**
         * Shield maxima ignore the shield's type; a level 5 shield has attack and defense maxima
         * of 30 and intelligence and speed maxima of 10.
         */
        fun getMaxAttack(shield: ShieldModel): Int = shield.level * 6

        fun getMaxDefense(shield: ShieldModel): Int = shield.level * 6

        fun getMaxIntelligence(shield: ShieldModel): Int = shield.level * 2

        fun getMaxSpeed(shield: ShieldModel): Int = shield.level * 2

        /**
         * Melee and ranged weapon maxima grow linearly with level, using the per-level rates of
         * the weapon's type.
         */
        fun getMaxAttack(weapon: WeaponModel): Int = weapon.weaponType.maxAttackPerLevel * weapon.level

        fun getMaxIntelligence(weapon: WeaponModel): Int =
            weapon.weaponType.maxIntelligencePerLevel * weapon.level

        fun getMaxDefense(weapon: WeaponModel): Int = weapon.weaponType.maxDefensePerLevel * weapon.level

        fun getMaxSpeed(weapon: WeaponModel): Int = weapon.weaponType.maxSpeedPerLevel * weapon.level

        fun getMaxAttack(rangedWeapon: RangedWeaponModel): Int =
            rangedWeapon.rangedWeaponType.maxAttackPerLevel * rangedWeapon.level

        fun getMaxIntelligence(rangedWeapon: RangedWeaponModel): Int =
            rangedWeapon.rangedWeaponType.maxIntelligencePerLevel * rangedWeapon.level

        fun getMaxDefense(rangedWeapon: RangedWeaponModel): Int =
            rangedWeapon.rangedWeaponType.maxDefensePerLevel * rangedWeapon.level

        fun getMaxSpeed(rangedWeapon: RangedWeaponModel): Int =
            rangedWeapon.rangedWeaponType.maxSpeedPerLevel * rangedWeapon.level

        /**
         * The level-up base is a copy of theStatsModel, so the item's current stats are left
         * untouched until the caller assigns the result.
         */
        fun newStatsModel(isLevelUp: Boolean, equipment: Equipment): StatsModel {
            return if (isLevelUp) equipment.theStatsModel.copy()
            else StatsModel()
        }

        /**
         * Higher-tier materials raise the ceiling fraction, up to 1.0 for Obsidian and VoidDust;
         * any material not listed uses 0.55.
         */
        fun getMaterialMultiplier(materialType: MaterialType): Float {
            return when (materialType) {
                MaterialType.Stone, MaterialType.Bone -> 0.65f
                MaterialType.BronzeBar -> 0.7f
                MaterialType.SilverBar, MaterialType.SpiderSilk, MaterialType.GoatWool, MaterialType.OwlFeather,
                MaterialType.SnakeScale, MaterialType.CrocodileTear, MaterialType.Emerald -> 0.75f
                MaterialType.GoldBar, MaterialType.UnicornHorn, MaterialType.VolcanicStone, MaterialType.IcyStone -> 0.85f
                MaterialType.Diamond -> 0.95f
                MaterialType.Obsidian, MaterialType.VoidDust -> 1.0f
                else -> 0.55f
            }
        }

        /**
         * Raises each stat of [statsModel] by a share of its gap to the maximum,
         * the share growing with the blacksmithing skill level
         *
         * @param maxPercentage     Max percentage of the item
         * @param skill             Blacksmithing skill
         */
        fun calculateBlacksmithStatsBonus(
            statsModel: StatsModel,
            maxPercentage: Float,
            maxAttack: Int,
            maxDefense: Int,
            maxSpeed: Int,
            maxIntelligence: Int,
            skill: SkillModel
        ) {
            // Each "failure" is the gap between the stat's ceiling and its rolled value. It can be
            // negative when a floor of 1 exceeds a tiny ceiling, and then the bonus pulls the stat
            // down or truncates to no change.
            val attackFailure = maxAttack * maxPercentage - statsModel.attack
            val defenseFailure = maxDefense * maxPercentage - statsModel.defense
            val speedFailure = maxSpeed * maxPercentage - statsModel.speed
            val intelligenceFailure = maxIntelligence * maxPercentage - statsModel.intelligence

            // Each skill level adds 2 percent of the gap. With maxAttack 20, ceiling 0.8, attack
            // 10 and skill level 10, the gap is 6, and 6 times 0.2 truncates to +1. Skill level 50
            // closes the gap exactly, and higher levels push past the ceiling.
            val blacksmithPercentage = skill.currentLevel * 0.02f
            statsModel.attack += (attackFailure * blacksmithPercentage).toInt()
            statsModel.defense += (defenseFailure * blacksmithPercentage).toInt()
            statsModel.speed += (speedFailure * blacksmithPercentage).toInt()
            statsModel.intelligence += (intelligenceFailure * blacksmithPercentage).toInt()
        }

        /**
         * Dispatches by runtime type. Equipment matching none of the three checks is left
         * unchanged, so ranged weapons are not levelled here unless they match one of these types.
         */
        fun levelUpEquipment(equipment: Equipment, blacksmithLevel: Int) {
            when (equipment) {
                is ArmorModel -> {
                    levelUpArmor(equipment, blacksmithLevel)
                }
                is ShieldModel -> {
                    levelUpShield(equipment, blacksmithLevel)
                }
                is WeaponModel -> {
                    levelUpWeapon(equipment, blacksmithLevel)
                }
            }
        }

        /**
         * The first roll carries the full flat increment; re-rolls pass blacksmithLevel 1 and so
         * add none. No skill bonus is applied, and if the budget runs out the last roll is still
         * stored even when it fails the check.
         */
        private fun levelUpArmor(equipment: ArmorModel, blacksmithLevel: Int) {
            var newStats = newStatsForArmor(equipment, isLevelUp = true, blacksmithLevel = blacksmithLevel)
            var retries = 0
            while (!isValidLevelledUpStats(newStats, equipment.statsModel) && retries < blacksmithLevel + MAX_RETRIES) {
                newStats = newStatsForArmor(equipment, isLevelUp = true, blacksmithLevel = 1)
                retries++
            }

            equipment.statsModel = newStats.copy()
        }

        /**
         * Same retry scheme as armor: the first roll has the flat increment, up to blacksmithLevel
         * + MAX_RETRIES re-rolls have none, and the last roll is stored either way.
         */
        private fun levelUpShield(equipment: ShieldModel, blacksmithLevel: Int) {
            var newStats = newStatsForShield(equipment, isLevelUp = true, blacksmithLevel = blacksmithLevel)
            var retries = 0
            while (!isValidLevelledUpStats(newStats, equipment.statsModel) && retries < blacksmithLevel + MAX_RETRIES) {
                newStats = newStatsForShield(equipment, isLevelUp = true, blacksmithLevel = 1)
                retries++
            }

            equipment.statsModel = newStats.copy()
        }

        /**
         * Same retry scheme; weapon level-ups keep the existing spell effect and max mana because
         * the creation-only branch is skipped.
         */
        private fun levelUpWeapon(equipment: WeaponModel, blacksmithLevel: Int) {
            var newStats = newStatsForWeapon(equipment, isLevelUp = true, blacksmithLevel = blacksmithLevel)
            var retries = 0
            while (!isValidLevelledUpStats(newStats, equipment.statsModel) && retries < blacksmithLevel + MAX_RETRIES) {
                newStats = newStatsForWeapon(equipment, isLevelUp = true, blacksmithLevel = 1)
                retries++
            }

            equipment.statsModel = newStats.copy()
        }

        /**
         * Valid means no stat went down and the total rose by at least 1. Against old 5,5,5,5, new
         * 6,5,5,5 passes, 7,4,6,6 fails on defense, and identical stats fail on the total.
         */
        fun isValidLevelledUpStats(newStats: StatsModel, oldStats: StatsModel): Boolean =
            isNewStatsGreaterOrEqualThanOlderStats(
                newStats,
                oldStats
            ) && isDifferenceOfNewAndOldStatsGreaterThanZero(newStats, oldStats)

        fun isNewStatsGreaterOrEqualThanOlderStats(newStats: StatsModel, olderStats: StatsModel, ): Boolean =
            (newStats.attack >= olderStats.attack)
                    && (newStats.defense >= olderStats.defense)
                    && (newStats.speed >= olderStats.speed)
                    && (newStats.intelligence >= olderStats.intelligence)

        fun isDifferenceOfNewAndOldStatsGreaterThanZero(
            newStats: StatsModel,
            olderStats: StatsModel,
        ): Boolean =
            ((newStats.attack - olderStats.attack) + (newStats.defense - olderStats.defense) + (newStats.speed - olderStats.speed) + (newStats.intelligence - olderStats.intelligence)) > 0L

        /**
         * Attack drops to 80 percent, truncated, and intelligence gets 5 added before scaling by
         * 1.2, so intelligence 10 becomes 15 and then 18.
         */
        fun magicModification(newStats: StatsModel) {
            newStats.attack = (0.8f * newStats.attack).toLong()
            newStats.intelligence += 5
            newStats.intelligence = (1.2f * newStats.intelligence).toLong()
        }

        /**
         * Each listed type sets exactly one extra field; every other special type, and armor
         * without one, gets no extra stats.
         */
        fun setSpecialStats(
            specialArmorType: SpecialArmorType,
            stats: StatsModel,
            random: Random
        ) {
            when (specialArmorType) {
                SpecialArmorType.SnakeScaleBoots, SpecialArmorType.CrocodileTearRing,
                SpecialArmorType.EmeraldAmulet, SpecialArmorType.WitchHat,
                SpecialArmorType.SpiderSilkPants, SpecialArmorType.OwlFeatherGloves,
                SpecialArmorType.GoatWoolRobe -> setRandomMaxMana(stats, random)
                SpecialArmorType.RoyalShield, SpecialArmorType.VoidHelmet,
                SpecialArmorType.VoidArmor, SpecialArmorType.VoidPants,
                SpecialArmorType.VoidBoots, SpecialArmorType.VoidGloves,
                SpecialArmorType.VoidAmulet, SpecialArmorType.VoidRing ->
                    setRandomMaxHealth(stats, random)
                SpecialArmorType.YinYang -> setRandomMaxHunger(stats, random)
                else -> {}
            }
        }

        private fun setRandomMaxHealth(newStats: StatsModel, random: Random) {
            // nextInt(76) yields 0 to 75, so max health lands between 25 and 100 inclusive.
            newStats.maxHealth = random.nextInt(76) + 25L
        }

        private fun setRandomMaxMana(newStats: StatsModel, random: Random) {
            // Max mana lands between 1 and 25 inclusive, so a granted mana bonus is never zero.
            newStats.maxMana = random.nextInt(25) + 1L
        }

        private fun setRandomMaxHunger(newStats: StatsModel, random: Random) {
            // Max hunger lands between 25 and 50 inclusive.
            newStats.maxHunger = random.nextInt(26) + 25L
        }

        fun calculateSpellEffectProbability(random: Random, rarity: Rarity): Int {
            // The result is 5 plus a value below the bound; rarity maxPercentage 1.0 gives bound
            // 46, so 5 to 50. Random.nextInt throws for a bound that is not positive, so
            // maxPercentage must be at least 1/46.
            return random.nextInt((rarity.maxPercentage * 46).toInt()) + 5
        }

        /**
         * The result is uniform between the rarity minimum and the item's ceiling; minimum 0.2,
         * ceiling 0.56 and a draw of 0.5 give 0.2 + 0.5 × 0.36 = 0.38.
         */
        fun calculatePercentage(rarity: Rarity, random: Random, maxPercentage: Float) =
            rarity.minPercentage + random.nextFloat() * (maxPercentage - rarity.minPercentage)
    }
}
