/*
 * Click handler for a tile item's free button: it runs the supplied callback inside the holder
 * view model's navigateWithMultiClickProtection block, without playing a sound.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

class FreeButtonClickListener(
        private val holder: TileContentItemsAdapter.TileItemHolder,
        private val freeListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            freeListener.invoke()
        }
    }
}
