/*
 * Covers the pet screen and how a pet is gained. openPets generates one monster, puts it in the
 * player's pet list with the PetCollector skill, optionally makes it active and adds collars, then
 * opens PetsActivity from the game's Pets button and keeps the monster in pet. Tests press row and
 * active-pet buttons, type into and answer dialogs, and check the player's pet list, active pet,
 * collar count and save file; the last test instead wins a combat against a captured monster.
 */
package com.wellerex.randomadventureroguelike2.screens

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PetCollar
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PetsTest {

    /**
     * Set by openPets to the generated monster, so tests can compare the player's pets against it.
     */
    private lateinit var pet: MonsterModel

    /** A new game whose hero carries one captured pet (and [collars] pet collars); the Pets button pressed. */
    private fun openPets(collars: Int = 0, active: Boolean = false): PetsActivity {
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        // A generated level-1 regular monster for a forest tile on a forest island stands in as
        // the captured pet.
        pet = MonsterGenerator(game).generateRegularMonster(1, TileType.FOREST, IslandType.FOREST)
        player.petList.add(pet)
        // The skill also raises the pet limit, as the title check below shows.
        player.skillList.add(SkillModel(skillType = SkillType.PetCollector))
        // Only the rename test needs the pet active, since it checks the rename button is shown
        // for it.
        if (active) player.activePet = pet
        repeat(collars) { player.addItem(PetCollar()) }
        game.findViewById<View>(R.id.button_pets).performClick()
        return (Host.next() as PetsActivity).also { Host.settle(1000) }
    }

    @Test
    fun listSetActiveAndWithdraw() {
        val pets = openPets()
        val player = pets.gameVM.currentPlayer()
        assertTrue(pets.findViewById<TextView>(R.id.petsTitleTextView).text.endsWith("1/15"))   // 10, and 5 for Pet collector alone
        val list = pets.findViewById<RecyclerView>(R.id.petsRecyclerView)
        assertEquals(1, Screens.rows(list))
        // Sets the only row's pet active, which shows the active-pet section.
        list.getChildAt(0).findViewById<View>(R.id.petSetActiveButton).performClick()
        Host.settle(300)
        assertEquals(pet, player.activePet)
        assertEquals(View.VISIBLE, pets.findViewById<View>(R.id.activePetLayout).visibility)
        // Withdrawing clears the active pet but leaves it in the pet list.
        pets.findViewById<View>(R.id.petWithdrawButton).performClick()
        Host.settle(300)
        assertNull(player.activePet)
        assertEquals(1, player.petList.size)
    }

    @Test
    fun renameUsesACollarAndIsSaved() {
        val pets = openPets(collars = 2, active = true)
        val player = pets.gameVM.currentPlayer()
        val rename = pets.findViewById<View>(R.id.petRenameButton)
        assertEquals(View.VISIBLE, rename.visibility)
        rename.performClick()
        // A blank name is refused and both collars stay.
        Screens.input("   ")
        Host.answer()
        assertEquals(2, player.inventory.count { it.type == TileContentType.PetCollar })
        rename.performClick()
        Screens.input("Fluffy")
        Host.answer()
        Host.settle(1000)
        assertEquals("Fluffy", player.activePet!!.petName)
        assertEquals(1, player.inventory.count { it.type == TileContentType.PetCollar })
        // The new name is written to slot 1's player file.
        assertTrue(File(pets.filesDir, "1_player.json").readText().contains("Fluffy"))
    }

    @Test
    fun abandonAfterConfirmation() {
        val pets = openPets()
        val player = pets.gameVM.currentPlayer()
        val list = pets.findViewById<RecyclerView>(R.id.petsRecyclerView)
        assertEquals(1, Screens.rows(list))
        list.getChildAt(0).findViewById<View>(R.id.petAbandonButton).performClick()
        // Declining the confirmation keeps the pet.
        Host.answer(android.content.DialogInterface.BUTTON_NEGATIVE)
        assertEquals(1, player.petList.size)
        list.getChildAt(0).findViewById<View>(R.id.petAbandonButton).performClick()
        Host.answer()
        assertTrue(player.petList.isEmpty())
        // The list refreshes to no rows once the pet is gone.
        assertEquals(0, Screens.rows(list))
    }

    @Test
    fun aCapturedMonsterJoinsThePetsWhenBeaten() {
        val game = Host.newGame() as BaseGameActivity
        val player = game.gameVM.currentPlayer()
        // Marked as the Capture spell marks it on success; the hero then beats it in combat.
        val monster = MonsterGenerator(game).generateRegularMonster(1, TileType.FOREST, IslandType.FOREST)
            .apply { captured = true; currentHealth = 1 }
        // Combat is started directly with its Intent, for a monster tile content holding this
        // monster.
        val combat = Host.start(CombatActivity.getCallingIntent(game, TileContentModel(TileContentType.Monster, content = monster), monster))
        Host.settle(1000)
        // At most 30 attacks, each made only while no pet has joined, so the rounds left after the
        // win do nothing.
        repeat(30) {
            if (player.petList.isEmpty()) { combat.findViewById<View>(R.id.buttonAttack).performClick(); Host.settle(700) }
        }
        assertEquals(1, player.petList.size)
        // The pet is the beaten monster itself, matched by uniqueId.
        assertEquals(monster.uniqueId, player.petList.single().uniqueId)
    }
}
