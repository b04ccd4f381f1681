/*
 * Handles a tap on a sail control by playing the select sound with the view's context, then
 * running the supplied sailListener, both inside navigateWithMultiClickProtection.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter.TileItemHolder

class SailClickListener(
    private val holder: TileItemHolder,
    private val view: View,
    private val sailListener: () -> Unit,
) :
    View.OnClickListener {
    override fun onClick(v: View?) = holder.gameVM.navigateWithMultiClickProtection {
        Sound.playSelectSound(view.context)
        sailListener()
    }
}
