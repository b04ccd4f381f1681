/*
 * Models the first main-story step, which points the player to an inn at innCoordinates on a given
 * island. showMainStoryInnDialog1 starts a chain of three inn-owner dialogs, and each one's button
 * opens the next. The first fully restores health and mana. The second shows the current island's
 * cave coordinates. The third completes this step and adds a MainQuest2QuestModel for that cave.
 * Tile content stays hidden from the first dialog until the last button is pressed.
 * shouldTileBeMarked lets callers highlight the inn tile only on the island the quest was created
 * for.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates

class MainQuest1QuestModel(
    level: Int,
    island: IslandModel,
    val innCoordinates: Coordinates
) :
    QuestModel(
        level = level,
        type = QuestType.MainQuestPart1,
        goldReward = 0,
        iconResourceId = R.drawable.icon_inn
    ) {

    /**
     * Only the island's id is kept, taken once at construction, for later comparison in
     * shouldTileBeMarked.
     */
    val islandId: Long = island.id

    /**
     * Every description formats the same main_story_1_giving_description string with the inn's x
     * and y, so all views of this quest show identical text.
     */
    override fun getCompleteName(context: Context) = questGivingDescription(context)

    override fun questGivingDescription(context: Context): String =
        context.getString(R.string.main_story_1_giving_description, innCoordinates.x, innCoordinates.y)

    override fun questsScreenDescription(context: Context): String =
        context.getString(R.string.main_story_1_giving_description, innCoordinates.x, innCoordinates.y)

    override fun questDescription(context: Context): String =
        context.getString(R.string.main_story_1_giving_description, innCoordinates.x, innCoordinates.y)

    override fun questCompleteDescription(context: Context): String =
        context.getString(R.string.main_story_1_giving_description, innCoordinates.x, innCoordinates.y)

    /**
     * The quest is found by type rather than by using this instance. It requires a MainQuestPart1
     * entry in the current player's list, or first throws NoSuchElementException.
     */
    private fun completeMainQuestPart1(context: Context, gameVM: GameVM) {
        gameVM.completeQuest(context,
            gameVM.currentPlayer().questList.first { it.type == QuestType.MainQuestPart1 })
    }

    /**
     * This is the only public entry to the chain. Dialogs 2 and 3 are reached solely through the
     * positive buttons, so leaving the chain early leaves tile content invisible.
     */
    fun showMainStoryInnDialog1(
        context: Context,
        gameVM: GameVM
    ) {
        // Tile content stays hidden until the inn dialog chain ends
        gameVM.tileContentVisibility.set(View.INVISIBLE)
        // The heal passes the player's totalHealth and totalMana converted to Int, which fills
        // both to their totals before the second dialog opens.
        gameVM.showDialog(
            context = context,
            title = Namable.formatName(
                context = context,
                name = context.getString(R.string.main_story_inn_owner_title),
                color = context.colorStart(R.color.cyan)
            ),
            message = context.getString(R.string.main_story_inn_dialog_1),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playHealSound(context)
                gameVM.currentPlayer().heal(gameVM.currentPlayer().totalHealth.toInt())
                gameVM.currentPlayer().healMana(gameVM.currentPlayer().totalMana.toInt())
                showMainStoryInnDialog2(context, gameVM)
            },
        )
    }

    /**
     * Requires currentIsland().mainQuestCaveCoordinates to be set; the !! throws
     * NullPointerException if it is null.
     */
    private fun showMainStoryInnDialog2(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context = context,
            title = Namable.formatName(
                context = context,
                name = context.getString(R.string.main_story_inn_owner_title),
                color = context.colorStart(R.color.cyan)
            ),
            message = context.getString(
                R.string.main_story_inn_dialog_2,
                gameVM.currentIsland().mainQuestCaveCoordinates!!.x,
                gameVM.currentIsland().mainQuestCaveCoordinates!!.y
            ),
            positive = context.getString(R.string.main_story_inn_dialog_2_button),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showMainStoryInnDialog3(context, gameVM)
            },
        )
    }

    /**
     * The order inside onPositive matters. Part 1 is completed before part 2 is added, and
     * visibility returns only after both. Part 2 gets the island's level as an Int and a copy of
     * the cave coordinates, so it holds its own Coordinates instance and needs the cave
     * coordinates to be non-null again.
     */
    private fun showMainStoryInnDialog3(
        context: Context,
        gameVM: GameVM
    ) {
        gameVM.showDialog(
            context = context,
            title = Namable.formatName(
                context = context,
                name = context.getString(R.string.main_story_inn_owner_title),
                color = context.colorStart(R.color.cyan)
            ),
            message = context.getString(R.string.main_story_inn_dialog_3),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                completeMainQuestPart1(context, gameVM)
                gameVM.addPlayerQuest(
                    context,
                    MainQuest2QuestModel(
                        level = gameVM.currentIsland().level.toInt(),
                        island = gameVM.currentIsland(),
                        caveCoordinates = gameVM.currentIsland().mainQuestCaveCoordinates!!.copy()
                    )
                )
                gameVM.tileContentVisibility.set(View.VISIBLE)
            }
        )
    }

    /**
     * The islandId parameter shadows the property, so this.islandId is the stored one. A tile is
     * marked only when both its coordinates equal innCoordinates and the ids match, so the same
     * position on another island is not marked.
     */
    fun shouldTileBeMarked(
        tile: TileModel,
        islandId: Long
    ): Boolean =
        innCoordinates == tile.coordinates &&
                this.islandId == islandId
}
