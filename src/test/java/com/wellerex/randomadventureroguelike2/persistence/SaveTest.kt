/*
 * Provides persistence helpers and tests when slot 1 is written. Play.newGame walks the main menu,
 * the slot picker and the new-game form with hero name "Saver", then returns the GameActivity.
 * positive presses OK on the latest AlertDialog, and file resolves a name in the app files
 * directory. The tests check which JSON files each save point writes, that permadeath writes no
 * backup, that a reload keeps runtime classes, and that the backup restores a deleted live save.
 */
package com.wellerex.randomadventureroguelike2.persistence

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Inn
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import java.io.File

/** Helpers of the persistence tests: a new game in slot 1 (with or without permadeath), files, dialogs. */
object Play {
    fun file(name: String) = File(RuntimeEnvironment.getApplication().filesDir, name)

    fun newGame(permadeath: Boolean = false): GameActivity {
        Host.launch().findViewById<View>(R.id.titlePlayButton).performClick()
        Host.next()!!.findViewById<View>(R.id.slot1Button).performClick()
        val newGame = Host.next()!!
        newGame.findViewById<TextView>(R.id.heroNameEditText).text = "Saver"
        // Only the no-permadeath choice is clicked; with permadeath = true the form is left as it
        // opens.
        if (!permadeath) newGame.findViewById<View>(R.id.buttonNoPermadeath).performClick()
        newGame.findViewById<View>(R.id.buttonStart).performClick()
        val game = Host.next() as GameActivity
        Host.settle(3000)
        return game
    }

    /** Presses the positive button of the dialog on top. */
    fun positive() {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        Host.settle(1500)
    }

    /**
     * Yields one entry per tile content in tile order, null where content is null, so comparing
     * two lists checks both order and classes.
     */
    fun contentClasses(island: IslandModel) = island.tiles.flatten().flatMap { it.tileContent }.map { it.content?.javaClass }
}

@RunWith(RobolectricTestRunner::class)
class SaveTest {

    @Test
    fun everySavePointWritesTheSlot() {
        val game = Play.newGame()
        val vm = game.gameVM
        val pm = game.persistanceManager
        val id = vm.currentIsland().id
        // new game without permadeath: live data and a checkpoint
        for (name in listOf("1_player.json", "1_backup_player.json", "1_backup_island_$id.json"))
            // length() is 0 for a missing file, so this also checks that each file exists.
            assertTrue(name, Play.file(name).length() > 0)

        // a turn ("stand up") saves the player and the island
        val turns = vm.currentPlayer().turns
        Play.positive()
        assertTrue(vm.currentPlayer().turns > turns)
        assertEquals(vm.currentPlayer().turns, pm.getPlayer(1)!!.turns)
        assertTrue(Play.file("1_island_$id.json").length() > 0)

        // a screen change saves first
        vm.currentPlayer().gold = 321
        game.findViewById<View>(R.id.button_inventory).performClick()
        Host.settle(1500)
        // Gold is read back as a Long, hence 321L.
        assertEquals(321L, pm.getPlayer(1)!!.gold)

        // level-up: checkpoint
        vm.currentPlayer().gold = 4321
        vm.increasePlayerExperience(game, vm.currentPlayer().experienceNeededForNextLevel.toInt()) {}
        Host.settle(1500)
        // Both level and gold are checked, so the backup must hold the state at the moment of the
        // level-up.
        pm.getBackupPlayer(1)!!.also { assertEquals(2, it.level); assertEquals(4321L, it.gold) }
        Play.positive()

        // a rest at the inn: checkpoint with the price paid
        vm.currentPlayer().gold = 5000
        Inn.enterInn(game, vm)
        // Confirming the inn stay pays the price; the remaining gold must match in both the backup
        // and the live save.
        Play.positive()
        val paid = vm.currentPlayer().gold
        assertTrue(paid < 5000)
        assertEquals(paid, pm.getBackupPlayer(1)!!.gold)
        assertEquals(paid, pm.getPlayer(1)!!.gold)
        // the island is still found after the checkpoints
        assertEquals(id, pm.getIsland(id, 1)?.id ?: pm.getBackupIsland(id, 1)?.id)
    }

    @Test
    fun permadeathHasNoCheckpointAndASaveReadBackKeepsItsTypes() {
        val game = Play.newGame(permadeath = true)
        val player = game.gameVM.currentPlayer()
        val island = game.gameVM.currentIsland()
        // A missing or empty backup file both give length 0.
        assertFalse(Play.file("1_backup_player.json").length() > 0)

        // Gson type labels: the items, recipes, quests and tile contents come back as the same classes
        assertTrue(Regex("\"type\":\\s*\"CraftingRecipe\"").containsMatchIn(Play.file("1_player.json").readText()))
        val loaded = game.persistanceManager.getPlayer(1)!!
        assertEquals(player.inventory.map { it.javaClass }, loaded.inventory.map { it.javaClass })
        assertEquals(player.craftingRecipeList.map { it.javaClass }, loaded.craftingRecipeList.map { it.javaClass })
        assertEquals(player.questList.map { it.javaClass }, loaded.questList.map { it.javaClass })
        // Content classes must match tile by tile, in order, after the island is read back.
        assertEquals(Play.contentClasses(island), Play.contentClasses(game.persistanceManager.getIsland(island.id, 1)!!))
    }

    @Test
    fun continueFromTheCheckpointWhenTheLiveSaveIsGone() {
        val game = Play.newGame()
        Play.positive()
        val island = game.gameVM.currentIsland().id
        // Only the live player save is deleted; the backup remains for the slot.
        game.persistanceManager.deletePlayer(1)
        // pause → quit to the main menu
        game.onBackPressed()
        Play.positive()
        val menu = Host.next() as MainMenuActivity
        menu.findViewById<View>(R.id.titlePlayButton).performClick()
        val slots = Host.next()!!
        // The slot list still shows "Saver", taken from what remains of the slot.
        assertTrue(Host.texts(slots.window.decorView).any { it.contains("Saver") })
        slots.findViewById<View>(R.id.slot1Button).performClick()
        val resumed = Host.next() as GameActivity
        Host.settle(2000)
        assertEquals("Saver", resumed.gameVM.currentPlayer().name)
        assertEquals(island, resumed.gameVM.currentIsland().id)
        // the checkpoint is written back as the live save
        assertEquals("Saver", resumed.persistanceManager.getPlayer(1)!!.name)
    }
}
