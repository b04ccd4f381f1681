/*
 * Drives single tile interactions through a new GameActivity. Each test builds tile content, or
 * finds a displayed monster, and hands it to put. It then presses a button on that content's row
 * with press, steps through the dialogs with answer, and checks the player, the tile or what
 * nextStarted reports. The two private helpers pick a displayed monster from the island and add a
 * five-use tool to the inventory. Tests that add a tool after the rows were drawn call refresh
 * before pressing, so the press acts on a row drawn with the tool held.
 */
package com.wellerex.randomadventureroguelike2.tile

import android.content.DialogInterface
import android.view.View
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.Host.answer
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.BankModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.Castle
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.OpenGateModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WizardTowerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ThiefModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.OasisModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterCorpse
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.MeditatorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.WiseModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.WitchModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The tile jobs the other tile tests leave out. */
@RunWith(RobolectricTestRunner::class)
class TileMoreTest {

    /**
     * Flattens the island's tile grid row by row, then the contents of every tile, and returns the
     * first monster whose shouldBeDisplayed is true. first throws NoSuchElementException if the
     * new island has no such monster, which fails the test.
     */
    private fun GameActivity.someMonster() = gameVM.currentIsland().tiles.flatMap { it.toList() }.flatMap { it.tileContent }
        .first { it.tileContentType == TileContentType.Monster && it.asMonster().shouldBeDisplayed() }

    /**
     * Builds a tool of the given type with usesLeft set to 5 and adds it to the current player's
     * inventory. It returns that same instance, so a test can later assert the count dropped from
     * 5 to 4 after one use.
     */
    private fun GameActivity.tool(type: ToolType) =
        ToolModel(toolType = type).apply { usesLeft = 5 }.also { gameVM.currentPlayer().inventory.add(it) }

    @Test fun anAggressiveMonsterAmbushesOnWaitThenFightStartsCombat() {
        val game = Host.newGame() as GameActivity
        val monster = game.someMonster()
        game.put(monster)
        // The monster is flagged as attacking so that waiting on its tile is expected to raise the
        // fight dialog.
        monster.asMonster().isAttackingPlayer = true
        var tries = 0
        val fight = game.getString(R.string.combat_fight)
        // Loops until the positive button reads the fight label. tries++ is a post-increment
        // evaluated only while the label doesn't match yet, so tries 0 to 39 pass the check and at
        // most 40 waits are made.
        while (dialog()?.getButton(DialogInterface.BUTTON_POSITIVE)?.text?.toString() != fight && tries++ < 40) {
            if (dialog() != null) answer() // the story's first dialog
            game.findViewById<View>(R.id.buttonWait).performClick(); Host.settle(300)
        }
        // Once the loop ends the fight dialog must be open with a flee choice. If 40 waits pass
        // without it, dialog() may be null and the !! throws.
        assertEquals(game.getString(R.string.button_flee), dialog()!!.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString())
        answer()
        // Answering the fight dialog without naming a button must lead to CombatActivity being
        // reported by nextStarted.
        assertEquals(CombatActivity::class.java.name, nextStarted())
    }

    @Test fun skinACorpseWithASkinningKnife() {
        val game = Host.newGame() as GameActivity
        val corpse = TileContentModel(TileContentType.MonsterCorpse, content = MonsterCorpse("Rat"))
        game.put(corpse)
        // Without a skinning knife in the inventory, the corpse row's skin button isn't shown.
        assertFalse(game.row(corpse)!!.findViewById<View>(R.id.skinButton).isShown)
        val knife = game.tool(ToolType.SKINNING_KNIFE)
        game.refresh()
        game.press(corpse, R.id.skinButton, 6000)
        // One skinning uses one charge, so the knife goes from 5 uses to 4, and the player must
        // then have the Furrier skill.
        assertEquals(4, knife.usesLeft)
        assertTrue(game.gameVM.currentPlayer().hasSkill(SkillType.Furrier))
    }

    @Test fun aCannibalEatsACorpse() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val corpse = TileContentModel(TileContentType.MonsterCorpse, content = MonsterCorpse("Rat"))
        game.put(corpse)
        // The Cannibal skill is learned through the view model first, since eating the corpse is
        // checked only for a cannibal.
        vm.getOrLearnSkill(game, SkillType.Cannibal)
        // Hunger starts at maxHunger so the effect of eating can be read as maxHunger minus
        // hunger.
        vm.currentPlayer().baseStats.hunger = vm.currentPlayer().maxHunger
        game.refresh()
        game.press(corpse, R.id.eatButton)
        assertFalse(vm.currentTile().tileContent.contains(corpse))
        // After eating, hunger must sit 5 to 9 below the maximum. For example, a maxHunger of 100
        // and a hunger of 93 give 7, which is inside 5L..9L.
        assertTrue(vm.currentPlayer().maxHunger - vm.currentPlayer().baseStats.hunger in 5L..9L)
    }

    @Test fun fishAndCatchBugsWithTheirTools() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val fish = TileContentModel(TileContentType.MaterialSource, content = MaterialSourceModel(MaterialSourceType.FISH))
        val bugs = TileContentModel(TileContentType.MaterialSource, content = MaterialSourceModel(MaterialSourceType.INSECT))
        game.put(fish, bugs)
        // Every tool is removed first, so the hidden fish button can't be affected by a tool the
        // new hero started with.
        vm.currentPlayer().inventory.removeAll { it.type == TileContentType.Tool }
        game.refresh()
        assertFalse(game.row(fish)!!.findViewById<View>(R.id.fishButton).isShown)
        val rod = game.tool(ToolType.FISHING_ROD)
        val net = game.tool(ToolType.NET)
        game.refresh()
        // The press on the fish row, then a refresh, then the press on the bug row: each row is
        // pressed after the rows were drawn with both tools held.
        game.press(fish, R.id.fishButton, 6000)
        game.refresh()
        game.press(bugs, R.id.catchBugButton, 6000)
        // Each tool was used once, going from 5 uses to 4, and both the Fisherman and BugHunter
        // skills must follow.
        assertEquals(4, rod.usesLeft)
        assertEquals(4, net.usesLeft)
        assertTrue(vm.currentPlayer().hasSkill(SkillType.Fisherman) && vm.currentPlayer().hasSkill(SkillType.BugHunter))
    }

    @Test fun withdrawGoldFromTheBank() {
        val game = Host.newGame() as GameActivity
        val player = game.gameVM.currentPlayer()
        val bank = TileContentModel(TileContentType.Bank, content = BankModel())
        game.put(bank)
        // 500 gold sits in the bank, and the gold in hand is recorded before the visit.
        player.goldInBank = 500
        val gold = player.gold
        game.press(bank, R.id.enterButton)
        // The bank dialog's negative button leads to withdrawing, and the amount is typed into the
        // next dialog's input field.
        answer(DialogInterface.BUTTON_NEGATIVE)
        Host.dialogInput().setText("200")
        answer()
        // Withdrawing 200 of 500 raises the gold in hand by exactly 200 and leaves 300 in the
        // bank.
        assertEquals(gold + 200, player.gold)
        assertEquals(300L, player.goldInBank)
    }

    @Test fun theWitchTradesTenMushroomsForHerHatOnce() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val witch = TileContentModel(TileContentType.Witch, content = WitchModel())
        game.put(witch)
        // The hero holds 12 mushrooms, 2 more than the trade takes.
        vm.currentPlayer().inventory.add(MaterialModel(MaterialType.Mushroom).apply { amount = 12 })
        val size = vm.currentPlayer().inventory.size
        game.press(witch, R.id.talkButton)
        answer()
        assertTrue(witch.asWitch().given)
        // Ten mushrooms leave the stack of 12, so 2 remain. Because that stack survives, the
        // witch's gift makes the inventory exactly one entry larger.
        assertEquals(2, vm.currentPlayer().inventory.first { it is MaterialModel && it.materialType == MaterialType.Mushroom }.amount)
        assertEquals(size + 1, vm.currentPlayer().inventory.size)
    }

    @Test fun theMeditatorRestoresManaAfterTalksAndVanishes() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        // totalTimesTalked starts at 1, so the first talk in this test is already the meditator's
        // second.
        val meditator = TileContentModel(TileContentType.Meditator, content = MeditatorModel(totalTimesTalked = 1))
        game.put(meditator)
        game.press(meditator, R.id.talkButton)
        answer()
        // After that talk the meditator is still on the tile.
        assertTrue(vm.currentTile().tileContent.contains(meditator))
        // Mana is set to 0 so the refill up to totalMana can be seen.
        vm.currentPlayer().baseStats.mana = 0
        game.press(meditator, R.id.talkButton)
        answer()
        assertEquals(vm.currentPlayer().totalMana.toLong(), vm.currentPlayer().baseStats.mana)
        // The last talk both refills mana and removes the meditator from the tile.
        assertFalse(vm.currentTile().hasContent(TileContentType.Meditator))
    }

    @Test fun theWiseManHintsOnlyWithADarkOrb() {
        val game = Host.newGame() as GameActivity
        val wise = TileContentModel(TileContentType.Wise, content = WiseModel())
        game.put(wise)
        game.press(wise, R.id.talkButton)
        // Without a Dark Orb the dialog shows exactly the silent text.
        assertEquals(game.plain(R.string.wise_silent), dialog()!!.message())
        answer()
        game.gameVM.currentPlayer().inventory.add(com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.DarkOrbModel())
        game.press(wise, R.id.talkButton)
        // With an orb in the inventory, the message only has to differ from the silent text, as
        // the hint itself isn't fixed.
        assertTrue(dialog()!!.message() != game.plain(R.string.wise_silent))
    }

    @Test fun drinkFromTheOasisAndItVanishes() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val oasis = TileContentModel(TileContentType.Oasis, content = OasisModel())
        game.put(oasis)
        // Hunger starts at 50, so a value below 10 afterwards shows the oasis lowered it.
        vm.currentPlayer().baseStats.hunger = 50
        game.press(oasis, R.id.exploreButton)
        answer()
        assertTrue(vm.currentPlayer().baseStats.hunger < 10) // reset, then the ticks
        assertFalse(vm.currentTile().hasContent(TileContentType.Oasis))
    }

    @Test fun lookAtWaterfallSphinxPyramidAndBridge() {
        val game = Host.newGame() as GameActivity
        // The waterfall and the sphinx are built without a content model and are paired with the
        // info string their look dialog must show.
        val places = listOf(TileContentType.Waterfall to R.string.waterfall_info, TileContentType.Sphinx to R.string.sphinx_info)
            .map { TileContentModel(it.first) to it.second }
        val pyramid = TileContentModel(TileContentType.Pyramid)
        val bridge = TileContentModel(TileContentType.StoneBridge)
        // All four places go onto the tile in one put call through the spread operator.
        game.put(*(places.map { it.first } + pyramid + bridge).toTypedArray())
        places.forEach { (place, text) ->
            game.press(place, R.id.lookButton)
            assertEquals(game.plain(text), dialog()!!.message())
            answer()
        }
        // The pyramid and the bridge are only required to open some dialog, which is then
        // answered.
        listOf(pyramid, bridge).forEach { game.press(it, R.id.lookButton); assertTrue(dialog() != null); answer() }
    }

    @Test fun attackTheThiefToFightForTheStolenGold() {
        val game = Host.newGame() as GameActivity
        // Talking to a thief holding 40 stolen gold and answering must remove him from the tile
        // and start combat.
        val thief = TileContentModel(TileContentType.Thief, content = ThiefModel(goldStolen = 40))
        game.put(thief)
        game.press(thief, R.id.talkButton)
        answer()
        assertFalse(game.gameVM.currentTile().tileContent.contains(thief))
        assertEquals(CombatActivity::class.java.name, nextStarted())
    }

    @Test fun theCastleLetsNobodyPassWithoutALetter() {
        val game = Host.newGame() as GameActivity
        val castle = TileContentModel(TileContentType.Castle, content = Castle())
        game.put(castle)
        // With no letter in the inventory, entering the castle shows the cannot-pass message.
        game.press(castle, R.id.enterButton)
        assertEquals(game.plain(R.string.castle_message_cant_pass), dialog()!!.message())
    }

    @Test fun enterTheOpenGateToTheVoid() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        // The tile is kept before entering because afterwards the current island is the void
        // island, so currentTile no longer gives the gate's tile.
        val tile = vm.currentTile()
        val gate = TileContentModel(TileContentType.OpenGate, content = OpenGateModel())
        game.put(gate)
        game.press(gate, R.id.enterButton)
        answer(millis = 4000)
        // On the old tile the open gate has turned back into a closed Gate.
        assertTrue(tile.hasContent(TileContentType.Gate) && !tile.hasContent(TileContentType.OpenGate))
        assertEquals(IslandType.VOID_ISLAND, vm.currentIsland().islandType)
    }

    @Test fun theWizardTowerGivesASpellBookOnce() {
        val game = Host.newGame() as GameActivity
        val tower = TileContentModel(TileContentType.MageTower, content = WizardTowerModel())
        game.put(tower)
        val size = game.gameVM.currentPlayer().inventory.size
        game.press(tower, R.id.enterButton)
        val yes = game.getString(R.string.button_yes)
        // Up to ten dialogs are answered. On the step whose negative button reads Yes, that button
        // is pressed; on every other step the positive one is pressed. Once no dialog is open, the
        // remaining repeats do nothing.
        repeat(10) { dialog()?.let { d -> // one step labels "Yes" on its negative button
            answer(if (d.getButton(DialogInterface.BUTTON_NEGATIVE).text.toString() == yes) DialogInterface.BUTTON_NEGATIVE else DialogInterface.BUTTON_POSITIVE)
        } }
        assertTrue(tower.asMageTower().receivedSpell)
        // The spell book adds exactly one inventory entry, and receivedSpell is set.
        assertEquals(size + 1, game.gameVM.currentPlayer().inventory.size)
    }

    @Test fun chopThePurifyingTreeWithAnAxe() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val tree = TileContentModel(TileContentType.PurifyingTree)
        game.put(tree)
        // The returned axe isn't checked here; only the tree's removal and the wood matter.
        game.tool(ToolType.CHOPPING_AXE)
        game.refresh()
        game.press(tree, R.id.chopButton)
        answer(millis = 6000)
        assertFalse(vm.currentTile().hasContent(TileContentType.PurifyingTree))
        assertTrue(vm.currentPlayer().hasMaterialOfType(MaterialType.Wood))
    }
}
