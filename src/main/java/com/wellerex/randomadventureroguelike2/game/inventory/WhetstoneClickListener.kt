/*
 * Handles a tap on a whetstone's inventory button by asking the inventory view model to open the
 * whetstone repair bottom sheet. The whetstone itself is not consumed here.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class WhetstoneClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(button.context)
            // postValue delivers the new sheet type asynchronously to observers, so the sheet
            // appears after this block finishes.
            holder.inventoryVM.bottomSheetState.postValue(InventoryBottomSheetType.WhetstoneRepair)
            holder.updateInventory()
        }
    }
}
