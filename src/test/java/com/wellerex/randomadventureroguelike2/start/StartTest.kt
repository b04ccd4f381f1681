package com.wellerex.randomadventureroguelike2.start

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.RAR2Application
import com.wellerex.randomadventureroguelike2.databinding.ActivityMainMenuBindingImpl
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashActivity
import com.wellerex.randomadventureroguelike2.start.Menus.app
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.start.Menus.playing
import com.wellerex.randomadventureroguelike2.start.Menus.prefs
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.start.Menus.song
import com.wellerex.randomadventureroguelike2.Host.started
import org.json.JSONArray
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import java.io.File

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Remote Config answering [values] as a server would. */
    private class Remote(val values: Map<String, String>) : FirebaseRemoteConfig() {
        override fun getString(key: String): String = values[key] ?: super.getString(key)
    }

    private fun remote(config: FirebaseRemoteConfig?) =
        FirebaseRemoteConfig::class.java.getDeclaredField("sInstance").apply { isAccessible = true }.set(null, config)

    @After
    fun tearDown() = remote(null)

    /** Splash → main menu; files and version written; the app injected; bindings through the mapper. */
    @Test
    fun launchReachesMainMenu() {
        val menu = Host.launch(1)
        assertTrue(menu is MainMenuActivity)
        val files = app.filesDir.list()!!.toList()
        assertTrue("achievements.json" in files)
        assertEquals(8, files.count { it.startsWith("game_collection_") })
        assertTrue(prefs().isGameCollectionsInitialised)
        assertEquals("0.9.3533", prefs().previousAppVersion)
        // RAR2Application's @Inject fields are set at start
        val rar = app as RAR2Application
        assertNotNull(rar.preferencesRepository)
        assertNotNull(rar.activityInjector())
        // the binding came from DataBindingUtil.setContentView through the app's mapper, with the VM bound
        val root = menu.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
        val binding = root.tag as ActivityMainMenuBindingImpl
        assertTrue(binding.vm is MainMenuVM)
        // demo banner instead of the version label (demoVisible / versionVisible)
        assertEquals(View.VISIBLE, menu.findViewById<View>(R.id.mainMenuDemoTextView).visibility)
        assertEquals(View.GONE, menu.findViewById<View>(R.id.mainMenuVersionTextView).visibility)
    }

    /** An unreadable achievements file is written again from the list. */
    @Test
    fun unreadableAchievementsAreRewritten() {
        File(app.filesDir, "achievements.json").writeText("{broken")
        Host.launch(1)
        assertEquals(67, JSONArray(File(app.filesDir, "achievements.json").readText()).length())
    }

    /** A forced update shows the dialog without Cancel; Update opens the store and the start stays. */
    @Test
    fun forcedUpdateOpensStore() {
        remote(Remote(mapOf("app_min_version" to "0.9.9", "app_block_update" to "true")))
        val splash = Host.launch(1)
        assertTrue(splash is SplashActivity)
        val d = dialog()!!
        assertTrue(app.getString(R.string.text_update_available_title) in Host.texts(d.window!!.decorView))
        assertTrue(d.getButton(DialogInterface.BUTTON_NEGATIVE).visibility != View.VISIBLE)
        answer(DialogInterface.BUTTON_POSITIVE)
        val store = started()!!
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("https://play.google.com/store/apps/details?id=com.wellerex.randomadventureroguelike2", store.dataString)
        assertNull(started())
    }

    /** An optional update can be cancelled, and the start goes on to the main menu. */
    @Test
    fun optionalUpdateCancelContinues() {
        remote(Remote(mapOf("app_min_version" to "0.9.9", "app_block_update" to "false")))
        Host.launch(1)
        val d = dialog()!!
        answer(DialogInterface.BUTTON_NEGATIVE)
        assertTrue(Host.next() is MainMenuActivity)
    }

    /** The demo notice is shown once; OK stores the flag; the next start shows none. */
    @Test
    fun demoNoticeShownOnce() {
        Host.launch(1)
        val d = dialog()!!
        assertFalse(prefs().isDemoMessageShown())
        answer(DialogInterface.BUTTON_POSITIVE)
        assertTrue(prefs().isDemoMessageShown())
        Host.launch(1)
        assertNull(dialog())
    }

    /** The menu music plays; Back stops it and finishes the menu. */
    @Test
    fun backQuitsAndStopsMusic() {
        val menu = Host.launch(1)
        assertTrue(song(R.raw.rar2_mainmenu) && playing())
        menu.onBackPressed()
        assertFalse(playing())
        assertTrue(menu.isFinishing)
    }

    /** Music stops when the app is paused. */
    @Test
    fun musicStopsOnPause() {
        Host.registerMedia()
        val controller = Robolectric.buildActivity(MainMenuActivity::class.java).setup()
        assertTrue(playing())
        controller.pause().stop()
        assertFalse(playing())
    }
}
