/*
 * Shows an info dialog for the holder's item on click, inside navigateWithMultiClickProtection.
 * After the select sound, showBasicDialog receives the holder's context, the holder's complete
 * name and the item's info string.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

@Suppress("unused")
internal class InfoButtonClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(button.context)
            showBasicDialog(
                holder.context,
                holder.completeName(),
                holder.item.getInfoString(holder.context)
            )
        }
    }
}
