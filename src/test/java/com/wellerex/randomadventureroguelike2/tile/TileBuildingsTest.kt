/*
 * Exercises each building and container a tile can hold through the island screen's rows. Each
 * test starts a new game and puts one content model on the hero's tile. It then sets the player's
 * stats, inventory or skills directly, presses a row button and answers the dialog that follows.
 * Outcomes are read from the player, the content model, the latest toast, the output text or the
 * class of the next started activity. refresh must follow any change that should alter a row's
 * buttons, since rows are rebound only from gameVM.tileContentList.
 */
package com.wellerex.randomadventureroguelike2.tile

import android.content.DialogInterface
import android.view.View
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.AbandonedHouse
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.BankModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Cabin
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.MineModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.MineType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Shop
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.StashModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.chest.ChestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.BlacksmithModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Bar, bank, cabin, houses, shop, blacksmith, stash and chests. */
@RunWith(RobolectricTestRunner::class)
class TileBuildingsTest {

    @Test fun eatAtTheBarWhenHungry() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val bar = TileContentModel(TileContentType.Bar)
        game.put(bar)
        // At hunger 0, entering and confirming costs no gold and only shows the not-hungry toast.
        player.baseStats.hunger = 0
        val gold = player.gold
        game.press(bar, R.id.enterButton)
        answer()
        assertEquals(gold, player.gold)
        assertEquals(game.getString(R.string.bar_not_hungry), ShadowToast.getTextOfLatestToast())
        // At hunger 40, the meal is charged and hunger goes back to 0.
        player.baseStats.hunger = 40
        game.press(bar, R.id.enterButton)
        answer()
        assertTrue(player.gold < gold)
        assertEquals(0L, player.baseStats.hunger)
    }

    @Test fun depositGoldInTheBankAndRejectTooMuch() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val bank = TileContentModel(TileContentType.Bank, content = BankModel())
        game.put(bank)
        val gold = player.gold
        game.press(bank, R.id.enterButton)
        answer()
        // Types 300 into the dialog's input before confirming, and the assertions need the new
        // game to start with at least 300 gold.
        Host.dialogInput().setText("300")
        answer()
        assertEquals(gold - 300, player.gold)
        assertEquals(300L, player.goldInBank)
        game.press(bank, R.id.enterButton)
        answer()
        // A deposit of 999999 is rejected with a toast, and the bank balance stays at 300.
        Host.dialogInput().setText("999999")
        answer()
        assertEquals(300L, player.goldInBank)
        assertEquals(game.getString(R.string.bank_introduce_a_valid_amount), ShadowToast.getTextOfLatestToast())
    }

    @Test fun restInACabinOnlyWhenHurt() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val cabin = TileContentModel(TileContentType.Cabin, content = Cabin())
        game.put(cabin)
        game.press(cabin, R.id.enterButton)
        // At full health, the cabin only writes the already-rested line to the output.
        answer()
        // The expected text goes through plain, which renders its HTML, before the contains check.
        assertTrue(game.output().contains(game.plain(R.string.inn_already_rested)))
        player.baseStats.health = 1
        game.press(cabin, R.id.enterButton)
        answer()
        if (dialog() != null) answer(DialogInterface.BUTTON_NEGATIVE) // an ambush: flee or fight
        // Whether or not an ambush was fled, health must end above the 1 it was set to.
        assertTrue(player.currentHealth > 1)
    }

    @Test fun enterAnAbandonedHouse() {
        val game = Host.newGame() as GameActivity
        val house = TileContentModel(TileContentType.AbandonedHouse, content = AbandonedHouse())
        game.put(house)
        game.press(house, R.id.enterButton)
        answer()
        // The roll either ambushes (the house is explored) or finds nothing, which only says so.
        assertTrue(house.asAbandonedHouse().explored || ShadowToast.shownToastCount() > 0)
    }

    @Test fun enterShopBlacksmithAndStashScreens() {
        val game = Host.newGame() as GameActivity
        val shop = TileContentModel(TileContentType.Shop, content = Shop())
        val smith = TileContentModel(TileContentType.Blacksmith, content = BlacksmithModel())
        val stash = TileContentModel(TileContentType.Stash, content = StashModel())
        game.put(shop, smith, stash)
        game.press(shop, R.id.enterButton)
        // nextStarted gives the class name of the next started intent, so each press must launch
        // its own screen. The shop name is matched in full and the others by suffix.
        assertEquals("com.wellerex.randomadventureroguelike2.game.shop.ShopActivity", nextStarted())
        game.press(smith, R.id.enterButton)
        assertTrue(nextStarted()!!.endsWith("BlacksmithActivity"))
        game.press(stash, R.id.openButton)
        assertTrue(nextStarted()!!.endsWith("StashActivity"))
    }

    @Test fun openAChestOnlyWithoutMonsters() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        // A chest holding 77 gold makes the reward exact.
        val chest = TileContentModel(TileContentType.Chest, content = ChestModel(gold = 77))
        // Borrows a displayable monster generated elsewhere on the island, since the chest refuses
        // to open while a monster shares its tile.
        val monster = vm.currentIsland().tiles.flatMap { it.toList() }.flatMap { it.tileContent }
            .first { it.tileContentType == TileContentType.Monster && it.asMonster().shouldBeDisplayed() }
        game.put(chest, monster)
        game.press(chest, R.id.openButton)
        assertEquals(game.getString(R.string.chest_must_kill_the_monster_first), ShadowToast.getTextOfLatestToast())
        // Removing the monster from the model does not change the rows, so refresh rebuilds the
        // list they bind.
        vm.currentTile().tileContent.remove(monster)
        game.refresh()
        val gold = vm.currentPlayer().gold
        game.press(chest, R.id.openButton)
        answer()
        assertEquals(gold + 77, vm.currentPlayer().gold)
        assertTrue(chest.asChest().opened)
        game.refresh()
        // Once rebound, an opened chest's Open button is no longer shown.
        assertFalse(game.row(chest)!!.findViewById<View>(R.id.openButton).isShown)
    }

    @Test fun mineTheMineWithAPickaxe() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val mine = TileContentModel(TileContentType.Mine, content = MineModel(mineType = MineType.CopperMine))
        // With every Tool removed, the Mine button must be hidden, which makes the pickaxe added
        // below the only tool present.
        vm.currentPlayer().inventory.removeAll { it.type == TileContentType.Tool }
        game.put(mine)
        assertFalse(game.row(mine)!!.findViewById<View>(R.id.mineButton).isShown)
        val pickaxe = ToolModel(toolType = ToolType.PICKAXE).apply { usesLeft = 5 }
        vm.currentPlayer().inventory.add(pickaxe)
        // The Miner skill is learned and set to level 30 before refresh shows the button.
        vm.getOrLearnSkill(game, SkillType.Miner).currentLevel = 30
        game.refresh()
        val size = vm.currentPlayer().inventory.sumOf { it.amount }
        // Mining is timed, so press waits 6000 instead of its default 600.
        game.press(mine, R.id.mineButton, 6000)
        // One mining uses one of the pickaxe's 5 uses.
        assertEquals(4, pickaxe.usesLeft)
        assertTrue(vm.currentPlayer().inventory.sumOf { it.amount } > size)
    }
}
