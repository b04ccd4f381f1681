/*
 * Holds one skill's progress (level, experience toward the next level, times performed) and turns
 * it into display text through Android string resources and colour markers. The experience needed
 * for the next level is kept in a private field. Only the constructor default, learn and
 * increaseExperience set it, each through calculateNextLevelExperienceNeeded. At max level it
 * becomes 0, which is why the percentage and experience-text getters check the level before using
 * it.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.skills

import android.content.Context
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import kotlinx.android.parcel.Parcelize

/**
 * Because it is a constructor parameter, the private needed-experience value is part of the
 * parcel, equality and copy().
 */
@Parcelize
data class SkillModel(
    val skillType: SkillType,
    var currentLevel: Int = 0,
    var currentLevelExperience: Int = 0,
    private var nextLevelExperienceNecessary: Int = calculateNextLevelExperienceNeeded(skillType, currentLevel),
    var timesPerformed: Int = 0
) : Parcelable {

    val experiencePercentage: Int
        get() {
            // For example, 5 of 20 experience gives 25; at max level 100 is returned without
            // dividing.
            return if(currentLevel < skillType.maxLevel) {
                (currentLevelExperience.toFloat() / nextLevelExperienceNecessary.toFloat() * 100f).toInt()
            } else {
                100
            }
        }

    val skillPointsNeeded: Int
        get() = skillType.skillPointsNeeded

    fun getName(context: Context, showLevel: Boolean = false): String {
        val lvl = if(showLevel) getLevelString(context) else ""
        return context.getString(SkillType.skillNameResId(skillType)) + " " + lvl
    }

    fun getExperienceString(context: Context): String {
        return if(currentLevel < skillType.maxLevel) {
            "(${colorStart(context, R.color.level)}${currentLevelExperience}${colorEnd()}/${colorStart(context, R.color.level)}${nextLevelExperienceNecessary}${colorEnd()})"
        } else {
            ""
        }
    }

    private fun getLevelString(context: Context): String {
        return "[${colorStart(context, R.color.level)}${currentLevel}${colorEnd()}/${colorStart(context, R.color.level)}${skillType.maxLevel}${colorEnd()}]"
    }

    fun getSimpleName(context: Context): String {
        return context.getString(SkillType.skillNameResId(skillType))
    }

    fun getSkillActionName(context: Context): String {
        return context.getString(SkillType.skillActionNameResId(skillType))
    }

    fun getSkillActionDesc(context: Context): String {
        return context.getString(SkillType.skillActionDescResId(skillType))
    }

    fun getSkillActionFailedDesc(context: Context): String {
        return context.getString(SkillType.skillActionFailedResId(skillType))
    }

    val totalTime: Long get() {
        // Shrinks by 60 per level, e.g. level 5 gives 1700.
        return 2000 - currentLevel * 60L
    }

    fun learn() {
        // Experience gained so far is left as it is; only the level and its requirement change.
        currentLevel = 1
        nextLevelExperienceNecessary = calculateNextLevelExperienceNeeded(skillType, currentLevel)
    }

    fun getNextLevelExperienceNecessary(): Int = nextLevelExperienceNecessary

    /**
     * Levels up at most once per call and resets experience to 0, dropping any excess. For
     * example, needing 10 with 8 and adding 5 levels up with 0 experience, not 3. Returns true
     * only when a level was gained.
     */
    fun increaseExperience(amount: Int = 1): Boolean {
        //If max level, do nothing, otherwise do your thing
        val maxLevel = skillType.maxLevel
        if(currentLevel < maxLevel) {
            currentLevelExperience += amount
            if(currentLevelExperience >= nextLevelExperienceNecessary) {
                //LevelUp
                currentLevel ++
                currentLevelExperience = 0
                nextLevelExperienceNecessary = if(currentLevel < skillType.maxLevel) {
                    calculateNextLevelExperienceNeeded(skillType, currentLevel)
                } else {
                    0
                }
                return true
            }
        }
        return false
    }

    fun calculateManaCostReduction(): Float {
        // Each level takes off 0.05, so level 4 gives 0.8.
        return 1 - (currentLevel * 0.05f)
    }

    companion object {
        private fun calculateNextLevelExperienceNeeded(skillType: SkillType, currentLevel: Int): Int {
            // For example, a multiplier of 10 needs 10 at level 0 and 20 at level 1.
            return (skillType.increaseExpMultiplier * (currentLevel + 1))
        }
    }


}
