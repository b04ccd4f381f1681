/*
 * Drives the title menu's About and Ranking buttons and checks what each screen shows and how its
 * back button ends it. Each test launches the app, clicks a menu button, then casts the screen
 * that click started to the expected activity, so a wrong destination fails before any assertion.
 * The About test also checks the music chosen for the screen and the view intents its link buttons
 * fire. The Ranking test finds its back button by its visible text rather than by id.
 */
package com.wellerex.randomadventureroguelike2.about

import android.content.Intent
import android.view.View
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.about.AboutActivity
import com.wellerex.randomadventureroguelike2.game.ranking.presentation.RankingActivity
import com.wellerex.randomadventureroguelike2.start.Menus.app
import com.wellerex.randomadventureroguelike2.start.Menus.idle
import com.wellerex.randomadventureroguelike2.start.Menus.song
import com.wellerex.randomadventureroguelike2.Host.started
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AboutTest {

    /** About shows its text, opens the three community links, and Back closes it. */
    @Test
    fun aboutLinksAndBack() {
        // The screen returned for launch(1) must hold the About button; otherwise findViewById
        // yields null and the click throws.
        Host.launch(1).findViewById<View>(R.id.titleAboutButton).performClick()
        val about = Host.next() as AboutActivity
        // song returns a flag rather than failing by itself, hence the assertTrue.
        assertTrue(song(R.raw.rar2_newgame_2))
        assertTrue(app.getString(R.string.about_text) in Host.texts(about.window.decorView))
        val links = listOf(R.id.aboutRedditButton to "https://www.reddit.com/r/examplegame/",
            R.id.aboutDiscordButton to "https://discord.gg/exampleinvite", R.id.aboutTwitterButton to "https://twitter.com/exampledev")
        for ((id, url) in links) {
            about.findViewById<View>(id).performClick()
            // The !! turns a button that started nothing into an immediate failure; the data
            // string must equal the listed address exactly, trailing slash included.
            val intent = started()!!
            assertEquals(Intent.ACTION_VIEW, intent.action)
            assertEquals(url, intent.dataString)
            // idle() runs between clicks, so each pass starts from a settled state before the next
            // button.
            idle()
        }
        about.findViewById<View>(R.id.aboutBackButton).performClick()
        // isFinishing is true as soon as the activity has called finish().
        assertTrue(about.isFinishing)
    }

    /** The ranking screen opens from the menu and its back button closes it. */
    @Test
    fun rankingBack() {
        Host.launch(1).findViewById<View>(R.id.titleRankingButton).performClick()
        val ranking = Host.next() as RankingActivity
        var back = ArrayList<View>()
        assertTrue(app.getString(R.string.menu_ranking) in Host.texts(ranking.window.decorView))
        // findViewsWithText fills the list it is given; the also block keeps that same list in
        // back so it can be read after the call.
        ranking.window.decorView.findViewsWithText(ArrayList<View>().also { back = it }, app.getString(R.string.button_back), View.FIND_VIEWS_WITH_TEXT)
        // single() fails if no view or more than one view carries the back label.
        back.single().performClick()
        assertTrue(ranking.isFinishing)
    }
}
