/*
 * Click handler for a talk button. It plays the select sound and calls talkListener inside the
 * view model's navigateWithMultiClickProtection block, and it uses the context of the view it was
 * built with, not the clicked view.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class TalkButtonClickListener(
    private val holder: TileContentItemsAdapter.TileItemHolder,
    private val view: View,
    private val talkListener: () -> Unit
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(view.context)
            talkListener()
        }
    }
}
