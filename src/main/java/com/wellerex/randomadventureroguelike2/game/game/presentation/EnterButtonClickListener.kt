/*
 * Click handler for a tile item's enter button: it runs the supplied enter callback inside the
 * holder view model's navigateWithMultiClickProtection block, without playing a sound.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

class EnterButtonClickListener(
        private val holder: TileContentItemsAdapter.TileItemHolder,
        private val view: View,
        private val enterListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            enterListener.invoke()
        }
    }
}
