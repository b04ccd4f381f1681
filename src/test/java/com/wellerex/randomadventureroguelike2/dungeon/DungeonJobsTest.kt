/*
 * Robolectric tests that drive the dungeon screen through its UI. Each test starts a new game,
 * puts a hand-built two-floor dungeon on the hero's tile, presses Enter and then clicks the
 * movement, stair, portal, exit, help and back controls on the DungeonActivity that opens. The
 * private `model` is the same DungeonModel object the screen works on, so after each click the
 * tests read hero position, floor and tile contents straight from it. The view helpers find views
 * by child index in the root layout, so they depend on the layout's child order. `game` is set
 * only inside `enter`, so each test calls `enter` first.
 */
package com.wellerex.randomadventureroguelike2.dungeon

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonModel
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonTile
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonTileType
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonTileType.*
import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonType
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.travel.clickRow
import com.wellerex.randomadventureroguelike2.Host.dialogTexts
import com.wellerex.randomadventureroguelike2.travel.putOnTile
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast
import java.io.File

/** Floor 1: entry, a tile with wood, stairs down. Floor 2: stairs up, a tile with the portal. */
private fun dungeon(): DungeonModel {
    // Each tile gets its type's symbol, a white colour and a mutable list of the given contents.
    // The list must be mutable because stepping onto a tile empties it and one test inserts a
    // monster into it.
    fun tile(type: DungeonTileType, vararg content: TileContentModel) =
        DungeonTile(type, DungeonTileType.toSymbol(type), "#ffffff", content.toMutableList())
    // Floor 1 is a single row: entry at column 0, wood at column 1 and stairs down at column 2. So
    // two east moves from the entry reach the stairs, and north or south leaves the map.
    val floor1 = listOf(listOf(tile(ENTRY), tile(FLOOR, TileContentModel.fromItem(MaterialModel(MaterialType.Wood))), tile(STAIRS_DOWN)))
    // Floor 2 is one row, with stairs up at column 0 and the portal one step east.
    val floor2 = listOf(listOf(tile(STAIRS_UP), tile(FLOOR, TileContentModel(TileContentType.DungeonPortal))))
    // The dungeon starts on floor 1, with floor1 as its current map and the hero at (0, 0). "d1"
    // and "Testing Grotto" are the id and the name that the tests later look for in the player and
    // on screen.
    return DungeonModel(2, DungeonType.GROTTO, mapOf(1 to floor1, 2 to floor2), 1, floor1, Pair(0, 0), "Testing Grotto", "d1")
}

@RunWith(RobolectricTestRunner::class)
class DungeonJobsTest {

    /**
     * Holds the island game screen that opened the dungeon. Reading it before `enter` has run
     * throws, because it is lateinit.
     */
    private lateinit var game: BaseGameActivity
    /**
     * JUnit 4 creates a new instance for each test method, so each test walks its own fresh
     * dungeon and moves made in one test never carry into another.
     */
    private val model = dungeon()

    /** From a new game, the dungeon on the hero's tile, "Enter". */
    private fun enter(tutorial: Boolean = false): DungeonActivity {
        // The cast to BaseGameActivity gives access to gameVM, which the tests use to reach the
        // player, tile and preferences.
        game = Host.newGame() as BaseGameActivity
        // This is set before entering, so the caller decides whether the tutorial dialogs will
        // appear on entry.
        game.gameVM.preferencesRepository.isShowDungeonTutorial = tutorial
        game.putOnTile(TileContentModel(TileContentType.Dungeon, model))
        // The dungeon is entered the way a player would: by the enter button in the row of the
        // tile's item list. The screen this click starts is taken from Host.next() and cast to
        // DungeonActivity.
        clickRow(game, R.id.tileItemsRecyclerView, R.id.enterButton)
        return (Host.next() as DungeonActivity).also { Host.settle(400) }
    }

    /**
     * This is the first child of the content frame, which is the root view that the activity set
     * as its layout.
     */
    private fun root(a: Activity) = a.findViewById<ViewGroup>(android.R.id.content).getChildAt(0) as ViewGroup
    /** 0 up, 1 down, 2 exit, 3 portal, 4 "?" */
    private fun button(a: Activity, i: Int): View = (root(a).getChildAt(3) as ViewGroup).getChildAt(i)
    /**
     * The map is read as the text of the first child inside the root's third child. Comparing two
     * reads therefore shows whether the drawn map changed.
     */
    private fun map(a: Activity) = ((root(a).getChildAt(2) as ViewGroup).getChildAt(0) as TextView).text.toString()
    private fun click(a: Activity, id: Int) { a.findViewById<View>(id).performClick(); Host.settle(400) }
    /**
     * Asserting VISIBLE first matters because performClick still runs the listener of a GONE view,
     * so clicking a hidden special button would otherwise pass unnoticed.
     */
    private fun click(v: View) { assertEquals(View.VISIBLE, v.visibility); v.performClick(); Host.settle(400) }

    @Test
    fun enteringShowsTheTutorialOnceAndSavesTheHeroInTheDungeon() {
        val dungeon = enter(tutorial = true)
        // Before each of five answers, a dialog with the tutorial title must still be up, so the
        // tutorial runs to at least five dialogs.
        repeat(5) {
            assertTrue(dialogTexts().any { it == game.getString(R.string.dungeon_tutorial_title) })
            answer()
        }
        assertFalse(game.gameVM.preferencesRepository.isShowDungeonTutorial)
        val player = game.gameVM.currentPlayer()
        assertEquals(GameState.DUNGEON, player.getGameState())
        assertEquals("d1", player.currentDungeonId)
        // The check reads the slot-1 save file on disk, so the dungeon id must have been written
        // out and not only held in memory.
        assertTrue(File(game.filesDir, "1_player.json").readText().contains("d1"))
        assertTrue(Host.texts(dungeon.window.decorView).any { "Testing Grotto" in it })
        // A game continued from its save goes back into the dungeon.
        Host.start(GameActivity.getContinueCallingIntent(game, slotNumber = 1))
        assertTrue(Host.next() is DungeonActivity)
    }

    @Test
    fun movingTakesTheItemsIntoPendingLootAndWallsStopTheHero() {
        val dungeon = enter()
        val before = map(dungeon)
        // North from (0, 0) would leave the one-row map, so the position stays (0, 0).
        click(dungeon, R.id.buttonNorth)
        assertEquals(Pair(0, 0), model.getHeroPosition())
        click(dungeon, R.id.buttonEast)
        // Moving east to (0, 1) steps onto the wood tile. Its single item goes into the player's
        // pending dungeon loot, not the inventory, the tile is left empty and a toast is shown.
        assertEquals(Pair(0, 1), model.getHeroPosition())
        assertEquals(MaterialType.Wood, (game.gameVM.currentPlayer().getCurrentDungeonPendingLoot().single() as MaterialModel).materialType)
        assertTrue(model.getCurrentTile().tileContent.isEmpty())
        assertTrue(ShadowToast.getTextOfLatestToast().isNotEmpty())
        // The hero's symbol has moved, so the map text must differ from the first read.
        assertNotEquals(before, map(dungeon))
    }

    @Test
    fun aMonsterOnTheArrivalTileStartsCombatAndKeepsTheLastSafeTile() {
        val dungeon = enter()
        val vm = game.gameVM
        val monster = MonsterGenerator(game).generateBossMonster(1, vm.currentTile().type, vm.currentIsland().islandType)
        // The monster is inserted at index 0 of tile (0, 1) on the current floor map, ahead of the
        // wood, before the hero steps there.
        model.getCurrentDungeonMap()!![0][1].tileContent.add(0, TileContentModel(TileContentType.Monster, monster))
        click(dungeon, R.id.buttonEast)
        assertTrue(Host.next() is CombatActivity)
        // Combat opens, and the last valid position remains (0, 0), the tile the hero came from,
        // not the monster's tile.
        assertEquals(Pair(0, 0), vm.currentPlayer().dungeonLastValidPosition)
    }

    @Test
    fun stairsChangeFloorsAndThePortalLeadsBackToTheEntrance() {
        val dungeon = enter()
        // On the entry tile the down button (index 1) is hidden; it shows up only once the hero
        // stands on the stairs.
        assertEquals(View.GONE, button(dungeon, 1).visibility)
        repeat(2) { click(dungeon, R.id.buttonEast) }
        // After two east moves the hero is on STAIRS_DOWN at (0, 2), so the down button takes them
        // to floor 2, onto its STAIRS_UP tile.
        click(button(dungeon, 1))
        assertEquals(2, model.getCurrentFloor())
        assertEquals(STAIRS_UP, model.getCurrentTile().type)
        click(dungeon, R.id.buttonEast)
        // The portal sits at floor 2, column 1. Using it shows the portal toast and puts the hero
        // back on floor 1, on the ENTRY tile.
        click(button(dungeon, 3))
        assertEquals(game.getString(R.string.dungeon_entered_portal), ShadowToast.getTextOfLatestToast())
        assertEquals(1, model.getCurrentFloor())
        assertEquals(ENTRY, model.getCurrentTile().type)
        click(dungeon, R.id.buttonEast); click(dungeon, R.id.buttonEast)
        click(button(dungeon, 1))
        // This goes down and then straight back up, and the hero arrives on floor 1's STAIRS_DOWN
        // tile, the same stairs they left from.
        click(button(dungeon, 0))
        assertEquals(STAIRS_DOWN, model.getCurrentTile().type)
    }

    @Test
    fun helpTellsWhereTheHeroCanGo() {
        val dungeon = enter()
        // From the entry, only east is open and exiting is allowed, so the help text must name
        // east and the exit option but not north.
        click(button(dungeon, 4))
        val text = dialogTexts().joinToString("\n")
        assertTrue(text, game.getString(R.string.button_east) in text)
        assertTrue(text, game.getString(R.string.dungeon_can_exit) in text)
        assertFalse(text, game.getString(R.string.button_north) in text)
    }

    @Test
    fun exitingAtTheEntryReturnsToTheIslandAndOffersThePendingLoot() {
        val dungeon = enter()
        click(dungeon, R.id.buttonEast)
        // Off the entry tile the exit button is hidden; the hero walks back west to the entry
        // before exiting.
        assertEquals(View.GONE, button(dungeon, 2).visibility)
        click(dungeon, R.id.buttonWest)
        val player = game.gameVM.currentPlayer()
        // The wood count is read before exiting. After the loot dialog is answered it must be
        // higher by exactly one, the single pending wood.
        val wood = player.amountOfMaterialOfType(MaterialType.Wood)
        click(button(dungeon, 2))
        assertTrue(Host.next() is GameActivity)
        assertEquals(GameState.JOURNEY, player.getGameState())
        // Exiting switches the state to JOURNEY and clears the dungeon id, so a save from this
        // point reopens the island, not the dungeon.
        assertNull(player.currentDungeonId)
        assertTrue(game.getString(R.string.dungeon_loot) in dialogTexts())
        answer()
        assertTrue(player.getCurrentDungeonPendingLoot().isEmpty())
        assertEquals(wood + 1, player.amountOfMaterialOfType(MaterialType.Wood))
    }

    @Test
    fun pauseLeavesForTheMainMenu() {
        val dungeon = enter()
        // Back does not leave the dungeon directly. It opens the pause menu, and answering that
        // menu with the default button goes to the main menu.
        dungeon.onBackPressed()
        assertTrue(game.getString(R.string.pause_menu_title) in dialogTexts())
        answer()
        assertTrue(Host.next() is MainMenuActivity)
    }
}
