package com.wellerex.randomadventureroguelike2.game.common

import android.content.Context
import android.os.Bundle
import com.google.firebase.analytics.FirebaseAnalytics

/**
 * Thin wrapper over Firebase Analytics. logEvent records a screen click, whose bundle names the
 * screen and the button; logCustomEvent records an event under its own name.
 */
object AnalyticsRAR {

    private const val UI_CLICK_EVENT = "UI_CLICK"

    fun logEvent(context: Context, bundle: Bundle) {
        logCustomEvent(context, UI_CLICK_EVENT, bundle)
    }

    fun logCustomEvent(context: Context, eventName: String, bundle: Bundle) {
        FirebaseAnalytics.getInstance(context).logEvent(eventName, bundle)
    }
}
