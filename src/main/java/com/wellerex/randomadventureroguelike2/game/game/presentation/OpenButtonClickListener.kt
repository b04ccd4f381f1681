/*
 * Click handler for a tile item's open button: it runs the supplied open callback inside the
 * holder view model's navigateWithMultiClickProtection block, without playing a sound.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

class OpenButtonClickListener(
        private val holder: TileContentItemsAdapter.TileItemHolder,
        private val openListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            openListener.invoke()
        }
    }
}
