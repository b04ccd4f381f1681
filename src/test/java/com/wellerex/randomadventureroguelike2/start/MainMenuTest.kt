/*
 * Clicks every main-menu button and reads the Intent each one starts. It also checks the toast the
 * demo shows for blocked features and the achievement that the About button unlocks. A second test
 * checks that taps close together open only one screen.
 */
package com.wellerex.randomadventureroguelike2.start

import android.content.Intent
import android.view.View
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.about.AboutActivity
import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.di.CommonModule
import com.wellerex.randomadventureroguelike2.game.ranking.presentation.RankingActivity
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotActivity
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity
import com.wellerex.randomadventureroguelike2.start.Menus.app
import com.wellerex.randomadventureroguelike2.start.Menus.idle
import com.wellerex.randomadventureroguelike2.Host.started
import com.wellerex.randomadventureroguelike2.Host.toast
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class MainMenuTest {

    /**
     * The expected data of the view Intent that the download button starts.
     */
    private val store = "https://play.google.com/store/apps/details?id=com.wellerex.randomadventureroguelike2"

    /** Every main-menu button, with the demo's blocks. */
    @Test
    fun everyButton() {
        val menu = Host.launch(1)
        // Clicks the button, lets the looper run, and returns the next started Intent, or null if
        // none was started.
        fun tap(id: Int): Intent? {
            // Clears earlier toasts, so each toast check sees only the message from this click.
            ShadowToast.reset()
            menu.findViewById<View>(id).performClick()
            idle()
            return started()
        }
        assertEquals(SelectGameSlotActivity::class.java.name, tap(R.id.titlePlayButton)!!.component!!.className)
        for (blocked in listOf(R.id.titleCemeteryButton, R.id.titleCollectionButton, R.id.titleAchievementsButton,
                R.id.titleRateButton, R.id.titleShareButton)) {
            // Blocked buttons start nothing and show the demo notice.
            assertNull(tap(blocked))
            assertEquals(app.getString(R.string.demo_feature_not_available), toast())
        }
        val settings = tap(R.id.titleSettingsButton)!!
        assertEquals(SettingsActivity::class.java.name, settings.component!!.className)
        assertTrue(settings.getBooleanExtra(SettingsActivity.EXTRA_FROM_MAIN_MENU, false))
        // Read from the app's files before and after About, to show that opening About unlocks the
        // achievement.
        val achievements = AchievementsRepository(CommonModule().provideGsonBuilder())
        assertEquals(false, achievements.isAchievementUnlocked(app, AchievementEnum.CURIOUSITY_KILLED_THE_CAT))
        assertEquals(AboutActivity::class.java.name, tap(R.id.titleAboutButton)!!.component!!.className)
        assertEquals(true, achievements.isAchievementUnlocked(app, AchievementEnum.CURIOUSITY_KILLED_THE_CAT))
        assertEquals(RankingActivity::class.java.name, tap(R.id.titleRankingButton)!!.component!!.className)
        val buy = tap(R.id.titleDownloadGameButton)!!
        assertEquals(Intent.ACTION_VIEW, buy.action)
        assertEquals(store, buy.dataString)
    }

    /** Taps within 300 ms open one screen only. */
    @Test
    fun multiClickProtection() {
        val menu = Host.launch(1)
        val play = menu.findViewById<View>(R.id.titlePlayButton)
        // Two clicks with no time passing between them start a single screen, so the second call
        // to started() returns null.
        play.performClick()
        play.performClick()
        idle()
        assertTrue(started() != null)
        assertNull(started())
        // After the idle time has passed, a new click opens a screen again.
        play.performClick()
        assertTrue(started() != null)
    }
}
