/*
 * Dialog button handler that just plays the select sound; it does nothing with the dialog or the
 * button index and changes no game state.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class GateDialogNegativeListener(private val context: Context) :
    Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(context)
    }
}
