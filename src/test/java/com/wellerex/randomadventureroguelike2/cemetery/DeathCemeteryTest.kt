/*
 * Covers a hero's death: what the game-over screen saves and shows, how an unreadable cemetery
 * file is treated, and the cemetery screen's filters, removal, status sheet, share and clear. Each
 * death goes through die(), which builds a new game, stores a checkpoint with 500 gold, waits for
 * the current save, then kills the hero and returns the next screen. The checks then read
 * PlayerRepository directly, so the screen text and the saved slot-1 data are compared. The
 * @Before reset must run before each death so the game-over work is not skipped.
 */
package com.wellerex.randomadventureroguelike2.cemetery

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.text.Html
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryActivity
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusActivity
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadReasonModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.DeadType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Death, the game-over screen and the cemetery. */
@RunWith(RobolectricTestRunner::class)
class DeathCemeteryTest {

    /**
     * These are getters, so each use reads the current test's application and builds a new
     * repository over it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val repo get() = PlayerRepository(app, GsonBuilder())

    @Before
    fun reset() {
        // The game-over screen runs once per death; the flag outlives one test's application.
        GameOverVM.initialised = false
    }

    /** A new hero with a 500-gold checkpoint dies to a wolf; answers the screen that follows. */
    private fun die(permadeath: Boolean): Activity {
        val game = Host.newGame("Tester") as BaseGameActivity
        val vm = game.gameVM
        vm.currentPlayer().permadeath = permadeath
        vm.currentPlayer().gold = 500
        // The checkpoint in slot 1 is saved and awaited before the death, so the later check can
        // see its 500 gold halved.
        repo.saveBackupPlayer(vm.currentPlayer(), 1).blockingAwait()
        var saved = false
        // saveDataCompletable completes later. The flag is set on completion, and settle waits for
        // it, so the current save exists before dead() runs.
        vm.saveDataCompletable().subscribe { saved = true }
        Host.settle { saved }
        vm.dead(game, DeadReasonModel(DeadType.MONSTER, "Wolf"))
        // The !! fails if dead() started no screen; callers check which screen it is.
        return Host.next()!!
    }

    /**
     * Renders a formatted string resource as the plain text a TextView shows, so markup in the
     * resource does not break contains checks; flag 0 is FROM_HTML_MODE_LEGACY.
     */
    private fun html(res: Int, vararg args: Any) = Html.fromHtml(app.getString(res, *args), 0).toString()

    /**
     * Depth-first list of a view and all its descendants, with each parent before its children.
     */
    private fun all(v: View): List<View> =
        listOf(v) + if (v is ViewGroup) (0 until v.childCount).flatMap { all(v.getChildAt(it)) } else emptyList()

    /**
     * Returns the first Button in the window whose text equals the resource string exactly; first
     * throws if none matches.
     */
    private fun button(activity: Activity, res: Int) =
        all(activity.window.decorView).first { it is Button && it.text.toString() == activity.getString(res) }

    private fun rows(activity: Activity): List<View> = Host.rows(activity.findViewById(R.id.cemeteryRecyclerView))

    /**
     * A row label can hold more than the name, so callers match names with contains.
     */
    private fun names(activity: Activity) = rows(activity).map { it.findViewById<TextView>(R.id.cemeteryPlayerTextView).text.toString() }

    @Test
    fun deathKeepsTheCheckpointWithHalfGoldAndShowsTheRank() {
        val over = die(permadeath = false)
        assertTrue(over is GameOverActivity)
        // Waits, bounded by 3000, until the checkpoint gold reaches 250, half of the 500 set in
        // die().
        Host.settle(3000) { repo.loadBackupPlayer(1)?.gold == 250L }
        // Without permadeath the live save in slot 1 is gone and only the checkpoint remains, with
        // one death counted.
        assertNull(repo.loadPlayer(1))
        val backup = repo.loadBackupPlayer(1)!!
        assertEquals(250L, backup.gold)
        assertEquals(1, backup.getDeathTimes())
        val text = over.findViewById<TextView>(R.id.deadTextview).text.toString()
        assertTrue(text, text.contains("Tester") && text.contains("Wolf"))
        // The rank lines are rendered through html() with 1, since the new cemetery holds only
        // this hero.
        assertTrue(text, text.contains(html(R.string.game_over_rank_top, 1)))
        assertTrue(text, text.contains(html(R.string.game_over_rank_no_permadeath, 1)))
        // The dead hero is added to the cemetery, found there by name.
        assertEquals(listOf("Tester"), repo.loadCemetery().map { it.name })
        over.findViewById<View>(R.id.gameOverExitButton).performClick()
        assertTrue(Host.next() is MainMenuActivity)
    }

    @Test
    fun aCemeteryThatCannotBeReadIsKeptAndNoRankIsShown() {
        // Writes a malformed cemetery file before the death; mode 0 is MODE_PRIVATE.
        app.openFileOutput("cemetery.json", 0).use { it.write("{broken".toByteArray()) }
        val over = die(permadeath = false)
        val text = over.findViewById<TextView>(R.id.deadTextview).text.toString()
        // The death text must still name the monster, but no top-rank line may appear.
        assertTrue(text, text.contains("Wolf") && !text.contains(html(R.string.game_over_rank_top, 0)))
        // The unreadable file must be left exactly as written, not replaced with a new list.
        assertEquals("{broken", app.openFileInput("cemetery.json").use { String(it.readBytes()) })
    }

    @Test
    fun permadeathDeletesTheHero() {
        val over = die(permadeath = true)
        val text = over.findViewById<TextView>(R.id.deadTextview).text.toString()
        // With permadeath, the rank uses the permadeath wording.
        assertTrue(text, text.contains(html(R.string.game_over_rank_permadeath, 1)))
        // After the wait, both slot-1 saves must be gone, checkpoint included.
        Host.settle(1000)
        assertNull(repo.loadPlayer(1))
        assertNull(repo.loadBackupPlayer(1))
    }

    @Test
    fun cemeteryBehindTheDemoCheck() {
        val menu = Host.launch()
        menu.findViewById<View>(R.id.titleCemeteryButton).performClick()
        Host.settle(500)
        // The menu's cemetery button only shows the demo toast and starts no activity.
        assertEquals(html(R.string.demo_feature_not_available), ShadowToast.getTextOfLatestToast().toString())
        assertNull(shadowOf(app).nextStartedActivity)

        // Seeds three heroes in this order, the first and third with permadeath. The screen is
        // then opened directly by its intent rather than through the menu.
        repo.saveAllCemetery(listOf(
            PlayerModel(name = "Ann", level = 5, permadeath = true),
            PlayerModel(name = "Bob", level = 3, permadeath = false),
            PlayerModel(name = "Cid", level = 1, permadeath = true)))
        val cemetery = Host.start(CemeteryActivity.getCallingIntent(app))
        // Maps each row label to the seeded name it contains, giving the order shown on screen.
        fun shown() = names(cemetery).map { n -> listOf("Ann", "Bob", "Cid").first { n.contains(it) } }
        assertEquals(listOf("Ann", "Bob", "Cid"), shown())
        // The permadeath filter keeps the first and third heroes, and the no-permadeath filter
        // keeps the second.
        button(cemetery, R.string.permadeath).performClick()
        assertEquals(listOf("Ann", "Cid"), shown())
        button(cemetery, R.string.no_permadeath).performClick()
        assertEquals(listOf("Bob"), shown())
        assertEquals(1, cemetery.findViewById<RecyclerView>(R.id.cemeteryRecyclerView).itemDecorationCount)

        // Removing one hero from a filtered list keeps the others.
        button(cemetery, R.string.permadeath).performClick()
        // Under the permadeath filter, row 1 is the third seeded hero. After confirming, the
        // stored list keeps the first two, so the filtered position maps back to the right hero in
        // the full list.
        rows(cemetery)[1].findViewById<View>(R.id.cemeteryPlayerLayout).performLongClick()
        Host.answer()
        assertEquals(listOf("Ann"), shown())
        assertEquals(listOf("Ann", "Bob"), repo.loadCemetery().map { it.name })

        // A dead hero's sheet, its share image and its equipment.
        rows(cemetery)[0].findViewById<View>(R.id.cemeteryPlayerInfoButton).performClick()
        val sheet = Host.next() as CemeteryStatusActivity
        Host.settle(500)
        assertTrue(Host.texts(sheet.window.decorView).any { it.contains("Ann") })
        // Storage is mounted before sharing. The shared stream must then open through the content
        // resolver and hold at least one byte.
        Host.mountExternalStorage()
        sheet.findViewById<View>(R.id.button_share).performClick()
        val share = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, share.action)
        assertTrue(app.contentResolver.openInputStream(share.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!)!!.use { it.readBytes() }.isNotEmpty())
        button(sheet, R.string.nav_equipment).performClick()
        assertTrue(Host.next() is CemeteryStatusEquipmentActivity)

        // Clear is clicked on the cemetery screen opened earlier and confirmed; both its rows and
        // the stored cemetery must end up empty.
        button(cemetery, R.string.button_clear).performClick()
        Host.answer()
        assertTrue(rows(cemetery).isEmpty())
        assertTrue(repo.loadCemetery().isEmpty())
    }
}
