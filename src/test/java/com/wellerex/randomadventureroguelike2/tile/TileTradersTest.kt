/*
 * Robolectric tests for mimic chests, plain chests, villager and merchant quests, the merchant
 * master's mark trade and fleeing an ambush. Most tests put a hand-built TileContentModel on the
 * current tile, press one of its buttons and answer or pick dialog buttons. They then check the
 * player's gold, inventory, quests, any started intent and stored achievements. The helpers edit
 * the inventory directly: give resets a material to one stack and amountOf sums every stack. The
 * shown and choose helpers click through dialogs that open on top of each other.
 */
package com.wellerex.randomadventureroguelike2.tile

import android.content.DialogInterface.BUTTON_NEGATIVE
import android.content.DialogInterface.BUTTON_POSITIVE
import android.view.View
import androidx.appcompat.app.AlertDialog
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.common.di.CommonModule
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.chest.ChestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MerchantsMarkModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MerchantMasterModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MerchantModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.BringItemsQuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.islandengine.generator.ChestGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import java.util.Random

/** Mimic chests, villager / merchant / merchant master, fleeing an ambush. */
@RunWith(RobolectricTestRunner::class)
class TileTradersTest {

    /**
     * Removes every monster row from the current tile, so no visible monster can block a chest or
     * take part in an ambush.
     */
    private fun GameActivity.clearMonsters() =
        gameVM.currentTile().tileContent.removeAll { it.tileContentType == TileContentType.Monster }

    /** Exactly [amount] of [type] in one stack (the traders count only the first stack). */
    private fun GameActivity.give(type: MaterialType, amount: Int) = gameVM.currentPlayer().inventory.run {
        // Existing stacks of the material are dropped first, so the added stack holds the whole
        // amount. An amount of 0 still adds an empty stack.
        removeAll { it is MaterialModel && it.materialType == type }
        add(MaterialModel(type).apply { this.amount = amount })
    }

    /**
     * Sums across all stacks. A split inventory therefore still reports the total.
     */
    private fun GameActivity.amountOf(type: MaterialType) = gameVM.currentPlayer().inventory
        .filter { it is MaterialModel && it.materialType == type }.sumOf { it.amount }

    /**
     * Counts mark items one by one, so each MerchantsMarkModel adds exactly 1 to the total.
     */
    private fun GameActivity.marks() = gameVM.currentPlayer().inventory.count { it.type == TileContentType.MerchantsMark }

    /** The buttons labelled [label] on the showing dialogs (some talks stack two dialogs). */
    private fun shown(label: String) = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().filter { it.isShowing }
        .flatMap { d -> listOf(BUTTON_POSITIVE, BUTTON_NEGATIVE).mapNotNull { d.getButton(it) } }
        .filter { it.text.toString() == label }

    /**
     * Clicks the last matching button across the showing dialogs and then lets the UI settle. It
     * throws NoSuchElementException if no showing dialog has that label.
     */
    private fun choose(label: String) {
        shown(label).last().performClick()
        Host.settle(600)
    }

    @Test fun aMimicChestBecomesAMonsterHoldingItsLoot() {
        val game = Host.newGame() as GameActivity
        game.clearMonsters()
        val prize = ToolModel(toolType = ToolType.NET)
        // The unusual gold amount of 77 and the tool prize make it easy to see both move from the
        // chest onto the monster.
        val chest = ChestModel(item = prize, gold = 77, isMimic = true)
        val row = TileContentModel(TileContentType.Chest, content = chest)
        game.put(row)
        val gold = game.gameVM.currentPlayer().gold
        game.press(row, R.id.openButton)
        answer()
        // Opening a mimic starts combat right away, and the intent carries the monster built from
        // the chest.
        val combat = Host.started()!!
        assertEquals(CombatActivity::class.java.name, combat.component!!.className)
        val monster = combat.getParcelableExtra<MonsterModel>("EXTRA_MONSTER")!!
        assertEquals(77, monster.goldGiven)
        assertEquals(prize, monster.dropItem)
        assertTrue(combat.getBooleanExtra("EXTRA_CANT_FLEE", false))
        assertTrue(chest.opened)
        // The chest's 77 gold is not paid out, because it goes to the monster instead.
        assertEquals(gold, game.gameVM.currentPlayer().gold)
        assertTrue(AchievementsRepository(CommonModule().provideGsonBuilder()).isAchievementUnlocked(game, AchievementEnum.MIMIC))
    }

    @Test fun chestRules() {
        // a roll below MIMIC_PROBABILITY (4 in 100) makes a mimic, 4 and above a plain chest
        fun rolling(n: Int) = object : Random() { override fun nextInt(bound: Int) = if (bound == 100) n else 0 }
        // Boundary check: MIMIC_PROBABILITY − 1 gives a mimic, while exactly MIMIC_PROBABILITY
        // gives a plain chest.
        assertTrue(ChestGenerator().generateRegularChest(rolling(ChestGenerator.MIMIC_PROBABILITY - 1), 1).isMimic)
        assertFalse(ChestGenerator().generateRegularChest(rolling(ChestGenerator.MIMIC_PROBABILITY), 1).isMimic)
        // a visible monster on the tile keeps the chest shut; without it the gold is taken
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        game.clearMonsters()
        val chest = TileContentModel(TileContentType.Chest, content = ChestModel(gold = 50))
        // A displayed monster is borrowed from any tile on the island, since this tile was just
        // cleared. first throws if the island has none.
        val monster = vm.currentIsland().tiles.flatMap { it.toList() }.flatMap { it.tileContent }
            .first { it.tileContentType == TileContentType.Monster && it.asMonster().shouldBeDisplayed() }
        game.put(chest, monster)
        vm.currentPlayer().gold = 0
        // The dialog count is saved so the test can show that the blocked press opens no dialog at
        // all.
        val dialogs = ShadowDialog.getShownDialogs().size
        game.press(chest, R.id.openButton)
        assertEquals(dialogs, ShadowDialog.getShownDialogs().size)
        assertTrue(game.output().contains(game.getString(R.string.chest_must_kill_the_monster_first)))
        game.clearMonsters()
        // The monster is removed and the rows rebuilt before the second press. The press is made
        // on what refresh returns.
        game.refresh().press(chest, R.id.openButton)
        answer()
        // Gold was set to 0 first, so after opening it equals exactly the chest's 50.
        assertEquals(50L, vm.currentPlayer().gold)
        assertTrue(chest.asChest().opened)
    }

    /** Bob the villager's quest: bring 3 Wood to this tile. */
    private fun GameActivity.woodQuest(): BringItemsQuestModel {
        val island = gameVM.currentIsland()
        // The quest asks for 3 Wood to be brought to a copy of the current tile's coordinates, for
        // the giver "Bob".
        return BringItemsQuestModel(1, Island(island.id, island.name, 0, island.islandType, 1L, true),
            MaterialType.Wood, 3, gameVM.currentTile().coordinates.copy(), "Bob")
    }

    @Test fun aVillagerGivesAQuestAndPaysForTheItemsBrought() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val quest = game.woodQuest()
        val villager = VillagerModel(name = "Bob", quest = quest, id = 1)
        val row = TileContentModel(TileContentType.Villager, content = villager)
        game.put(row)
        game.press(row, R.id.talkButton)
        answer() // the greeting stacked over the offer
        choose(game.getString(R.string.button_ok))
        assertTrue(vm.currentPlayer().questList.contains(quest))
        // Once the villager hands out his quest, his quest field is cleared.
        assertNull(villager.quest)
        // Five Wood are given against a demand of 3, so 2 should remain after the hand-in. Gold is
        // zeroed so the reward can be read straight off the balance.
        game.give(MaterialType.Wood, 5)
        vm.currentPlayer().gold = 0
        game.press(row, R.id.talkButton)
        answer() // "you have the items", stacked over the Give dialog
        choose(game.getString(R.string.button_give))
        assertFalse(vm.currentPlayer().questList.contains(quest))
        assertEquals(quest.goldReward.toLong(), vm.currentPlayer().gold)
        assertEquals(2, game.amountOf(MaterialType.Wood))
        // A villager quest does not award a merchant's mark.
        assertFalse(villager.mark)
    }

    @Test fun aVillagerWithTooFewItemsKeepsTheQuest() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val quest = game.woodQuest()
        vm.currentPlayer().questList.add(quest)
        val row = TileContentModel(TileContentType.Villager, content = VillagerModel(name = "Bob", id = 1))
        game.put(row)
        // With 2 Wood against 3 wanted, the dialog names the material and no Give button appears.
        // The quest and the Wood both stay.
        game.give(MaterialType.Wood, 2)
        game.press(row, R.id.talkButton)
        assertTrue(dialog()!!.message().contains(game.getString(MaterialType.nameResId(MaterialType.Wood))))
        answer()
        assertTrue(shown(game.getString(R.string.button_give)).isEmpty())
        assertTrue(vm.currentPlayer().questList.contains(quest))
        assertEquals(2, game.amountOf(MaterialType.Wood))
    }

    @Test fun aMerchantQuestEarnsTheMerchantsMark() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val merchant = MerchantModel(MaterialType.Wood, 3, "Tom")
        val row = TileContentModel(TileContentType.Merchant, content = merchant)
        game.put(row)
        game.press(row, R.id.talkButton)
        answer()
        // The first talk registers a merchant quest under the merchant's name.
        assertEquals(1, vm.currentPlayer().merchantQuestList.count { it.name == "Tom" })
        // Exactly the 3 Wood wanted are given, so the hand-in leaves 0.
        game.give(MaterialType.Wood, 3)
        val marks = game.marks()
        game.press(row, R.id.talkButton)
        answer()
        assertEquals(marks + 1, game.marks())
        assertEquals(0, game.amountOf(MaterialType.Wood))
        assertEquals(0, vm.currentPlayer().merchantQuestList.count { it.name == "Tom" })
        assertTrue(AchievementsRepository(CommonModule().provideGsonBuilder()).isAchievementUnlocked(game, AchievementEnum.MERCHANT))
        // A third talk only shows the already-given text, so a mark can be earned once per
        // merchant.
        game.press(row, R.id.talkButton) // once only
        assertEquals(game.plain(R.string.merchant_dialog_text_mark_given), dialog()!!.message())
    }

    @Test fun aMerchantWantsTheWholeAmount() {
        val game = Host.newGame() as GameActivity
        // merchantQuestGiven is true, so the first talk goes straight to the delivery check.
        // There, 2 of the 3 Wood is not enough, and neither marks nor Wood change.
        val merchant = MerchantModel(MaterialType.Wood, 3, "Tom", merchantQuestGiven = true)
        val row = TileContentModel(TileContentType.Merchant, content = merchant)
        game.put(row)
        game.give(MaterialType.Wood, 2)
        val marks = game.marks()
        game.press(row, R.id.talkButton)
        answer()
        assertEquals(marks, game.marks())
        assertEquals(2, game.amountOf(MaterialType.Wood))
        assertFalse(merchant.markGiven)
        assertTrue(game.output().contains(game.getString(R.string.merchant_not_enough_materials)))
    }

    @Test fun theMerchantMasterTradesFiveMarksForHisItemOnce() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val prize = ToolModel(toolType = ToolType.NET)
        val master = MerchantMasterModel("Ada", itemToGet = prize)
        val row = TileContentModel(TileContentType.MerchantMaster, content = master)
        game.put(row)
        // Tops the player up to 6 marks. Since the trade costs 5, exactly 1 should remain. If the
        // player starts with more than 6, repeat runs zero times and the count of 1 does not hold.
        repeat(6 - game.marks()) { player.inventory.add(MerchantsMarkModel()) }
        game.press(row, R.id.talkButton)
        answer() // Give
        answer() // the exchange is confirmed
        assertEquals(1, game.marks())
        assertTrue(player.inventory.contains(prize))
        assertTrue(master.markExchanged)
        game.press(row, R.id.talkButton)
        assertEquals(game.plain(R.string.merchant_master_marks_exchanged_message), dialog()!!.message())
    }

    @Test fun theMerchantMasterNeedsFiveMarks() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        // All marks are removed first, so the master opens with his refusal text.
        player.inventory.removeAll { it.type == TileContentType.MerchantsMark }
        val master = MerchantMasterModel("Ada", itemToGet = ToolModel(toolType = ToolType.NET))
        val row = TileContentModel(TileContentType.MerchantMaster, content = master)
        game.put(row)
        game.press(row, R.id.talkButton)
        assertEquals(game.plain(R.string.merchant_master_no_business_with_you), dialog()!!.message())
        answer()
        // Four marks is one short of the 5 shown in the formatted message, so nothing is
        // exchanged.
        repeat(4) { player.inventory.add(MerchantsMarkModel()) }
        game.press(row, R.id.talkButton)
        answer()
        assertEquals(htmlString(game.getString(R.string.merchant_master_not_enough, 5)).toString(), dialog()!!.message())
        assertEquals(4, game.marks())
        assertFalse(master.markExchanged)
    }

    /** Waits until the aggressive [monster] ambushes (a coin flip each Wait), then presses Flee. */
    private fun GameActivity.ambushThenFlee(monster: TileContentModel) {
        val fight = getString(R.string.combat_fight)
        var tries = 0
        // The loop stops once the showing dialog's positive button reads Fight, or after 40 Waits.
        // Because tries++ sits after the && check, a Fight dialog that is already showing costs no
        // try.
        while (dialog()?.getButton(BUTTON_POSITIVE)?.text?.toString() != fight && tries++ < 40) {
            if (dialog() != null) answer()
            // Each pass marks the monster as attacking and keeps hunger at 0 before pressing Wait.
            // Any other dialog is answered first so the Wait button can be reached.
            monster.asMonster().isAttackingPlayer = true
            gameVM.currentPlayer().baseStats.hunger = 0
            findViewById<View>(R.id.buttonWait).performClick(); Host.settle(300)
        }
        // The negative button is the flee choice. It is pressed even if 40 tries ran out without a
        // Fight dialog.
        answer(BUTTON_NEGATIVE)
    }

    private fun GameActivity.ambusher(): TileContentModel {
        clearMonsters()
        // Clears the current tile, then moves in the first displayed monster found anywhere on the
        // island. The lookup throws if there is none.
        val monster = gameVM.currentIsland().tiles.flatMap { it.toList() }.flatMap { it.tileContent }
            .first { it.tileContentType == TileContentType.Monster && it.asMonster().shouldBeDisplayed() }
        put(monster)
        return monster
    }

    @Test fun aSlipperyHeroFleesAnAmbushWithoutCombat() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        if (!player.hasSkill(SkillType.Slippery)) player.skillList.add(SkillModel(SkillType.Slippery))
        val monster = game.ambusher()
        // This earlier result is discarded, so the later null check applies only to the flee.
        Host.started()
        game.ambushThenFlee(monster)
        assertNull(Host.started())
        // A successful flee ends the monster's attack, and no combat screen is started.
        assertFalse(monster.asMonster().isAttackingPlayer)
        assertTrue(game.output().contains(game.getString(R.string.combat_player_flee_succeeds)))
    }

    @Test fun aFailedFleeLetsTheMonsterStrikeFirst() {
        val game = Host.newGame() as GameActivity
        game.gameVM.currentPlayer().skillList.removeAll { it.skillType == SkillType.Slippery }
        val monster = game.ambusher()
        monster.asMonster().speed = 1_000_000 // the speed roll always fails; a coin flip may still let the hero go
        Host.started()
        var combat: android.content.Intent? = null
        var rounds = 0
        // Up to 30 ambush-and-flee rounds are run until a combat intent appears. A round can end
        // without combat when the coin flip lets the hero go.
        while (combat == null && rounds++ < 30) {
            game.ambushThenFlee(monster)
            combat = Host.started()
        }
        assertEquals(CombatActivity::class.java.name, combat!!.component!!.className)
        // After a failed flee, the monster strikes first in the combat it starts.
        assertTrue(combat.getBooleanExtra("EXTRA_MONSTER_ATTACKS_FIRST", false))
        assertTrue(game.output().contains(game.getString(R.string.combat_player_flee_fails)))
    }
}
