/*
 * Models a quest in which the player finds a person at given coordinates on one island and brings
 * them back to a villager, for gold fixed when the quest is built. The found flag splits the quest
 * into two phases: before it is set, descriptions and tile marking point to the rescue spot, and
 * after it they point to the return villager's coordinates. The text builders wrap names and
 * numbers in colorStart/colorEnd pairs and pass them to string resources. The hand-over runs
 * through showLeaveRescuedSomeoneDialog, whose OK action removes the rescued person from the
 * player's list, completes the quest via GameVM, unmarks the villager and advances one game tick.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.RescueSomeoneModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import java.util.Random

/**
 * The gold reward is computed once from level when the object is built, and found is the only
 * mutable field, so it alone moves the quest between phases.
 */
class RescueSomeoneQuestModel(
        level: Int,
        val rescueName: String,
        val rescueCoordinates: Coordinates,
        val rescueId: String,
        island: Island,
        val returnCoordinates: Coordinates,
        val returnVillagerName: String,
        var found: Boolean = false,
) : QuestModel(level, QuestType.RescueSomeone, calculateGoldReward(level), R.drawable.icon_person) {

        /**
         * Returns false whether or not found is set, because this class ends the quest by calling
         * gameVM.completeQuest in the dialog action.
         */
        override val isCompleted: Boolean
                get() = false

        /**
         * Only the island's id and name are kept, since the Island itself is a plain constructor
         * parameter and is not stored.
         */
        val islandId: Long = island.id

        val islandName: String = island.name

        /**
         * Reuses the quest-giving sentence, so the full name shows the person and the rescue
         * coordinates rather than the return target.
         */
        override fun getCompleteName(context: Context): String {
                return questGivingDescription(context)
        }

        override fun questGivingDescription(context: Context): String {
                return context.getString(
                        R.string.quest_rescue_someone_text_giving,
                        colorStart(context, R.color.rescue_someone) + rescueName + colorEnd(),
                        colorStart(context, R.color.cyan) + rescueCoordinates.x + colorEnd(),
                        colorStart(context, R.color.cyan) + rescueCoordinates.y + colorEnd()
                )
        }

        /**
         * The three parts are joined with no separator, so any spacing must come from the strings
         * themselves.
         */
        override fun questsScreenDescription(context: Context): String {
                return (questDescription(context) +
                        questIsland(context, islandName) +
                        questScreenGoldReward(context))
        }

        override fun questCompleteDescription(context: Context): String {
                return context.getString(
                        R.string.quest_rescue_someone_text_villager_complete,
                        colorStart(context, R.color.rescue_someone) + rescueName + colorEnd()
                )
        }

        /**
         * For example, while found is false the text points to rescueCoordinates, and once found
         * is true it names returnVillagerName and returnCoordinates instead.
         */
        override fun questDescription(context: Context): String {
                return if (!found) {
                        context.getString(
                                R.string.quest_rescue_someone_text_quest_screen_rescue,
                                colorStart(context, R.color.rescue_someone) + rescueName + colorEnd(),
                                colorStart(context, R.color.cyan) + rescueCoordinates.x + colorEnd(),
                                colorStart(context, R.color.cyan) + rescueCoordinates.y + colorEnd()
                        )
                } else {
                        context.getString(
                                R.string.quest_rescue_someone_text_quest_screen_return,
                                colorStart(context, R.color.rescue_someone) + rescueName + colorEnd(),
                                colorStart(context, R.color.cyan) + returnVillagerName + colorEnd(),
                                colorStart(context, R.color.cyan) + returnCoordinates.x + colorEnd(),
                                colorStart(context, R.color.cyan) + returnCoordinates.y + colorEnd()
                        )
                }
        }

        fun showLeaveRescuedSomeoneDialog(context: Context, gameVM: GameVM, villager: VillagerModel) {
                gameVM.showDialog(context,
                        villager.getCompleteName(context),
                        questGiveRescuedSomeone(context),
                        context.getString(R.string.button_ok),
                        { _, _ ->
                                val rescueSomeoneModel =
                                        gameVM.currentPlayer().rescueSomeoneList.firstOrNull {
                                                // A match needs both the id and the name. Only the
                                                // first match is removed, and if none exists the
                                                // removal is skipped but the quest still completes.
                                                it.rescueId == rescueId &&
                                                        it.name == rescueName
                                        }
                                rescueSomeoneModel?.let {
                                        gameVM.currentPlayer().rescueSomeoneList.remove(it)
                                }
                                // The rescued person is removed before completion is processed,
                                // and the tick comes last, after the villager's mark is cleared.
                                gameVM.completeQuest(context, this)
                                villager.mark = false
                                gameVM.gameTick(context)
                        })
        }

        /**
         * Joins the hand-over line and the reward line with an HTML <br/> tag. The goldReward
         * shown is the value fixed when the quest was built.
         */
        private fun questGiveRescuedSomeone(context: Context): String {
                return context.getString(
                        R.string.quest_rescue_someone_text_villager_give_rescue_someone,
                        colorStart(context, R.color.rescue_someone) + rescueName + colorEnd(),
                        colorStart(context, R.color.villager) + returnVillagerName + colorEnd()
                ) + "<br/>" + context.getString(
                        R.string.quest_rescue_someone_text_reward,
                        colorStart(context, R.color.gold) + goldReward + colorEnd()
                )
        }

        /**
         * Leaves out level, island name and gold reward.
         */
        override fun toString(): String {
                return "RescueSomeoneQuestModel(" +
                        "rescueName='$rescueName', " +
                        "rescueCoordinates=$rescueCoordinates, " +
                        "rescueId='$rescueId', " +
                        "returnCoordinates=$returnCoordinates, " +
                        "returnVillagerName='$returnVillagerName', " +
                        "found=$found, " +
                        "islandId=$islandId)"
        }

        /**
         * Marks the rescue tile until found is set, then the return tile, and tiles on any other
         * island never match. For example, with found true and a tile at returnCoordinates on the
         * same island, the result is true.
         */
        fun shouldTileBeMarked(tile: TileModel, islandId: Long): Boolean {
                return if (this.islandId == islandId) {
                        if (!found && rescueCoordinates == tile.coordinates) true
                        else found && returnCoordinates == tile.coordinates
                } else false
        }

        companion object {
                fun calculateGoldReward(level: Int): Int {
                        val base = level * 10
                        // The result lies in base+10 to 2*base+9, so level 3 gives base 30 and a
                        // reward from 40 to 69. nextInt throws IllegalArgumentException unless
                        // base is positive, so level must be at least 1.
                        return base + 10 + Random().nextInt(base)
                }
        }
}
