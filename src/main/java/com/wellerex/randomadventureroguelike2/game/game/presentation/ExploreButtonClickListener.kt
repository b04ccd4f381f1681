/*
 * Click handler for a tile item's explore button: inside the holder view model's
 * navigateWithMultiClickProtection block it plays the select sound with the view's context, then
 * runs the supplied explore callback.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

/**
 * The constructor takes the view before the holder, the reverse of the look and mine handlers.
 */
class ExploreButtonClickListener(
        private val view: View,
        private val holder: TileContentItemsAdapter.TileItemHolder,
        private val listener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            // Navigate with multiple click protection
            view.context.run {
                // Play select sound
                Sound.playSelectSound(this)
                // Explore.
                listener.invoke()
            }
        }
    }
}
