/*
 * Handles a tap on a magic stone button: inside the multi-click guard it plays a select sound,
 * posts MagicStone as the bottom sheet state for observers, and refreshes the inventory.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class MagicStoneClickListener(private val button: Button, private val holder: InventoryAdapter.ItemHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(button.context)

            holder.inventoryVM.bottomSheetState.postValue(InventoryBottomSheetType.MagicStone)

            holder.updateInventory()
        }
    }
}
