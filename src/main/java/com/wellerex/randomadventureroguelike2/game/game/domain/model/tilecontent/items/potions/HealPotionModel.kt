/*
 * Models a healing potion whose heal amount and shop prices are rolled from the player's maximum
 * health at the potion's level. Construction, copy, setupLevel and addAlchemistBonus all lead to
 * initialise, which overwrites amountHealed, sellPrice and buyPrice together. quaff then applies
 * the stored amount to the current player.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions

import android.content.Context
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.StatsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random
import kotlinx.android.parcel.Parcelize

@Parcelize
data class HealPotionModel(
    var level: Int = 1,
    var amountHealed: Int = 10,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
) : Item(TileContentType.HealPotion), Parcelable, Namable, Potion {

    /**
     * Builds a new potion at the same level with prices at zero, so init rerolls the amount and
     * prices rather than duplicating the old roll.
     */
    override fun copy(): Item {
        return HealPotionModel(level = level)
    }

    override fun setupLevel(level: Int) {
        this.level = level
        initialise()
    }

    /**
     * Rolls only when both prices are still zero, as with default construction; an instance built
     * with stored prices, such as one restored from a parcel, keeps its earlier roll.
     */
    init {
        if (sellPrice == 0 && buyPrice == 0) initialise()
    }

    private fun initialise(
        alchemistSkill: SkillModel? = null,
        context: Context? = null,
        gameVM: GameVM? = null
    ) {
        val random = Random()
        val maxHealth = StatsModel.calculatePlayerMaxHealthFor(level)
        // Heals 20% of max health plus a random part of the remaining 80%: for max health 100 that
        // is 20 + 0..79, so 20 to 99, which stays below the maximum.
        amountHealed =
            (maxHealth * .2f + random.nextInt((maxHealth * .8f).toInt())).toInt()
        // The bonus closes part of the gap to max health: with amount 50, max 100 and skill level
        // 3, the increase is 50 * 3 * 0.02 = 3, giving 53.
        if (alchemistSkill != null) {
            amountHealed +=
                calculateAlchemistIncreaseAmount(maxHealth - amountHealed, alchemistSkill)

            // Each bonused roll gives the skill experience; the sound and toast happen only on a
            // level-up when a context is present.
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
        // Prices derive from the final amount, so a bonus also raises them: amount 53 at level 1
        // sells for 54 plus 0..4.
        sellPrice = (amountHealed + level * 1.01f).toInt() + random.nextInt(5)
        buyPrice = (amountHealed * 2.2f + level * 4.8f).toInt() + random.nextInt(50)
    }

    private fun calculateAlchemistIncreaseAmount(
        differencePending: Long,
        alchemistSkill: SkillModel
    ): Int {
        val increase = (differencePending * alchemistSkill.currentLevel * ALCHEMIST_LEVEL_MULTIPLIER).toInt()
        return if (increase < 0) 0
        else increase
    }

    override fun sellPrice(): Int = sellPrice

    override fun buyPrice(): Int = buyPrice

    override fun getCompleteName(context: Context): String =
        Namable.formatName(context.getString(R.string.item_heal_potion_amount, amountHealed))

    override fun getInfoString(context: Context): String =
        context.getString(
            R.string.item_info_potion,
            Namable.formatName(
                context,
                amountHealed.toString(),
                context.colorStart(R.color.health)
            )
        )

    override fun quaff(context: Context, gameVM: GameVM) {
        gameVM.currentPlayer().heal(amountHealed)
    }

    override fun addAlchemistBonus(skillModel: SkillModel, context: Context, gameVM: GameVM) {
        // Rerolls the whole potion, base amount included, before adding the bonus.
        initialise(skillModel, context, gameVM)
    }

    companion object {
        const val ALCHEMIST_LEVEL_MULTIPLIER = 0.02f
    }
}
