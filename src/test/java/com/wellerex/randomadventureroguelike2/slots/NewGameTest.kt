/*
 * Tests hero creation in NewGameActivity. It covers the name prefilled from the stored previous
 * name and numeral, and the Start button that enables only for a non-blank name. It also covers
 * the sex checkboxes, which allow only one choice, the race spinner, which refuses races the demo
 * does not offer, and the extras on the Intent started for GameActivity. It then checks what a
 * started game writes to the app's files: backup checkpoint files when permadeath is off, and only
 * the main player and island files by default.
 */
package com.wellerex.randomadventureroguelike2.slots

import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.Spinner
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.SexType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.newgame.AdvantageModel
import com.wellerex.randomadventureroguelike2.game.newgame.AdvantageType
import com.wellerex.randomadventureroguelike2.game.newgame.Advantages
import com.wellerex.randomadventureroguelike2.game.newgame.NewGameActivity
import com.wellerex.randomadventureroguelike2.start.Menus.app
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.start.Menus.idle
import com.wellerex.randomadventureroguelike2.start.Menus.prefs
import com.wellerex.randomadventureroguelike2.start.Menus.song
import com.wellerex.randomadventureroguelike2.Host.started
import com.wellerex.randomadventureroguelike2.Host.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NewGameTest {

    /**
     * The file names in the app's files directory, used by the save-file checks.
     */
    private fun files() = app.filesDir.list()!!.toList()

    /** Prefilled name with its numeral, Start only with a name, sex/race/advantage/no-permadeath → the game's Intent. */
    @Test
    fun createHero() {
        // A previous name of "Ann" with number 2 produces the prefill "Ann II".
        prefs().previousPlayerName = "Ann"
        prefs().setCurrentPlayerNumber(2)
        Host.registerMedia()
        val screen = Host.start(NewGameActivity.getCallingIntent(app, 1)) as NewGameActivity
        val name = screen.findViewById<EditText>(R.id.heroNameEditText)
        val start = screen.findViewById<Button>(R.id.buttonStart)
        assertEquals("Ann II", name.text.toString())
        assertTrue(start.isEnabled)
        name.append("x")                      // editing a prefilled name clears it
        assertEquals("", name.text.toString())
        assertFalse(start.isEnabled)
        // A name of spaces only leaves Start disabled, while " Zed " enables it and reaches the
        // game trimmed to "Zed".
        name.setText("   ")
        assertFalse(start.isEnabled)
        name.setText(" Zed ")
        assertTrue(start.isEnabled)

        screen.findViewById<CheckBox>(R.id.maleCheckbox).isChecked = true
        // Checking female unchecks male, so only one sex stays selected.
        screen.findViewById<CheckBox>(R.id.femaleCheckbox).isChecked = true
        assertFalse(screen.findViewById<CheckBox>(R.id.maleCheckbox).isChecked)

        val races = screen.findViewById<Spinner>(R.id.raceSpinner)
        races.setSelection(RaceType.ELF.ordinal); idle()
        races.setSelection(RaceType.ORC.ordinal); idle()          // not playable: toast, back to Elf
        assertEquals(app.getString(R.string.demo_race_not_available_in_demo, app.getString(R.string.race_orc)), toast())
        assertEquals(RaceType.ELF.ordinal, races.selectedItemPosition)
        screen.findViewById<Button>(R.id.raceDescButton).performClick()      // one tap shows the race's info
        assertTrue(app.getString(R.string.race_elf) in Host.texts(dialog()!!.window!!.decorView))
        dialog()!!.dismiss()
        // The advantage is looked up by type, so the test does not depend on the order of the
        // list.
        val warrior = Advantages.LIST.indexOfFirst { it.advantageType == AdvantageType.WARRIOR }
        screen.findViewById<Spinner>(R.id.advantageSpinner).setSelection(warrior); idle()
        // This turns permadeath off, which the Intent later reports as permadeathMode false.
        screen.findViewById<Button>(R.id.buttonNoPermadeath).performClick()

        start.performClick()
        val game = started()!!
        assertEquals(GameActivity::class.java.name, game.component!!.className)
        assertEquals("Zed", game.getStringExtra("playerName"))
        assertFalse(game.getBooleanExtra("permadeathMode", true))
        // The slot number comes from the 1 passed to getCallingIntent.
        assertEquals(1, game.getIntExtra("extraSlotNumber", 0))
        assertEquals(SexType.FEMALE, game.getParcelableExtra<SexType>("extraSexType"))
        assertEquals(RaceType.ELF, game.getParcelableExtra<RaceModel>("extraRaceType")!!.raceType)
        assertEquals(AdvantageType.WARRIOR, game.getParcelableExtra<AdvantageModel>("startingAdvantage")!!.advantageType)
        // The stored previous name becomes the new name, and the stored number stays at 2.
        assertEquals("Zed", prefs().previousPlayerName.trim())
        assertEquals(2, prefs().currentPlayerNameNumber)

        // Without permadeath the first island's start also writes the checkpoint (backup) files
        Host.start(game)
        // Settles the started game until the predicate finds the backup player file, with 3000 ms
        // passed as the wait.
        Host.settle(3000) { "1_backup_player.json" in files() }
        assertTrue(files().toString(), "1_backup_player.json" in files() && files().any { it.startsWith("1_backup_island_") })
    }

    /** From the app's start to the first island: saved player and island, the introduction, the journey music. */
    @Test
    fun firstIsland() {
        // Host.newGame builds a default game in slot 1 for the hero "Tester".
        val game = Host.newGame("Tester")
        assertTrue(game is GameActivity)
        assertTrue(files().toString(), "1_player.json" in files() && files().any { it.startsWith("1_island_") })
        assertTrue(File(app.filesDir, "1_player.json").readText().contains("\"Tester\""))
        assertFalse("1_backup_player.json" in files())       // permadeath is the default: no checkpoint
        // The introduction is the first main-story dialog.
        assertTrue(app.getString(R.string.main_story_1_dialog_title) in Host.texts(dialog()!!.window!!.decorView))
        assertTrue(song(R.raw.rar2_journey_1))
    }
}
