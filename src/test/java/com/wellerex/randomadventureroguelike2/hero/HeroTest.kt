/*
 * Robolectric tests for the hero screens reached from the game screen: the status sheet and its
 * share action, the skills list and skill tree, and the spells list with casting and shortcuts.
 * Each test creates a new game through Host, changes the current player object through Play.vm,
 * opens a screen with Play.open and a button id, then clicks views on that screen. Assertions read
 * the same player object, so changes the screens make to the hero show up without reloading
 * anything.
 */
package com.wellerex.randomadventureroguelike2.hero

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.content.Intent
import android.net.Uri
import android.view.View
import android.widget.TextView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsActivity
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsActivity
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusActivity
import com.wellerex.randomadventureroguelike2.inventory.Play
import org.junit.Assert.*
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class HeroTest {

    @Test fun statusShowsTheHeroSheetAndSharesItAsAnImage() {
        val game = Host.newGame("Aria")
        // The gold is set to a distinctive number so its text can be found among all the views of
        // the status sheet.
        Play.vm(game).currentPlayer().gold = 4321
        val status = Play.open(game, R.id.button_status)
        assertTrue(status is StatusActivity)
        val texts = Host.texts(status.findViewById(R.id.statusScrollView))
        assertTrue(texts.any { it.contains("Aria") })
        assertTrue(texts.any { it.contains("4321") })
        // The expected level line is formatted with level 1, the level a new hero has on this
        // sheet.
        assertTrue(texts.any { it.contains(status.getString(R.string.status_player_level, 1)) })
        val app = RuntimeEnvironment.getApplication()
        Host.settle(400)
        status.findViewById<View>(R.id.button_share).performClick()
        // The first share click comes before any external storage is mounted, and no activity is
        // started.
        assertNull(shadowOf(app).nextStartedActivity)
        Host.mountExternalStorage()
        Host.settle(400)
        // After Host.mountExternalStorage, the same button sends the sheet.
        status.findViewById<View>(R.id.button_share).performClick()
        val sent: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(Intent.ACTION_SEND, sent.action)
        assertEquals("image/*", sent.type)
        @Suppress("DEPRECATION") val uri = sent.getParcelableExtra<Uri>(Intent.EXTRA_STREAM)!!
        assertEquals("content", uri.scheme)
        assertTrue(sent.flags and Intent.FLAG_GRANT_READ_URI_PERMISSION != 0)
        // The intent must carry a content URI with the read-grant flag, and the bytes behind that
        // URI must be readable and non-empty. This proves an image was actually written, not only
        // an intent built.
        assertTrue(app.contentResolver.openInputStream(uri)!!.use { it.readBytes() }.isNotEmpty())
    }

    @Test fun skillsListTheLearnedOnesAndTheTreeSpendsPoints() {
        val game = Host.newGame()
        val hero = Play.vm(game).currentPlayer()
        // A hundred points is given so that at least one tree skill can be learned. The cost check
        // below subtracts from this same 100.
        hero.skillPoints = 100
        val skills = Play.open(game, R.id.button_skills)
        assertTrue(skills is SkillsActivity)
        val learned = Play.rows(skills, R.id.skillsRecyclerView).map { it.second.findViewById<TextView>(R.id.skillNameTextView).text.toString() }
        // Each list row shows one skill name, so the row count must match the size of the player's
        // skill list.
        assertEquals(hero.skillList.size, learned.size)
        Host.settle(400)
        skills.findViewById<View>(R.id.skillsTreeButton).performClick()
        Host.settle(400)
        assertEquals(View.VISIBLE, skills.findViewById<View>(R.id.skillsTreeRecyclerView).visibility)
        val before = hero.skillList.map { it.skillType }
        // Only rows whose learn button is visible can be learned, so the test takes the first of
        // these and confirms with the positive button.
        val row = Play.rows(skills, R.id.skillsTreeRecyclerView).first { Play.shown(it.second, R.id.learnButton) }.second
        Play.click(row, R.id.learnButton)
        Host.answer(BUTTON_POSITIVE)
        val added = hero.skillList.filter { it.skillType !in before }
        assertEquals(1, added.size)
        // Exactly one skill type is new. The points drop by that skill's skillPointsNeeded, for
        // example 100 - 3 = 97 for a cost of 3, and the skill leaves the tree.
        assertEquals(100 - added[0].skillType.skillPointsNeeded, hero.skillPoints)
        assertFalse(hero.skillTree.any { it.skillType == added[0].skillType })
    }

    @Test fun theTreeRefusesWithoutPointsOrTheNeededSkill() {
        val game = Host.newGame()
        val hero = Play.vm(game).currentPlayer()
        // With zero points, every tree row must show only the disabled learn button.
        hero.skillPoints = 0
        val skills = Play.open(game, R.id.button_skills)
        Host.settle(400)
        skills.findViewById<View>(R.id.skillsTreeButton).performClick()
        Host.settle(400)
        var rows = Play.rows(skills, R.id.skillsTreeRecyclerView).map { it.second }
        assertTrue(rows.isNotEmpty())
        assertTrue(rows.all { Play.shown(it, R.id.learnDisabledButton) && !Play.shown(it, R.id.learnButton) })
        // With points, a skill whose needed skill is not learned stays locked and hidden.
        hero.skillPoints = 1000
        // Points are changed straight on the model, and nothing else tells the list about it. So
        // notifyDataSetChanged is called to make the rows rebind with the new total.
        skills.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.skillsTreeRecyclerView).adapter!!.notifyDataSetChanged()
        rows = Play.rows(skills, R.id.skillsTreeRecyclerView).map { it.second }
        // Locked skills are recognised by their name being replaced with the question-mark string.
        val locked = rows.filter { it.findViewById<TextView>(R.id.skillNameTextView).text.toString() == skills.getString(R.string.collection_question_marks) }
        assertTrue(locked.isNotEmpty())
        assertTrue(locked.all { Play.shown(it, R.id.learnDisabledButton) })
    }

    private fun spells(): android.app.Activity {
        val game = Host.newGame()
        val hero = Play.vm(game).currentPlayer()
        // HealingTouch is added at level 1, health drops to 1 so a heal is visible, and mana is
        // filled to 100 so the cast can be paid.
        hero.spellList.add(SpellModel(SpellType.HealingTouch, 1))
        hero.baseStats.health = 1
        hero.baseStats.maxMana = 100
        hero.baseStats.mana = 100
        return Play.open(game, R.id.button_spells).also { assertTrue(it is SpellsActivity) }
    }

    @Test fun spellsListsAndCastsALifeSpell() {
        val sp = spells()
        val hero = Play.vm(sp).currentPlayer()
        // single() also requires that the list holds exactly one spell, the one added in `spells`.
        val row = Play.rows(sp, R.id.spellsRecyclerView).single().second
        assertTrue(row.findViewById<TextView>(R.id.spellNameTextView).text.isNotBlank())
        Play.click(row, R.id.spellInfoButton)
        assertTrue(Host.dialog() != null)
        Host.dialog()!!.dismiss()
        val mana = hero.currentMana
        Play.click(row, R.id.spellCastButton)
        assertTrue(hero.currentHealth > 1)
        // The cast must both raise health above 1 and spend some mana.
        assertTrue(hero.currentMana < mana)
    }

    @Test fun aSpellGoesToCombatShortcutOne() {
        val sp = spells()
        val row = Play.rows(sp, R.id.spellsRecyclerView).single().second
        Play.click(row, R.id.spellAddShortcutButton)
        // In the shortcut dialog the negative button is the choice that puts the spell into
        // shortcut 1, as the assertion checks.
        Host.answer(BUTTON_NEGATIVE)
        assertEquals(SpellType.HealingTouch, Play.vm(sp).currentPlayer().shortcut1!!.let { it.spellType })
    }
}
