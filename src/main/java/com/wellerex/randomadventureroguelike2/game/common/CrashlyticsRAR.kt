/*
 * Sends a message to Crashlytics as a non-fatal exception built from a new Throwable.
 */
package com.wellerex.randomadventureroguelike2.game.common

import com.crashlytics.android.Crashlytics

class CrashlyticsRAR {
    companion object {
        fun logError(message: String = "") = Crashlytics.logException(Throwable(message))
    }
}
