/*
 * Tests the game-slot screen. Heroes are saved directly through PlayerRepository into slots 1 and
 * 2, and then the main menu's Play button opens SelectGameSlotActivity. The three slot buttons are
 * checked for their text, their tint and what a click or long press leads to. A slot with only a
 * backup save still shows its hero and can be continued. In the demo, continuing slot 2 is refused
 * with a toast.
 */
package com.wellerex.randomadventureroguelike2.slots

import android.content.DialogInterface
import android.widget.Button
import androidx.core.content.ContextCompat
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.di.CommonModule
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameActivity
import com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotActivity
import com.wellerex.randomadventureroguelike2.start.Menus.app
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.start.Menus.idle
import com.wellerex.randomadventureroguelike2.start.Menus.prefs
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.start.Menus.song
import com.wellerex.randomadventureroguelike2.Host.started
import com.wellerex.randomadventureroguelike2.Host.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class SlotsTest {

    /**
     * A getter, so each read builds a new repository with the app's Gson builder and sees the
     * files as they are at that moment.
     */
    private val players get() = PlayerRepository(app, CommonModule().provideGsonBuilder())

    /** Main menu → Play → the slot screen. */
    private fun slots(): SelectGameSlotActivity {
        // Marks the demo notice as seen, so no dialog stands in front of the Play button.
        prefs().setDemoMessageShown()
        Host.launch(1).findViewById<Button>(R.id.titlePlayButton).performClick()
        return Host.next() as SelectGameSlotActivity
    }

    /**
     * Maps slots 1 to 3 to their buttons; any other number throws IndexOutOfBoundsException.
     */
    private fun SelectGameSlotActivity.slot(n: Int) =
        findViewById<Button>(listOf(R.id.slot1Button, R.id.slot2Button, R.id.slot3Button)[n - 1])

    /**
     * Resolves a color resource so it can be compared with a button's tint.
     */
    private fun color(id: Int) = ContextCompat.getColor(app, id)

    /** The three slots show the saved heroes (main save, else the backup) and the empty one. */
    @Test
    fun slotsShowSavedHeroes() {
        // blockingAwait waits for each save to finish before the screen reads the files.
        players.savePlayer(PlayerModel("Ann", level = 3, raceType = RaceType.ELF, permadeath = false, mainStoryCompletedTimes = 1, metTheCreator = true), 1).blockingAwait()
        players.saveBackupPlayer(PlayerModel("Bob", level = 2, raceType = RaceType.HUMAN), 2).blockingAwait()
        val screen = slots()
        assertTrue(song(R.raw.rar2_newgame_2))
        val one = screen.slot(1).text.toString()
        // A used slot starts with the continue line, holding the name and level, followed by the
        // race in brackets.
        assertTrue(one, one.startsWith(app.getString(R.string.menu_continue_button, "Ann", 3) + "\n[Elf]"))
        assertTrue(one, one.trimEnd().endsWith("[Elf]\n* *")) // one asterisk per rank: main story, met the creator
        // Ann, saved with permadeath off, is tinted green, while Bob, built without the permadeath
        // argument, gets the permadeath tint.
        assertEquals(color(R.color.green), screen.slot(1).backgroundTintList!!.defaultColor)
        assertTrue(screen.slot(2).text.startsWith(app.getString(R.string.menu_continue_button, "Bob", 2)))
        assertEquals(color(R.color.permadeath), screen.slot(2).backgroundTintList!!.defaultColor)
        // The empty slot shows the new-game text and a white tint.
        assertEquals(app.getString(R.string.menu_new_game_slot_3), screen.slot(3).text.toString())
        assertEquals(color(R.color.white), screen.slot(3).backgroundTintList!!.defaultColor)
    }

    /** Continue slot 1 (the backup flag follows where the hero came from); slot 2 is blocked in the demo. */
    @Test
    fun continueSavedHero() {
        // Ann exists only as a backup, so continuing her must set extraBackupPlayer to true.
        players.saveBackupPlayer(PlayerModel("Ann", level = 3, raceType = RaceType.ELF), 1).blockingAwait()
        players.savePlayer(PlayerModel("Bob", level = 2, raceType = RaceType.HUMAN), 2).blockingAwait()
        val screen = slots()
        screen.slot(1).performClick()
        val game = started()!!
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        assertEquals(1, game.getIntExtra("extraSlotNumber", 0))
        assertTrue(game.getBooleanExtra("extraBackupPlayer", false))
        // The main looper is advanced before the second slot is clicked.
        idle()
        screen.slot(2).performClick()
        // In the demo, slot 2 starts nothing and shows a toast instead.
        assertNull(started())
        assertEquals(app.getString(R.string.demo_extra_slots_not_available), toast())
    }

    /** An empty slot starts a new game for that slot. */
    @Test
    fun emptySlotStartsNewGame() {
        slots().slot(1).performClick()
        val intent = started()!!
        assertEquals(NewGameActivity::class.java.name, intent.component!!.className)
        assertEquals(1, intent.getIntExtra(NewGameActivity.EXTRA_SLOT_NUMBER, 0))
    }

    /** A long press erases a saved slot after Yes (No keeps it; an empty slot asks nothing); the text follows. */
    @Test
    fun longPressErases() {
        // Slot 1 gets both a main save and a backup, so erasing it must remove both.
        players.savePlayer(PlayerModel("Ann", level = 3, raceType = RaceType.ELF), 1).blockingAwait()
        players.saveBackupPlayer(PlayerModel("Ann", level = 2, raceType = RaceType.ELF), 1).blockingAwait()
        val screen = slots()
        // A long press on an empty slot opens no dialog.
        screen.slot(3).performLongClick()
        assertNull(dialog())
        screen.slot(1).performLongClick()
        // Answering No keeps the save.
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(players.loadPlayer(1) != null)
        screen.slot(1).performLongClick()
        answer(DialogInterface.BUTTON_POSITIVE)
        assertNull(players.loadPlayer(1))
        assertNull(players.loadBackupPlayer(1))
        assertEquals(app.getString(R.string.menu_new_game_slot_1), screen.slot(1).text.toString())
        // The file may be gone or left empty; either state counts as erased.
        assertFalse(File(app.filesDir, "1_player.json").let { it.exists() && it.length() > 0 })
    }

    /** Back leaves the slot screen. */
    @Test
    fun backLeaves() {
        val screen = slots()
        screen.findViewById<Button>(R.id.backButton).performClick()
        assertTrue(screen.isFinishing)
    }
}
