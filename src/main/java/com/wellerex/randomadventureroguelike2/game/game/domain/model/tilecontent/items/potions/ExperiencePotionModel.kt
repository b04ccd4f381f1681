/*
 * Models a parcelable potion that grants experience when quaffed. Its level drives the experience
 * amount and the sell and buy prices, which are rolled whenever both prices are zero. `copy` and
 * `setupLevel` force a fresh roll. `addAlchemistBonus` rerolls and then adds a share of the
 * remaining gap to the next level's requirement. `quaff` hands the amount to `GameVM` and passes a
 * game tick as the callback.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import kotlinx.android.parcel.Parcelize

import java.util.Random

@Parcelize
data class ExperiencePotionModel(
    var level: Int = 1,
    var amountIncreased: Int = 10,
    var sellPrice: Int = 0,
    var buyPrice: Int = 0
) : Item(TileContentType.ExperiencePotion), Parcelable, Namable, Potion {

    /**
     * init runs after the constructor values are stored. When no prices are given, the amount and
     * prices are rolled; stored values, such as those restored from a parcel, are kept.
     */
    init {
        // Both prices must be zero to trigger a roll, so a potion stored with nonzero prices keeps
        // its amount.
        if (sellPrice == 0 && buyPrice == 0) {
            initialise()
        }
    }

    /**
     * Passing zero prices makes `init` reroll the amount and prices, so the copy is not identical
     * to the original.
     */
    override fun copy() = copy(level = this.level, sellPrice = 0, buyPrice = 0)

    override fun setupLevel(level: Int) {
        this.level = level
        // Rerolling here also discards any alchemist bonus added earlier.
        initialise()
    }

    private fun initialise(
        alchemistSkill: SkillModel? = null, context: Context? = null,
        gameVM: GameVM? = null
    ) {
        val rand = Random()
        // Fill the mechanical values
        val nextPlayerLevelExperience =
            PlayerModel.calculateNextLevelExperienceNeeded(level + 1)
        // For a requirement of 1000, this gives 200 + a random 0..699, so 200..899. The amount
        // always stays below the requirement.
        amountIncreased = (.2f * nextPlayerLevelExperience + rand.nextInt((nextPlayerLevelExperience * 0.7f).toInt())).toInt()
        if (alchemistSkill != null) {
            val differencePending = nextPlayerLevelExperience - amountIncreased
            // For a gap of 500 at skill level 3, the bonus is 500 × 3 × 0.02 = 30.
            amountIncreased += calculateAlchemistIncreaseAmount(differencePending, alchemistSkill)
            // A `true` result is treated as a skill level-up. The sound needs a context, and the
            // message also needs `gameVM`.
            if (alchemistSkill.increaseExperience()) {
                context?.also {
                    Sound.playLevelUpSound(it)
                    gameVM?.also { vm ->
                        val message =
                            it.getString(R.string.skill_level_up, alchemistSkill.getSimpleName(it), alchemistSkill.currentLevel)
                        vm.toastAndOutput(it, message)
                    }
                }
            }
        }
        // The sell price depends only on level: 100 + 3 × level + 0..19.
        sellPrice = (level * 3f).toInt() + rand.nextInt(20) + 100
        // For amount 300 and level 5: 315 + 10.5 truncates to 325, plus 0..49, plus 300, plus 250,
        // giving 875..924. Any alchemist bonus raises this price too.
        buyPrice = (1.05f * amountIncreased + (2.1f * level)).toInt() + rand.nextInt(50) + amountIncreased + 250
    }

    private fun calculateAlchemistIncreaseAmount(differencePending: Long, alchemistSkill: SkillModel): Int {
        // The product is truncated to Int, and negative results are clamped to 0.
        return (differencePending * alchemistSkill.currentLevel * ALCHEMIST_LEVEL_MULTIPLIER).toInt().let {
            if (it < 0){
                0
            } else it
        }
    }

    override fun sellPrice(): Int = sellPrice

    override fun buyPrice(): Int = buyPrice

    override fun getCompleteName(context: Context): String {
        val nameWithInfo = context.getString(R.string.item_experience_potion_amount, amountIncreased)
        return Namable.formatName(nameWithInfo)
    }

    override fun getInfoString(context: Context): String {
        return context.getString(
            R.string.item_info_experience_potion,
            Namable.formatName(context, amountIncreased.toString(), context.colorStart(R.color.cyan))
        )
    }

    override fun quaff(context: Context, gameVM: GameVM) {
        // `gameTick` is passed as the completion callback rather than being called directly here.
        gameVM.increasePlayerExperience(context, amountIncreased) {
            gameVM.gameTick(context)
        }
    }

    override fun addAlchemistBonus(skillModel: SkillModel, context: Context, gameVM: GameVM) {
        // Each call rerolls the base amount before adding the bonus, so the final amount can be
        // lower than before.
        initialise(skillModel, context, gameVM)
    }

    companion object {
        const val ALCHEMIST_LEVEL_MULTIPLIER = 0.02f
    }
}
