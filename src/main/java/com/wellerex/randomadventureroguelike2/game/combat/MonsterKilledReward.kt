/*
 * Hands out kill rewards in order: pet experience first, then player experience, whose completion
 * callback checks main-story quests, whose own callback finally navigates to the journey and
 * ticks.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

internal class MonsterKilledReward(
    private val gameVM: GameVM,
    private val petExperienceGiven: Int,
    private val experienceObtained: Int,
    private val combatVM: CombatVM,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        combatVM.increasePetExperience(context, petExperienceGiven)
        gameVM.increasePlayerExperience(context, experienceObtained) {
            combatVM.checkMainStoryQuests(context) {
                combatVM.navigateToJourneyAndTick(context)
            }
        }
    }
}
