/*
 * StatsModel holds one set of character or equipment numbers: the four base stats (attack,
 * defense, speed, intelligence), current and maximum health, mana and hunger, an inventory cap and
 * a list of tile protections. The companion functions turn a level and race into each value, and
 * setupPlayerLevel writes them all into this instance and then fills health and mana, including
 * positive equipment bonuses. The plus and minus operators combine instances field by field. The
 * description methods turn the base stats into parenthesized, comma-separated text. writeToParcel
 * and CREATOR must keep the same field order, or restored objects get their values in the wrong
 * fields.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.formatAttribute
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ProtectionType

data class StatsModel(
    var attack: Long = 0,
    var defense: Long= 0,
    var speed: Long = 0,
    var intelligence: Long = 0,
    var health: Long = 0,
    var maxHealth: Long = 0,
    var mana: Long = 0,
    var maxMana: Long = 0,
    var hunger: Long = 0,
    var maxHunger: Long = 0,
    var inventoryMax: Long = 0,
    var protectionAgainstTileTypeList: MutableList<ProtectionType> = mutableListOf()
) : Parcelable {

    companion object {
        const val REGULAR_MAX_HUNGER: Long = 100
        const val STARTING_INVENTORY_MAX = 15L
        const val INVENTORY_INCREASE_PER_LEVEL = 2L
        const val LEVELS_WHERE_INVENTORY_INCREASE = 5L
        @JvmField
        val CREATOR = object : Parcelable.Creator<StatsModel> {
            // Reads eleven longs in exactly the order writeToParcel writes them, then a count
            // followed by that many enum names. A name that matches no ProtectionType constant
            // makes valueOf throw, and a null string fails at the !! check.
            override fun createFromParcel(parcel: Parcel) = StatsModel(
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                parcel.readLong(),
                MutableList(parcel.readInt()) { ProtectionType.valueOf(parcel.readString()!!) }
            )

            override fun newArray(size: Int): Array<StatsModel?> = arrayOfNulls(size)
        }

        /**
         * Ten health per level on a base of 90, so level 1 gives 100 and level 5 gives 140.
         */
        fun calculatePlayerMaxHealthFor(level: Int) = 90L + level * 10

        /**
         * Only elves get the extra mana bonus; every other race, including UNKNOWN, adds 0. For
         * example, a non-elf at level 3 gets 45 + 15 = 60.
         */
        fun calculatePlayerMaxManaFor(level: Int, raceType: RaceType): Long {
            val manaBonus: Long = if (raceType == RaceType.ELF) RaceModel.ELF_EXTRA_MANA.toLong() else 0
            return (45L + level * 5L) + manaBonus
        }

        fun calculateAttackFor(level: Int, raceType: RaceType): Long {
            // The race's base attack plus 7 for each level above 1. Level 1 or lower adds nothing,
            // and level 4 adds 21.
            return RaceType.getStatsFor(raceType).attack + if (level > 1L) ((level - 1) * 7).toLong() else 0L
        }

        fun calculateDefenseFor(level: Int, raceType: RaceType): Long {
            // Each level above 1 adds 2.5, computed in float and then truncated, so level 2 adds 2
            // and level 4 adds 7, not 7.5.
            return RaceType.getStatsFor(raceType).defense + if (level > 1L) (1f * (level - 1) * 2.5f).toLong() else 0L
        }

        fun calculateSpeedFor(level: Int, raceType: RaceType): Long {
            // Each level above 1 adds 2, so level 3 adds 4 to the race's base speed.
            return RaceType.getStatsFor(raceType).speed + if (level > 1L) ((level - 1) * 2).toLong() else 0L
        }
        fun calculateIntelligenceFor(level: Int, raceType: RaceType): Long {
            // Grows by 7 per level above 1, the same rate as attack.
            return RaceType.getStatsFor(raceType).intelligence + if (level > 1L) ((level - 1) * 7).toLong() else 0L
        }

        fun calculateMaxHungerFor(player: PlayerModel): Long {
            // The Foodie skill raises the cap by a quarter: 100 + 25 = 125 after the float result
            // is truncated.
            return if (player.hasSkill(SkillType.Foodie)) (REGULAR_MAX_HUNGER + REGULAR_MAX_HUNGER * 0.25f)
                .toLong()
            else REGULAR_MAX_HUNGER
        }
    }

    /**
     * Counts only base stats above zero, so negative values count the same as zero. Health, mana
     * and hunger are ignored.
     */
    fun numberOfStats(): Int {
        var count = 0
        if (attack > 0) count++
        if (defense > 0) count++
        if (speed > 0) count++
        if (intelligence > 0) count++
        return count
    }

    /**
     * Overwrites the maxima and base stats with level-derived values, so any earlier bonuses added
     * to this instance are lost. A null race falls back to UNKNOWN. For the inventory cap, level /
     * 5 is whole-number division: level 4 gives 15 and level 10 gives 15 + 2 × 2 = 19.
     */
    fun setupPlayerLevel(player: PlayerModel, level: Int) {
        val raceType = player.raceType ?: RaceType.UNKNOWN
        maxHealth = calculatePlayerMaxHealthFor(level)
        maxMana = calculatePlayerMaxManaFor(level, raceType)
        maxHunger = calculateMaxHungerFor(player)

        attack = calculateAttackFor(level, raceType)
        defense = calculateDefenseFor(level, raceType)
        speed = calculateSpeedFor(level, raceType)
        intelligence = calculateIntelligenceFor(level, raceType)
        // Inventory grows by a fixed amount every few levels
        inventoryMax = if (level / LEVELS_WHERE_INVENTORY_INCREASE >= 1)
            (STARTING_INVENTORY_MAX + (level / LEVELS_WHERE_INVENTORY_INCREASE * INVENTORY_INCREASE_PER_LEVEL)) else STARTING_INVENTORY_MAX
        // Equipment bonuses only raise the starting health and mana here; maxHealth and maxMana
        // keep the level-only values. A zero or negative equipment bonus is ignored.
        val equipmentStats = player.equipmentStats()
        // For example, maxHealth 120 with equipment +30 starts the player at 150 health.
        health = if (equipmentStats.maxHealth > 0) {
            maxHealth + equipmentStats.maxHealth
        } else maxHealth
        mana = if (equipmentStats.maxMana > 0) {
            maxMana + equipmentStats.maxMana
        } else maxMana
    }

    /**
     * Changes this instance in place, including inventoryMax. The other instance's protections are
     * appended as-is, so a type both already have ends up in the list twice.
     */
    operator fun plusAssign(statsModel: StatsModel) {
        attack += statsModel.attack
        defense += statsModel.defense
        speed += statsModel.speed
        intelligence += statsModel.intelligence
        health += statsModel.health
        maxHealth += statsModel.maxHealth
        mana += statsModel.mana
        maxMana += statsModel.maxMana
        hunger += statsModel.hunger
        maxHunger += statsModel.maxHunger
        protectionAgainstTileTypeList.addAll(statsModel.protectionAgainstTileTypeList)
        inventoryMax += statsModel.inventoryMax
    }

    /**
     * Builds a new instance and leaves both operands unchanged. inventoryMax is not passed, so the
     * result keeps its default of 0. The result holds this instance's own protection list object,
     * not a copy, so adding to one list also changes the other.
     */
    operator fun plus(statsModel: StatsModel): StatsModel = StatsModel(
        attack = attack + statsModel.attack,
        defense = defense + statsModel.defense,
        speed = speed + statsModel.speed,
        intelligence = intelligence + statsModel.intelligence,
        maxHunger = maxHunger + statsModel.maxHunger,
        maxMana = maxMana + statsModel.maxMana,
        maxHealth = maxHealth + statsModel.maxHealth,
        mana = mana + statsModel.mana,
        health = health + statsModel.health,
        hunger = hunger + statsModel.hunger,
        protectionAgainstTileTypeList = protectionAgainstTileTypeList
    )

    /**
     * Used only to compute the difference shown by getDescriptionStringWithStatsDifference. It
     * shares this instance's protection list the same way plus does.
     */
    private operator fun minus(statsModel: StatsModel): StatsModel = StatsModel(
        attack = attack - statsModel.attack,
        defense = defense - statsModel.defense,
        speed = speed - statsModel.speed,
        intelligence = intelligence - statsModel.intelligence,
        maxHunger = maxHunger - statsModel.maxHunger,
        maxMana = maxMana - statsModel.maxMana,
        maxHealth = maxHealth - statsModel.maxHealth,
        mana = mana - statsModel.mana,
        health = health - statsModel.health,
        hunger = hunger - statsModel.hunger,
        protectionAgainstTileTypeList = protectionAgainstTileTypeList
    )

    /**
     * Subtracts the ten numeric fields in place but leaves inventoryMax and the protection list
     * unchanged.
     */
    operator fun minusAssign(statsModel: StatsModel) {
        attack -= statsModel.attack
        defense -= statsModel.defense
        speed -= statsModel.speed
        intelligence -= statsModel.intelligence
        health -= statsModel.health
        maxHealth -= statsModel.maxHealth
        mana -= statsModel.mana
        maxMana -= statsModel.maxMana
        hunger -= statsModel.hunger
        maxHunger -= statsModel.maxHunger
    }

    /**
     * Each base stat that is not zero is formatted through its string resource, and the parts are
     * joined with ", ". If all four are zero the result is "()".
     */
    fun getDescriptionForInfoString(context: Context): String {
        var str = "("
        var first = true
        if (attack != 0L) {
            str += context.getString(R.string.item_info_equipment_attack, attack)
            first = false
        }
        if (defense != 0L) {
            if (!first) str += ", "
            str += context.getString(R.string.item_info_equipment_defense, defense)
            first = false
        }
        if (speed != 0L) {
            if (!first) str += ", "
            str += context.getString(R.string.item_info_equipment_speed, speed)
            first = false
        }
        if (intelligence != 0L) {
            if (!first) str += ", "
            str += context.getString(R.string.item_info_equipment_intelligence, intelligence)
        }

        return "$str)"
    }

    /**
     * Same layout as getDescriptionForInfoString, but each value is passed through formatAttribute
     * with its stat's color and no prefix or suffix text.
     */
    fun getDescriptionString(context: Context): String {
        var str = "("
        var first = true
        if (attack != 0L) {
            str += formatAttribute(
                context = context, colorAttribute = R.color.attack,
                attribute = attack.toString(), "", ""
            )
            first = false
        }
        if (defense != 0L) {
            if (!first) str += ", "
            str += formatAttribute(
                context = context, colorAttribute = R.color.defense,
                attribute = defense.toString(), "", ""
            )
            first = false
        }
        if (speed != 0L) {
            if (!first) str += ", "
            str += formatAttribute(
                context = context, colorAttribute = R.color.speed,
                attribute = speed.toString(), "", ""
            )
            first = false
        }
        if (intelligence != 0L) {
            if (!first) str += ", "
            str += formatAttribute(
                context = context, colorAttribute = R.color.intelligence,
                attribute = intelligence.toString(), "", ""
            )
        }

        return "$str)"
    }

    fun getDescriptionStringWithStatsDifference(
        context: Context,
        newStats: StatsModel
    ): String {
        // The difference is this minus newStats, so a positive value means this instance is
        // higher. For example, attack 10 here and 7 in newStats gives 3, which is shown green as
        // "+3".
        val statsDiff = this - newStats
        var str = "("

        var first = true
        // A stat appears when either side has it, so a stat only newStats has shows up as a
        // negative red value.
        if (attack != 0L || newStats.attack != 0L) {
            val color: Int
            var sign = ""
            when {
                statsDiff.attack < 0L -> {
                    color = R.color.red
                }
                statsDiff.attack > 0L -> {
                    color = R.color.green
                    sign += "+"
                }
                else -> color = R.color.colorPrimaryLight
            }
            str += formatAttribute(
                context = context,
                colorAttribute = color,
                attribute = sign + statsDiff.attack.toString(), "", ""
            )
            first = false
        }
        if (defense != 0L || newStats.defense != 0L) {
            val color: Int
            var sign = ""
            when {
                statsDiff.defense < 0L -> {
                    color = R.color.red
                }
                statsDiff.defense > 0L -> {
                    color = R.color.green
                    sign += "+"
                }
                else -> color = R.color.colorPrimaryLight
            }
            // The separator is added only after an earlier stat has been written, so the text
            // never starts with a comma.
            if (!first) str += ", "
            str += formatAttribute(
                context = context, colorAttribute = color,
                attribute = sign + statsDiff.defense.toString(), "", ""
            )
            first = false
        }
        if (speed != 0L || newStats.speed != 0L) {
            val color: Int
            var sign = ""
            when {
                statsDiff.speed < 0L -> {
                    color = R.color.red
                }
                statsDiff.speed > 0L -> {
                    color = R.color.green
                    sign += "+"
                }
                else -> color = R.color.colorPrimaryLight
            }
            if (!first) str += ", "
            str += formatAttribute(
                context = context, colorAttribute = color,
                attribute = sign + statsDiff.speed.toString(), "", ""
            )
            first = false
        }
        // The last stat does not update first, because nothing is written after it.
        if (intelligence != 0L || newStats.intelligence != 0L) {
            val color: Int
            var sign = ""
            when {
                statsDiff.intelligence < 0L -> {
                    color = R.color.red
                }
                statsDiff.intelligence > 0L -> {
                    color = R.color.green
                    sign += "+"
                }
                else -> color = R.color.colorPrimaryLight
            }
            if (!first) str += ", "
            str += formatAttribute(
                context = context, colorAttribute = color,
                attribute = sign + statsDiff.intelligence.toString(), "", ""
            )
        }

        return "$str)"
    }

    /**
     * Sums only the four base stats. For example, 5, 3, 2 and 0 give 10.
     */
    fun getBaseStatsTotalValue(): Long {
        return attack + defense + speed + intelligence
    }

    /**
     * Checks only this instance's own list, so protections that come from equipment count here
     * only after they have been merged in with plusAssign.
     */
    fun protectedFrom(protectionType: ProtectionType) =
        this.protectionAgainstTileTypeList.contains(protectionType)

    /**
     * Each protection is shown with its color hex and localized name inside brackets. An empty
     * list gives "[]".
     */
    fun getProtectionDescription(context: Context): String {
        return protectionAgainstTileTypeList.joinToString(
            prefix = "[",
            postfix = "]",
            separator = ", "
        ) { context.getString(R.string.equipment_protection, it.colorHex, context.getString(it.nameResourceId)) }
    }

    // Swaps attack and intelligence
    fun magicStoneTransform() {
        val tmp = intelligence
        intelligence = attack
        attack = tmp
    }

    /**
     * Returns 0 because the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    /**
     * Each protection is written by its enum name, not its position, so reordering ProtectionType
     * constants is fine, but renaming one breaks reading parcels that were already written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.run {
            writeLong(attack)
            writeLong(defense)
            writeLong(speed)
            writeLong(intelligence)
            writeLong(health)
            writeLong(maxHealth)
            writeLong(mana)
            writeLong(maxMana)
            writeLong(hunger)
            writeLong(maxHunger)
            writeLong(inventoryMax)
            // The size must come before the names, because CREATOR reads it first to know how many
            // strings follow.
            writeInt(protectionAgainstTileTypeList.size)
            protectionAgainstTileTypeList.forEach { writeString(it.name) }

        }
    }
}
