/*
 * Builds the settings screen: ten toggle switches forward their state to SettingsVM, a language
 * spinner can persist a new locale and restart the process, and a title spinner lets the current
 * player pick a display title. onCreate injects dependencies, binds the layout to SettingsVM,
 * attaches the switch listeners after a short delay, and then fills both spinners.
 * setupTitleSpinner reads settingsVM.fromMainMenu, so that flag must be set before it runs. The
 * title-spinner listeners share the spinnerSelected and firstSelectionDone flags, which keep
 * sounds off for the programmatic initial selection.
 */
package com.wellerex.randomadventureroguelike2.game.settings

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.Switch
import android.widget.TextView
import androidx.appcompat.widget.AppCompatSpinner
import androidx.databinding.DataBindingUtil
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivitySettingsBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TitleType
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.jakewharton.processphoenix.ProcessPhoenix
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class SettingsActivity : BaseGameActivity() {

    companion object {

        const val EXTRA_FROM_MAIN_MENU = "EXTRA_FROM_MAIN_MENU"

        /**
         * Builds the launch intent. fromMainMenu is stored as a boolean extra; when true, the
         * title section is hidden.
         */
        fun getCallingIntent(context: Context, fromMainMenu: Boolean = false) =
            Intent(context, SettingsActivity::class.java).putExtra(EXTRA_FROM_MAIN_MENU, fromMainMenu)
    }

    /**
     * Injected in onCreate before super.onCreate, so it is set before the base class can use it.
     */
    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    /**
     * Shared with the data binding in setupBinding and called by every switch listener.
     */
    @Inject
    lateinit var settingsVM: SettingsVM

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    /**
     * Set by the first onItemSelected of the title spinner, which comes from the programmatic
     * setSelection, so that first call plays no sound. It is never reset, so rebuilding the
     * spinner later does not silence its initial selection.
     */
    private var firstSelectionDone: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the @Inject fields exist when the base activity
        // starts up.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_settings)
        // setupBinding sets the content view again through DataBindingUtil, so the bound layout is
        // the one shown.
        setupBinding()
        initViews()
        settingsVM.setup(this)
        // This must stay before setupTitleSpinner, which reads fromMainMenu to decide whether the
        // title section is shown. A missing extra or a null intent gives false.
        settingsVM.fromMainMenu = intent?.extras?.getBoolean(EXTRA_FROM_MAIN_MENU) ?: false
        setupLanguageSelector()
        setupTitleSpinner()
    }

    private fun setupLanguageSelector() {
        val languageSpinner = findViewById<AppCompatSpinner>(R.id.languageSpinner)
        languageSpinner.adapter = LanguageAdapter(
            this,
            this,
            android.R.layout.simple_spinner_item,
            Languages.LIST
        )

        val savedLocale = preferencesRepository.savedLocale
        Timber.d("###########################")
        Timber.d("# savedLocale: $savedLocale")
        Timber.d("###########################")

        // Initialise on saved language
        var selectedLanguage: LanguageModel? = Languages.LIST
            .find { it.locale == savedLocale }
            ?: Languages.DEFAULT_LANGUAGE

        // The initial onItemSelected that follows sees the saved locale again, so it only
        // refreshes the translator label and opens no dialog.
        languageSpinner.setSelection(Languages.LIST.indexOf(selectedLanguage))

        languageSpinner.setOnTouchListener { view, motionEvent -> false }

        languageSpinner.onItemSelectedListener = object : android.widget.AdapterView.OnItemSelectedListener {
            override fun onNothingSelected(parent: android.widget.AdapterView<*>?) {
            }

            override fun onItemSelected(
                parent: android.widget.AdapterView<*>?,
                view: android.view.View?,
                position: Int,
                id: Long
            ) {
                // Reads the item from the spinner rather than from position. The captured
                // selectedLanguage var is overwritten on each selection.
                selectedLanguage = languageSpinner.selectedItem as LanguageModel

                val translatorTextView = findViewById<TextView>(R.id.translatorTextView)
                translatorTextView.text = getString(R.string.settings_translated_by,
                    selectedLanguage?.translator ?: "")

                // A dialog opens only when the choice differs from the locale read at setup.
                // savedLocale is captured once, so choosing the saved language again never
                // prompts.
                if (selectedLanguage!!.locale != savedLocale) {
                    setLocale(selectedLanguage?.locale ?: Languages.DEFAULT_LANGUAGE.locale)
                }
            }
        }
    }

    /**
     * Asks for confirmation. On yes, the locale is persisted, applied, and the process is
     * restarted. On no, nothing is stored.
     */
    private fun setLocale(locale: String) {
        // Play select sound
        Sound.playSelectSound(this)

        // Show dialog to confirm change language and restart app
        val title = getString(R.string.settings_change_language_title)
        val message = getString(R.string.settings_change_language_message)

        showBasicDialog(
            context = this,
            title = title,
            text = message,
            positiveTextRes = R.string.button_yes,
            negativeActive = true,
            negativeTextRes = R.string.button_no,
            positiveCallback = {
                preferencesRepository.savedLocale = locale

                updateLocale(Locale(locale))

                Handler().postDelayed({
                    // The restart runs 100 ms later on a new Handler, after the dialog callback
                    // has returned.
                    ProcessPhoenix.triggerRebirth(this)
                }, 100)

            },
            negativeCallback = {
                // Do nothing
            })
    }

    private fun setupBinding() {
        // Inflates and sets activity_settings as the content view, replacing the view set in
        // onCreate.
        val binding = DataBindingUtil.setContentView<ActivitySettingsBinding>(
            this,
            R.layout.activity_settings
        )
        binding.settingsVM = settingsVM
        // Lets LiveData in SettingsVM update the bound views while this activity is active.
        binding.lifecycleOwner = this
    }

    private fun initViews() {
        // Listeners are attached 250 ms later. Any checked-state changes made before then, such as
        // those applied by the binding, reach no listener and play no sound.
        Handler().postDelayed({
            val soundSwitch = findViewById<Switch>(R.id.soundSwitch)
            val musicSwitch = findViewById<Switch>(R.id.musicSwitch)
            val vibrationSwitch = findViewById<Switch>(R.id.vibrationSwitch)
            val minimapButtonsSwitch = findViewById<Switch>(R.id.minimapButtonsSwitch)
            val craftingToastSwitch = findViewById<Switch>(R.id.craftingToastSwitch)
            val outputButtonSwitch = findViewById<Switch>(R.id.outputButtonSwitch)
            val navigationButtonsSwitch = findViewById<Switch>(R.id.navigationButtonsSwitch)
            val showPlayerTitleSwitch = findViewById<Switch>(R.id.showPlayerTitleSwitch)
            val showMainStatsSwitch = findViewById<Switch>(R.id.showMainStatsSwitch)
            val showCombatShortcutsSwitch = findViewById<Switch>(R.id.showCombatShortcutsSwitch)

            soundSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                settingsVM.soundEnabled(isChecked)
            }

            musicSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                // Unlike the other toggles, this one passes the activity, presumably so the VM can
                // start or stop music using a context.
                settingsVM.musicEnabled(this, isChecked)
            }

            vibrationSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                settingsVM.vibrationEnabled(isChecked)
            }

            minimapButtonsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                settingsVM.minimapButtonsEnabled(isChecked)
            }

            craftingToastSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                settingsVM.setCraftingToastEnabled(isChecked)
            }

            outputButtonSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                settingsVM.outputButtonEnabled(isChecked)
            }

            navigationButtonsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                // Inverted: the checked state means the buttons are not on the left, so isChecked
                // true passes false.
                settingsVM.setNavigationButtonsPositionLeft(!isChecked)
            }

            showPlayerTitleSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                settingsVM.showPlayerTitleEnabled(isChecked)
                // Rebuilds the title section so it shows or hides the title spinner to match the
                // new setting.
                setupTitleSpinner()
            }

            showMainStatsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                settingsVM.setShowMainStatsEnabled(isChecked)
            }

            showCombatShortcutsSwitch.setOnCheckedChangeListener { buttonView, isChecked ->
                Sound.playSelectSound(buttonView.context)
                settingsVM.setCombatShortcutsVisible(isChecked)
            }

        }, 250)
    }

    /**
     * Set on the first touch of the title spinner so the select sound plays once when it opens. It
     * is cleared after a later, non-initial selection.
     */
    private var spinnerSelected = false

    /**
     * Shows the title section only outside the main menu. Any exception, such as having no current
     * player, hides the whole section. If the player has no title list, only the spinner and its
     * label are hidden.
     */
    internal fun setupTitleSpinner() {

        if (settingsVM.fromMainMenu) {
            findViewById<LinearLayout>(R.id.settingsTitleLayout).visibility = View.GONE
            return
        }

        try {
            findViewById<LinearLayout>(R.id.settingsTitleLayout).visibility = View.VISIBLE

            val sexType = gameVM.currentPlayer().sexType
            val titleSpinnerTitle = findViewById<TextView>(R.id.titleSpinnerTitle)
            val titleSpinner = findViewById<AppCompatSpinner>(R.id.titleSpinner)
            // Visibility follows the saved setting, but the adapter and listeners below are still
            // set up either way.
            if (settingsVM.showPlayerTitleEnabled) {
                showTitleSpinner(titleSpinnerTitle, titleSpinner)
            } else {
                hideTitleSpinner(titleSpinnerTitle, titleSpinner)
            }
            val titleList = gameVM.currentPlayer().titleList
            if (titleList != null) {
                val titleNames =
                    gameVM.currentPlayer().titleList?.map {
                        // Each title is resolved to a string resource for the player's sexType and
                        // formatted with the player's name.
                        getString(TitleType.getTitleResIdFor(it, sexType), gameVM.currentPlayer().name)
                    }?.toMutableList()
                titleSpinner.adapter = TitleAdapter(
                    this,
                    this,
                    android.R.layout.simple_spinner_item,
                    titleNames ?: mutableListOf(),
                    gameVM
                )

                // Returning false lets the spinner still handle the touch and open its dropdown.
                titleSpinner.setOnTouchListener { _, motionEvent ->
                    if (!spinnerSelected) {
                        spinnerSelected = true
                        Sound.playSelectSound(this)
                    }
                    false
                }

                titleSpinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>?,
                        view: View?,
                        position: Int,
                        id: Long
                    ) {
                        // Each selection, including the initial one, stores the title and saves
                        // the game. position indexes the same titleList the adapter was built
                        // from.
                        gameVM.currentPlayer().currentTitle = titleList[position]
                        gameVM.saveData()

                        if (!firstSelectionDone) {
                            firstSelectionDone = true
                        } else {
                            Sound.playSelectSound(this@SettingsActivity)
                            spinnerSelected = false
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {
                        Sound.playSelectSound(this@SettingsActivity)
                    }
                }
                val currentTitleList = gameVM.currentPlayer().titleList
                if (currentTitleList != null) {
                    // Preselects the current title by its index in the list. The return skips the
                    // hideTitleSpinner call below.
                    titleSpinner.setSelection(
                        currentTitleList.indexOf(
                            gameVM.currentPlayer().currentTitle
                        )
                    )
                    return
                }
            }
            // Reached only when the title list is null.
            hideTitleSpinner(titleSpinnerTitle, titleSpinner)
        } catch (e: Exception) {
            findViewById<LinearLayout>(R.id.settingsTitleLayout).visibility = View.GONE
        }
    }

    private fun showTitleSpinner(
        titleSpinnerTitle: TextView,
        titleSpinner: AppCompatSpinner
    ) {
        titleSpinnerTitle.visibility = View.VISIBLE
        titleSpinner.visibility = View.VISIBLE
    }

    private fun hideTitleSpinner(
        titleSpinnerTitle: TextView,
        titleSpinner: AppCompatSpinner
    ) {
        titleSpinnerTitle.visibility = View.GONE
        titleSpinner.visibility = View.GONE
    }

    override fun onBack() {
        // Back handling is delegated to the VM, which receives the activity.
        settingsVM.onBackPressed(this)
    }

}
