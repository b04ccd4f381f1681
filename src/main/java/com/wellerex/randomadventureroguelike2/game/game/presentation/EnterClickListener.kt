/*
 * Holds a view and an enter callback for EnterSelectAction to read.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View

class EnterClickListener(
    val view: View,
    val enterListener: () -> Unit
)
