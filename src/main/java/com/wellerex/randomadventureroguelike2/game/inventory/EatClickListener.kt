/*
 * Handles eating an item. The player's hunger changes by the amount fixed when the listener was
 * built, the item is removed, and then the message, the player fields and the inventory list are
 * refreshed in that order.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

/**
 * Class made for listening to the eat click.
 */
internal class EatClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
    private val playerModel: PlayerModel,
    private val hungerAmount: Int,
    private val item: Item
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playEatSound(view.context)
            // hungerAmount is captured at construction, so the value supplied when the row was
            // bound is the one applied.
            playerModel.eat(hungerAmount)
            // Stackable items lose a single unit so the rest of the stack stays; non-stackable
            // items are removed as a whole entry.
            if (item.stackable) {
                holder.gameVM.removeItemFromInventoryWithAmount(item, 1)
            } else {
                holder.gameVM.removeInventoryItem(item)
            }
            holder.gameVM.outputString(button.context.getString(R.string.inventory_ate_thing, item.getCompleteName(button.context)))
            holder.gameVM.updatePlayerDataFields(button.context)
            holder.updateInventory()
        }
    }

}
