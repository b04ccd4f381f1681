/*
 * Shows short FancyToast messages. It prefers the given activity while that activity is not
 * finishing and otherwise falls back to the application context. Plain messages go through one
 * shared Toast reference, so each new message cancels the one before it. Achievement toasts are
 * built later on a Handler, are not stored, and are never cancelled by this class. Failures on the
 * fallback and achievement paths are logged to CrashlyticsRAR instead of being thrown.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.widget.Toast

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementModel
import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsRAR
import com.shashank.sony.fancytoastlib.FancyToast

class Toaster {

    companion object {
        /**
         * Holds the last plain toast shown, shared by all callers. It is only read and written in
         * toast().
         */
        var toast: Toast? = null

        fun toast(context: Context, message: String) {
            // Cancelling first means rapid calls replace the visible message instead of queuing
            // behind it.
            toast?.cancel()
            if (context is Activity && !context.isFinishing) {
                toast = FancyToast.makeText(
                    context,
                    htmlString(message),
                    FancyToast.LENGTH_SHORT,
                    FancyToast.DEFAULT,
                    false
                )
                toast!!.show()
            } else {
                // Only this fallback branch is guarded. An exception on the activity branch
                // reaches the caller.
                try {
                    toast = FancyToast.makeText(
                        context.applicationContext,
                        htmlString(message),
                        FancyToast.LENGTH_SHORT,
                        FancyToast.DEFAULT,
                        false
                    )

                    toast!!.show()
                } catch (t: Throwable) {
                    CrashlyticsRAR.logError("!!!!! (toast) THROWABLE trying to show toast! t.message: ${t.message} - t.stacktrace: ${t.stackTrace}")
                }
            }
        }

        /**
         * Shows a success-style toast with the localized unlocked-achievement text. The
         * achievement's name comes from AchievementEnum.
         */
        fun toastAchievement(context: Context, achievement: AchievementModel) {
            try {
                if (context is Activity && !context.isFinishing) {
                    // Handler() binds to the calling thread's Looper and throws if that thread has
                    // none; the outer catch logs that case. Posting defers the name lookup and the
                    // toast until the current message has finished.
                    Handler().post {
                        val achievementName = AchievementEnum.getNameForAchievement(
                            context,
                            achievement.achievementEnum
                        )
                        FancyToast.makeText(
                            context,
                            htmlString(
                                context.getString(
                                    R.string.text_achievement_unlocked_,
                                    achievementName
                                )
                            ),
                            FancyToast.LENGTH_SHORT,
                            FancyToast.SUCCESS,
                            false
                        ).show()
                    }
                } else {
                    Handler().post {
                        // The posted block runs after this method has returned, outside the outer
                        // try. It therefore needs its own catch.
                        try {
                            val achievementName = AchievementEnum.getNameForAchievement(
                                context.applicationContext,
                                achievement.achievementEnum
                            )
                            // The name lookup and makeText both use the application context.
                            FancyToast.makeText(
                                context.applicationContext,
                                htmlString(
                                    context.applicationContext.getString(
                                        R.string.text_achievement_unlocked_,
                                        achievementName
                                    )
                                ),
                                FancyToast.LENGTH_SHORT,
                                FancyToast.SUCCESS,
                                false
                            ).show()
                        } catch (t: Throwable) {
                            CrashlyticsRAR.logError("!!!!! (toast) THROWABLE trying to show achievement toast! t.message: ${t.message} - t.stacktrace: ${t.stackTrace}")
                        }
                    }
                }
            } catch (t: Throwable) {
                // This catch covers only the code that runs immediately: the context check,
                // Handler creation and posting. It does not cover the deferred blocks.
                CrashlyticsRAR.logError("!!!!! (toast) THROWABLE trying to show achievement toast! t.message: ${t.message} - t.stacktrace: ${t.stackTrace}")
            }
        }
    }
}
