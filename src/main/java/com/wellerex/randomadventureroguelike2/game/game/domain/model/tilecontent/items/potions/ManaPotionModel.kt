/*
 * Models a mana potion built like the heal potion: initialise rolls the restore amount from max
 * mana for the potion's level, computed with RaceType.UNKNOWN, and sets both prices from it.
 * Construction, copy, setupLevel and addAlchemistBonus all reroll through initialise, and quaff
 * restores the stored amount to the current player's mana. The alchemist path also logs the max
 * mana and the amount before and after the bonus.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.StatsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import kotlinx.android.parcel.Parcelize
import timber.log.Timber

@Parcelize
data class ManaPotionModel(
    var level: Int = 1,
    var amountHealed: Int = 10,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
) : Item(TileContentType.ManaPotion), Parcelable, Namable, Potion {

    /**
     * Calls the generated data-class copy with buyPrice zeroed, which makes init reroll;
     * amountHealed and sellPrice are overwritten there as well, so nothing of the old roll
     * survives.
     */
    override fun copy(): Item {
        return copy(level = level, buyPrice = 0)
    }

    override fun setupLevel(level: Int) {
        this.level = level
        initialise()
    }

    /**
     * Only buyPrice is checked; after any roll it is at least 40, so a nonzero stored buyPrice, as
     * when restored from a parcel, skips the reroll.
     */
    init {
        if (buyPrice == 0) initialise()
    }

    private fun initialise(
        alchemistSkill: SkillModel? = null,
        context: Context? = null,
        gameVM: GameVM? = null
    ) {
        val random = Random()
        val maxMana = StatsModel.calculatePlayerMaxManaFor(level, RaceType.UNKNOWN)
        // Same split as healing: max mana 50 gives 10 plus 0..39, so 10 to 49.
        amountHealed =
            (maxMana * .2f + random.nextInt((maxMana * .8f).toInt())).toInt()
        if (alchemistSkill != null) {
            Timber.v("-- MANA POTION - MAX MANA: $maxMana")
            Timber.v("-- MANA POTION PRE THE_ALCHEMIST BONUS AMOUNT: $amountHealed")
            // The reroll above happens first, so the bonus is added to a new base amount, not to
            // the amount the potion had before.
            amountHealed +=
                calculateAlchemistIncreaseAmount(maxMana - amountHealed, alchemistSkill)
            Timber.v("-- MANA POTION POST THE_ALCHEMIST BONUS AMOUNT: $amountHealed")

            if (alchemistSkill.increaseExperience() && context != null) {
                Sound.playLevelUpSound(context)
                gameVM?.toastAndOutput(
                    context, context.getString(
                        R.string.skill_level_up,
                        alchemistSkill.getSimpleName(context),
                        alchemistSkill.currentLevel
                    )
                )
            }
        }
        sellPrice = (amountHealed + level * 1.01f).toInt() + random.nextInt(5)
        // Buy price counts the amount five times plus 40: amount 20 at level 1 gives 85 + 0..99 +
        // 20 + 40, so 145 to 244.
        buyPrice = (amountHealed * 4f + level * 5.2f).toInt() + random.nextInt(100) + amountHealed + 40
    }

    private fun calculateAlchemistIncreaseAmount(
        differencePending: Long,
        alchemistSkill: SkillModel
    ): Int {
        // Clamped at zero so a negative gap can never lower the amount.
        var increase = (differencePending * alchemistSkill.currentLevel * ALCHEMIST_LEVEL_MULTIPLIER).toInt()
        if (increase < 0) increase = 0
        Timber.d("-- calculateAlchemistIncreaseAmount: $increase")
        return increase
    }

    override fun sellPrice(): Int = sellPrice

    override fun buyPrice(): Int = buyPrice

    override fun getCompleteName(context: Context): String =
        Namable.formatName(context.getString(R.string.item_mana_potion_amount, amountHealed))

    override fun getInfoString(context: Context): String =
        context.getString(
            R.string.item_info_mana_potion,
            Namable.formatName(
                context,
                amountHealed.toString(),
                context.colorStart(R.color.mana)
            )
        )

    override fun quaff(context: Context, gameVM: GameVM) {
        // Restores mana, not health, by the stored amount.
        gameVM.currentPlayer().healMana(amountHealed)
    }

    override fun addAlchemistBonus(skillModel: SkillModel, context: Context, gameVM: GameVM) {
        initialise(skillModel, context, gameVM)
    }

    companion object {
        const val ALCHEMIST_LEVEL_MULTIPLIER = 0.02f
    }
}
