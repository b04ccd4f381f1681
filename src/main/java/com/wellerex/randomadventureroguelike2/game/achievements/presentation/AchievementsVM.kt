/*
 * Passes the achievements screen's requests to AchievementsUseCase unchanged: a direct read of all
 * achievements and a Completable clear that the caller must subscribe to for anything to happen.
 * It holds no state of its own.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.presentation

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementModel
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM

import io.reactivex.Completable

import javax.inject.Inject

class AchievementsVM @Inject constructor(
        private val achievementsUseCase: AchievementsUseCase): BaseVM() {

    fun getCollectionsList(context: Context): List<AchievementModel> {
        return achievementsUseCase.getAllAchievements(context)
    }

    fun clearAchievements(context: Context): Completable {
        return achievementsUseCase.clearAchievements(context)
    }
}
