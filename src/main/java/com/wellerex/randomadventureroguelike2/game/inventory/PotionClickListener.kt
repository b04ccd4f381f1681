/*
 * Handles a tap on a potion's inventory button. Inside the view model's multi-click guard it
 * quaffs the potion, takes it out of the inventory, plays the quaff sound and prints the quaffed
 * name. It then refreshes the player fields and the inventory list.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions.Potion

internal class PotionClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            (holder.item as Potion).quaff(
                button.context,
                holder.gameVM
            )
            // Removal comes after quaff returns. Lines below still read holder.item to build the
            // message, so the name shown is the removed potion's.
            holder.removeInventoryItem(holder.item)
            Sound.playQuaffSound(button.context)
            holder.gameVM.outputString(
                button.context.getString(
                    R.string.inventory_text_you_quaff_the,
                    holder.item.getCompleteName(button.context)
                )
            )
            holder.gameVM.updatePlayerDataFields(button.context)
            holder.updateInventory()
        }
    }
}
