/*
 * Click handler for a tile item's mine button: inside the holder view model's
 * navigateWithMultiClickProtection block it plays the select sound with the view's context, then
 * runs the supplied mine callback.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class MineButtonClickListener(
        private val holder: TileContentItemsAdapter.TileItemHolder,
        private val view: View,
        private val listener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            // Navigate with multiple click protection
            view.context.run {
                // Play select sound
                Sound.playSelectSound(this)
                // Mine
                listener.invoke()
            }
        }
    }
}
