/*
 * Models the second main-story step, which points the player to a cave at caveCoordinates on one
 * island. Every description formats the same main_story_2 string with the cave's x and y.
 * shouldTileBeMarked marks that tile only on the island the quest was created for.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates

class MainQuest2QuestModel(
    level: Int,
    island: IslandModel,
    val caveCoordinates: Coordinates
) :
    QuestModel(
        level = level,
        type = QuestType.MainQuestPart2,
        goldReward = 0,
        iconResourceId = R.drawable.icon_cave
    ) {

    /**
     * Only the id of the island is stored, fixed at construction. It is checked in
     * shouldTileBeMarked.
     */
    val islandId: Long = island.id

    /**
     * The full name reuses questGivingDescription, and all four texts are identical.
     */
    override fun getCompleteName(context: Context) = questGivingDescription(context)

    override fun questGivingDescription(context: Context): String =
        context.getString(R.string.main_story_2, caveCoordinates.x, caveCoordinates.y)

    override fun questsScreenDescription(context: Context): String =
        context.getString(R.string.main_story_2, caveCoordinates.x, caveCoordinates.y)

    override fun questDescription(context: Context): String =
        context.getString(R.string.main_story_2, caveCoordinates.x, caveCoordinates.y)

    override fun questCompleteDescription(context: Context): String =
        context.getString(R.string.main_story_2, caveCoordinates.x, caveCoordinates.y)

    /**
     * The parameter shadows the property, so this.islandId means the stored id. Both the
     * coordinates and the island id must match before the tile is marked.
     */
    fun shouldTileBeMarked(
        tile: TileModel,
        islandId: Long
    ): Boolean =
        caveCoordinates == tile.coordinates &&
                this.islandId == islandId
}
