/*
 * Equips the tapped item on the player and redraws the inventory. The equip message is written to
 * the game output before the sound plays and before the equip call runs.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel

/**
 * Class made for listening to the equip click.
 */
internal class EquipClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
    private val item: Item
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            holder.gameVM.outputString(button.context.getString(R.string.inventory_equipped_equipment, item.getCompleteName(button.context)))
            Sound.playEquipSound(view.context)
            // The cast to ArmorModel limits this listener to armor items; any other Item type
            // throws ClassCastException here.
            holder.player().equip(item as ArmorModel)
            // Nothing is removed from the inventory here; only the list is redrawn after
            // equipping.
            holder.updateInventory()
        }
    }
}
