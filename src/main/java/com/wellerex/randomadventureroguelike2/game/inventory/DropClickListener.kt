/*
 * Drops the holder's item on tap. A sound plays first, then dropItem is called and the inventory
 * is refreshed so the dropped row disappears from the list.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

/**
 * Class made for listening to the drop click.
 */
internal class DropClickListener(private val holder: InventoryAdapter.ItemHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playDropSound(holder.context)
            holder.dropItem(holder.item, true)
            holder.updateInventory()
        }
    }
}
