/*
 * Exercises the blacksmith screen of a fresh game: upgrading, scrapping, smelting bars and
 * levelling the smithy up. openBlacksmith makes a game, stores its player in the shared field,
 * raises the smithy level and lets a setup add items before starting BlacksmithActivity with its
 * own Intent. Tests press screen buttons, pick rows from the bottom sheets through sheetRow, and
 * check gold, item levels, inventory materials and toasts, setting gold one short of and then
 * exactly at each price to show both the refusal and the payment.
 */
package com.wellerex.randomadventureroguelike2.screens

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.BlacksmithModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

@RunWith(RobolectricTestRunner::class)
class BlacksmithTest {

    /**
     * Set by openBlacksmith, so each test reads and changes the same player the opened blacksmith
     * works on.
     */
    private lateinit var player: PlayerModel

    /** A new game; the blacksmith opened with its own Intent, as its tile entry does, at blacksmith [level]. */
    private fun openBlacksmith(level: Int = 1, setup: (PlayerModel) -> Unit = {}): BlacksmithActivity {
        val game = Host.newGame() as BaseGameActivity
        player = game.gameVM.currentPlayer()
        // A new game's smithy is at level 1, so level - 1 raises reach the wanted level:
        // openBlacksmith(9) makes eight raises, as the level-up test's check for 9 shows.
        repeat(level - 1) { player.increaseBlacksmithLevel() }
        // Runs after the level is set and before the screen opens, so the items it adds are
        // already in the inventory when the blacksmith loads.
        setup(player)
        return (Host.start(BlacksmithActivity.getCallingIntent(game, BlacksmithModel())) as BlacksmithActivity).also { Host.settle(1000) }
    }

    /** Presses [button] and answers the first row of the bottom sheet it opens. */
    private fun BlacksmithActivity.sheetRow(button: Int, text: String? = null): View {
        findViewById<View>(button).performClick()
        Host.settle(500)
        // The newest fragment is the bottom sheet the press opened; its list holds the offered
        // rows.
        val list = supportFragmentManager.fragments.last().requireView().findViewById<RecyclerView>(R.id.blacksmithRecyclerView)
        // Without text, rows is called only for its effect on the list and its count dropped, then
        // the first child is taken; with text, the row containing it.
        return if (text == null) { Screens.rows(list); list.getChildAt(0) } else Screens.row(list, text)
    }

    private fun material(type: MaterialType) = player.getInventoryMaterialOfMaterialType(type)

    @Test
    fun upgradeEquipmentForGold() {
        val sword = WeaponModel(WeaponType.Sword, MaterialType.IronBar).apply { levelsUp = true }
        val smith = openBlacksmith()
        smith.findViewById<View>(R.id.buttonUpgradeEquipmentButton).performClick()
        Host.settle(300)
        // With nothing to upgrade the press shows a dialog instead of the sheet; answer closes it.
        assertTrue(Host.texts(ShadowDialog.getLatestDialog().window!!.decorView).contains("Blacksmith no equipment message"))
        Host.answer()
        player.addItem(sword)
        // One short of the 200 gold this upgrade costs at level 1: it is refused at 199 and goes
        // through at 200, leaving 0.
        player.gold = 199
        smith.sheetRow(R.id.buttonUpgradeEquipmentButton).findViewById<View>(R.id.improveButton).performClick()
        Host.settle(300)
        assertEquals("Not enough gold", Host.toast())
        assertEquals(1, sword.level)
        player.gold = 200
        smith.sheetRow(R.id.buttonUpgradeEquipmentButton).findViewById<View>(R.id.improveButton).performClick()
        Host.settle(500)
        assertEquals(2, sword.level)
        assertEquals(0L, player.gold)
    }

    @Test
    fun scrapEquipmentAtLevel10AlwaysGivesItsMaterial() {
        // The test expects the material back from this single scrap at level 10, so the one
        // IronBar asserted below does not rest on chance.
        val smith = openBlacksmith(10) { it.addItem(WeaponModel(WeaponType.Sword, MaterialType.IronBar)) }
        val cost = MaterialType.getScrapCostPerMaterialType(MaterialType.IronBar)
        // Exactly the scrap cost, so a paid scrap shows as gold falling to 0.
        player.gold = cost.toLong()
        smith.sheetRow(R.id.buttonScrapEquipmentButton).findViewById<View>(R.id.scrapButton).performClick()
        Host.settle(500)
        assertEquals(0L, player.gold)
        assertTrue(player.inventory.none { it is WeaponModel })
        assertEquals(1, material(MaterialType.IronBar)!!.amount)
    }

    @Test
    fun smeltBarsNeedsOresAndGold() {
        val smith = openBlacksmith(3) { it.addItem(MaterialModel(MaterialType.IronOre)) }
        // The smelting price is the IronBar scrap cost less 30 %, truncated by toInt; a cost of 15
        // would give 15 - 4.5 = 10.5, so 10.
        val price = MaterialType.getScrapCostPerMaterialType(MaterialType.IronBar).let { (it - it * 0.3f).toInt() }
        player.gold = 100000
        // Even with plenty of gold the Gold bar is refused for want of material, as the hero
        // carries only Iron ore.
        smith.sheetRow(R.id.buttonCraftBarsButton, "Gold bar").findViewById<View>(R.id.craftButton).performClick()
        Host.settle(300)
        assertEquals("Blacksmith not enough material", Host.toast())
        // Exactly the price, so success shows as gold falling to 0 and the one ore turning into
        // one bar.
        player.gold = price.toLong()
        smith.sheetRow(R.id.buttonCraftBarsButton, "Iron bar").findViewById<View>(R.id.craftButton).performClick()
        Host.settle(500)
        assertEquals(0L, player.gold)
        assertNull(material(MaterialType.IronOre))
        assertEquals(1, material(MaterialType.IronBar)!!.amount)
    }

    @Test
    fun levelUpForGoldUpToLevel10ThenBack() {
        val smith = openBlacksmith(9)
        val button = smith.findViewById<View>(R.id.levelUpBlackSmithButton)
        // Levelling up from 9 costs 9 × 2500 = 22500 gold; one short of that is refused and the
        // level stays 9.
        player.gold = 9 * 2500L - 1
        // The level-up press asks for confirmation; answer confirms it.
        button.performClick(); Host.answer()
        assertEquals(9, player.blacksmithLevel)
        assertEquals("Not enough gold", Host.toast())
        player.gold = 9 * 2500L
        button.performClick(); Host.answer()
        assertEquals(10, player.blacksmithLevel)
        assertEquals(0L, player.gold)
        Host.settle(300)
        assertEquals("Blacksmith level: 10", smith.findViewById<TextView>(R.id.levelTextView).text.toString())
        // At level 10 the level-up button is no longer shown.
        assertFalse(button.visibility == View.VISIBLE)
        smith.findViewById<View>(R.id.buttonBack).performClick()
        // Back leaves for the game screen.
        assertEquals(GameActivity::class.java, Host.next()!!.javaClass)
    }
}
