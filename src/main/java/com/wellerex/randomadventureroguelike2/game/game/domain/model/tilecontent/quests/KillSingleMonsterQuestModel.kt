/*
 * Models a quest to kill one specific monster standing at given coordinates on one island. The
 * reward is rolled at construction from the level. The monsterKilled flag, which this class never
 * sets itself, drives both isCompleted and tile marking. The descriptions share one string
 * resource: the giving text adds the gold reward, and the quest text adds the island name.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterTypeAttributes
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island

import java.util.Random

/**
 * The icon comes from the monster's type, falling back to icon_monster when that type has no
 * attributes entry.
 */
class KillSingleMonsterQuestModel(
    level: Int,
    island: Island,
    val monster: MonsterModel,
    val coordinates: Coordinates
) : QuestModel(
    level,
    QuestType.KillSingleMonster,
    getGoldReward(level),
    MonsterTypeAttributes.data[monster.monsterType]?.icon ?: R.drawable.icon_monster
) {

    /**
     * Nothing in this class sets this flag to true, so the code that handles the kill must flip
     * it.
     */
    var monsterKilled: Boolean = false
    val islandId: Long = island.id
    private val islandName = island.name

    override fun getCompleteName(context: Context) = questGivingDescription(context)

    /**
     * Equality uses the monster, coordinates, kill flag and island, but not the level or the
     * reward. Since monsterKilled is mutable, the equality and the hash both change once the
     * monster is killed.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is KillSingleMonsterQuestModel) return false
        if (monster != other.monster) return false
        if (coordinates != other.coordinates) return false
        if (monsterKilled != other.monsterKilled) return false
        if (islandId != other.islandId) return false
        if (islandName != other.islandName) return false
        return true
    }

    override fun hashCode(): Int {
        var result = monster.hashCode()
        result = 31 * result + coordinates.hashCode()
        result = 31 * result + monsterKilled.hashCode()
        result = 31 * result + islandId.hashCode()
        result = 31 * result + islandName.hashCode()
        return result
    }

    override val isCompleted: Boolean
        get() = monsterKilled

    /**
     * Unlike the monster name and the gold amount, the coordinates are inserted without colour
     * markup.
     */
    override fun questGivingDescription(context: Context) =
        context.getString(
            R.string.quest_kill_single_monster_text_giving,
            colorStart(context, R.color.monster) + monster.name + colorEnd(),
            coordinates.x,
            coordinates.y,
        ) + " " +
                context.getString(
                    R.string.quest_text_for_gold,
                    colorStart(context, R.color.gold) + goldReward + colorEnd()
                )

    override fun questsScreenDescription(context: Context) =
        questDescription(context) +
                questScreenGoldReward(context)

    override fun questDescription(context: Context) =
        context.getString(
            R.string.quest_kill_single_monster_text_giving,
            colorStart(context, R.color.monster) + monster.name + colorEnd(),
            coordinates.x,
            coordinates.y
        ) + " " + questIsland(context, islandName)

    /**
     * The tile is marked only while the monster is alive, on the quest's island, at the exact
     * coordinates. A killed-monster quest never marks a tile.
     */
    fun shouldTileBeMarked(tile: TileModel, islandId: Long): Boolean {
        return !this.isCompleted && this.islandId == islandId && this.coordinates == tile.coordinates
    }

    companion object {
        /**
         * For example, level 4 gives base 40, so the reward is 40 + 35 + (0 to 39), which is 75 to
         * 114. A level of 0 or below makes nextInt throw.
         */
        fun getGoldReward(level: Int): Int {
            val base = level * 10
            return base + 35 + Random().nextInt(base)
        }
    }
}
