/*
 * Dialog button handler that plays the select sound through soundContext and then calls the
 * holder's onUsedDarkOrb with the separate context. The button index is ignored.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class GateDarkOrbListener(
    private val soundContext: Context,
    private val holder: TileContentItemsAdapter.TileItemHolder,
    private val context: Context
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(soundContext)
        holder.onUsedDarkOrb(context)
    }
}
