/*
 * Dialog button handler that plays the select sound and then dismisses the dialog it was invoked
 * from, whatever button index it receives.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

class DemoEndDismissListener(private val context: Context) :
    Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(context)
        dialog.dismiss()
    }
}
