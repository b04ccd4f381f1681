/*
 * Checks the upgrade path. A fresh slot-1 game is altered through PlayerRepository and the
 * collections repository to look like an older save, and the stored previous version is lowered. A
 * new main-menu start must then migrate the slot, its backup and the collections and store the
 * current version. Continuing the slot must then show the crafting-recipe alert once, and OK
 * clears it. Play.newGame and Play.positive come from the persistence-package helper object.
 */
package com.wellerex.randomadventureroguelike2.persistence

import android.view.View
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.google.gson.GsonBuilder
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.CraftingRecipes
import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillsList
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.persistance.collections.data.GameCollectionsRepositoryLocal
import com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class MigrationTest {

    /** Saves of an older version: the next start migrates the slot, its backup and the collections, then stores the version. */
    @Test
    fun anUpdateMigratesSlotsBackupsAndCollections() {
        val app = RuntimeEnvironment.getApplication()
        val prefs = PreferencesRepository(app)
        val game = Play.newGame()
        // Dismisses the dialog shown at the start of the new game; a fresh start already stores
        // the current version.
        Play.positive()
        assertEquals("0.9.3533", prefs.previousAppVersion)

        // an older save: a legacy recipe (no id) in the slot; stale ingredients and no skill tree in the backup
        val players = PlayerRepository(app, GsonBuilder())
        // The level is read first so the expected recipe ids can be built from recipesForLevel.
        val level = players.loadPlayer(1)!!.level
        players.loadPlayer(1)!!.also { p ->
            p.craftingRecipeList[0] = p.craftingRecipeList[0].copy(recipeEnum = null, id = null)
            players.savePlayer(p, 1).blockingAwait()
        }
        val backupRecipe = players.loadBackupPlayer(1)!!.let { p ->
            p.craftingRecipeList[0].ingredients = mutableListOf()
            p.skillTree.clear()
            players.saveBackupPlayer(p, 1).blockingAwait()
            // The backup's first recipe enum is kept to compute the ingredient count expected
            // after migration.
            p.craftingRecipeList[0].recipeEnum!!
        }
        val collections = GameCollectionsRepositoryLocal(GsonBuilder())
        collections.addToGameCollection(app, GameCollectionType.FISHES, 2).blockingAwait()
        // A stored version lower than the current one is what the next start migrates from.
        prefs.previousAppVersion = "0.9.3000"

        game.onBackPressed()
        Play.positive() // quit to the main menu
        Host.next()
        val menu = Host.launch()
        Host.settle(1500)

        assertEquals("0.9.3533", prefs.previousAppVersion)
        players.loadPlayer(1)!!.also { p ->
            assertEquals(CraftingRecipes.recipesForLevel(level.toLong()).map { it.toString() }, p.craftingRecipeList.map { it.id })
            // The skill tree must be OTHER_SKILLS minus the skills already known, in OTHER_SKILLS
            // order.
            assertEquals(SkillsList.OTHER_SKILLS.map { it.skillType } - p.skillList.map { it.skillType }, p.skillTree.map { it.skillType })
        }
        assertTrue(prefs.isShowCraftingRecipesMigrationAlertForSlot(1))
        players.loadBackupPlayer(1)!!.also { p ->
            assertEquals(RecipeEnum.recipeFrom(backupRecipe).ingredients.size, p.craftingRecipeList[0].ingredients.size)
            assertTrue(p.skillTree.isNotEmpty())
        }
        // Entry 2 of FISHES, added before the relaunch, must come back unlocked.
        assertTrue(collections.getGameCollection(app, GameCollectionType.FISHES)!!.list[2].unlocked)

        // continuing the slot shows the recipe alert once; OK clears it
        menu.findViewById<View>(R.id.titlePlayButton).performClick()
        Host.next()!!.findViewById<View>(R.id.slot1Button).performClick()
        Host.next() as GameActivity
        Host.settle(2000)
        val alert = ShadowDialog.getLatestDialog() as AlertDialog
        assertEquals(app.getString(R.string.crafting_recipe_migration_alert_title),
            alert.findViewById<TextView>(androidx.appcompat.R.id.alertTitle)!!.text.toString())
        Play.positive()
        assertFalse(prefs.isShowCraftingRecipesMigrationAlertForSlot(1))
    }
}
