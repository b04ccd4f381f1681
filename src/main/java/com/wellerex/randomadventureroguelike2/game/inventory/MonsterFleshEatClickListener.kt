/*
 * Eats a cooked monster flesh item. The player gets the hungerRestored value rolled when it was
 * cooked, and the item leaves the inventory. The log names the item, and the player fields and
 * inventory are then refreshed.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MonsterFleshModel

internal class MonsterFleshEatClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
    private val monsterFlesh: MonsterFleshModel
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            holder.player().eat(monsterFlesh.hungerRestored)
            // The item is removed before the message is built. The name is still read from
            // holder.item, which the holder keeps.
            holder.removeInventoryItem(holder.item)
            Sound.playEatSound(button.context)
            holder.gameVM.outputString(
                button.context.getString(
                    R.string.inventory_ate_thing,
                    holder.item.getCompleteName(button.context)
                )
            )
            // Player fields are refreshed before the inventory so the shown hunger matches the eat
            // call.
            holder.gameVM.updatePlayerDataFields(button.context)
            holder.updateInventory()
        }
    }
}
