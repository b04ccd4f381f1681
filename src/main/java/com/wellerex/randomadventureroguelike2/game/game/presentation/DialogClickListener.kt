/*
 * Adapts a Kotlin function to DialogInterface.OnClickListener, passing the dialog and the clicked
 * button id straight through unchanged.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.DialogInterface

internal class DialogClickListener(
        private val function: (dialog: DialogInterface, clickedId: Int) -> Unit
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, clickedId: Int) {
        function(dialog, clickedId)
    }
}
