/*
 * Robolectric tests that drive island travel through the screens: finding and sailing between
 * islands from the island selection screen, spending a nautical chart, the story warnings shown
 * before a chart voyage, entering gates and an infinity door on the hero's tile, and the demo's
 * blocked ship. Two top-level helpers are shared, and WorldJobsTest also imports clickRow:
 * putOnTile adds content to the hero's tile and runs a game tick so that it appears in the tile
 * list, and clickRow then presses a button in a row of such a list. Each test starts its own new
 * game through Host and reads the player and islands through the game activity's gameVM. Several
 * tests capture the player object before travelling and check it afterwards, so they expect travel
 * to change that same object.
 */
package com.wellerex.randomadventureroguelike2.travel

import android.app.Activity
import android.content.DialogInterface
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.Host.dialogInput
import com.wellerex.randomadventureroguelike2.Host.dialogTexts
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.InfinityDoorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.OpenGateModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest7QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest8QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandActivity
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Clicks (or long-clicks) [id] on the first row of the list [list] that shows it (and [text], if given). */
fun clickRow(activity: Activity, list: Int, id: Int, long: Boolean = false, text: String = "") {
    // The row must have the [id] view present and VISIBLE, and one of its texts must contain
    // [text]. first throws NoSuchElementException when no row matches, which fails the test at
    // once instead of pressing a button in the wrong row.
    val row = Host.rows(activity.findViewById<RecyclerView>(list))
        .first { it.findViewById<View>(id)?.visibility == View.VISIBLE && Host.texts(it).any { t -> text in t } }
    // The ?. above only lets rows without the view drop out; the chosen row is known to have it,
    // so it is looked up again without a null check.
    if (long) row.findViewById<View>(id).performLongClick() else row.findViewById<View>(id).performClick()
    // Callers check dialogs, toasts and screens right after clickRow returns, so the settle here
    // comes before any of those checks.
    Host.settle(400)
}

/** Puts [content] on the hero's tile and shows it. */
fun BaseGameActivity.putOnTile(content: TileContentModel) {
    gameVM.currentTile().tileContent.add(content)
    // The game tick follows the add so that the tile list, which callers then search with
    // clickRow, shows the new content.
    gameVM.gameTick(this)
    Host.settle(300)
}

@RunWith(RobolectricTestRunner::class)
class TravelTest {

    @Test
    fun discoverNewIslandSailsThereAndBackToTheIslandScreen() {
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        val first = player.currentIslandId
        val select = Host.start(SelectIslandActivity.getCallingIntent(game))
        // A new game holds no chart, so the chart button starts disabled;
        // nauticalChartIsSpentOnTheVoyageToItsIsland checks the enabled case.
        assertFalse(select.findViewById<View>(R.id.buttonUseNauticalChart).isEnabled)
        select.findViewById<View>(R.id.buttonDiscoverNewIsland).performClick()
        val next = Host.next(10000)
        assertTrue(next is GameActivity)
        // After one discovery the player knows exactly two islands, the start island and the new
        // one. The new island is saved as 1_island_<id>.json in the files dir, with the same
        // prefix as 1_player.json in WorldJobsTest.
        assertEquals(2, player.islandList.size)
        assertNotEquals(first, player.currentIslandId)
        assertTrue(File(game.filesDir, "1_island_${player.currentIslandId}.json").exists())
        Host.settle(500)
        // The discovery dialog is only checked after a further settle of 500 on the new screen.
        assertTrue(game.getString(R.string.island_discovered) in dialogTexts())
    }

    @Test
    fun sailToAKnownIsland() {
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        val first = player.currentIslandId
        // The second island is made through the view model rather than the screen, so the
        // selection list then holds two islands.
        game.gameVM.travelToNewIsland(game, IslandType.FOREST)
        Host.next(10000)
        assertNotEquals(first, player.currentIslandId)
        val select = Host.start(SelectIslandActivity.getCallingIntent(game))
        // clickRow takes the first row with a visible sail button, and the asserts below need that
        // row to lead back to the start island.
        clickRow(select, R.id.selectIslandRecyclerView, R.id.sailButton)
        assertTrue(Host.next(10000) is GameActivity)
        assertEquals(first, player.currentIslandId)
        // Sailing to a known island adds no entry, so the list stays at two.
        assertEquals(2, player.islandList.size)
    }

    @Test
    fun nauticalChartIsSpentOnTheVoyageToItsIsland() {
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        val chart = NauticalChartModel(IslandType.DESERT)
        player.inventory.add(chart)
        val select = Host.start(SelectIslandActivity.getCallingIntent(game))
        assertTrue(select.findViewById<View>(R.id.buttonUseNauticalChart).isEnabled)
        select.findViewById<View>(R.id.buttonUseNauticalChart).performClick()
        // The chart button opens the chart list screen rather than sailing at once.
        val charts = Host.next()!!
        assertTrue(charts is SelectNauticalChartActivity)
        clickRow(charts, R.id.selectNauticalChartRecyclerView, R.id.sailButton)
        assertTrue(Host.next(10000) is GameActivity)
        // The chart is consumed by the voyage, and the island reached takes the chart's type,
        // DESERT.
        assertFalse(chart in player.inventory)
        assertEquals(IslandType.DESERT, game.gameVM.currentIsland().islandType)
    }

    /** A new game whose hero holds [quest] and a chart to [type]; Sail with it on the charts screen shows [warning]. */
    private fun sailWithChart(quest: QuestModel, type: IslandType, warning: Int): Pair<BaseGameActivity, NauticalChartModel> {
        // The chart screen is opened directly, without SelectIslandActivity. The warning is
        // asserted before returning, so callers only choose the answer to the dialog.
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        // The quest must be in questList for the warning of the matching story part to appear.
        player.questList.add(quest)
        val chart = NauticalChartModel(type)
        player.inventory.add(chart)
        val charts = Host.start(SelectNauticalChartActivity.getCallingIntent(game))
        clickRow(charts, R.id.selectNauticalChartRecyclerView, R.id.sailButton)
        assertTrue(game.getString(warning) in dialogTexts())
        return game to chart
    }

    @Test
    fun tyrantChartWarnsFirstWhileTheQuestIsOpenAndCancelKeepsIt() {
        val (game, chart) = sailWithChart(MainQuest7QuestModel(1), IslandType.TYRANT, R.string.main_story_7_advice_before_sail_title)
        // The negative button cancels: no screen starts within 3000 and the chart stays in the
        // inventory.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertNull(Host.next(3000))
        assertTrue(chart in game.gameVM.currentPlayer().inventory)
    }

    @Test
    fun hellChartWarnsDuringPart8AndGoSailsToHell() {
        val (game, chart) = sailWithChart(MainQuest8QuestModel(1), IslandType.HELL, R.string.main_story_8_advice_before_sail_title)
        // Here the no-argument answer() goes ahead, so the voyage spends the chart and lands on a
        // HELL island.
        answer()
        assertTrue(Host.next(10000) is GameActivity)
        assertFalse(chart in game.gameVM.currentPlayer().inventory)
        assertEquals(IslandType.HELL, game.gameVM.currentIsland().islandType)
    }

    @Test
    fun openGateLeadsToTheVoidAndTheGateToHeavenToHeaven() {
        val game = Host.newGame() as BaseGameActivity
        game.putOnTile(TileContentModel(TileContentType.OpenGate, OpenGateModel()))
        clickRow(game, R.id.tileItemsRecyclerView, R.id.enterButton)
        // The enter button asks for a confirmation, which answer() accepts.
        answer()
        val void = Host.next(10000) as BaseGameActivity
        assertEquals(IslandType.VOID_ISLAND, game.gameVM.currentIsland().islandType)
        // The void island becomes current but is not added to islandList, whereas ordinary voyages
        // add an entry to it.
        assertTrue(game.gameVM.currentPlayer().islandList.none { it.islandType == IslandType.VOID_ISLAND })
        answer() // the arrival dialog
        // The gate to heaven is placed and clicked on the void screen returned by Host.next, while
        // the asserts still read islands through the first game's gameVM.
        void.putOnTile(TileContentModel(TileContentType.GateToHeaven))
        clickRow(void, R.id.tileItemsRecyclerView, R.id.enterButton)
        answer()
        assertTrue(Host.next(10000) is GameActivity)
        assertEquals(IslandType.HEAVEN, game.gameVM.currentIsland().islandType)
    }

    @Test
    fun openInfinityDoorMakesAnInfinityIslandAndLinksTheDoor() {
        val game = Host.newGame() as BaseGameActivity
        val from = game.gameVM.currentIsland().id
        // The door's origin is the current island and a copy of the tile's coordinates. clickRow
        // looks for the row whose texts include infinity_door_open, which is expected because open
        // = true.
        val door = InfinityDoorModel(from, game.gameVM.currentTile().coordinates.copy(), open = true)
        game.putOnTile(TileContentModel(TileContentType.InfinityDoor, door))
        clickRow(game, R.id.tileItemsRecyclerView, R.id.lookButton, text = game.getString(R.string.infinity_door_open))
        answer()
        // No new screen is awaited here: the test settles for up to 15000 until the player's
        // current island id is no longer the start island's id.
        Host.settle(15000) { game.gameVM.currentPlayer().currentIslandId != from }
        assertEquals(IslandType.INFINITY_ISLAND, game.gameVM.currentIsland().islandType)
        // After the trip the door's destinationIslandId holds the new island's id, which links the
        // door to it.
        assertEquals(game.gameVM.currentIsland().id, door.destinationIslandId)
    }

    @Test
    fun shipSailOnTheFirstIslandIsBlockedInTheDemo() {
        val game = Host.newGame() as BaseGameActivity
        game.putOnTile(TileContentModel(TileContentType.Ship))
        clickRow(game, R.id.tileItemsRecyclerView, R.id.sailButton)
        // In the demo, the ship on the first island gives a toast and the demo end dialog instead
        // of sailing.
        assertEquals(game.getString(R.string.demo_ship_not_available), ShadowToast.getTextOfLatestToast())
        assertTrue(game.getString(R.string.demo_end_dialog_title) in dialogTexts())
        // Declining the demo end dialog leaves the game in place, and no screen opens within 1000.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertNull(Host.next(1000))
    }
}
