/*
 * Backs the settings screen: setup copies stored preferences into plain Boolean fields and
 * localized titles into ObservableFields. Each setter then updates its field and writes the same
 * value back to PreferencesRepository. The sound, music and vibration setters also update the
 * global Sound, Music and Vibration flags, so the change applies at once. fromMainMenu decides
 * where back navigation goes: the main menu activity or, through GameVM, the journey screen. As a
 * Singleton, field values survive between screen visits until setup reloads them.
 */
package com.wellerex.randomadventureroguelike2.game.settings

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.common.sound.Vibration
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SettingsVM @Inject constructor(
    private val gameVM: GameVM,
    private val preferencesRepository: PreferencesRepository
) : BaseVM() {

    /**
     * Never assigned here, so it must be set before onBackPressed or musicEnabled runs; otherwise
     * a value from an earlier visit persists.
     */
    var fromMainMenu = false
    var soundEnabled = false
    var musicEnabled = false
    var vibrationEnabled = false
    var minimapButtonsEnabled = false
    var outputButtonEnabled = false
    var showPlayerTitleEnabled = false
    var craftToastEnabled = false
    var navigationButtonsLeft = false
    var showMainStats = false
    var combatShortcuts = false

    /**
     * ObservableFields, so data-bound views refresh when setup fills in localized text.
     */
    var settingsTitle = ObservableField<String>()
    var languageTitle = ObservableField<String>()
    var generalTitle = ObservableField<String>()
    var playerTitleTitle = ObservableField<String>()

    /**
     * Fields start false and are filled from preferences only here, so values read before setup
     * show defaults, not stored settings. Titles come from the given context and so follow its
     * current locale.
     */
    fun setup(context: Context) {
        soundEnabled = preferencesRepository.isSoundEnabled
        musicEnabled = preferencesRepository.isMusicEnabled
        vibrationEnabled = preferencesRepository.isVibrationEnabled
        outputButtonEnabled = preferencesRepository.showOutputStringButtonVisible
        minimapButtonsEnabled = preferencesRepository.minimapButtonsVisible
        showPlayerTitleEnabled = preferencesRepository.isShowPlayerTitle
        craftToastEnabled = preferencesRepository.isCraftingToastEnabled
        navigationButtonsLeft = preferencesRepository.isNavigationButtonsLeft
        showMainStats = preferencesRepository.isShowMainStats
        combatShortcuts = preferencesRepository.isCombatShortcutsVisible

        settingsTitle.set(context.getString(R.string.settings_title))
        languageTitle.set(context.getString(R.string.settings_language))
        generalTitle.set(context.getString(R.string.status_general))
        playerTitleTitle.set(context.getString(R.string.settings_player_title))
    }

    /**
     * Click-handler variant that plays the select sound, then takes the same route as the Context
     * overload.
     */
    fun onBackPressed(view: View) {
        Sound.playSelectSound(view.context)
        onBackPressed(view.context)
    }

    /**
     * With fromMainMenu true, the main menu restarts in a fresh task; otherwise GameVM returns to
     * the journey.
     */
    fun onBackPressed(context: Context) {
        if (fromMainMenu) {
            navigateToMainMenuActivity(context)
        } else {
            gameVM.navigateToJourney(context)
        }
    }

    /**
     * Updates the preference and the global Sound flag together, so later sounds follow the new
     * value.
     */
    fun soundEnabled(enabled: Boolean) {
        soundEnabled = enabled
        preferencesRepository.isSoundEnabled = soundEnabled
        Sound.soundEnabled = soundEnabled
    }

    /**
     * Enabling starts the journey track only when the screen was opened from the game; from the
     * main menu it only sets flags.
     */
    fun musicEnabled(context: Context, enabled: Boolean) {
        musicEnabled = enabled
        preferencesRepository.isMusicEnabled = musicEnabled
        Music.musicEnabled = musicEnabled
        if (musicEnabled) {
            if(!fromMainMenu) {
                // Run only if not entered from MainMenu
                Music.playJourney1Music(context)
            }
        } else {
            // Stopping happens whichever screen the settings were opened from.
            Music.stop()
        }
    }

    fun vibrationEnabled(enabled: Boolean) {
        vibrationEnabled = enabled
        preferencesRepository.isVibrationEnabled = vibrationEnabled
        Vibration.vibrationEnabled = vibrationEnabled
    }

    /**
     * From here down, setters only update the field and the preference, touching no global flag.
     */
    fun minimapButtonsEnabled(enabled: Boolean) {
        minimapButtonsEnabled = enabled
        preferencesRepository.minimapButtonsVisible = minimapButtonsEnabled
    }

    fun outputButtonEnabled(enabled: Boolean) {
        outputButtonEnabled = enabled
        preferencesRepository.showOutputStringButtonVisible = outputButtonEnabled
    }

    fun showPlayerTitleEnabled(enabled: Boolean) {
        showPlayerTitleEnabled = enabled
        preferencesRepository.isShowPlayerTitle = showPlayerTitleEnabled
    }

    fun setCraftingToastEnabled(enabled: Boolean) {
        craftToastEnabled = enabled
        preferencesRepository.isCraftingToastEnabled = craftToastEnabled
    }

    fun setNavigationButtonsPositionLeft(left: Boolean) {
        navigationButtonsLeft = left
        preferencesRepository.isNavigationButtonsLeft = left
    }

    fun setShowMainStatsEnabled(show: Boolean) {
        showMainStats = show
        preferencesRepository.isShowMainStats = show
    }

    fun setCombatShortcutsVisible(visible: Boolean) {
        combatShortcuts = visible
        preferencesRepository.isCombatShortcutsVisible = visible
    }

    /**
     * CLEAR_TASK with NEW_TASK discards the current back stack, so back from the main menu does
     * not return to settings or the game.
     */
    private fun navigateToMainMenuActivity(context: Context) {
        context.startActivity(
            Intent(context, MainMenuActivity::class.java)
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
        )
    }
}
