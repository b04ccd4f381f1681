/*
 * Backs the main menu screen. Its fields expose the version and demo state for data binding. Each
 * click handler plays the select sound, then, inside navigateWithMultiClickProtection, logs an
 * analytics event tagged under MAIN_MENU_SCREEN. It then either starts another screen's activity
 * or, for some entries in demo builds, shows a not-available toast. The BuildConfig demo flag
 * alone decides which views are visible and which destinations open. Achievements are unlocked
 * through AchievementsUseCase, and the player is notified only when that call returns a value,
 * while welcome-message and demo-message state passes straight through PreferencesRepository with
 * nothing cached here.
 */
package com.wellerex.randomadventureroguelike2.game.mainmenu.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.ObservableField

import com.wellerex.randomadventureroguelike2.BuildConfig
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.about.AboutActivity
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase
import com.wellerex.randomadventureroguelike2.game.achievements.presentation.AchievementsActivity
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryActivity
import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsActivity
import com.wellerex.randomadventureroguelike2.game.common.AnalyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.game.ranking.presentation.RankingActivity
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotActivity
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM
import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity

import javax.inject.Inject

/**
 * Dependencies arrive by constructor injection; the SelectGameSlotVM received here is the instance
 * whose navigable flag the play handler sets.
 */
class MainMenuVM @Inject constructor(
    private val preferencesRepository: PreferencesRepository,
    private val achievementsUseCase: AchievementsUseCase,
    private val selectGameSlotVM: SelectGameSlotVM
) : BaseVM() {

    /**
     * Fixed label text bound to the version view; it is not read from BuildConfig, so it changes
     * only when edited here.
     */
    val versionCodeString = ObservableField("v. 0.9.3533")

    // Demo builds show the demo banner instead of the version label
    val isDemo = ObservableField(BuildConfig.DEMO)
    /**
     * Both visibility values are computed once at construction from the same flag, so exactly one
     * is VISIBLE: with DEMO true, demoVisible is VISIBLE and versionVisible is GONE; with DEMO
     * false, the reverse.
     */
    val demoVisible = ObservableField(if (BuildConfig.DEMO) View.VISIBLE else View.GONE)
    val versionVisible = ObservableField(if (BuildConfig.DEMO) View.GONE else View.VISIBLE)

    /**
     * The select sound plays outside the protected block, so it does not depend on whether that
     * block runs; every handler below follows this same order of sound, then analytics, then
     * navigation.
     */
    fun onPlayClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "PLAY_CLICK") }
            )
            // Set before startActivity so the flag is already true on this instance when the slot
            // screen is launched.
            selectGameSlotVM.navigable = true
            view.context.startActivity(
                SelectGameSlotActivity.getCallingIntent(view.context)
            )
        }
    }

    fun onCemeteryClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            // Analytics is logged before the demo check, so clicks that are blocked in demo builds
            // are still recorded with the same event value.
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "CEMETERY_CLICK") }
            )
            // Cemetery, collections, achievements, rate and share are the handlers gated on DEMO;
            // play, settings, about, ranking and buy open regardless of the flag.
            if (!BuildConfig.DEMO) {
                view.context.startActivity(
                    CemeteryActivity.getCallingIntent(view.context)
                )
            } else {
                toastFeatureNotAvailable(view)
            }
        }
    }

    fun onCollectionsClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "COLLECTIONS_CLICK") }
            )
            if (!BuildConfig.DEMO) {
                view.context.startActivity(
                    CollectionsActivity.getCallingIntent(view.context)
                )
            } else {
                toastFeatureNotAvailable(view)
            }
        }
    }

    fun onAchievementsClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "ACHIEVEMENTS_CLICK") }
            )
            if (!BuildConfig.DEMO) {
                view.context.startActivity(
                    AchievementsActivity.getCallingIntent(view.context)
                )
            } else {
                toastFeatureNotAvailable(view)
            }
        }
    }

    /**
     * Shared fallback for the demo-gated handlers; the message string is resolved from the clicked
     * view's context.
     */
    private fun toastFeatureNotAvailable(view: View) {
        Toaster.toast(
            view.context,
            view.context.getString(R.string.demo_feature_not_available)
        )
    }


    fun onSettingsClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "SETTINGS_CLICK") }
            )
            view.context.startActivity(
                SettingsActivity.getCallingIntent(view.context, true)
            )
        }
    }

    fun onAboutClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "ABOUT_CLICK") }
            )
            // Runs before About is launched, so the achievement sound and toast fire from the menu
            // as the new screen opens; repeat visits add nothing because unlockAchievement skips
            // achievements already unlocked.
            unlockAchievement(view.context, AchievementEnum.CURIOUSITY_KILLED_THE_CAT)
            view.context.startActivity(
                AboutActivity.getCallingIntent(view.context)
            )
        }
    }

    fun onRankingClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "RANKING_CLICK") }
            )
            view.context.startActivity(
                RankingActivity.getCallingIntent(view.context)
            )
        }
    }

    fun onRateClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "RATE_CLICK") }
            )
            if (!BuildConfig.DEMO) {
                openPlayGoogle(view)
            }
            else
                toastFeatureNotAvailable(view)
        }
    }

    fun onShareClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "SHARE_CLICK") }
            )
            if (!BuildConfig.DEMO) {
                // Builds a plain-text ACTION_SEND intent and starts it directly, with no chooser,
                // leaving the choice of receiving app to the system.
                val sendIntent = Intent()
                sendIntent.action = Intent.ACTION_SEND
                sendIntent.putExtra(
                    Intent.EXTRA_TEXT,
                    "Play 'Random Adventure Roguelike II! https://play.google.com/store/apps/details?id=com.wellerex.randomadventureroguelike2"
                )
                sendIntent.type = "text/plain"
                view.context.startActivity(sendIntent)
            }
            else toastFeatureNotAvailable(view)
        }
    }

    fun onBuyRARIIClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            AnalyticsRAR.logEvent(
                view.context,
                Bundle().apply { putString("MAIN_MENU_SCREEN", "BUY_RAR_II_CLICK") }
            )
            // Unlike onRateClick, this calls openPlayGoogle with no DEMO check, so it also runs in
            // demo builds.
            openPlayGoogle(view)
        }
    }

    /**
     * Checking the unlocked state first means an achievement already held never reaches the use
     * case's unlock call again, so no second sound or toast.
     */
    fun unlockAchievement(context: Context, achievementEnum: AchievementEnum) {
        if (!achievementsUseCase.isAchievementUnlocked(context, achievementEnum)) {
            val isAchievementNotified =
                achievementsUseCase.unlockAchievement(context, achievementEnum)
            // A null result means nothing to notify; a non-null value is handed to
            // toastAchievement after the achievement sound plays.
            isAchievementNotified?.let {
                Sound.playAchievementSound(context)
                Toaster.toastAchievement(context, it)
            }
        }
    }

    fun setup() {
    }

    /**
     * Pass-through property: every get and set goes to PreferencesRepository, so nothing is held
     * in this VM and the value lasts as long as the repository keeps it.
     */
    var lastWelcomeMessageId: String
        get() = preferencesRepository.lastWelcomeMessageId
        set(lastWelcomeMessageId) {
            preferencesRepository.lastWelcomeMessageId = lastWelcomeMessageId
        }

    /**
     * Read and write halves of the same repository flag; nothing here clears it once it is set.
     */
    fun isDemoMessageShown(): Boolean =
        preferencesRepository.isDemoMessageShown()

    fun setDemoMessageShown() {
        preferencesRepository.setDemoMessageShown()
    }
}
