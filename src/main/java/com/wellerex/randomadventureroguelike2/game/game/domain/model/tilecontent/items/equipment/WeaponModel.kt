/*
 * Models a weapon item: its level, stats, rarity, material, weapon type, prices and an optional
 * spell effect, plus the Parcel code that saves and restores it. initialise and
 * initialiseWithBlacksmithBonus fill the stats through EquipmentGenerator and then recompute
 * prices from those stats. improve does the same after raising the level. The name and info
 * methods build HTML-like text from Android string resources. writeToParcel and CREATOR must
 * handle the fields in exactly the same order.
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
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellEffect
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.EquipmentGenerator
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

/**
 * When no rarity is passed, a fresh Random picks it, so two otherwise identical constructions can
 * differ in rarity. The stats stay empty until initialise or another generator call fills them.
 */
data class WeaponModel(
    var level: Int = 1,
    var statsModel: StatsModel = StatsModel(),
    var rarity: Rarity = Rarity.getRandomRarity(Random()),
    var sellPrice: Int = 0,
    var buyPrice: Int = 0,
    override var wielding: Boolean = false,
    var materialType: MaterialType = MaterialType.Wood,
    var weaponType: WeaponType = WeaponType.Sword,
    var levelsUp: Boolean = false,
    private var spellEffect: SpellEffect? = SpellEffect.NONE,
    private var spellEffectProbability: Int? = 0
) : Item(TileContentType.Weapon),
    Parcelable,
    Namable, Wieldable, Equipment {

    /**
     * Only type and material are set here. Level, rarity, prices and spell fields keep their
     * defaults, so callers still need initialise to get stats and prices.
     */
    constructor(weaponType: WeaponType, material: MaterialType) :
        this(materialType = material, weaponType = weaponType)

    override val theStatsModel: StatsModel get() = this.statsModel
    /**
     * This is the data-class copy with an unchanged level, so it is a shallow copy: both weapons
     * hold the same StatsModel reference.
     */
    override fun copy(): Item = this.copy(level = level)
    override fun setupRarity(randomRarity: Rarity) {
        rarity = randomRarity
    }

    override fun increaseLevel() {
        level++
    }

    override val stats: StatsModel get() = statsModel

    fun setSpellEffect(spellEffect: SpellEffect) {
        this.spellEffect = spellEffect
    }

    fun setSpellEffectProbability(spellEffectProbability: Int) {
        this.spellEffectProbability = spellEffectProbability
    }

    /**
     * A null can arrive from the parcel when no effect was written. It is replaced once by NONE,
     * and the result is stored so later calls skip the check.
     */
    fun getSpellEffect(): SpellEffect {
        if (spellEffect == null) spellEffect = SpellEffect.NONE
        return spellEffect!!
    }

    /**
     * Same lazy fallback as getSpellEffect: a null probability becomes 0 and is stored.
     */
    fun getSpellEffectProbability(): Int {
        if (spellEffectProbability == null) spellEffectProbability = 0
        return spellEffectProbability!!
    }

    companion object {
        const val BASE_PRICE = 100
        const val IMPROVE_COST_MULTIPLIER = 200
        /**
         * At 3 or more stats, getCompleteNameWithPlayer puts a line break between the weapon's own
         * stats and the comparison, instead of a space.
         */
        const val NUMBER_OF_STATS_TO_BR = 3

        @JvmField
        val CREATOR: Parcelable.Creator<WeaponModel> = object : Parcelable.Creator<WeaponModel> {
            override fun createFromParcel(parcel: Parcel): WeaponModel {
                // The reads must match writeToParcel step for step. A presence flag of 0 restores
                // the spell effect or the probability as null.
                return WeaponModel(
                    level = parcel.readInt(),
                    statsModel = StatsModel.CREATOR.createFromParcel(parcel),
                    rarity = Rarity.valueOf(parcel.readString()!!),
                    sellPrice = parcel.readInt(),
                    buyPrice = parcel.readInt(),
                    wielding = parcel.readInt() != 0,
                    materialType = MaterialType.valueOf(parcel.readString()!!),
                    weaponType = WeaponType.valueOf(parcel.readString()!!),
                    levelsUp = parcel.readInt() != 0,
                    spellEffect = if (parcel.readInt() != 0) SpellEffect.valueOf(parcel.readString()!!) else null,
                    spellEffectProbability = if (parcel.readInt() != 0) parcel.readInt() else null
                )
            }

            override fun newArray(size: Int): Array<WeaponModel?> = arrayOfNulls(size)
        }
    }

    /**
     * The stats must exist before calculatePrices runs, because both prices are derived from the
     * stats total.
     */
    override fun initialise() {
        EquipmentGenerator.generateWeaponStatsFor(this)
        calculatePrices()
    }

    override val theMaterialType get() = materialType

    // Buy price scales with level, rarity and material, plus a random markup of up to half its base
    private fun calculatePrices() {
        val totalStats = statsModel.getBaseStatsTotalValue()
        // Example: a stats total of 20 gives a sell price of (100 + 20) × 0.8 = 96.
        sellPrice = ((BASE_PRICE + totalStats) * 0.8f).toInt()
        // Worked example, with a total of 20, level 3, maxPercentage 1.5 and materialLevel 2: (20
        // + 6) × 1.5 × 2 × 2 = 156.
        val basePrice = (
                (totalStats + level * 2) *
                        rarity.maxPercentage *
                        materialType.materialLevel *
                        2
                ).toInt()
        // Continuing the example: 156 + 100 + 124.8 = 380.8, plus a random value from 0 to 77
        // (nextInt excludes 78 = 156 × 0.5), then truncated, so the buy price falls between 380
        // and 457.
        buyPrice = (basePrice + BASE_PRICE + 0.8f * basePrice + Random().nextInt((basePrice * 0.5f).toInt())).toInt()
    }

    override fun getCompleteName(context: Context): String {
        val levelUp = if (levelsUp) context.getString(R.string.inventory_equipment_levels_up_string) else ""
        // The rarity name is wrapped in the rarity's colour markup. The level is wrapped in the
        // level colour on the line after next.
        val rar = Namable.formatName(context, context.getString(Rarity.nameResId(rarity)), colorStart(context, Rarity.colorResId(rarity)))
        val mat = MaterialType.getMaterialNameForEquipment(context, materialType)
        val weapType = Namable.formatName(context.getString(WeaponType.weaponTypeNameResId(weaponType)))
        val lev = "[${colorStart(context, R.color.level)}${level}${colorEnd()}]"
        val spellDescription = if (getSpellEffect() != SpellEffect.NONE) spellEffectString(context) else ""
        // Each bonus to max mana, health or hunger is added on its own line only when it is
        // non-zero.
        val extraMa = if (statsModel.maxMana != 0L) "<br/>${context.getString(R.string.stats_extra_max_mana, statsModel.maxMana)}" else ""
        val extraHp = if (statsModel.maxHealth != 0L) "<br/>${context.getString(R.string.stats_extra_max_health, statsModel.maxHealth)}" else ""
        val extraHu = if (statsModel.maxHunger != 0L) "<br/>${context.getString(R.string.stats_extra_max_hunger, statsModel.maxHunger)}" else ""
        // The spell line and the bonus lines come after the composed resource string, in the order
        // spell, health, mana, hunger.
        return context.getString(R.string.equipment_name_composition, levelUp + lev, rar, mat, weapType) + spellDescription + extraHp + extraMa + extraHu
    }

    override fun getCompleteNameWithPlayer(context: Context, playerModel: PlayerModel): String {
        val name = getCompleteName(context)
        // An unwielded weapon also shows its stat differences against the player's wielded weapon.
        // With nothing wielded, it compares against an empty StatsModel.
        return if (!wielding) {
            val space = if (statsModel.numberOfStats() >= NUMBER_OF_STATS_TO_BR) "<br/>" else " "
            name +
                    "<br>" +
                    statsModel.getDescriptionString(context) + space +
                    statsModel.getDescriptionStringWithStatsDifference(
                        context,
                        playerModel.wieldedWeapon?.statsModel ?: StatsModel()
                    )
        } else {
            name + "<br>" + statsModel.getDescriptionString(context)
        }.let { s ->
            if (playerModel.level < level) (s + "<br>" + context.getString(R.string.inventory_required_level_x, level)) else s
        }
    }

    override fun sellPrice() = sellPrice

    override fun buyPrice() = buyPrice

    override fun getInfoString(context: Context): String {
        val description =
            if (!statsModel.protectionAgainstTileTypeList.isEmpty()) statsModel.getProtectionDescription(context) else ""
        // The spell line comes after any protection description, so both can appear together.
        val spellEffectAdd = if (getSpellEffect() != SpellEffect.NONE) description + spellEffectString(context) else description
        return context.getString(
            R.string.item_info_weapon,
            statsModel.getDescriptionForInfoString(context),
            spellEffectAdd
        )
    }

    private fun spellEffectString(context: Context) =
        "<br>" + context.getString(
            R.string.weapon_spell_effect,
            context.getString(SpellEffect.descriptionResId(getSpellEffect())),
            getSpellEffectProbability()
        )

    override fun initialiseWithBlacksmithBonus(skillModel: SkillModel, context: Context, gameVM: GameVM) {
        // This is the same sequence as initialise, except that the skill model is passed to the
        // stats generator.
        EquipmentGenerator.generateWeaponStatsFor(this, skillModel)
        calculatePrices()
    }

    fun magicalTransform() {
        this.statsModel.magicStoneTransform()
    }

    /**
     * The cost uses the current level before improvement. For example, level 4 costs 4 × 200 =
     * 800.
     */
    fun levelUpBlacksmithCost() = level * IMPROVE_COST_MULTIPLIER

    fun improve(blacksmithLevel: Int) {
        // The level goes up before levelUpEquipment runs, so the generator and the repricing both
        // see the new level.
        level++
        EquipmentGenerator.levelUpEquipment(this, blacksmithLevel)
        calculatePrices()
    }

    override fun setupLevel(level: Int) {
        this.level = level
    }

    /**
     * The field order here defines the parcel layout that CREATOR reads. Changing one without the
     * other corrupts the restored weapon.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        statsModel.writeToParcel(parcel, 0)
        parcel.writeString(rarity.name)
        parcel.writeInt(sellPrice)
        parcel.writeInt(buyPrice)
        parcel.writeInt(if (wielding) 1 else 0)
        parcel.writeString(materialType.name)
        parcel.writeString(weaponType.name)
        parcel.writeInt(if (levelsUp) 1 else 0)
        // Each nullable field is preceded by a flag, 1 for present and 0 for null. Because let
        // returns Unit when it runs, the elvis branch writes the 0 only for a null value.
        spellEffect?.let {
            parcel.writeInt(1)
            parcel.writeString(it.name)
        } ?: parcel.writeInt(0)
        spellEffectProbability?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
    }
}
