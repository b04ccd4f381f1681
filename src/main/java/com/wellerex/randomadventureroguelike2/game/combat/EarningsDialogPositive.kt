/*
 * Handles a dialog button press: plays the pick-up sound, then runs the supplied callback; the
 * dialog and button index are ignored.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context
import android.content.DialogInterface

import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

private class EarningsDialogPositive(
    private val context: Context,
    private val onClick: () -> Unit
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playPickUpSound(context)
        onClick()
    }
}
