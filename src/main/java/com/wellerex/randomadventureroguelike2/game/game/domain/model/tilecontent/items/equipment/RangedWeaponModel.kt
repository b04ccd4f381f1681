/*
 * Models a ranged weapon item that holds its level, stats, rarity, material and weapon type, and
 * derives its prices and HTML-formatted names from them. Stats come from EquipmentGenerator in
 * initialise, initialiseWithBlacksmithBonus or improve, and each of these recalculates prices
 * afterwards. setupLevel and setupRarity do not recalculate prices, so they must run before
 * initialisation for prices to use those values. getCompleteNameWithPlayer builds on
 * getCompleteName, adding stat descriptions and a required-level line. The stats, theStatsModel
 * and theMaterialType properties expose the same backing fields as the constructor properties.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.StatsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.EquipmentGenerator
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlinx.android.parcel.Parcelize
import java.util.Random

/**
 * Each default-constructed weapon draws its own rarity from a fresh Random, and Parcelize persists
 * only these constructor properties.
 */
@Parcelize
data class RangedWeaponModel(
    var level: Int = 1,
    var statsModel: StatsModel = StatsModel(),
    var rarity: Rarity = Rarity.getRandomRarity(Random()),
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    override var wielding: Boolean = false,
    var materialType: MaterialType = MaterialType.Wood,
    var rangedWeaponType: RangedWeaponType = RangedWeaponType.Bow,
    var levelsUp: Boolean = false,
) : Item(TileContentType.RangedWeapon), Parcelable, Namable, Wieldable, Equipment {

    /**
     * Everything else stays at its default, including the random rarity, and stats stay at a plain
     * StatsModel until initialise runs.
     */
    constructor(rangedWeaponType: RangedWeaponType, material: MaterialType) :
        this(materialType = material, rangedWeaponType = rangedWeaponType)

    override fun copy(): Item {
        // The data-class copy is shallow, so the copy shares this weapon's StatsModel instance.
        return this.copy(level = level)
    }

    override fun initialise() {
        EquipmentGenerator.generateRangedWeaponStatsFor(this)
        calculatePrices()
    }

    override fun initialiseWithBlacksmithBonus(skillModel: SkillModel, context: Context, gameVM: GameVM) {
        // Only the stat generation receives the skill. Prices are recomputed from the new stats
        // just after.
        EquipmentGenerator.generateRangedWeaponStatsFor(this, skillModel)
        calculatePrices()
    }

    override fun increaseLevel() {
        level++
    }

    override fun setupLevel(level: Int) {
        this.level = level
    }

    override fun setupRarity(randomRarity: Rarity) {
        rarity = randomRarity
    }

    private fun calculatePrices() {
        val baseStatsTotalValue = statsModel.getBaseStatsTotalValue()
        // Sell price ignores level, rarity and material: with a base-stat total of 20, (100 + 20)
        // * 0.8 = 96.
        sellPrice = ((BASE_PRICE + baseStatsTotalValue) * 0.8f).toInt()
        // If the product before run is 50, buyPrice is 50 + 100 + 40 plus a random 0–24, which
        // gives 190 to 214. It is re-rolled on every recalculation.
        buyPrice = ((baseStatsTotalValue + (2 * level)) * rarity.maxPercentage * materialType.materialLevel * 2).toInt()
            .run { (this + BASE_PRICE + 0.8f * this.toFloat() + Random().nextInt((this.toFloat() * 0.5f).toInt())).toInt() }
    }

    override fun getCompleteName(context: Context): String {
        val levelsUpString = if (levelsUp) context.getString(R.string.inventory_equipment_levels_up_string) else ""
        val rarity = Namable.formatName(context, context.getString(Rarity.nameResId(rarity)), context.colorStart(Rarity.colorResId(rarity)))
        val materialType = MaterialType.getMaterialNameForEquipment(context, materialType)
        val typeFormatted = Namable.formatName(context.getString(RangedWeaponType.rangedWeaponTypeNameResId(rangedWeaponType)))
        // Renders as the optional levels-up text followed by the level in coloured square
        // brackets.
        val level = "$levelsUpString[${context.colorStart(R.color.level)}$level${colorEnd()}]"
        // Each extra line appears only when its stat is nonzero, and they are appended after the
        // composed name in the order health, mana, hunger.
        val mana = if (statsModel.maxMana != 0L) "<br/>" + context.getString(R.string.stats_extra_max_mana, statsModel.maxMana) else ""
        val health = if (statsModel.maxHealth != 0L) "<br/>" + context.getString(R.string.stats_extra_max_health, statsModel.maxHealth) else ""
        val hunger = if (statsModel.maxHunger != 0L) "<br/>" + context.getString(R.string.stats_extra_max_hunger, statsModel.maxHunger) else ""
        return context.getString(
            R.string.equipment_name_composition,
            level,
            rarity,
            materialType,
            typeFormatted
        ) + health + mana + hunger
    }

    override fun getCompleteNameWithPlayer(context: Context, playerModel: PlayerModel): String {
        val baseName = getCompleteName(context)
        val statsAdd = if (!wielding) {
            // With three or more stats the comparison starts on a new line; otherwise it follows
            // on the same line after a space.
            val separator = if (statsModel.numberOfStats() >= NUMBER_OF_STATS_TO_BR) "<br/>" else " "
            "<br>${statsModel.getDescriptionString(context)}$separator${
                statsModel.getDescriptionStringWithStatsDifference(
                    context,
                    playerModel.wieldedRangedWeapon?.statsModel ?: StatsModel()
                )
            }"
        } else {
            "<br>${statsModel.getDescriptionString(context)}"
        }
        // The required-level line is added only when the player is strictly below the weapon's
        // level.
        return if (playerModel.level < level) {
            baseName + statsAdd + "<br>${context.getString(R.string.inventory_required_level_x, level)}"
        } else {
            baseName + statsAdd
        }
    }

    override fun sellPrice(): Int {
        return sellPrice
    }

    override fun buyPrice(): Int {
        return buyPrice
    }

    override fun getInfoString(context: Context): String {
        val protection = if (statsModel.protectionAgainstTileTypeList.isNotEmpty()) statsModel.getProtectionDescription(context) else ""
        return context.getString(R.string.item_info_ranged_weapon, statsModel.getDescriptionForInfoString(context), protection)
    }

    fun magicalTransform() {
        statsModel.magicStoneTransform()
    }

    /**
     * A level 3 weapon costs 3 * 200 = 600 to improve.
     */
    fun levelUpBlacksmithCost() = level * IMPROVE_COST_MULTIPLIER

    override val stats: StatsModel get() {
        return statsModel
    }

    override val theStatsModel: StatsModel get() {
        return statsModel
    }

    override val theMaterialType: MaterialType get() {
        return materialType
    }

    fun improve(blacksmithLevel: Int) {
        // Level rises before the generator levels up the stats, and prices are recalculated last,
        // so buyPrice's level term sees the new level.
        level++
        EquipmentGenerator.levelUpEquipment(this, blacksmithLevel)
        calculatePrices()
    }

    companion object {
        const val BASE_PRICE = 100
        const val NUMBER_OF_STATS_TO_BR = 3
        const val IMPROVE_COST_MULTIPLIER: Int = 200
    }
}
