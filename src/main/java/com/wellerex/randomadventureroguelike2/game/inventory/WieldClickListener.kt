/*
 * Equips the inventory row's item on click, inside the view model's multi-click guard. It prints
 * an equip message and plays the shield sound for a ShieldModel or the general wield sound
 * otherwise. It then wields the item and refreshes the inventory.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Wieldable

/**
 * Wields the holder's weapon, ranged weapon or shield; whatever of the same kind was wielded is
 * put away by PlayerModel.wield.
 */
internal class WieldClickListener(private val holder: InventoryAdapter.ItemHolder) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            val item = holder.item
            holder.gameVM.outputString(view.context.getString(R.string.inventory_equipped_equipment, item.getCompleteName(view.context)))
            if (item is ShieldModel) Sound.playWieldShieldSound(view.context) else Sound.playWieldSound(view.context)
            // The message and sound run first, so if the item is not Wieldable this cast throws
            // after they have already played.
            holder.player().wield(item as Wieldable)
            holder.updateInventory()
        }
    }
}
