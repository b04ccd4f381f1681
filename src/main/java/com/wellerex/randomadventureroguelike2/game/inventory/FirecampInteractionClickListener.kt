/*
 * Handles a click that places the holder's item as a firecamp. Inside the lambda given to
 * navigateWithMultiClickProtection, it plays the firecamp sound, drops the item and prints a
 * message built from the item's complete name. The message is built after dropItem, from the same
 * holder.item. The inventory is refreshed last, after both the drop and the message.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

@Suppress("unused")
internal class FirecampInteractionClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playFirecampSound(button.context)
            holder.dropItem(holder.item)
            holder.gameVM.outputString(
                button.context.getString(
                    R.string.firecamp_placed_the_,
                    holder.item.getCompleteName(button.context)
                )
            )
            holder.updateInventory()
        }
    }
}
