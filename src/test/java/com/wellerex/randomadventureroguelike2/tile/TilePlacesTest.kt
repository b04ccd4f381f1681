/*
 * Checks places and gates on the hero's tile through a new GameActivity, plus one test of
 * DropGenerator that needs no activity. Several tests use a place twice, or once without and once
 * with the item it needs. They then check that the rewarding use pays out and sets the model's
 * flag, while the other use only shows a text. Inventory growth is measured as a change in entry
 * count or in summed amounts from a value taken before the press.
 */
package com.wellerex.randomadventureroguelike2.tile

import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.InfinityDoorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PortalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.InfinityKeyModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.RuinsModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WellModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WindmillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WoodenSignModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.DarkOrbModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.DropGenerator
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.Random

/** Places and gates (the dungeon entrance is in DungeonJobsTest). */
@RunWith(RobolectricTestRunner::class)
class TilePlacesTest {

    @Test fun exploreRuinsAndPickUpAtTheWindmillOnce() {
        val game = Host.newGame() as GameActivity
        val inventory = game.gameVM.currentPlayer().inventory
        val ruins = TileContentModel(TileContentType.Ruins, content = RuinsModel())
        val windmill = TileContentModel(TileContentType.Windmill, content = WindmillModel())
        game.put(ruins, windmill)
        val size = inventory.size
        game.press(ruins, R.id.exploreButton)
        answer()
        // The first exploration of the ruins adds one inventory entry.
        assertEquals(size + 1, inventory.size)
        game.press(ruins, R.id.exploreButton)
        // A second exploration only shows the already-explored text.
        assertEquals(game.plain(R.string.text_ruins_info_explored), dialog()!!.message())
        answer()
        game.press(windmill, R.id.lookButton)
        answer()
        // The windmill adds one more entry, two over the start, and sets pickedUp.
        assertEquals(size + 2, inventory.size)
        assertTrue(windmill.asWindmill().pickedUp)
    }

    /** The ruins, the temple and the waterfall all need the drop that they are sure of, whatever the roll. */
    @Test fun aSureDropGivesAnItemWhateverTheRoll() {
        // Every roll from 0 up to MAX_RANDOM - 1 is tried once.
        for (roll in 0 until DropGenerator.MAX_RANDOM) {
            // The first nextInt call returns the forced roll whatever bound is passed, and later
            // calls use the normal generator. nextBoolean always returns false.
            val random = object : Random() {
                var rolled = false
                override fun nextInt(bound: Int) = if (rolled) super.nextInt(bound) else roll.also { rolled = true }
                override fun nextBoolean() = false
            }
            // With sureDrop set, each forced roll must still yield a drop, and the failure message
            // names the roll.
            assertNotNull("roll $roll", DropGenerator.generateRandomDrop(random, 5, sureDrop = true))
        }
    }

    @Test fun drinkFromTheWellOnce() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val well = TileContentModel(TileContentType.Well, content = WellModel())
        game.put(well)
        // Health is set to 1 so that a refill up to totalHealth shows the well worked.
        player.baseStats.health = 1
        game.press(well, R.id.lookButton)
        answer()
        assertEquals(player.totalHealth, player.currentHealth)
        assertTrue(well.asWell().drank)
    }

    @Test fun thePortalTeleports() {
        val game = Host.newGame() as GameActivity
        val portal = TileContentModel(TileContentType.Portal, content = PortalModel())
        game.put(portal)
        game.press(portal, R.id.enterButton)
        answer()
        // The coordinates are read after the teleport, so the output must name the player's new
        // position.
        assertTrue(game.output().contains(game.getString(R.string.portal_teleported_to_x_y,
            game.gameVM.currentPlayer().coordinates.x, game.gameVM.currentPlayer().coordinates.y)))
    }

    @Test fun aDarkOrbOpensTheGate() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val gate = TileContentModel(TileContentType.Gate)
        game.put(gate)
        game.press(gate, R.id.lookButton)
        // Without a Dark Orb the gate dialog's positive button is just OK.
        assertEquals(game.plain(R.string.button_ok), dialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).text.toString())
        answer()
        vm.currentPlayer().inventory.add(DarkOrbModel())
        game.press(gate, R.id.lookButton)
        // With an orb the positive button becomes the use-orb choice. Answering it replaces the
        // Gate with an OpenGate and takes the orb.
        assertEquals(game.plain(R.string.button_gate_use_dark_orb), dialog()!!.getButton(android.content.DialogInterface.BUTTON_POSITIVE).text.toString())
        answer()
        assertFalse(vm.currentTile().hasContent(TileContentType.Gate))
        assertTrue(vm.currentTile().hasContent(TileContentType.OpenGate))
        assertFalse(vm.currentPlayer().hasItemOfType(TileContentType.DarkOrb))
    }

    @Test fun anInfinityKeyOpensTheInfinityDoor() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val door = TileContentModel(TileContentType.InfinityDoor,
            content = InfinityDoorModel(vm.currentIsland().id, vm.currentTile().coordinates.copy()))
        game.put(door)
        vm.currentPlayer().inventory.add(InfinityKeyModel())
        game.press(door, R.id.lookButton)
        // Even with the key in the inventory, the first look shows the closed-door message.
        // Answering it opens the door and uses up the key.
        assertEquals(game.plain(R.string.infinity_door_closed_message), dialog()!!.message())
        answer()
        assertTrue(door.asInfinityDoor().isOpen())
        assertFalse(vm.currentPlayer().hasItemOfType(TileContentType.InfinityKey))
    }

    @Test fun chopAWoodenSignForWood() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val sign = TileContentModel(TileContentType.WoodenSign, content = WoodenSignModel(message = "Keep out"))
        game.put(sign)
        game.press(sign, R.id.lookButton)
        // Looking at the sign shows its own message verbatim.
        assertEquals("Keep out", dialog()!!.message())
        answer()
        vm.currentPlayer().inventory.add(ToolModel(toolType = ToolType.CHOPPING_AXE, usesLeft = 5, maxUses = 5))
        game.refresh()
        // Wood is summed over every Wood stack, so the check holds whether the chop adds to an
        // existing stack or makes a new one.
        val wood = vm.currentPlayer().inventory.filter { it is MaterialModel && it.materialType == MaterialType.Wood }.sumOf { it.amount }
        game.press(sign, R.id.chopButton)
        // Chopping removes the sign and raises the total wood above the earlier sum.
        assertFalse(vm.currentTile().tileContent.contains(sign))
        assertTrue(vm.currentPlayer().inventory.filter { it is MaterialModel && it.materialType == MaterialType.Wood }.sumOf { it.amount } > wood)
    }
}
