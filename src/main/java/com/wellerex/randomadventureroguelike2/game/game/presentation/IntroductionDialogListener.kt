/*
 * Dialog button handler that only plays the select sound with the stored context. It ignores the
 * dialog and button id and does not dismiss the dialog itself.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class IntroductionDialogListener(
        private val context: Context
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, clickedId: Int) {
        Sound.playSelectSound(context)
    }
}
