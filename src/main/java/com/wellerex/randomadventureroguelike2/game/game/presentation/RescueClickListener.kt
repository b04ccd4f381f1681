/*
 * Forwards a tap on a tile item's rescue control to the supplied rescueListener, run inside the
 * view model's navigateWithMultiClickProtection.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter.TileItemHolder

class RescueClickListener(
    private val holder: TileItemHolder,
    private val rescueListener: () -> Unit,
) :
    View.OnClickListener {
    override fun onClick(v: View?) = holder.gameVM.navigateWithMultiClickProtection {
        rescueListener()
    }
}
