/*
 * Drives the stash screen under Robolectric against a running game. Each test starts a new game
 * and gives the hero 3 Wood, then opens the stash with an Intent built from that game. It clicks
 * the mode, store, withdraw, enlarge, sort and back buttons and checks the player's inventory and
 * stash, the toasts, the saved data and the title text. Host.settle runs between clicks so that
 * posted work finishes before anything is asserted. openStash assigns the shared player field, so
 * every test must call it first.
 */
package com.wellerex.randomadventureroguelike2.screens

import android.content.DialogInterface
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.PetCollar
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.stash.StashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StashTest {

    /**
     * Assigned in openStash from the game's view model, and the assertions read the screen's
     * changes through it. Reading it before openStash has run throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var player: PlayerModel

    /** A new game whose hero holds 3 Wood; the stash opened with its own Intent, as the tile's "Open" does. */
    private fun openStash(): StashActivity {
        val game = Host.newGame() as BaseGameActivity
        player = game.gameVM.currentPlayer()
        player.addItem(MaterialModel(MaterialType.Wood).apply { amount = 3 })
        // The 1000 ms settle lets the stash load and fill its list before any row is looked up.
        return (Host.start(StashActivity.getCallingIntent(game)) as StashActivity).also { Host.settle(1000) }
    }

    /**
     * The RecyclerView shows the rows of whichever mode, inventory or stash, was last selected.
     */
    private fun StashActivity.list() = findViewById<RecyclerView>(R.id.stashRecyclerView)

    @Test
    fun storeThenWithdraw() {
        val stash = openStash()
        // Inventory mode lists the hero's items, and each row has a store button.
        stash.findViewById<View>(R.id.button_inventory_mode).performClick()
        Host.settle(300)
        Screens.row(stash.list(), "Wood").findViewById<View>(R.id.storeButton).performClick()
        Host.settle(1000)
        // Storing moves the whole stack: the inventory no longer holds Wood, and the stash holds a
        // single entry of amount 3.
        assertEquals(null, player.getInventoryMaterialOfMaterialType(MaterialType.Wood))
        assertEquals(3, player.stash.single().amount)
        // One entry must now be saved under the "stash" key.
        assertEquals(1, Screens.saved(stash, "stash").size())
        stash.findViewById<View>(R.id.button_stash_mode).performClick()
        Host.settle(300)
        Screens.row(stash.list(), "Wood").findViewById<View>(R.id.withdrawButton).performClick()
        Host.settle(300)
        assertTrue(player.stash.isEmpty())
        assertEquals(3, player.getInventoryMaterialOfMaterialType(MaterialType.Wood)!!.amount)
    }

    @Test
    fun storeRefusedWhenFullWithdrawRefusedWhenOverloaded() {
        val stash = openStash()
        // A cap of 1 with a collar already stored leaves the stash full, so storing the Wood must
        // be refused and the 3 Wood stay put.
        player.stashMaxItems = 1
        player.stash.add(PetCollar())
        stash.findViewById<View>(R.id.button_inventory_mode).performClick()
        Host.settle(300)
        Screens.row(stash.list(), "Wood").findViewById<View>(R.id.storeButton).performClick()
        Host.settle(300)
        assertEquals(1, player.stash.size)
        assertEquals(3, player.getInventoryMaterialOfMaterialType(MaterialType.Wood)!!.amount)
        assertTrue(Host.toast(), Host.toast()!!.startsWith("Stash store couldnt"))

        // Stone is added one piece at a time until the inventory is overloaded. The stash is then
        // reset to the collar alone, so withdrawing it fails on weight, not on stash size.
        while (!player.isInventoryOverloaded()) player.addItem(MaterialModel(MaterialType.Stone))
        player.stash.clear(); player.stash.add(PetCollar())
        stash.findViewById<View>(R.id.button_stash_mode).performClick()
        Host.settle(300)
        Screens.row(stash.list(), "collar").findViewById<View>(R.id.withdrawButton).performClick()
        Host.settle(300)
        assertEquals(1, player.stash.size)
        assertTrue(Host.toast(), Host.toast()!!.startsWith("Pickup couldnt"))
    }

    @Test
    fun enlargeForGoldUpTo250() {
        val stash = openStash()
        val size = player.getStashMax()
        val enlarge = stash.findViewById<View>(R.id.button_increase_stash)
        // The price is 100 gold times the enlarged size. For a size of 50 that is 6000, so 5999 is
        // refused and the size stays 50.
        player.gold = 100L * (size + 10) - 1
        // Host.answer confirms the dialog that the enlarge button opens.
        enlarge.performClick(); Host.answer()
        assertEquals(size, player.getStashMax())
        assertEquals("Not enough gold", Host.toast())
        player.gold = 100L * (size + 10)
        enlarge.performClick(); Host.answer()
        assertEquals(size + 10, player.getStashMax())
        // Paying the exact price leaves no gold behind.
        assertEquals(0L, player.gold)
        // Starting from 240, one step of 10 reaches 250, the upper limit, after which the button
        // is hidden.
        player.stashMaxItems = 240; player.gold = 25000
        enlarge.performClick(); Host.answer()
        assertEquals(250, player.getStashMax())
        Host.settle(300)
        assertEquals(View.GONE, enlarge.visibility)
    }

    @Test
    fun switchSortAndBack() {
        val stash = openStash()
        // Three unordered entries are added before the A-Z sort is applied.
        player.stash.addAll(listOf(MaterialModel(MaterialType.Wood), PetCollar(), MaterialModel(MaterialType.Stone)))
        stash.findViewById<View>(R.id.button_stash_mode).performClick()
        Host.settle(300)
        stash.findViewById<View>(R.id.button_sort_by_az).performClick()
        Host.settle(300)
        val names = player.stash.map { it.getCompleteName(stash) }
        // Either direction is accepted, so the check only requires that the names are ordered.
        assertTrue(names.toString(), names == names.sorted() || names == names.sortedDescending())
        val title = stash.findViewById<TextView>(R.id.titleTextView)
        // In stash mode the title counts the three stash entries.
        assertTrue(title.text.startsWith("Stash title: 3"))
        stash.findViewById<View>(R.id.button_inventory_mode).performClick()
        Host.settle(300)
        assertTrue(title.text.startsWith("Stash inventory title"))
        stash.findViewById<View>(R.id.button_back).performClick()
        // Back must lead to the game screen as the next started activity.
        assertEquals(GameActivity::class.java, Host.next()!!.javaClass)
    }
}
