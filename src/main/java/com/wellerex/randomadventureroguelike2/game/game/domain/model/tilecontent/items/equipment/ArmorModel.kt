/*
 * Represents a piece of armor as an inventory item, holding its level, type, rarity, material,
 * stats, prices and flags, and converting to and from an Android Parcel. initialise and
 * initialiseWithBlacksmithBonus first have EquipmentGenerator fill the stats, then derive both
 * prices from them. levelUp follows the same order: raise the level, regenerate stats, then
 * reprice. The name and info methods build HTML-style text from string resources, the current
 * stats and, for comparisons, the player's equipped armor. writeToParcel and CREATOR must handle
 * fields in the same order.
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
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ProtectionType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Rarity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.EquipmentGenerator
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import java.util.UUID

/**
 * Each construction that relies on the defaults draws a fresh random rarity and a new UUID id, so
 * two default-built armors rarely match under data-class equality.
 */
data class ArmorModel(var level: Int = 1,
                      val armorType: ArmorType,
                      var rarity: Rarity = Rarity.getRandomRarity(Random()),
                      var materialType: MaterialType = MaterialType.Wood,
                      var statsModel: StatsModel = StatsModel(),
                      var sellPrice: Int = 0,
                      var buyPrice: Int = 0,
                      var equipped: Boolean = false,
                      var name: String? = null,
                      var magicalEquipment: Boolean = false,
                      var levelsUp: Boolean = false,
                      var specialArmorType: SpecialArmorType? = null,
                      var id: String? = generateId()
) : Item(TileContentType.Armor), Parcelable, Equipment {

    /**
     * Leaves level at 1, rarity random, stats empty and prices at 0 until initialise or a
     * blacksmith method runs.
     */
    constructor(armorType: ArmorType, material: MaterialType, specialType: SpecialArmorType? = null) :
        this(armorType = armorType, materialType = material, specialArmorType = specialType)

    companion object {

        const val BASE_PRICE = 100
        const val IMPROVE_COST_MULTIPLIER = 100
        // Threshold for getCompleteNameWithPlayer: with three or more stats, the stat-difference
        // text starts on a new line instead of after a space.
        const val NUMBER_OF_STATS_TO_BR = 3

        fun generateId(): String = UUID.randomUUID().toString()

        @Suppress("unused")
        @JvmField
        val CREATOR: Parcelable.Creator<ArmorModel> = object : Parcelable.Creator<ArmorModel> {
            override fun createFromParcel(parcel: Parcel): ArmorModel {
                // Arguments are read positionally in the exact order writeToParcel writes them.
                // The int before the special type is a presence flag, so the name is read only
                // when the flag is non-zero. The !! reads require the enum names to be present.
                return ArmorModel(
                        parcel.readInt(),
                        ArmorType.valueOf(parcel.readString()!!),
                        Rarity.valueOf(parcel.readString()!!),
                        MaterialType.valueOf(parcel.readString()!!),
                        StatsModel.CREATOR.createFromParcel(parcel),
                        parcel.readInt(),
                        parcel.readInt(),
                        parcel.readInt() != 0,
                        parcel.readString(),
                        parcel.readInt() != 0,
                        parcel.readInt() != 0,
                        if(parcel.readInt() != 0) SpecialArmorType.valueOf(parcel.readString()!!) else null,
                        parcel.readString())
            }

            override fun newArray(size: Int): Array<ArmorModel?> {
                return arrayOfNulls(size)
            }
        }

        fun iconResId(armor: ArmorModel): Int {
            // A special armor type's icon takes precedence; the base armor type's icon is used
            // only when specialArmorType is null.
            return armor.specialArmorType?.let { SpecialArmorType.iconResId(it) } ?: ArmorType.iconResId(armor.armorType)
        }
    }

    override val theStatsModel: StatsModel get() {
        return statsModel
    }

    override fun copy(): Item {
        // The named id argument selects the generated data-class copy. That copy is shallow, so
        // the new item shares this item's statsModel object but gets a new id.
        return this.copy(id = generateId())
    }

    override fun setupRarity(randomRarity: Rarity) {
        rarity = randomRarity
    }

    override fun setupLevel(level: Int) {
        this.level = level
    }

    override fun initialise() {
        // Stats must be generated before calculatePrices, since both prices are derived from the
        // stats total.
        EquipmentGenerator.generateArmorStatsFor(this)
        calculatePrices()
    }

    override fun increaseLevel() {
        level++
    }

    fun randomiseProtection(random: Random) {
        // 2.5% chance each of heat or cold protection
        val nextInt = random.nextInt(1000)
        // A draw of 960 falls in 950..974 and adds HOT. Each call can append another entry to the
        // list.
        when (nextInt) {
            in 0..949 -> { }
            in 950..974 -> statsModel.protectionAgainstTileTypeList.add(ProtectionType.HOT)
            in 975..999 -> statsModel.protectionAgainstTileTypeList.add(ProtectionType.COLD)
        }
    }

    override val theMaterialType: MaterialType get() {
        return materialType
    }

    /**
     * Worked example: with totalStats 50, sellPrice is (100 + 50) * 0.7 = 105.
     */
    private fun calculatePrices() {
        val totalStats = statsModel.getBaseStatsTotalValue()
        // With totalStats 50, level 2, a rarity maxPercentage of 1 and a materialLevel of 1, this
        // gives (50 + 6) * 1 * 1 * 3 = 168. Only buyPrice uses it; sellPrice ignores level, rarity
        // and material.
        val basePrice = ((totalStats + level * 3) * rarity.maxPercentage * materialType.materialLevel * 3).toInt()

        sellPrice = ((BASE_PRICE + totalStats)
                * 0.7f).toInt()

        // Worked example: with basePrice 200, this is 200 + 100 + 140 plus a random 0..99, giving
        // 440..539. Random.nextInt needs a positive bound, so basePrice must be at least 2 here.
        buyPrice =
                (basePrice + BASE_PRICE + 0.7f * basePrice +
                        Random().nextInt((basePrice * 0.5f).toInt())).toInt()
    }

    override fun sellPrice(): Int {
        return sellPrice
    }

    override fun buyPrice(): Int {
        return buyPrice
    }

    override fun getCompleteName(context: Context): String {
        var levelsUpString = ""
        if (levelsUp)
            levelsUpString = context.getString(R.string.inventory_equipment_levels_up_string)
        val rarityNameFormatted = Namable.formatName(context,
                context.getString(Rarity.nameResId(rarity)),
                colorStart(context, Rarity.colorResId(rarity)))
        val materialNameFormatted = MaterialType.getMaterialNameForEquipment(context, materialType)
        val armorTypeNameFormatted = Namable.formatName(context.getString(ArmorType.armorTypeNameResourceId(armorType)))
        // Produces the optional levels-up text followed by the level in square brackets, wrapped
        // in the level color markers.
        val levelFormatted =  "$levelsUpString[${colorStart(context, R.color.level)}$level${colorEnd()}]"
        val protectionBlock = if (statsModel.protectionAgainstTileTypeList.isNotEmpty()) statsModel.getProtectionDescription(context) else ""
        // A custom name replaces the armor type name but keeps the level, rarity and material
        // parts.
        val nameFormatted = this.name ?: armorTypeNameFormatted

        // Each extra line is added only for a non-zero value, and they are appended in the order
        // health, mana, hunger.
        val maxManaBlock = if (statsModel.maxMana != 0L) "<br/>" + context.getString(R.string.stats_extra_max_mana, statsModel.maxMana) else ""
        val maxHealthBlock = if (statsModel.maxHealth != 0L) "<br/>" + context.getString(R.string.stats_extra_max_health, statsModel.maxHealth) else ""
        val maxHungerBlock = if (statsModel.maxHunger != 0L) "<br/>" + context.getString(R.string.stats_extra_max_hunger, statsModel.maxHunger) else ""

        var name = context.getString(R.string.equipment_name_composition,
                levelFormatted,
                rarityNameFormatted,
                materialNameFormatted,
                nameFormatted)
        name += maxHealthBlock + maxManaBlock + maxHungerBlock

        // Protection text goes on its own line only when the description is non-blank.
        if (!protectionBlock.isBlank()) name += "<br>$protectionBlock"

        return name
    }

    override fun getCompleteNameWithPlayer(context: Context, playerModel: PlayerModel): String {
        var name = getCompleteName(context)

        if(!equipped){
            // Compares against the first equipped armor of the same armor type. The cast assumes
            // the equipped list holds ArmorModel instances.
            val sameCategoryEquipment = playerModel.equippedArmorList().firstOrNull { (it as ArmorModel).armorType == armorType }
            // With no equipped armor of that type, differences are computed against an empty
            // StatsModel.
            val statsModelToUse = (sameCategoryEquipment as ArmorModel?)?.statsModel ?: StatsModel()
            name += "<br>${statsModel.getDescriptionString(context)}" +
                    (if (statsModel.numberOfStats() >= NUMBER_OF_STATS_TO_BR) "<br/>" else " ") +
                    statsModel.getDescriptionStringWithStatsDifference(context, statsModelToUse)
        } else {
            name += "<br>${statsModel.getDescriptionString(context)}"
        }

        // Adds a required-level line only when the player's level is below the item's level.
        if(playerModel.level < level){
            name += "<br>" + context.getString(R.string.inventory_required_level_x, level)
        }

        return name
    }

    override fun getInfoString(context: Context): String {

        val protectionBlock = if (statsModel.protectionAgainstTileTypeList.isNotEmpty()) statsModel.getProtectionDescription(context) else ""

        // The protection argument is an empty string when the item protects against no tile types.
        return context.getString(R.string.item_info_armor, statsModel.getDescriptionForInfoString(context), protectionBlock)
    }

    /**
     * Prices are recalculated after the stats are generated.
     */
    override fun initialiseWithBlacksmithBonus(skillModel: SkillModel, context: Context, gameVM: GameVM) {
        EquipmentGenerator.generateArmorStatsFor(this, skillModel)
        calculatePrices()
    }

    fun magicalTransform() {
        statsModel.magicStoneTransform()
    }

    /**
     * For example, a level 4 armor costs 4 * 100 = 400 to improve.
     */
    fun levelUpBlacksmithCost(): Int {
        return level * IMPROVE_COST_MULTIPLIER
    }

    fun levelUp(blacksmithLevel: Int) {
        // The level is raised before levelUpEquipment runs, so the generator works from the new
        // level. Prices are recomputed only after the stats change.
        level++
        EquipmentGenerator.levelUpEquipment(this as Equipment, blacksmithLevel)
        calculatePrices()
    }

    fun defense(): Long {
        return statsModel.defense
    }

    /**
     * The write order here must match the read order in CREATOR.createFromParcel; any change to
     * one must be mirrored in the other. The flags argument is not used, and statsModel is always
     * written with flags 0.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(level)
        parcel.writeString(armorType.name)
        parcel.writeString(rarity.name)
        parcel.writeString(materialType.name)
        statsModel.writeToParcel(parcel,0)
        parcel.writeInt(sellPrice)
        parcel.writeInt(buyPrice)
        parcel.writeInt(if(equipped) 1 else 0)
        parcel.writeString(name)
        parcel.writeInt(if (magicalEquipment) 1 else 0)
        parcel.writeInt(if (levelsUp) 1 else 0)
        // A 1 or 0 marker is written first so the reader knows whether a special type name
        // follows.
        if (specialArmorType != null){
            parcel.writeInt(1)
            parcel.writeString(specialArmorType!!.name)
        } else {
            parcel.writeInt(0)
        }
        // The id is written last, matching the final argument read in createFromParcel.
        parcel.writeString(id)
    }

    override fun describeContents(): Int {
        return 0
    }
}
