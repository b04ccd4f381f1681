package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View

/**
 * Long click listener for the drop button that doesn't consume the event.
 */
internal object DropLongClickListener : View.OnLongClickListener {
    override fun onLongClick(view: View): Boolean {
        // Returning false leaves the long press unconsumed, so normal long-press handling still
        // runs.
        return false
    }
}
