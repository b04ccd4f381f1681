/*
 * Click handler for a tile item's feed button: inside navigateWithMultiClickProtection it plays
 * the select sound, records this tile's content as the animal to feed and posts the feed-animal
 * bottom sheet state.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class FeedButtonClickListener(
        private val holder: TileContentItemsAdapter.TileItemHolder,
        private val view: View
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            // navigate with multiple click protection
            view.context.run {
                // Play select sound
                Sound.playSelectSound(this)
                // Open bottom sheet for feeding
                holder.gameVM.run {
                    // This is set before postValue, and postValue delivers its change later on the
                    // main thread, so observers of the state see animalToFeed already holding this
                    // tile.
                    animalToFeed = holder.tileContentModel
                    bottomSheetState.postValue(GameBottomSheetState.FEED_ANIMAL)
                }
            }
        }
    }
}
