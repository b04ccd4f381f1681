/*
 * Names the three states an achievement can hold, stored by name.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.domain

enum class AchievementState {
    Hidden, Revealed, Unlocked;
}
