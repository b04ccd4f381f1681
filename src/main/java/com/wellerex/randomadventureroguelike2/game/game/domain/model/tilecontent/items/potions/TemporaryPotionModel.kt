/*
 * Builds a temporary potion item by rolling a random bonus for its type into its own StatsModel
 * and then pricing it. The roll happens in initialise, which the init block runs on every primary
 * construction; setupLevel and addAlchemistBonus run it again, and the alchemist path also adds a
 * skill bonus and skill experience. Restoring from a Parcel goes through the primary constructor,
 * which rolls fresh values, and then overwrites them with the saved ones. quaff hands the potion
 * to the current player and reports the totals that result.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.StatsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ProtectionType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.TemporaryPotionType.*
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * The values of amountIncreased, statsModel, sellPrice and buyPrice passed here are replaced by
 * initialise during init, so only level, turns and potionType shape a new potion.
 */
data class TemporaryPotionModel(
    var level: Int = 1,
    var amountIncreased: Long = 0,
    var statsModel: StatsModel = StatsModel(),
    var turns: Int = TURNS,
    val potionType: TemporaryPotionType,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
) : Item(TileContentType.TemporaryPotion), Parcelable, Namable, Potion {

    companion object {
        /**
         * Default turn count, which also drives protection pricing: 20 turns gives a base sell
         * price of 80 and a base buy price of 450.
         */
        const val TURNS = 20
        const val MULE_MIN_VALUE = 3
        const val MULE_MAX_VALUE = 10
        const val STOMACH_MIN_VALUE = 5
        const val STOMACH_MAX_VALUE = 20
        const val STAT_MIN_VALUE = 4
        const val STAT_MAX_VALUE = 12
        const val PROTECTION_SELL_MULTIPLIER = 5
        const val PROTECTION_BUY_MULTIPLIER = 25
        /**
         * Share of the gap to the maximum that each alchemist level adds; see
         * calculateAlchemistIncreaseAmount.
         */
        const val ALCHEMIST_LEVEL_MULTIPLIER = 0.02f
        @JvmField
        val CREATOR: Parcelable.Creator<TemporaryPotionModel> = object : Parcelable.Creator<TemporaryPotionModel> {
            override fun createFromParcel(source: Parcel): TemporaryPotionModel =
                    TemporaryPotionModel(source)

            override fun newArray(size: Int): Array<TemporaryPotionModel?> =
                    arrayOfNulls(size)
        }

    }

    /**
     * Passing a new StatsModel makes the generated copy run init again, so the copy gets fresh
     * random stats and prices at the same level and shares no StatsModel with the original.
     */
    override fun copy() = this.copy(level = this.level, statsModel = StatsModel())

    /**
     * The level must be set before initialise runs, because stat potions scale both their roll
     * range and their prices by it.
     */
    override fun setupLevel(level: Int) {
        this.level = level
        initialise()
    }

    init {
        initialise()
    }

    /**
     * The read order must match the order used in writeToParcel. The potion type is restored by
     * its enum name, so renaming a constant breaks saved parcels.
     */
    private constructor(source: Parcel) : this(
            source.readInt(),
            source.readLong(),
            StatsModel.CREATOR.createFromParcel(source) as StatsModel,
            source.readInt(),
            TemporaryPotionType.valueOf(source.readString()!!),
            source.readInt(),
            source.readInt(),
            true
    )

    /**
     * The trailing Boolean only picks this overload. The primary constructor rolls values into a
     * throwaway StatsModel, and the saved values then replace the rolled ones.
     */
    private constructor(level: Int, amountIncreased: Long, statsModel: StatsModel, turns: Int, potionType: TemporaryPotionType, sellPrice: Int, buyPrice: Int, restored: Boolean) :
            this(level, amountIncreased, StatsModel(), turns, potionType, sellPrice, buyPrice) {
        this.amountIncreased = amountIncreased
        this.statsModel = statsModel
        this.sellPrice = sellPrice
        this.buyPrice = buyPrice
    }

    /**
     * Each call rerolls the base value for the potion type rather than adding to the earlier roll.
     * Any alchemist bonus is applied on top of this new roll, and the prices are recomputed from
     * it.
     */
    private fun initialise(alchemistSkill: SkillModel? = null, context: Context? = null, viewModel: GameVM? = null) {
        val random = Random()
        var statIncreased = 0L
        when (potionType) {
            Mule -> {
                // nextInt(7) + 3 gives an inventory bonus from 3 to 9; the maximum of 10 is only
                // reachable through the alchemist bonus.
                statsModel.inventoryMax = (random.nextInt(MULE_MAX_VALUE - MULE_MIN_VALUE) + MULE_MIN_VALUE).toLong()
                if (alchemistSkill != null) {
                    val differencePending = MULE_MAX_VALUE - statsModel.inventoryMax
                    statsModel.inventoryMax += calculateAlchemistIncreaseAmount(differencePending, alchemistSkill)
                }
                statIncreased = statsModel.inventoryMax.toLong()
            }
            BigStomach -> {
                // The stomach bonus falls between 5 and 19.
                statsModel.maxHunger = (random.nextInt(STOMACH_MAX_VALUE - STOMACH_MIN_VALUE) + STOMACH_MIN_VALUE).toLong()
                if (alchemistSkill != null) {
                    val differencePending = STOMACH_MAX_VALUE - statsModel.maxHunger
                    statsModel.maxHunger += calculateAlchemistIncreaseAmount(differencePending, alchemistSkill)
                }
                statIncreased = statsModel.maxHunger.toLong()
            }
            Strength -> {
                // The bound is 8 * level, so level 1 gives 4 to 11 and level 2 gives 4 to 19. A
                // level below 1 makes the bound non-positive, and nextInt then throws.
                statsModel.attack = random.nextInt((STAT_MAX_VALUE - STAT_MIN_VALUE) * level) + STAT_MIN_VALUE.toLong()
                if (alchemistSkill != null) {
                    // Example: at level 1 with a roll of 6, the gap is 12 - 6 = 6. Alchemist level
                    // 10 adds (6 * 10 * 0.02) = 1.2, which truncates to 1, giving an attack of 7.
                    val differencePending = STAT_MAX_VALUE * level - statsModel.attack
                    statsModel.attack += calculateAlchemistIncreaseAmount(differencePending, alchemistSkill)
                }
                statIncreased = statsModel.attack
            }
            Defense -> {
                statsModel.defense = random.nextInt((STAT_MAX_VALUE - STAT_MIN_VALUE) * level) + STAT_MIN_VALUE.toLong()
                if (alchemistSkill != null) {
                    val differencePending = STAT_MAX_VALUE * level - statsModel.defense
                    statsModel.defense += calculateAlchemistIncreaseAmount(differencePending, alchemistSkill)
                }
                statIncreased = statsModel.defense
            }
            Speed -> {
                statsModel.speed = random.nextInt((STAT_MAX_VALUE - STAT_MIN_VALUE) * level) + STAT_MIN_VALUE.toLong()
                if (alchemistSkill != null) {
                    val differencePending = STAT_MAX_VALUE * level - statsModel.speed
                    statsModel.speed += calculateAlchemistIncreaseAmount(differencePending, alchemistSkill)
                }
                statIncreased = statsModel.speed
            }
            Intelligence -> {
                statsModel.intelligence = random.nextInt((STAT_MAX_VALUE - STAT_MIN_VALUE) * level) + STAT_MIN_VALUE.toLong()
                if (alchemistSkill != null) {
                    val differencePending = STAT_MAX_VALUE * level - statsModel.intelligence
                    statsModel.intelligence += calculateAlchemistIncreaseAmount(differencePending, alchemistSkill)
                }
                statIncreased = statsModel.intelligence
            }
            // Protection potions add no number, so amountIncreased stays 0 and their name is shown
            // without an amount.
            HotProtection -> {
                statsModel.protectionAgainstTileTypeList.add(ProtectionType.HOT)
            }
            ColdProtection -> {
                statsModel.protectionAgainstTileTypeList.add(ProtectionType.COLD)
            }
            // Coward changes no stat here. Its amount stays 0, so it is priced by the stat formula
            // with an amount of 0: a sell price of 21 to 40.
            Coward -> {
            }
        }
        this.amountIncreased = statIncreased

        if (this.potionType != HotProtection && this.potionType != ColdProtection) {
            val fixSellValue = 20
            // Example with an amount of 6 at level 1: sellValue = 13 + r(0..19), so sellPrice
            // ranges from 39 to 58. buyValue = 29 + r(0..99), so buyPrice ranges from 75 to 174.
            val sellValue = (amountIncreased * 2 + level * 1.2f).toInt() + random.nextInt(20)
            this.sellPrice = sellValue + amountIncreased.toInt() + fixSellValue
            val fixBuyValue = 40
            val buyValue = (amountIncreased * 4 + level * 5.2f).toInt() + random.nextInt(100)
            this.buyPrice = buyValue + amountIncreased.toInt() + fixBuyValue
        } else {
            // Protection potions are priced by their duration
            this.sellPrice = (this.turns * PROTECTION_SELL_MULTIPLIER * 0.8f + random.nextInt((this.turns * 0.3f * PROTECTION_SELL_MULTIPLIER).roundToInt())).toInt()
            // Both random parts use the sell multiplier. With 20 turns the bound is round(30) =
            // 30, so the buy price ranges from 450 to 479. The turn count must be at least 1, or
            // nextInt(0) throws.
            this.buyPrice = (this.turns * PROTECTION_BUY_MULTIPLIER * 0.9f + random.nextInt((this.turns * 0.3f * PROTECTION_SELL_MULTIPLIER).roundToInt())).toInt()
        }

        // increaseExperience runs whenever a skill is given, even without a context. Only the
        // sound and the message depend on the context.
        if (alchemistSkill != null && alchemistSkill.increaseExperience() && context != null) {
            Sound.playLevelUpSound(context)
            viewModel?.toastAndOutput(context, context.getString(R.string.skill_level_up, alchemistSkill.getSimpleName(context), alchemistSkill.currentLevel))
        }
    }

    /**
     * Returns the gap to the maximum times the skill level times 0.02, truncated to an Int. A
     * negative gap, such as an attack that already exceeds its cap, yields 0.
     */
    private fun calculateAlchemistIncreaseAmount(differencePending: Long, alchemistSkill: SkillModel): Int {
        var amountIncrease = if (differencePending < 0) {
            0
        } else {
            (differencePending * alchemistSkill.currentLevel * ALCHEMIST_LEVEL_MULTIPLIER).toInt()
        }
        if (amountIncrease < 0) amountIncrease = 0
        Timber.d("-- calculateAlchemistIncreaseAmount: $amountIncrease")
        return amountIncrease
    }

    override fun sellPrice(): Int = sellPrice

    override fun buyPrice(): Int = buyPrice

    override fun getCompleteName(context: Context): String {
        // Only potions with a positive amount show that number in their name.
        return if (amountIncreased > 0) Namable.formatName(context.getString(R.string.item_temporary_potion_amount, context.getString(TemporaryPotionType.temporaryPotionNameResId(potionType)), amountIncreased))
        else Namable.formatName(context.getString(TemporaryPotionType.temporaryPotionNameResId(potionType)))
    }

    override fun getInfoString(context: Context): String {
        return context.getString(TemporaryPotionType.temporaryPotionInfoResId(potionType), Namable.formatName(context, amountIncreased.toString(), context.colorStart(R.color.cyan)))
    }

    override fun quaff(context: Context, gameVM: GameVM) {
        // The potion is applied before the message is built, so the message shows the player's
        // totals after quaffing.
        gameVM.currentPlayer().quaff(this)
        val value = TemporaryPotionType.temporaryPotionQuaffResId(potionType)
        val output = when (potionType) {
            Mule -> context.getString(value, gameVM.currentPlayer().maxInventorySize())
            Coward -> context.getString(value)
            BigStomach -> context.getString(value, gameVM.currentPlayer().maxHunger)
            Strength -> context.getString(value, gameVM.currentPlayer().getTotalAttack())
            Defense -> context.getString(value, gameVM.currentPlayer().getTotalDefense())
            Speed -> context.getString(value, gameVM.currentPlayer().getTotalSpeed())
            Intelligence -> context.getString(value, gameVM.currentPlayer().getTotalIntelligence())
            HotProtection -> context.getString(value)
            ColdProtection -> context.getString(value)
        }
        gameVM.toastAndOutput(context, output)
    }

    override fun addAlchemistBonus(skillModel: SkillModel, context: Context, gameVM: GameVM) {
        initialise(skillModel, context, gameVM)
    }

    /**
     * The field order here must match the order read by the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) = with(parcel) {
        writeInt(level)
        writeLong(amountIncreased)
        statsModel.writeToParcel(this, 0)
        writeInt(turns)
        writeString(potionType.name)
        writeInt(sellPrice)
        writeInt(buyPrice)
    }

    override fun describeContents() = 0
}
