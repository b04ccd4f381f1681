package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.WoodenSignModel

/**
 * Writes a message on the sign, then sets it up on the current tile. Unlike a dropped item, the
 * placed sign is not marked as dropped, so it stays there.
 */
internal class WoodSignClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(button.context)
            val sign = holder.item as WoodenSignModel
            sign.showWriteWoodenSignDialog(button.context, holder.gameVM) {
                holder.inventoryVM.dropItem(sign, holder.gameVM)
                holder.updateInventory()
            }
        }
    }
}
