/*
 * Dialog button handler that plays the select sound with the stored context and then runs the
 * supplied onClick action. The dialog and button id are ignored. Its signature matches the
 * function type DialogClickListener expects.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class IncreaseExperiencePositiveListener(
        private val context: Context,
        private val onClick: () -> Unit
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, clickedId: Int) {
        Sound.playSelectSound(context)
        onClick()
    }
}
