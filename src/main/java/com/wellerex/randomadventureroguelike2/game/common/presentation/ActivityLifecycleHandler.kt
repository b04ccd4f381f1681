package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.app.Activity
import android.app.Application
import android.os.Bundle
import android.os.Handler
import android.os.Looper

/**
 * Turns the callbacks of every activity into app-wide events. When one screen opens another, the
 * old one pauses before the new one resumes, so a pause is only reported if no activity has
 * resumed within PAUSE_DELAY_MS. The new screen starts before the old one stops, so the started
 * count only reaches zero when the whole app leaves the foreground.
 */
class ActivityLifecycleHandler(private val listener: LifecycleListener) :
    Application.ActivityLifecycleCallbacks {

    interface LifecycleListener {
        fun onApplicationStarted()
        fun onApplicationResumed()
        fun onApplicationPaused()
        fun onApplicationStopped()
    }

    private var startedActivities = 0
    private var resumedActivities = 0
    private var applicationResumed = false
    private val handler = Handler(Looper.getMainLooper())
    private val pauseCheck = Runnable {
        if (resumedActivities == 0 && applicationResumed) {
            applicationResumed = false
            listener.onApplicationPaused()
        }
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if (startedActivities++ == 0) {
            listener.onApplicationStarted()
        }
    }

    override fun onActivityResumed(activity: Activity) {
        resumedActivities++
        handler.removeCallbacks(pauseCheck)
        if (!applicationResumed) {
            applicationResumed = true
            listener.onApplicationResumed()
        }
    }

    override fun onActivityPaused(activity: Activity) {
        if (resumedActivities > 0) resumedActivities--
        if (resumedActivities == 0) {
            handler.postDelayed(pauseCheck, PAUSE_DELAY_MS)
        }
    }

    override fun onActivityStopped(activity: Activity) {
        if (startedActivities > 0) startedActivities--
        if (startedActivities == 0) {
            // Leaving the foreground always ends the resumed state first.
            handler.removeCallbacks(pauseCheck)
            pauseCheck.run()
            listener.onApplicationStopped()
        }
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {}

    companion object {
        private const val PAUSE_DELAY_MS = 500L
    }
}
