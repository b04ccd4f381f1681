/*
 * Handles a tap on a teleport stone's inventory button. Inside the multi-click guard it plays the
 * select sound, lets the stone's use method act on the game view model, then redraws the inventory
 * list.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.TeleportStone

internal class TeleportStoneClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(button.context)
            (holder.item as TeleportStone).use(button.context, holder.gameVM)
            // The refresh follows use, so any change use makes to the inventory is shown.
            holder.updateInventory()
        }
    }
}
