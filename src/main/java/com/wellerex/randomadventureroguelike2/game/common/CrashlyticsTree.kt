package com.wellerex.randomadventureroguelike2.game.common

import android.util.Log
import com.crashlytics.android.Crashlytics
import timber.log.Timber

/**
 * Sends Timber logs of level INFO and above to Crashlytics; errors with a throwable are also
 * reported as non-fatal exceptions. Verbose and debug logs are dropped.
 */
class CrashlyticsTree : Timber.Tree() {

    override fun isLoggable(tag: String?, priority: Int): Boolean = priority >= Log.INFO

    override fun log(priority: Int, tag: String?, message: String, t: Throwable?) {
        Crashlytics.log(priority, tag, message)
        if (t != null && priority >= Log.ERROR) {
            Crashlytics.logException(t)
        }
    }
}
