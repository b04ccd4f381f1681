/*
 * Describes the third main-story quest, which sends the player to a shipwreck tile on one island.
 * All four description overrides format the same main_story_3 string with the wreck's x and y, and
 * getCompleteName reuses the giving text. The island is reduced to its id when the quest is built,
 * and shouldTileBeMarked checks both that id and the coordinates.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates

class MainQuest3QuestModel(
    level: Int,
    island: IslandModel,
    val shipwreckCoordinates: Coordinates
) : QuestModel(level, QuestType.MainQuestPart3, 0, R.drawable.icon_ship_wreck) {

    /**
     * Only the id is kept, because the island parameter is not stored as a property.
     */
    val islandId: Long = island.id

    override fun questGivingDescription(context: Context) =
        context.getString(
            R.string.main_story_3,
            shipwreckCoordinates.x,
            shipwreckCoordinates.y
        )

    override fun questsScreenDescription(context: Context) =
        context.getString(
            R.string.main_story_3,
            shipwreckCoordinates.x,
            shipwreckCoordinates.y
        )

    override fun questDescription(context: Context) =
        context.getString(
            R.string.main_story_3,
            shipwreckCoordinates.x,
            shipwreckCoordinates.y
        )

    override fun questCompleteDescription(context: Context) =
        context.getString(
            R.string.main_story_3,
            shipwreckCoordinates.x,
            shipwreckCoordinates.y
        )

    override fun getCompleteName(context: Context) = questGivingDescription(context)

    /**
     * True only when the coordinates and the island id both match, so a tile with the same x and y
     * on another island stays unmarked.
     */
    fun shouldTileBeMarked(tile: TileModel, islandId: Long) =
        shipwreckCoordinates == tile.coordinates && this.islandId == islandId
}
