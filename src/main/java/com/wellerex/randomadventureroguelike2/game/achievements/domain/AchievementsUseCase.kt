/*
 * Sits between callers and AchievementsRepository: reads, unlocking and clearing pass straight
 * through, while initialisation and the merge of saved states onto the current definitions add
 * their own logic. initAchievements only asks the repository to initialise when it reports it has
 * not been, and updateAchievements rebuilds the list from Achievements.ACHIEVEMENTS_LIST before
 * saving it. Each method takes a Context and hands it to the repository.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.achievements.data.Achievements
import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository

import io.reactivex.Completable

import javax.inject.Inject

import timber.log.Timber

class AchievementsUseCase @Inject constructor(
        private val achievementsRepository: AchievementsRepository) {

    fun isAchievementUnlocked(context: Context, achievementEnum: AchievementEnum) = achievementsRepository.isAchievementUnlocked(context, achievementEnum)

    /**
     * Returns whatever the repository returns, which may be null.
     */
    fun unlockAchievement(context: Context, achievementEnum: AchievementEnum): AchievementModel? {
        return achievementsRepository.unlockAchievement(context, achievementEnum)
    }

    fun getAllAchievements(context: Context): List<AchievementModel> {
        return achievementsRepository.getAllAchievements(context)
    }

    /**
     * Nothing runs until the Completable is subscribed, and both branches complete, so a second
     * call only logs. An exception thrown by the repository inside create reaches the subscriber
     * as an error.
     */
    fun initAchievements(context: Context): Completable = Completable.create { emitter ->
        Timber.v("################################")
        Timber.v("# ACHIEVEMENTS IS INITIALISED? #")
        Timber.v("################################")
        when {
            !achievementsRepository.isInitialised(context) -> {
                Timber.v("###################################")
                Timber.v("# ACHIEVEMENTS IS INITIALISED: NO #")
                Timber.v("###################################")

                Timber.v("##################################")
                Timber.v("# ACHIEVEMENTS INITIALISING: ... #")
                Timber.v("##################################")
                achievementsRepository.initAchievements(context)

                Timber.v("###############################")
                Timber.v("# ACHIEVEMENTS INITIALISE: OK #")
                Timber.v("###############################")
                emitter.onComplete()
            }
            else -> {
                Timber.v("####################################")
                Timber.v("# ACHIEVEMENTS IS INITIALISED: YES #")
                Timber.v("####################################")
                emitter.onComplete()
            }
        }
    }

    /**
     * Returns the repository's Completable unchanged; it is not subscribed here, so the caller
     * must subscribe for the clear to happen.
     */
    fun clearAchievements(context: Context): Completable {
        return achievementsRepository.initAchievementsCompletable(context)
    }

    /**
     * Copies saved states onto copies of the ACHIEVEMENTS_LIST entries, so the default list that
     * Clear writes keeps its default states. Entries found
     * in both keep their saved state, new entries keep their default, and saved entries with no
     * definition are dropped, because only the definition list is saved.
     */
    fun updateAchievements(context: Context) {
        val savedAchievements = getAllAchievements(context)
        val achievements = Achievements.ACHIEVEMENTS_LIST.map { it.copy() }
        // Carry the saved state over to the current achievement definitions
        for (achievement in achievements) {
            // If saved holds A Unlocked and the definitions hold A Hidden and B Revealed, the
            // result is A Unlocked and B Revealed; with duplicate saved entries the first match
            // wins.
            savedAchievements.firstOrNull { it.achievementEnum == achievement.achievementEnum }?.let {
                achievement.state = it.state
            }
        }
        // The save is subscribed here and its outcome only logged, so callers get no result or
        // error back.
        achievementsRepository.saveAchievements(context, achievements)
                .subscribe({Timber.i("Updated achievements!")},
                        {Timber.e(it, "Error updating achievements!")})
    }
}
