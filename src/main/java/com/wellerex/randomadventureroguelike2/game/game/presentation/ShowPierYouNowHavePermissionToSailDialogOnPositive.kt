/*
 * A dialog button callback that plays the select sound and does nothing else. It records no
 * permission and changes no player or island state.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface

import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class ShowPierYouNowHavePermissionToSailDialogOnPositive(
    private val context: Context
) : (DialogInterface, Int) -> Unit {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(context)
    }
}
