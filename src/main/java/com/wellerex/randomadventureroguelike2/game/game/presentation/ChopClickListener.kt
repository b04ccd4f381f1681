/*
 * Wraps a tap on the chop control in a ChopAction and submits it through the view model's
 * multi-click protection instead of calling it directly.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

class ChopClickListener(
    val holder: TileContentItemsAdapter.TileItemHolder,
    val chopListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection(
            ChopAction(
                listener = this
            )
        )
    }
}
