/*
 * Checks the settings screen under Robolectric. Each switch shows a PreferencesRepository field
 * and writes it back, and the Sound, Music and Vibration flags follow the switches. A confirmed
 * language change saves the locale and restarts the process, and when a game exists a title
 * section appears that follows the show-title switch. Two entry routes are covered: from the main
 * menu, Back starts the menu as a cleared task, and from a running game, Back returns to
 * GameActivity. The default Locale is restored after each test because the language change alters
 * it.
 */
package com.wellerex.randomadventureroguelike2.settings

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.Spinner
import android.widget.Switch
import android.widget.TextView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.common.sound.Vibration
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashActivity
import com.wellerex.randomadventureroguelike2.start.Menus.app
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.start.Menus.idle
import com.wellerex.randomadventureroguelike2.start.Menus.playing
import com.wellerex.randomadventureroguelike2.start.Menus.prefs
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.Host.started
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.security.Permission
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTest {

    /**
     * Captured when the test instance is built, before any test can change the default.
     */
    private val locale = Locale.getDefault()

    @After
    fun tearDown() = Locale.setDefault(locale)

    /** Stands in for the process end that ProcessPhoenix asks for: records it instead. */
    private class NoExit : SecurityManager() {
        // The status passed to System.exit, or null while no exit has been attempted.
        var status: Int? = null
        // Empty, so every other check passes, including installing and removing this manager.
        override fun checkPermission(perm: Permission) {}
        override fun checkPermission(perm: Permission, context: Any?) {}
        // Throwing blocks the exit so the test JVM keeps running, and the test catches the
        // exception around the dialog answer.
        override fun checkExit(status: Int) { this.status = status; throw SecurityException("exit $status") }
    }

    /** Main menu → Settings. */
    private fun fromMenu(): SettingsActivity {
        // Host.launch(1) reaches the main menu, and its Settings button starts the screen under
        // test.
        Host.launch(1).findViewById<View>(R.id.titleSettingsButton).performClick()
        return (Host.next() as SettingsActivity).also { idle(300) }
    }

    private fun SettingsActivity.switch(id: Int) = findViewById<Switch>(id)

    /** The switches show the stored settings through the binding; each toggle is stored. The same from the menu. */
    @Test
    fun togglesAreStored() {
        // Sound is stored as off before the screen opens, so the unchecked sound switch proves
        // that the screen reads stored values.
        prefs().isSoundEnabled = false
        val screen = fromMenu()
        assertTrue(app.getString(R.string.settings_title) in Host.texts(screen.window.decorView))
        // Opened from the menu with no hero, the title section stays hidden.
        assertEquals(View.GONE, screen.findViewById<View>(R.id.settingsTitleLayout).visibility)
        assertFalse(screen.switch(R.id.soundSwitch).isChecked)
        assertTrue(screen.switch(R.id.musicSwitch).isChecked)
        assertFalse(screen.switch(R.id.navigationButtonsSwitch).isChecked)   // left by default; checked means right
        // Each pair names a switch and says how to read its stored value. Navigation is negated
        // because a checked switch means right while the stored flag means left.
        val toggles: List<Pair<Int, PreferencesRepository.() -> Boolean>> = listOf(
            R.id.soundSwitch to { isSoundEnabled }, R.id.musicSwitch to { isMusicEnabled },
            R.id.vibrationSwitch to { isVibrationEnabled }, R.id.minimapButtonsSwitch to { minimapButtonsVisible },
            R.id.craftingToastSwitch to { isCraftingToastEnabled }, R.id.outputButtonSwitch to { showOutputStringButtonVisible },
            R.id.navigationButtonsSwitch to { !isNavigationButtonsLeft }, R.id.showPlayerTitleSwitch to { isShowPlayerTitle },
            R.id.showMainStatsSwitch to { isShowMainStats }, R.id.showCombatShortcutsSwitch to { isCombatShortcutsVisible })
        for ((id, stored) in toggles) {
            val switch = screen.switch(id)
            val was = switch.isChecked
            switch.performClick()
            // A click flips the switch, and the stored value must equal its new state. The
            // resource name serves as the failure message.
            assertEquals(screen.resources.getResourceEntryName(id), !was, prefs().stored())
        }
        // After one toggle each, sound went from off to on, while music and vibration went from on
        // to off.
        assertTrue(Sound.soundEnabled)
        assertFalse(Music.musicEnabled || playing())
        assertFalse(Vibration.vibrationEnabled)

        screen.findViewById<View>(R.id.backButton).performClick()
        val menu = started()!!
        assertEquals(MainMenuActivity::class.java.name, menu.component!!.className)
        // Back from the menu route restarts the main menu with the task cleared.
        assertTrue(menu.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        // Starting that Intent must play nothing, because music is now stored as off.
        Host.start(menu)
        assertFalse(playing())                          // music off: the menu stays silent
    }

    /** Another language, confirmed, is saved and applied, and the app restarts from the launcher. */
    @Test
    fun changeLanguageRestarts() {
        val screen = fromMenu()
        val languages = screen.findViewById<Spinner>(R.id.languageSpinner)
        assertEquals(app.getString(R.string.settings_translated_by, "Alex Doe"),
            screen.findViewById<TextView>(R.id.translatorTextView).text.toString())
        // Picking entry 1 opens a confirmation dialog instead of applying the language at once.
        languages.setSelection(1); idle()
        val d = dialog()!!
        assertTrue(app.getString(R.string.settings_change_language_title) in Host.texts(d.window!!.decorView))
        val guard = NoExit()
        // Installed only around the answer, so only the restart's exit is caught.
        System.setSecurityManager(guard)
        try {
            answer(DialogInterface.BUTTON_POSITIVE)
        } catch (e: SecurityException) {
        } finally {
            // The finally block removes the manager even if the answer throws something else, so
            // later code can exit normally.
            System.setSecurityManager(null)
        }
        assertEquals(0, guard.status)                   // ProcessPhoenix ends the process after starting the restart
        assertTrue(screen.isFinishing || screen.isDestroyed)
        // Entry 1 is Spanish: the stored locale is "es", and resources now resolve in that
        // language.
        assertEquals("es", prefs().savedLocale)
        assertEquals("Ajustes", app.getString(R.string.settings_title))
        // Started Intents are drained until the ProcessPhoenix one appears. Its extras carry a
        // list holding a single Intent to relaunch, which must target the splash screen.
        val phoenix = generateSequence { started() }.first { it.component!!.className.endsWith("ProcessPhoenix") }
        val restart = phoenix.extras!!.keySet().mapNotNull { phoenix.extras!!.get(it) as? ArrayList<*> }.flatten()
        assertEquals(SplashActivity::class.java.name, (restart.single() as Intent).component!!.className)
    }

    /** The title section lists the hero's titles and follows the show-title switch; Back → Journey. */
    @Test
    fun titleFromGameAndBack() {
        // A hero named "Tester" now exists, so the title section is shown.
        Host.newGame("Tester")
        val screen = Host.start(SettingsActivity.getCallingIntent(app)) as SettingsActivity
        idle(300)
        val titles = screen.findViewById<Spinner>(R.id.titleSpinner)
        assertEquals(View.VISIBLE, screen.findViewById<View>(R.id.settingsTitleLayout).visibility)
        assertEquals(View.VISIBLE, titles.visibility)
        assertTrue(titles.adapter.count >= 1)
        // The selected title includes the hero's name.
        assertTrue((titles.selectedItem as CharSequence).contains("Tester"))
        screen.switch(R.id.showPlayerTitleSwitch).performClick()
        assertEquals(View.GONE, titles.visibility)
        screen.findViewById<View>(R.id.backButton).performClick()
        // The last started Intent after Back must be the game screen.
        val journey = generateSequence { started() }.last()
        assertEquals(GameActivity::class.java.name, journey.component!!.className)
    }
}
