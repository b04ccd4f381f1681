/*
 * Routes a tap on the attack control through the view model's multi-click protection as an
 * AttackSelectAction, which plays a select sound and calls attackListener.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

class AttackClickListener(
    val holder: TileContentItemsAdapter.TileItemHolder,
    val view: View,
    val attackListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection(
            AttackSelectAction(
                listener = this
            )
        )
    }
}
