/*
 * A dialog listener that responds to any button with the select sound. It reads neither argument
 * and leaves game state alone.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface

import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class ShowSphinxDialogListener(
    private val context: Context
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(context)
    }
}
