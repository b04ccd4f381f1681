/*
 * Tracks one spell a character knows: a fixed SpellType plus the mutable level and experience
 * progress, and builds the colored text shown for it. Progress changes only through
 * increaseExperience, which recomputes the experience threshold with
 * calculateNextLevelExperienceNeeded, and the display getters read that state. Stat getters
 * forward to SpellType, and a SkillModel can scale the mana cost. The state is written to a Parcel
 * and read back field by field in a fixed order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.spells

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.formatAttribute
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

/**
 * The default threshold comes from spellType and currentLevel, so a multiplier of 10 at level 2
 * gives 30. The Parcel creator passes all four values, so a stored threshold is kept as is,
 * including 0 at max level.
 */
data class SpellModel(
    val spellType: SpellType,
    var currentLevel: Int = 0,
    private var currentLevelExperience: Int = 0,
    private var nextLevelExperienceNecessary: Int = calculateNextLevelExperienceNeeded(
        spellType,
        currentLevel
    )
) : Parcelable {

    fun getName(context: Context, showLevel: Boolean = false): String {
        val level = if (showLevel) {
            getLevelString(context)
        } else {
            ""
        }
        return "${context.getString(SpellType.spellNameResId(spellType))}$level"
    }

    fun getNameForSpellList(context: Context, showLevel: Boolean = false): String {
        val level = if (showLevel) {
            getLevelString(context)
        } else {
            ""
        }
        // Puts the spell's magicLevel, colored cyan by formatAttribute, in front of the name, with
        // a space between them.
        return "${
            formatAttribute(
                context,
                R.color.cyan,
                spellType.magicLevel.toString()
            )
        } ${context.getString(SpellType.spellNameResId(spellType))}$level"
    }

    fun getExperienceString(context: Context): String {
        // At max level no counter is shown, because the threshold is 0 from then on.
        return if (currentLevel < spellType.maxLevel) {
            "(${colorStart(context, R.color.level)}${currentLevelExperience}${colorEnd()}" +
                "/${colorStart(context, R.color.level)}$nextLevelExperienceNecessary${colorEnd()})"
        } else {
            ""
        }
    }

    /**
     * Builds text such as " [3/5]", with each number wrapped in level color markers. The leading
     * space lets the result be appended straight after the name.
     */
    private fun getLevelString(context: Context): String {
        return " [${colorStart(context, R.color.level)}$currentLevel${colorEnd()}" +
            "/${colorStart(context, R.color.level)}${spellType.maxLevel}${colorEnd()}]"
    }

    fun getSimpleName(context: Context): String {
        return context.getString(SpellType.spellNameResId(spellType))
    }

    fun getMaxLevel(): Int {
        return spellType.maxLevel
    }

    fun getCurrentLevelExperience(): Int {
        return currentLevelExperience
    }

    fun getNextLevelExperienceNecessary(): Int {
        return nextLevelExperienceNecessary
    }

    /**
     * Returns the whole percent toward the next level, truncated, so 7 of 20 gives 35. The
     * max-level branch keeps the zero threshold from being used as a divisor.
     */
    fun getExperiencePercentage(): Int {
        return if (currentLevel < spellType.maxLevel) {
            (currentLevelExperience.toFloat() / nextLevelExperienceNecessary.toFloat() * 100f).toInt()
        } else {
            100
        }
    }

    /**
     * Returns true only when a level is gained. At most one level is gained per call, and surplus
     * experience is dropped: with threshold 10 and experience 8, an amount of 5 levels up to 0,
     * not 3. At max level nothing changes and the result is false.
     */
    fun increaseExperience(amount: Int = 1): Boolean {
        if (currentLevel < spellType.maxLevel) {
            currentLevelExperience += amount
            if (currentLevelExperience >= nextLevelExperienceNecessary) {
                currentLevel++
                currentLevelExperience = 0
                if (currentLevel < spellType.maxLevel) {
                    nextLevelExperienceNecessary = calculateNextLevelExperienceNeeded(
                        spellType,
                        currentLevel
                    )
                } else {
                    // A threshold of 0 marks that no further level exists. The callers that divide
                    // by it or print it check currentLevel first.
                    nextLevelExperienceNecessary = 0
                }
                return true
            }
        }
        return false
    }

    fun getSkillType(): SkillType? {
        return SkillType.from(spellType.magicType)
    }

    /**
     * With a skill, the base cost is multiplied by calculateManaCostReduction() and truncated
     * toward zero, so 25 times 0.9 gives 22. Without a skill, the base cost is returned.
     */
    fun getManaCost(skillModel: SkillModel? = null): Long {
        skillModel?.let {
            return (spellType.manaCost * it.calculateManaCostReduction()).toLong()
        }
        return spellType.manaCost
    }

    fun getDamageMultiplier(): Float {
        return spellType.damageMultiplier
    }

    fun getHealPercentage(): Float {
        return spellType.healPercentage
    }

    fun getCastText(context: Context): String {
        return context.getString(R.string.spells_casts_spell, getSimpleName(context))
    }

    fun getCombatDescription(
        context: Context,
        monster: MonsterModel,
        spellDamage: Long
    ): String {
        // The monster's combat name is passed twice so the format string can use it in two places,
        // followed by the damage.
        return context.getString(
            SpellType.spellDescCombatResId(spellType),
            monster.getCombatName(context),
            monster.getCombatName(context),
            spellDamage
        )
    }

    fun getSpellEffectCombatResId(): Int {
        return SpellEffect.combatResId(spellType.spellEffect)
    }

    /**
     * The write order here must match the read order in createFromParcel. The spell type is stored
     * by its enum name.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(spellType.name)
        parcel.writeInt(currentLevel)
        parcel.writeInt(currentLevelExperience)
        parcel.writeInt(nextLevelExperienceNecessary)
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<SpellModel> {
        override fun createFromParcel(parcel: Parcel): SpellModel {
            return SpellModel(
                SpellType.valueOf(parcel.readString()!!),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<SpellModel?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SpellModel> = Creator()

        private fun calculateNextLevelExperienceNeeded(
            spellType: SpellType,
            currentLevel: Int
        ): Int {
            // The threshold grows linearly with level: a multiplier of 10 needs 10 at level 0 and
            // 50 at level 4.
            return spellType.increaseExpMultiplier * (currentLevel + 1)
        }
    }
}
