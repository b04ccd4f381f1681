package com.wellerex.randomadventureroguelike2.game.achievements.data

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementModel
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementState

/**
 * The definition of every achievement, one per AchievementEnum constant in declaration order. The
 * displayed texts come from AchievementEnum; name holds the constant's name. Achievements that
 * would give the story or a secret away start Hidden, the rest Revealed.
 */
object Achievements {

    private val HIDDEN_ACHIEVEMENTS = setOf(
        AchievementEnum.MIMIC,
        AchievementEnum.CURIOUSITY_KILLED_THE_CAT,
        AchievementEnum.DISSIMULATE,
        AchievementEnum.MAINSTORY_NO_PERMADEATH,
        AchievementEnum.MAINSTORY_PERMADEATH,
        AchievementEnum.CAPTURE_TYRANT,
        AchievementEnum.CAPTURE_DEVIL,
        AchievementEnum.CAPTURE_CORRUPTED_GOD
    )

    val ACHIEVEMENTS_LIST: List<AchievementModel> = AchievementEnum.values().map {
        AchievementModel(
            achievementEnum = it,
            name = it.name,
            description = "",
            playGoogleId = "",
            state = if (it in HIDDEN_ACHIEVEMENTS) AchievementState.Hidden else AchievementState.Revealed
        )
    }
}
