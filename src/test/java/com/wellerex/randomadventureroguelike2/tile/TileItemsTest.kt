/*
 * Exercises the actions for items, monsters, corpses and material sources lying on the hero's
 * tile. Each test places content with put, often shows that a gated button is hidden, then
 * supplies the tool, skill, weapon or stat that enables it. It calls refresh to rebind the row,
 * presses the button and checks the player, the tile or the next started activity. Tools come from
 * the tool helper with five uses, so one action leaves four. Monsters are borrowed from the
 * generated island through someMonster, and timed actions wait 6000 instead of the default.
 */
package com.wellerex.randomadventureroguelike2.tile

import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.Host.dialog
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterCorpse
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Items, monsters, corpses and material sources on the hero's tile. */
@RunWith(RobolectricTestRunner::class)
class TileItemsTest {

    /**
     * Builds a tool with 5 uses, adds it to the inventory and returns that same instance, so its
     * uses can be read after the action.
     */
    private fun tool(game: GameActivity, type: ToolType) =
        ToolModel(toolType = type).apply { usesLeft = 5 }.also { game.gameVM.currentPlayer().inventory.add(it) }

    @Test fun pickUpAMaterialLyingOnTheTile() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val material = TileContentModel(TileContentType.Material, content = MaterialModel(MaterialType.Wood))
        game.put(material)
        game.press(material, R.id.pickupButton)
        // Picking up takes the content off the tile.
        assertFalse(vm.currentTile().tileContent.contains(material))
        assertTrue(vm.currentPlayer().hasMaterialOfType(MaterialType.Wood)) // stacks may merge it
    }

    @Test fun damagingMaterialCostsOneHealthOnPickUp() {
        val game = Host.newGame() as GameActivity
        // Takes the first material type flagged damageByPickUp, so the test follows whichever
        // types carry the flag.
        val type = MaterialType.values().first { it.damageByPickUp }
        val material = TileContentModel(TileContentType.Material, content = MaterialModel(type))
        game.put(material)
        val hp = game.gameVM.currentPlayer().currentHealth
        game.press(material, R.id.pickupButton)
        // Exactly one health point is lost.
        assertEquals(hp - 1, game.gameVM.currentPlayer().currentHealth)
    }

    @Test fun attackAMonsterStartsTheCombatScreen() {
        val game = Host.newGame() as GameActivity
        val monster = game.someMonster()
        game.put(monster)
        // A regular monster's row lists Attack among its labels.
        assertTrue(game.buttons(monster).contains(game.getString(R.string.button_attack)))
        game.press(monster, R.id.attackButton)
        assertEquals(CombatActivity::class.java.name, nextStarted())
    }

    /**
     * Scans every tile of the current island for the first monster that shouldBeDisplayed, and
     * throws NoSuchElementException if there is none.
     */
    private fun GameActivity.someMonster() = gameVM.currentIsland().tiles.flatMap { it.toList() }.flatMap { it.tileContent }
        .first { it.tileContentType == TileContentType.Monster && it.asMonster().shouldBeDisplayed() }

    @Test fun shootAMonsterWithABowUsesAnArrowThenFights() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val monster = game.someMonster()
        game.put(monster)
        // Without a wielded ranged weapon, the Shoot button is hidden.
        assertFalse(game.row(monster)!!.findViewById<android.view.View>(R.id.shootButton).isShown)
        vm.currentPlayer().wieldedRangedWeapon = RangedWeaponModel(rangedWeaponType = RangedWeaponType.Bow)
        game.refresh()
        // With a bow but no arrows, shooting starts no activity.
        game.press(monster, R.id.shootButton)
        assertEquals(null, nextStarted())
        // With one arrow, the shot uses it, lowers the monster's health, gives the player the
        // bow's skill and starts the combat screen.
        vm.currentPlayer().inventory.add(MaterialModel(MaterialType.BowArrow))
        val health = monster.asMonster().currentHealth
        game.press(monster, R.id.shootButton)
        assertFalse(vm.currentPlayer().hasMaterialOfType(MaterialType.BowArrow))
        assertTrue(monster.asMonster().currentHealth < health)
        assertTrue(vm.currentPlayer().hasSkill(RangedWeaponType.skillFor(RangedWeaponType.Bow)))
        assertEquals(CombatActivity::class.java.name, nextStarted())
    }

    @Test fun analyseAMonsterWithTheAnalystSkill() {
        val game = Host.newGame() as GameActivity
        val monster = game.someMonster()
        game.put(monster)
        assertFalse(game.row(monster)!!.findViewById<android.view.View>(R.id.analyseButton).isShown)
        // Learns Analyst and sets it to level 50 before refresh shows the Analyse button.
        game.gameVM.getOrLearnSkill(game, SkillType.Analyst).currentLevel = 50
        game.refresh()
        game.press(monster, R.id.analyseButton)
        assertTrue(dialog() != null) // the monster's info; a failed analysis shows none
    }

    @Test fun sacrificeACorpseForGold() {
        val game = Host.newGame() as GameActivity
        val corpse = TileContentModel(TileContentType.MonsterCorpse, content = MonsterCorpse("Rat"))
        game.put(corpse)
        assertFalse(game.row(corpse)!!.findViewById<android.view.View>(R.id.sacrificeButton).isShown)
        // Learning Sacrificer is enough to show the button, and its level is left as learned.
        game.gameVM.getOrLearnSkill(game, SkillType.Sacrificer)
        game.refresh()
        val gold = game.gameVM.currentPlayer().gold
        game.press(corpse, R.id.sacrificeButton)
        assertFalse(game.gameVM.currentTile().tileContent.contains(corpse))
        // The gold gained must lie in 6..15, both ends included.
        assertTrue(game.gameVM.currentPlayer().gold - gold in 6..15)
    }

    @Test fun butcherACorpseWithAMeatCleaver() {
        val game = Host.newGame() as GameActivity
        val corpse = TileContentModel(TileContentType.MonsterCorpse, content = MonsterCorpse("Rat"))
        game.put(corpse)
        assertFalse(game.row(corpse)!!.findViewById<android.view.View>(R.id.butcherButton).isShown)
        val cleaver = tool(game, ToolType.MEAT_CLEAVER)
        game.refresh()
        // Butchering is timed, so the press waits 6000.
        game.press(corpse, R.id.butcherButton, 6000)
        // The cleaver's 5 uses drop to 4, and the player has Butcher afterwards.
        assertEquals(4, cleaver.usesLeft)
        assertTrue(game.gameVM.currentPlayer().hasSkill(SkillType.Butcher))
    }

    @Test fun eatAnInsectOrACorpseWithTheRightSkill() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val insect = TileContentModel(TileContentType.MaterialSource, content = MaterialSourceModel(MaterialSourceType.INSECT))
        val corpse = TileContentModel(TileContentType.MonsterCorpse, content = MonsterCorpse("Rat"))
        game.put(insect, corpse)
        assertFalse(game.row(insect)!!.findViewById<android.view.View>(R.id.eatButton).isShown)
        vm.getOrLearnSkill(game, SkillType.InsectEater)
        vm.getOrLearnSkill(game, SkillType.UndeadHunger)
        // Hunger starts at maxHunger so the insect's effect can be measured exactly.
        vm.currentPlayer().baseStats.hunger = vm.currentPlayer().maxHunger
        game.refresh()
        game.press(insect, R.id.eatButton)
        // Eating the insect lowers hunger by 10% of maxHunger, truncated. With a maxHunger of 100,
        // hunger goes from 100 to 90; with 55, 5.5 truncates to 5, giving 50.
        assertEquals(vm.currentPlayer().maxHunger - (vm.currentPlayer().maxHunger * 0.1f).toInt(), vm.currentPlayer().baseStats.hunger)
        game.press(corpse, R.id.eatButton)
        // Both eaten contents must have left the tile.
        assertFalse(vm.currentTile().tileContent.contains(insect) || vm.currentTile().tileContent.contains(corpse))
    }

    @Test fun mineARockWithAPickaxe() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val rock = TileContentModel(TileContentType.MaterialSource, content = MaterialSourceModel(MaterialSourceType.ROCK))
        game.put(rock)
        // Tools are removed after the rock is placed, and refresh rebinds, so the hidden Mine
        // button shows a pickaxe is required.
        vm.currentPlayer().inventory.removeAll { it.type == TileContentType.Tool }
        game.refresh()
        assertFalse(game.row(rock)!!.findViewById<android.view.View>(R.id.mineButton).isShown)
        val pickaxe = tool(game, ToolType.PICKAXE)
        vm.getOrLearnSkill(game, SkillType.Miner).currentLevel = 30
        game.refresh()
        val items = vm.currentPlayer().inventory.sumOf { it.amount }
        // Mining the rock is timed, so the press waits 6000 before uses and inventory are
        // compared.
        game.press(rock, R.id.mineButton, 6000)
        assertEquals(4, pickaxe.usesLeft)
        assertTrue(vm.currentPlayer().inventory.sumOf { it.amount } > items)
    }

    @Test fun chopATreeWithAnAxe() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val tree = TileContentModel(TileContentType.MaterialSource, content = MaterialSourceModel(MaterialSourceType.TREE))
        game.put(tree)
        val axe = tool(game, ToolType.CHOPPING_AXE)
        vm.getOrLearnSkill(game, SkillType.Woodcutter).currentLevel = 30
        game.refresh()
        game.press(tree, R.id.chopTreeButton, 6000)
        // Chopping either uses part of the axe's 5 uses or leaves the axe gone from the inventory.
        assertTrue(axe.usesLeft < 5 || !vm.currentPlayer().inventory.contains(axe))
        assertTrue(vm.currentPlayer().inventory.any { it is MaterialModel && it.materialType == MaterialType.Wood })
    }

    @Test fun shakeAPalmTreeOnce() {
        val game = Host.newGame() as GameActivity
        val vm = game.gameVM
        val palm = TileContentModel(TileContentType.MaterialSource, content = MaterialSourceModel(MaterialSourceType.PALM_TREE))
        game.put(palm)
        game.press(palm, R.id.shakeButton)
        // One shake yields a nut, a date or a coconut.
        assertTrue(vm.currentPlayer().inventory.any {
            it is MaterialModel && it.materialType in listOf(MaterialType.Nut, MaterialType.Date, MaterialType.Coconut)
        })
        game.refresh()
        // After one shake, the Shake button is no longer shown.
        assertFalse(game.row(palm)!!.findViewById<android.view.View>(R.id.shakeButton).isShown)
    }
}
