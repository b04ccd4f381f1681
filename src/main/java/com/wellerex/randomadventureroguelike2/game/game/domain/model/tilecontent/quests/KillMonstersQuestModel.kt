/*
 * Tracks a quest to kill a number of monsters of one type. The target count is drawn from 1 to 5
 * by default, and the gold reward is fixed at construction from the level and that count.
 * addMonsterKilled advances the progress, and isCompleted compares it with the target. The
 * description methods render the count with plural string resources and colour markup.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterTypeAttributes

import java.util.Random

/**
 * The default target is nextInt(5) + 1, which is 1 to 5. The icon falls back to icon_monster when
 * the monster type has no entry in MonsterTypeAttributes.data.
 */
class KillMonstersQuestModel(
    level: Int,
    val monsterType: String,
    private val totalMonstersToKill: Int = Random().nextInt(MAX_MONSTERS_TO_KILL) + MIN_MONSTERS_TO_KILL
) : QuestModel(
    level,
    QuestType.KillMonsters,
    calculateGoldReward(level, totalMonstersToKill),
    MonsterTypeAttributes.data[monsterType]?.icon ?: R.drawable.icon_monster
) {
    /**
     * This only rises, through addMonsterKilled, and can pass the target, which is why isCompleted
     * uses >=.
     */
    private var currentMonstersKilled = 0

    override val isCompleted: Boolean
        get() = currentMonstersKilled >= totalMonstersToKill

    override fun getCompleteName(context: Context) = questGivingDescription(context)

    override fun questGivingDescription(context: Context) =
        "${questDescription(context)} ${
            context.getString(
                R.string.quest_text_for_gold,
                colorStart(context, R.color.gold) + goldReward + colorEnd()
            )
        }"

    /**
     * The text starts with a progress prefix such as "[2 / 4]", then the plural text chosen by the
     * target count, then the reward.
     */
    override fun questsScreenDescription(context: Context) =
        "[${colorStart(context, R.color.cyan)}$currentMonstersKilled${colorEnd()} / ${
            colorStart(
                context,
                R.color.cyan
            )
        }$totalMonstersToKill${colorEnd()}] " +
                context.resources.getQuantityString(
                    R.plurals.quest_kill_monsters_text_quest_screen,
                    totalMonstersToKill,
                    colorStart(context, R.color.cyan) + totalMonstersToKill + colorEnd(),
                    colorStart(context, R.color.monster) + monsterType + colorEnd()
                ) + questScreenGoldReward(context)

    override fun questDescription(context: Context) =
        context.resources.getQuantityString(
            R.plurals.quest_kill_monsters_text_giving,
            totalMonstersToKill,
            colorStart(context, R.color.cyan) + totalMonstersToKill + colorEnd(),
            colorStart(context, R.color.monster) + monsterType + colorEnd()
        )

    fun addMonsterKilled() {
        currentMonstersKilled++
    }

    /**
     * Equality covers the type, the target and the progress, but not the level or the gold reward.
     * Two quests with different rewards can therefore be equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KillMonstersQuestModel) return false
        if (monsterType != other.monsterType) return false
        if (totalMonstersToKill != other.totalMonstersToKill) return false
        if (currentMonstersKilled != other.currentMonstersKilled) return false
        return true
    }

    /**
     * Because currentMonstersKilled is included, the hash changes after every addMonsterKilled
     * call.
     */
    override fun hashCode(): Int {
        var result = monsterType.hashCode()
        result = 31 * result + totalMonstersToKill
        result = 31 * result + currentMonstersKilled
        return result
    }

    companion object {
        /**
         * For example, level 2 with 3 monsters gives base 20, so the reward is 20 + 25 + (0 to 19)
         * + 30, which is 75 to 94. A level of 0 or below makes nextInt throw.
         */
        fun calculateGoldReward(level: Int, totalMonstersToKill: Int): Int {
            val base = level * 10
            return base + 25 + Random().nextInt(base) + (totalMonstersToKill * 10)
        }

        private const val MAX_MONSTERS_TO_KILL = 5
        private const val MIN_MONSTERS_TO_KILL = 1
    }
}
