/*
 * A dialog button callback that only plays the select sound. The dialog and the button index are
 * ignored, and nothing dismisses the dialog here.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface

import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class ShowLookBridgeDialogOnPositive(
    private val context: Context
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(context)
    }
}
