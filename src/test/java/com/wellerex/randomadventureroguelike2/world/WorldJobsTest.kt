/*
 * Robolectric tests for the world screen, which is opened from the game's world button: its list
 * of known islands, and the mark and note actions on a row, each of which spends one cartographer
 * stone from the hero's materials. openWorld presses the button and returns the next activity
 * after a settle, and stones reads the current player's remaining stone count. Marking runs
 * through a chain of dialogs (choose Mark, type one character, pick a colour from a list), and
 * adding a note runs through another. The tests drive these dialogs with answer, dialogInput and
 * the shadow dialog's clickOnItem, then check the island model, the stone count and the saved
 * player file.
 */
package com.wellerex.randomadventureroguelike2.world

import android.content.DialogInterface
import android.view.View
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.world.WorldActivity
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.travel.clickRow
import com.wellerex.randomadventureroguelike2.Host.dialogInput
import com.wellerex.randomadventureroguelike2.Host.dialogTexts
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File

@RunWith(RobolectricTestRunner::class)
class WorldJobsTest {

    private fun openWorld(game: BaseGameActivity): WorldActivity {
        game.findViewById<View>(R.id.button_world).performClick()
        // The cast fails the test unless the next activity is a WorldActivity. The settle of 400
        // comes before returning, so callers can search its rows at once.
        return (Host.next() as WorldActivity).also { Host.settle(400) }
    }

    private fun stones(game: BaseGameActivity) = game.gameVM.currentPlayer().amountOfMaterialOfType(MaterialType.CartographerStone)

    @Test
    fun worldListShowsTheVisitedIslandTaggedCurrent() {
        val game = Host.newGame() as BaseGameActivity
        // single() also asserts that a new game knows exactly one island.
        val island = game.gameVM.currentPlayer().islandList.single()
        val texts = Host.texts(openWorld(game).window.decorView)
        // A single text must hold both the island name and the current-island tag. On failure, all
        // texts are printed as the message.
        assertTrue(texts.toString(), texts.any { island.name in it && game.getString(R.string.world_current_island) in it })
        // Exploration is shown as the percentage followed by a space and %.
        assertTrue(texts.toString(), "${island.percentageExplored} %" in texts)
    }

    @Test
    fun markAndNoteAnIslandEachSpendACartographerStone() {
        val game = Host.newGame() as BaseGameActivity
        // Two stones are given, one for the mark and one for the note, so the count goes 2, 1, 0
        // below.
        game.gameVM.currentPlayer().inventory.add(MaterialModel(MaterialType.CartographerStone).apply { amount = 2 })
        val island = game.gameVM.currentPlayer().islandList.single()
        val world = openWorld(game)
        clickRow(world, R.id.worldRecyclerView, R.id.plusButton)
        answer() // Mark
        dialogInput().setText("A")
        answer() // Add mark
        // This picks the second entry of the colour list, which the assert below expects to set
        // #ff0000.
        shadowOf(ShadowDialog.getLatestDialog() as android.app.AlertDialog).clickOnItem(1)
        Host.settle(400)
        assertEquals('A', island.markedChar)
        assertEquals("#ff0000", island.markedColorHex)
        assertEquals(1, stones(game))
        clickRow(world, R.id.worldRecyclerView, R.id.plusButton)
        // On this second round the first dialog's negative button leads to the note input, just as
        // its positive button led to marking.
        answer(DialogInterface.BUTTON_NEGATIVE) // Add info
        dialogInput().setText("Treasure in the north")
        answer()
        assertEquals("Treasure in the north", island.markedText)
        assertEquals(0, stones(game))
        // The note is also saved to 1_player.json in the files dir.
        assertTrue(File(game.filesDir, "1_player.json").readText().contains("Treasure in the north"))
        // The info button shows the saved note in a dialog.
        clickRow(world, R.id.worldRecyclerView, R.id.infoButton)
        assertTrue(dialogTexts().any { "Treasure in the north" in it })
    }

    @Test
    fun markNeedsAStoneAndExactlyOneCharacter() {
        val game = Host.newGame() as BaseGameActivity
        val world = openWorld(game)
        clickRow(world, R.id.worldRecyclerView, R.id.plusButton)
        answer()
        // With no stone, choosing Mark stops at this toast.
        assertEquals(game.getString(R.string.world_mark_island_no_cartographer_stone), ShadowToast.getTextOfLatestToast())
        game.gameVM.currentPlayer().inventory.add(MaterialModel(MaterialType.CartographerStone))
        clickRow(world, R.id.worldRecyclerView, R.id.plusButton)
        answer()
        answer() // empty mark
        // An empty mark is rejected with the length toast, and the mark dialog is shown again. The
        // stone is kept and markedChar stays null.
        assertEquals(game.getString(R.string.world_add_mark_length_error), ShadowToast.getTextOfLatestToast())
        assertTrue(dialogTexts().contains(game.getString(R.string.world_add_mark_message)))
        assertEquals(1, stones(game))
        assertNull(game.gameVM.currentPlayer().islandList.single().markedChar)
    }
}
