/*
 * Sets up inventory tests: game starts a new game through Host and adds the given items to the
 * current player's inventory, and open clicks a button and returns the activity Host reports next.
 * rows and row pair each RecyclerView child with its holder, so a row can be found by the item it
 * shows. click and saved wrap their work in Host.settle waits. saved polls the slot-1 player JSON
 * until it contains the text or the wait runs out.
 */
package com.wellerex.randomadventureroguelike2.inventory

import android.app.Activity
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.Host
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import org.robolectric.RuntimeEnvironment
import java.io.File

/** Test helper: a new game whose hero carries [items], a bottom-menu screen, its list rows and the save. */
object Play {
    fun vm(a: Activity): GameVM = (a as BaseGameActivity).gameVM

    fun game(vararg items: Item): Activity = Host.newGame().also { vm(it).currentPlayer().inventory.addAll(items) }

    fun open(from: Activity, buttonId: Int): Activity {
        from.findViewById<View>(buttonId).performClick()
        return Host.next()!!
    }

    /** The rows of a list with their holders. */
    fun rows(a: Activity, listId: Int): List<Pair<RecyclerView.ViewHolder, View>> {
        val rv = a.findViewById<RecyclerView>(listId)
        return Host.rows(rv).map { rv.getChildViewHolder(it) to it }
    }

    /**
     * Matching uses reference identity (===), so of two equal items only the exact instance's row
     * is picked. first throws NoSuchElementException when no row holds it, and every holder is
     * cast to InventoryAdapter.ItemHolder, so the list must use that adapter.
     */
    fun row(a: Activity, item: Item, listId: Int = com.wellerex.randomadventureroguelike2.R.id.inventoryRecyclerView): View =
        rows(a, listId).first { (it.first as com.wellerex.randomadventureroguelike2.game.inventory.InventoryAdapter.ItemHolder).item === item }.second

    fun shown(row: View, id: Int) = row.findViewById<View>(id).visibility == View.VISIBLE

    fun click(row: View, id: Int) {
        Host.settle(400)
        row.findViewById<View>(id).performClick()
        Host.settle(600)
    }

    /** Waits until slot 1's saved player holds [text]. */
    fun saved(text: String): Boolean {
        val f = File(RuntimeEnvironment.getApplication().filesDir, "1_player.json")
        // Whitespace is stripped from the file only, so text must be given without spaces, for
        // example "gold":321 rather than "gold": 321.
        val has = { f.exists() && f.readText().replace(Regex("\\s"), "").contains(text) }
        Host.settle(3000, has)
        // The check runs once more after the wait, so the result reflects the file at return
        // whether or not the wait ended early.
        return has()
    }
}
