/*
 * A game shield item that holds its level, stats, prices, material, rarity and an optional custom
 * name. It builds its stats through EquipmentGenerator and derives its sell and buy prices from
 * those stats. Level and rarity must be set before initialise runs, because stat generation and
 * calculatePrices both read them. It renders display strings, with <br/> breaks, from Android
 * string resources, comparing its stats against the player's wielded shield. It writes itself to a
 * Parcel in a fixed field order, and CREATOR reads that order back.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment

import android.content.Context
import android.os.Parcel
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
import java.util.Random

/**
 * The default rarity is rolled with a fresh Random for each instance, so two shields built with
 * default arguments can differ in rarity.
 */
data class ShieldModel(
    var level: Int = 1,
    var statsModel: StatsModel = StatsModel(),
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    override var wielding: Boolean = false,
    var materialType: MaterialType = MaterialType.Wood,
    var rarity: Rarity = Rarity.getRandomRarity(Random()),
    var nameResourceId: Int? = null,
    var levelsUp: Boolean = false,
    var specialArmorType: SpecialArmorType? = null,
    private var name: String? = null
) : Item(TileContentType.Shield), Parcelable, Namable, Wieldable, Equipment {

    /**
     * Only material and name resource are set here; level stays 1 and stats stay at a default
     * StatsModel until initialise or setupRarityAndLevel generates them.
     */
    constructor(material: MaterialType, nameResString: Int? = null) :
        this(materialType = material, nameResourceId = nameResString)

    companion object {
        const val BASE_PRICE = 100
        const val IMPROVE_COST_MULTIPLIER = 150
        const val NUMBER_OF_STATS_TO_BR = 3

        @JvmField
        val CREATOR: Parcelable.Creator<ShieldModel> = object : Parcelable.Creator<ShieldModel> {
            override fun createFromParcel(parcel: Parcel): ShieldModel {
                // Reads fields in exactly the order writeToParcel writes them. Each nullable field
                // is preceded by an int flag, where 0 means null. A missing material or rarity
                // string throws at the !! on readString.
                return ShieldModel(
                    parcel.readInt(),
                    StatsModel.CREATOR.createFromParcel(parcel),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt() != 0,
                    MaterialType.valueOf(parcel.readString()!!),
                    Rarity.valueOf(parcel.readString()!!),
                    if (parcel.readInt() != 0) parcel.readInt() else null,
                    parcel.readInt() != 0,
                    if (parcel.readInt() != 0) SpecialArmorType.valueOf(parcel.readString()!!) else null,
                    parcel.readString()
                )
            }

            override fun newArray(size: Int): Array<ShieldModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * The named argument resolves to the data class's generated copy, not this override, so there
     * is no recursion. The copy is shallow: the StatsModel instance is shared between original and
     * copy.
     */
    override fun copy(): Item = this.copy(level = level)

    override fun setupLevel(level: Int) {
        this.level = level
    }

    override fun setupRarity(randomRarity: Rarity) {
        rarity = randomRarity
    }

    /**
     * Level and rarity are assigned first because initialise regenerates stats and prices from
     * both.
     */
    fun setupRarityAndLevel(level: Int, rarity: Rarity) {
        this.level = level
        this.rarity = rarity
        initialise()
    }

    override fun initialise() {
        EquipmentGenerator.generateShieldStatsFor(this)
        calculatePrices()
    }

    /**
     * Same as initialise, but the skill model is passed to the generator before repricing.
     */
    override fun initialiseWithBlacksmithBonus(
        skillModel: SkillModel,
        context: Context,
        gameVM: GameVM
    ) {
        EquipmentGenerator.generateShieldStatsFor(this, skillModel)
        calculatePrices()
    }

    fun magicalTransform() {
        statsModel.magicStoneTransform()
    }

    /**
     * Scales linearly with level; for example, level 3 costs 3 * 150 = 450.
     */
    fun levelUpBlacksmithCost(): Int {
        return level * IMPROVE_COST_MULTIPLIER
    }

    /**
     * Level is incremented before levelUpEquipment so the generator sees the new level, then
     * prices are recomputed from the updated stats.
     */
    fun improve(blacksmithLevel: Int) {
        level++
        EquipmentGenerator.levelUpEquipment(this, blacksmithLevel)
        calculatePrices()
    }

    fun setShieldName(shieldName: String) {
        name = shieldName
    }

    /**
     * A null name is replaced with an empty string, so callers never receive null.
     */
    fun getShieldName(): String {
        if (name == null) name = ""
        return name!!
    }

    override fun sellPrice() = sellPrice

    override fun buyPrice() = buyPrice

    override fun getCompleteName(context: Context): String {
        with(StringBuilder()) {
            val levelsUpString =
                if (levelsUp) {
                    context.getString(R.string.inventory_equipment_levels_up_string)
                } else ""
            val rarityName = Namable.formatName(
                context,
                context.getString(Rarity.nameResId(rarity)),
                context.colorStart(Rarity.colorResId(rarity))
            )
            val materialName =
                MaterialType.getMaterialNameForEquipment(context, materialType)
            val shield =
                Namable.formatName(context.getString(R.string.item_shield))
            val equipmentLevel =
                levelsUpString + "[" + context.colorStart(R.color.level) + level + colorEnd() + "]"
            // With name "Aegis" this gives "Aegis <shield word> "; with an empty name it gives
            // just the formatted shield word.
            val nameString = getShieldName().let {
                if (it.isNotEmpty()) "${getShieldName()} $shield " else shield
            }
            val nameComposition = context.getString(
                R.string.equipment_name_composition,
                equipmentLevel, rarityName, materialName, nameString
            )
            append(nameComposition)
            // Each extra maximum line (health, mana, hunger) is appended only when that stat is
            // nonzero.
            append("${if (statsModel.maxHealth != 0L) "<br/>${context.getString(R.string.stats_extra_max_health, statsModel.maxHealth)}" else ""}")
            append("${if (statsModel.maxMana != 0L) "<br/>${context.getString(R.string.stats_extra_max_mana, statsModel.maxMana)}" else ""}")
            append("${if (statsModel.maxHunger != 0L) "<br/>${context.getString(R.string.stats_extra_max_hunger, statsModel.maxHunger)}" else ""}")
            return this.toString()
        }
    }

    override fun getCompleteNameWithPlayer(context: Context, playerModel: PlayerModel): String {
        with(StringBuilder()) {
            append(getCompleteName(context))
            // An unwielded shield also shows its difference against the wielded shield's stats, or
            // against an empty StatsModel when nothing is wielded. The two parts are separated by
            // a line break when the shield has 3 or more stats, and by a space otherwise.
            append(
                if (!wielding) {
                    "<br>" + statsModel.getDescriptionString(context) +
                            "${if (statsModel.numberOfStats() >= NUMBER_OF_STATS_TO_BR) "<br/>" else " "}" +
                            statsModel.getDescriptionStringWithStatsDifference(
                                context,
                                playerModel.wieldedShield?.statsModel ?: StatsModel()
                            )
                } else {
                    "<br>" + statsModel.getDescriptionString(context)
                }
            )
            // Adds a required-level line only when the player's level is below the shield's level.
            return if (playerModel.level < level) {
                append("<br>").append(
                    context.getString(
                        R.string.inventory_required_level_x, level
                    )
                )
                toString()
            } else toString()
        }
    }

    override fun getInfoString(context: Context): String {
        // The protection description appears only when the shield protects against at least one
        // tile type.
        val armorDescription =
            if (statsModel.protectionAgainstTileTypeList.isNotEmpty())
                statsModel.getProtectionDescription(context)
            else ""
        return context.getString(R.string.item_info_shield,
            statsModel.getDescriptionForInfoString(context), armorDescription)
    }

    /**
     * Returns the same statsModel instance that theStatsModel returns.
     */
    override val stats get() = statsModel

    //region Calculate prices
    private fun calculatePrices() {
        val baseStatsAmount = statsModel.getBaseStatsTotalValue()
        // For example, a base stat total of 50 gives (100 + 50) * 0.8 = 120.
        sellPrice = ((BASE_PRICE + baseStatsAmount) * 0.8f).toInt()
        // For example, a base total of 50, level 1, maxPercentage 1 and materialLevel 1 give (50 +
        // 2) * 1 * 1 * 2 = 104. buyPrice is then 104 + 100 + 72.8 + a random value from 0 to 51,
        // truncated to 276..327. Random.nextInt throws IllegalArgumentException when its bound is
        // not positive, which happens here when max is below 2.
        val max = ((baseStatsAmount + level * 2) * rarity.maxPercentage * materialType.materialLevel * 2).toInt()
        buyPrice = (
                max + BASE_PRICE +
                        0.7f * max +
                        Random().nextInt((0.5f * max).toInt())
                ).toInt()
    }
    //endregion

    override val theStatsModel: StatsModel get() = statsModel

    override val theMaterialType: MaterialType get() = materialType

    /**
     * Raises only the level. Unlike improve, it does not regenerate stats or recompute prices.
     */
    override fun increaseLevel() {
        level += 1
    }

    /**
     * The write order must match createFromParcel. The flags argument is ignored, and the nested
     * StatsModel is written inline with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        statsModel.writeToParcel(parcel, 0)
        parcel.writeInt(sellPrice)
        parcel.writeInt(buyPrice)
        parcel.writeInt(if (wielding) 1 else 0)
        parcel.writeString(materialType.name)
        parcel.writeString(rarity.name)
        // A presence flag precedes each nullable value so the reader knows whether a value
        // follows.
        if (nameResourceId != null) {
            parcel.writeInt(1)
            parcel.writeInt(nameResourceId!!)
        } else {
            parcel.writeInt(0)
        }

        parcel.writeInt(if (levelsUp) 1 else 0)
        if (specialArmorType != null) {
            parcel.writeInt(1)
            parcel.writeString(specialArmorType!!.name)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null, so an unset name round-trips as null and is only turned into
        // "" by getShieldName.
        parcel.writeString(name)
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

}
