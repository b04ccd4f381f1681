/*
 * Eats raw monster flesh for a fixed 10 hunger. It removes the item and logs the amount, then
 * refreshes the player fields and inventory, all behind the multi-click guard.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class MonsterFleshRawEatClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playEatSound(button.context)
            // The same literal 10 is passed to the message below, so the two must change together.
            holder.player().eat(10)
            holder.removeInventoryItem(holder.item)
            holder.gameVM.outputString(
                button.context.getString(
                    R.string.inventory_ate_thing_and_restored,
                    holder.item.getCompleteName(button.context),
                    10
                )
            )
            holder.gameVM.updatePlayerDataFields(button.context)
            holder.updateInventory()
        }
    }
}
