/*
 * Click handler for a tile item's leave button: it runs the supplied leave callback inside the
 * holder view model's navigateWithMultiClickProtection block, without playing a sound.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

class LeaveButtonClickListener(
        private val holder: TileContentItemsAdapter.TileItemHolder,
        private val leaveListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            leaveListener.invoke()
        }
    }
}
