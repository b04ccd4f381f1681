/*
 * Gates device vibration behind a process-wide flag that initialise loads from stored preferences.
 * vibrate uses the effect-based API on Android O and later and the deprecated duration call before
 * that. It turns any duration of zero or less into one millisecond.
 */
package com.wellerex.randomadventureroguelike2.game.common.sound

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository

object Vibration {
    /**
     * Stays true until initialise runs, so any call made before then vibrates whatever the stored
     * setting is.
     */
    var vibrationEnabled = true
    fun initialise(context: Context) {
        vibrationEnabled = PreferencesRepository(context).isVibrationEnabled
    }


    fun vibrate(context: Context, millis: Long) {
        if (vibrationEnabled) {
            val safeDuration = if (millis > 0) millis else 1L
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator(context).vibrate(VibrationEffect.createOneShot(safeDuration, -1))
            } else {
                @Suppress("DEPRECATION")
                vibrator(context).vibrate(safeDuration)
            }
        }
    }

    private fun vibrator(context: Context): Vibrator {
        return context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }
}
