/*
 * Carries the holder, context and insect tile content that EatInsectAction needs. On a tap it
 * submits that action through the view model's multi-click protection.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel

class EatInsectClickListener(
    val holder: TileContentItemsAdapter.TileItemHolder,
    val context: Context,
    val tileContentModel: TileContentModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection(
            EatInsectAction(
                listener = this
            )
        )
    }
}
