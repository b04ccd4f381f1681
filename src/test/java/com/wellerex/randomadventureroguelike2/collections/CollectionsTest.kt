/*
 * Tests the game collections: what the first start writes, how the collections list and one
 * collection show unlocked and locked entries, and how Clear locks everything again. The class
 * runs with an h1200dp screen, so more rows are laid out at once and can be read as child views.
 * The tests set up state through GameCollectionsRepositoryLocal and await its completables. They
 * then open screens directly by intent, because the menu buttons only show the demo toast.
 */
package com.wellerex.randomadventureroguelike2.collections

import android.text.Html
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.GsonBuilder
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.data.Achievements
import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementState
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionActivity
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.persistance.collections.data.GameCollectionsRepositoryLocal
import com.wellerex.randomadventureroguelike2.persistence.Play
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "h1200dp")
class CollectionsTest {
    private val app = RuntimeEnvironment.getApplication()
    private val repo = GameCollectionsRepositoryLocal(GsonBuilder())

    @Test
    fun theStartWritesLockedCollectionsAndAchievementsAndTheDemoBlocksTheirScreens() {
        val menu = Host.launch()
        // Every collection type must have a non-empty file after the first start.
        for (type in GameCollectionType.values()) assertTrue(Play.file("game_collection_$type.json").length() > 0)
        assertTrue(PreferencesRepository(app).isGameCollectionsInitialised)
        repo.getAllGameCollections(app).also { all ->
            assertEquals(8, all.size)
            assertTrue(all.all { it.list.isNotEmpty() && it.amountUnlocked() == 0 })
        }
        val achievements = AchievementsRepository(GsonBuilder()).getAllAchievements(app)
        // Every achievement in the static list is written, and none is unlocked.
        assertEquals(Achievements.ACHIEVEMENTS_LIST.size, achievements.size)
        assertTrue(achievements.none { it.state == AchievementState.Unlocked })

        // Clears the intents started during launch, so the null check below sees only the two
        // button clicks.
        shadowOf(app).clearNextStartedActivities()
        for (button in listOf(R.id.titleCollectionButton, R.id.titleAchievementsButton)) {
            menu.findViewById<View>(button).performClick()
            Host.settle(500)
            assertEquals(app.getString(R.string.demo_feature_not_available), ShadowToast.getTextOfLatestToast())
            assertNull(shadowOf(app).nextStartedActivity)
            // Resets the toast record so the second button's toast is checked on its own.
            ShadowToast.reset()
        }
    }

    @Test
    fun collectionsShowWhatIsUnlockedAndClearLocksItAgain() {
        Host.launch()
        // Unlocks plant index 0 and waits for the write before the screen reads it.
        repo.addToGameCollection(app, GameCollectionType.PLANTS, 0).blockingAwait()
        val size = repo.getGameCollection(app, GameCollectionType.PLANTS)!!.list.size
        val screen = Host.start(CollectionsActivity.getCallingIntent(app))
        Host.settle(500)
        val list = screen.findViewById<RecyclerView>(R.id.collectionsRecyclerView)
        val texts = Host.texts(list)
        // The plants row shows 1 over the plant count; for example, a collection of 20 plants
        // shows 1/20.
        assertTrue(texts.toString(), texts.contains("1/$size"))
        // Seven of the eight rows still show ???, since only plants has anything unlocked.
        assertEquals(7, texts.count { it == app.getString(R.string.collection_question_marks) })

        // open the plants → its first plant is named, the rest are ???
        val row = (0 until list.childCount).map { list.getChildAt(it) }
            .first { it.findViewById<View>(R.id.collectionOpenButton).visibility == View.VISIBLE }
        // The row picked is the first whose open button is visible, which the test expects to be
        // plants.
        row.findViewById<View>(R.id.collectionOpenButton).performClick()
        val plants = Host.next() as CollectionActivity
        Host.settle(500)
        val items = Host.texts(plants.findViewById(R.id.collectionsRecyclerView))
        // Entries are numbered from 1. Entry 1 shows its name, and entry 2, still locked, shows
        // ???.
        assertTrue(items.toString(), items[0].startsWith("1. ") && !items[0].contains("???"))
        assertEquals("2. " + app.getString(R.string.collection_question_marks), items[1])
        // A single collection hides its own Clear button, so clearing is done from the collections
        // list.
        assertEquals(View.GONE, plants.findViewById<View>(R.id.collectionsClearButton).visibility)

        // Clear → confirm → all locked, on file and on the screen
        screen.findViewById<View>(R.id.collectionsClearButton).performClick()
        Play.positive()
        assertTrue(repo.getAllGameCollections(app).all { it.amountUnlocked() == 0 })
        // After confirming, all eight rows show ???, counted again from the refreshed list.
        assertEquals(8, Host.texts(screen.findViewById(R.id.collectionsRecyclerView))
            .count { it == app.getString(R.string.collection_question_marks) })
    }

    @Test
    fun aCapturedMonsterShowsItsSecondCheckAndItsInfo() {
        Host.launch()
        // Uses the first monster of the monster collection. Its index is what addToGameCollection
        // takes, and secondCheck sets the second check.
        val monster = repo.getGameCollection(app, GameCollectionType.MONSTER)!!.list.first()
        repo.addToGameCollection(app, GameCollectionType.MONSTER, monster.index, secondCheck = true).blockingAwait()
        val screen = Host.start(CollectionActivity.getCallingIntent(app, repo.getGameCollection(app, GameCollectionType.MONSTER)!!))
        Host.settle(500)
        val row = screen.findViewById<RecyclerView>(R.id.collectionsRecyclerView).getChildAt(0)
        val check = row.findViewById<ImageView>(R.id.secondIconImageView)
        // createdFromResId tells which drawable resource the shadow built the second icon from.
        assertEquals(R.drawable.icon_collection_check, shadowOf(check.drawable).createdFromResId)
        row.findViewById<View>(R.id.collectionInfoButton).performClick()
        Host.settle(300)
        val info = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(info.isShowing)
        // The dialog title is the monster name with its HTML removed. Both sides are trimmed, so
        // whitespace around the rendered text does not matter.
        assertEquals(Html.fromHtml(monster.name).toString().trim(), info.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString().trim())
    }
}
