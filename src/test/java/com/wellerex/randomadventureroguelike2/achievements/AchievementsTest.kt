/*
 * Checks how unlocked achievements are saved, merged on a version change and shown on the
 * achievements screen. Both tests use one AchievementsRepository and read stored states straight
 * from it, so the screen and the stored data are compared against each other. The order in the
 * first test matters: the unlock happens after a first launch, and the stored previous version is
 * set before the second launch. The second test calls the repository with no launch at all, so no
 * achievements file exists yet.
 */
package com.wellerex.randomadventureroguelike2.achievements

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementState
import com.wellerex.randomadventureroguelike2.game.achievements.presentation.AchievementsActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.persistence.Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class AchievementsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repo = AchievementsRepository(GsonBuilder())

    /**
     * Reads the texts of the n-th attached child. Child index equals adapter position only while
     * the list is at the top, so the hidden row further down is looked up by adapter position
     * instead.
     */
    private fun row(screen: AchievementsActivity, n: Int): List<String> =
        Host.texts(screen.findViewById<RecyclerView>(R.id.achievementsRecyclerView).getChildAt(n))

    /** Unlocked shows the name, Revealed the text, Hidden ???; Clear (after an update's migration) rewrites the defaults. */
    @Test
    fun achievementsShowTheirStateAndClearResetsThem() {
        Host.launch()
        repo.unlockAchievement(app, AchievementEnum.TO_DIE_IS_FUN)
        // an update: the next start merges the saved states into the current list
        PreferencesRepository(app).previousAppVersion = "0.9.3000"
        Host.launch()
        // The unlocked state must survive the merge; first throws if the achievement is missing
        // from the merged list.
        assertEquals(AchievementState.Unlocked, repo.getAllAchievements(app).first { it.achievementEnum == AchievementEnum.TO_DIE_IS_FUN }.state)

        val screen = Host.start(AchievementsActivity.getCallingIntent(app)) as AchievementsActivity
        // Gives the screen time to load and bind its rows before they are read.
        Host.settle(500)
        val name = AchievementEnum.getNameForAchievement(app, AchievementEnum.TO_DIE_IS_FUN)
        // An unlocked row shows its 1-based position and then the real name, so the first row
        // reads "1. " followed by the name.
        assertEquals("1. $name", row(screen, 0)[0])
        // The test takes MIMIC's ordinal as its adapter position, and its label number as ordinal
        // + 1.
        val mimic = AchievementEnum.MIMIC.ordinal
        val list = screen.findViewById<RecyclerView>(R.id.achievementsRecyclerView)
        // The row may be off screen; scrolling first lets findViewHolderForAdapterPosition return
        // a bound holder instead of null.
        list.scrollToPosition(mimic)
        Host.settle(300)
        val hidden = list.findViewHolderForAdapterPosition(mimic)!!.itemView.findViewById<TextView>(R.id.achievementNameTextView)
        assertEquals("${mimic + 1}. " + app.getString(R.string.collection_question_marks), hidden.text.toString())

        val clear = ArrayList<View>()
        screen.window.decorView.findViewsWithText(clear, app.getString(R.string.button_clear), View.FIND_VIEWS_WITH_TEXT)
        // More than one view can contain the Clear text; only the Button is clicked.
        clear.single { it is android.widget.Button }.performClick()
        // Clear asks for confirmation; Play.positive() answers it before the stored states are
        // checked.
        Play.positive()
        assertTrue(repo.getAllAchievements(app).none { it.state == AchievementState.Unlocked })
        // Clearing restores the defaults rather than hiding everything: the first achievement
        // starts Revealed and MIMIC starts Hidden.
        assertEquals(AchievementState.Revealed, repo.getAllAchievements(app)[0].state)
        assertEquals(AchievementState.Hidden, repo.getAllAchievements(app)[mimic].state)
        // Exactly one item decoration must remain after the list is refreshed by Clear, so
        // reloading does not stack another.
        assertEquals(1, list.itemDecorationCount)
    }

    /** The first achievement of a new install, before any file exists, is kept. */
    @Test
    fun anAchievementUnlockedBeforeTheFileExistsIsKept() {
        // No launch runs first, so the unlock works without an existing file. It returns the
        // updated entry, and the !! fails the test on null.
        assertEquals(AchievementState.Unlocked, repo.unlockAchievement(app, AchievementEnum.TO_DIE_IS_FUN)!!.state)
        assertEquals(AchievementState.Unlocked, repo.getAllAchievements(app).first { it.achievementEnum == AchievementEnum.TO_DIE_IS_FUN }.state)
    }
}
