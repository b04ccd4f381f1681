/*
 * Android screen where the player sets up a new hero (name, sex, race, starting advantage and
 * permadeath mode) before a game is launched into a save slot. onCreate injects dependencies, gets
 * NewGameVM, prefills the name from the view model and wires up the spinners and three checkboxes
 * that exclude each other. The listeners write the choices into the activity's fields, and the
 * start path reads them back. onStartClick stores the name and the player counter through
 * NewGameVM, stops the music, starts GameActivity with every choice and logs an analytics event.
 * Back opens a confirmation dialog that restarts the main menu in a fresh task.
 */
package com.wellerex.randomadventureroguelike2.game.newgame

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.EditText

import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProviders

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.AnalyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.SexType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository

import kotlinx.android.synthetic.main.activity_new_game.*

import javax.inject.Inject

class NewGameActivity: BaseActivity() {

    companion object {
        const val EXTRA_SLOT_NUMBER = "EXTRA_SLOT_NUMBER"

        /**
         * The slot number travels as an Int extra, which onCreate reads back with a default of 1.
         */
        fun getCallingIntent(context: Context, slotNumber: Int): Intent {
            return Intent(context, NewGameActivity::class.java).putExtra(EXTRA_SLOT_NUMBER, slotNumber)
        }
    }

    @Inject
    lateinit var preferencesRepository: PreferencesRepository
    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private lateinit var newGameVM: NewGameVM

    /**
     * Spinners call onItemSelected once while the adapter is first laid out, with no user action;
     * this flag and firstRaceSelectionDone let that first call pass silently.
     */
    private var firstSelectionDone = false
    /**
     * Set true on touch so the touch sound plays only once; the next user selection resets it so
     * the following touch plays again. raceSpinnerSelected does the same for the race spinner.
     */
    private var spinnerSelected = false
    private var firstRaceSelectionDone = false
    private var raceSpinnerSelected = false
    /**
     * Position of the last race accepted as playable in the demo; a non-demo pick reverts the
     * spinner to it.
     */
    private var lastRaceSpinnerPosition = 0

    private var selectedAdvantage: AdvantageModel = Advantages.LIST[0]
    private val racesList: List<RaceModel> = RaceModel.generateRacesList()
    private var selectedRace: RaceModel = racesList[0]
    /**
     * Defaults to true to match the permadeath label that onCreate shows first.
     */
    private var permadeath = true
    private var slotNumber = 1

    /**
     * Holds the last non-blank text typed, or the prefilled name without its numeral; this is what
     * onStartClick stores as the previous name.
     */
    private var heroName = ""
    /**
     * Non-empty only while a prefilled name with its numeral is shown; the text watcher uses it to
     * clear the whole field on the first edit.
     */
    private var heroRomanNumber = ""
    private var heroNameNumber = 1


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before any other
        // lifecycle code can read them.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_new_game)

        // The view model must exist before setupHeroName, which reads the previous name and
        // numeral from it.
        newGameVM = ViewModelProviders.of(this, viewModelFactory).get(NewGameVM::class.java)

        setupHeroName()
        setupOutsideKeyboardTouch(mainMenuLayout)
        setupRace()
        setupAdvantage()

        permadeathModeSelectedTextView.text = htmlString(getString(R.string.new_game_permadeath_selected))

        // A missing extra or missing intent both fall back to slot 1.
        slotNumber = intent?.extras?.getInt(EXTRA_SLOT_NUMBER, 1) ?: 1

        // Start is enabled at launch only when a name was prefilled; otherwise the text watcher
        // enables it once non-blank text is typed.
        buttonStart.isEnabled = heroNameEditText.text.isNotEmpty()

        // Checking one box unchecks the other two. Those programmatic unchecks call their
        // listeners with isChecked false while a box is still checked, so only one sound plays.
        // Unchecking the last checked box also plays a sound and leaves SexType.NONE. Example:
        // male checked, user checks female; female's listener sounds and unchecks male, and male's
        // listener stays silent because female is checked.
        maleCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked || !(femaleCheckbox.isChecked || noGenderCheckbox.isChecked)) Sound.playSelectSound(this)
            if (isChecked) {
                femaleCheckbox.isChecked = false
                noGenderCheckbox.isChecked = false
            }
        }
        femaleCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked || !(maleCheckbox.isChecked || noGenderCheckbox.isChecked)) Sound.playSelectSound(this)
            if (isChecked) {
                maleCheckbox.isChecked = false
                noGenderCheckbox.isChecked = false
            }
        }
        noGenderCheckbox.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked || !(maleCheckbox.isChecked || femaleCheckbox.isChecked)) Sound.playSelectSound(this)
            if (isChecked) {
                maleCheckbox.isChecked = false
                femaleCheckbox.isChecked = false
            }
        }
    }

    /**
     * Walks the view tree recursively and adds a touch listener to every view except EditTexts, so
     * tapping anywhere else hides the keyboard and clears focus from the name field. Returning
     * false leaves the touch unconsumed, so each view still handles it normally.
     */
    private fun setupOutsideKeyboardTouch(view: View) {
        if (view !is EditText) {
            view.setOnTouchListener { _, _ ->
                hideSoftKeyboard(this)
                heroNameEditText.clearFocus()
                false
            }
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val innerView = view.getChildAt(i)
                setupOutsideKeyboardTouch(innerView)
            }
        }
    }


    private fun setupRace() {
        raceSpinner.apply {
            adapter = RaceAdapter(this@NewGameActivity, this@NewGameActivity, android.R.layout.simple_spinner_item, racesList)
            setOnTouchListener { _, _ ->
                hideSoftKeyboard(this@NewGameActivity)
                heroNameEditText.clearFocus()
                if (!raceSpinnerSelected) {
                    raceSpinnerSelected = true
                    Sound.playSelectSound(this@NewGameActivity)
                }
                false
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Sound.playSelectSound(this@NewGameActivity)
                    raceSpinnerSelected = false
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    val race = (selectedItem as RaceModel)
                    // Only demo races are accepted; any other pick shows a toast and leaves the
                    // attribute and trait texts on the last accepted race.
                    if (RaceType.isDemoRace(race.raceType)) {
                        lastRaceSpinnerPosition = position
                        selectedRace = race
                        raceAttributesTextView.text = htmlString(selectedRace.getAttributesString(this@NewGameActivity))
                        raceTraitsTextView.text = htmlString(selectedRace.getTraitsString(this@NewGameActivity))
                        // Silent on the setup-time call; later user selections play the sound and
                        // re-arm the touch sound.
                        if (!firstRaceSelectionDone) {
                            firstRaceSelectionDone = true
                        } else {
                            Sound.playSelectSound(this@NewGameActivity)
                            raceSpinnerSelected = false
                        }
                    } else {
                        // Race not playable in the demo: go back to the last accepted selection
                        toastRaceNotAvailableInDemo(race.getCompleteName(this@NewGameActivity))
                        raceSpinner.setSelection(lastRaceSpinnerPosition)
                    }
                }
            }
        }
    }


    fun toastRaceNotAvailableInDemo(raceName: String) {
        Toaster.toast(this, getString(R.string.demo_race_not_available_in_demo, raceName))
    }


    @Suppress("UNUSED_PARAMETER")
    fun onRaceDescClick(view: View) {
        // The multi-click guard keeps fast repeated taps from opening stacked dialogs.
        navigateWithMultiClickProtection {
            Sound.playSelectSound(this)
            showBasicDialog(this, selectedRace.getCompleteName(this), selectedRace.getRaceDescription(this) )
        }
    }


    private fun setupAdvantage() {
        advantageSpinner.apply {
            // The adapter gets the sex type selected at setup time only; later checkbox changes
            // are not passed to it.
            adapter = AdvantageAdapter(this@NewGameActivity, this@NewGameActivity, android.R.layout.simple_spinner_item, Advantages.LIST, getSexTypeSelected())
            setOnTouchListener { _, _ ->
                hideSoftKeyboard(this@NewGameActivity)
                heroNameEditText.clearFocus()
                if (!spinnerSelected) {
                    spinnerSelected = true
                    Sound.playSelectSound(this@NewGameActivity)
                }
                false
            }
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onNothingSelected(parent: AdapterView<*>?) {
                    Sound.playSelectSound(this@NewGameActivity)
                    spinnerSelected = false
                }

                override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                    selectedAdvantage = advantageSpinner.selectedItem as AdvantageModel
                    advantageDescTextView.text = htmlString(getString(selectedAdvantage.descResId))
                    if (!firstSelectionDone) {
                        firstSelectionDone = true
                    } else {
                        Sound.playSelectSound(this@NewGameActivity)
                        spinnerSelected = false
                    }
                }
            }
        }
    }

    private fun textWatcher(): TextWatcher {
        return object: TextWatcher {
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // While the prefilled name with numeral is shown, any edit wipes the field and
                // resets the counter and previous name in both the activity and the view model.
                // setText("") reenters this method with empty text while heroRomanNumber is
                // already "", which disables Start. The return stops this outer call from then
                // acting on s, which still holds the old text.
                if (heroRomanNumber.isNotEmpty()) {
                    heroRomanNumber = ""
                    heroName = ""
                    heroNameNumber = 1
                    heroNameEditText.setText("")
                    newGameVM.setCurrentPlayerNumber(1)
                    newGameVM.setPreviousPlayerName("")
                    // The nested call for "" has disabled Start; s still holds the old text.
                    return
                }
                val hasText = s.toString().trim().isNotEmpty()
                // Blank text keeps the last heroName but disables Start.
                if (hasText) {
                    heroName = s.toString()
                }
                buttonStart.isEnabled = hasText
            }
            override fun afterTextChanged(s: Editable?) { }
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) { }
        }
    }

    private fun setupHeroName() {
        heroName = newGameVM.previousPlayerName()
        // Only a prefilled name carries a numeral; otherwise the first keystroke would clear the field.
        heroRomanNumber = if (heroName.isNotEmpty()) newGameVM.currentPlayerRomanNumber() else ""
        heroNameNumber = newGameVM.currentPlayerNameNumber()

        if (heroName.isNotEmpty()) {
            // Runs before the watcher is added at the end of this method, so the prefill does not
            // count as an edit and clear the field.
            heroNameEditText.setText(completeHeroName())
        } else {
            heroNameEditText.requestFocus()
        }

        heroNameEditText.addTextChangedListener(textWatcher())
    }

    fun onStartClick(view: View) {
        Sound.playSelectSound(view.context)

        // Stores the heroName field, which never contains the numeral, while the game and
        // analytics receive heroName(), the trimmed field text that can include it.
        newGameVM.setPreviousPlayerName(heroName)
        newGameVM.clearAllHighlightPreferences(slotNumber)
        // After an edit has cleared a prefilled name, heroNameNumber is 1 here.
        newGameVM.increaseCurrentPlayerNumber(heroNameNumber)

        Music.stop()
        navigateToNewGame(view)
        sendAnalyticsEvent()
    }

    private fun completeHeroName(): String {
        return getString(R.string.new_game_hero_name_with_roman_number, newGameVM.previousPlayerName(), newGameVM.currentPlayerRomanNumber())
    }

    @Suppress("UNUSED_PARAMETER")
    fun onPermadeathClick(view: View) {
        Sound.playSelectSound(this)

        // setTextAppearance(int) exists only from API 23, so older devices get only the
        // enabled-state change.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            buttonPermadeath.setTextAppearance(R.style.PrimaryButton_Disabled)
            buttonNoPermadeath.setTextAppearance(R.style.PrimaryButton)
        }
        // Disabling the chosen mode's button leaves exactly one of the two buttons clickable.
        // onNoPermadeathClick mirrors this.
        buttonPermadeath.isEnabled = false
        buttonNoPermadeath.isEnabled = true

        permadeathModeSelectedTextView.text = htmlString(getString(R.string.new_game_permadeath_selected))

        permadeath = true
    }

    @Suppress("UNUSED_PARAMETER")
    fun onNoPermadeathClick(view: View) {
        Sound.playSelectSound(this)

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            buttonPermadeath.setTextAppearance(R.style.PrimaryButton)
            buttonNoPermadeath.setTextAppearance(R.style.PrimaryButton_Disabled)
        }
        buttonPermadeath.isEnabled = true
        buttonNoPermadeath.isEnabled = false

        permadeathModeSelectedTextView.text = htmlString(getString(R.string.new_game_no_permadeath_selected))

        permadeath = false
    }


    private fun navigateToNewGame(view: View) {
        navigateWithMultiClickProtection {
            view.context.startActivity(GameActivity.getNewGameCallingIntent(view.context, heroName().trim(), selectedAdvantage, permadeath, slotNumber, getSexTypeSelected(), selectedRace))
            overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
        }
    }


    private fun sendAnalyticsEvent() {
        AnalyticsRAR.logCustomEvent(this, "NEW_GAME", Bundle().apply {
            putString("ADVANTAGE_TYPE", selectedAdvantage.advantageType.name)
            putString("PERMADEATH_MODE", permadeath.toString())
            putString("PLAYER_NAME", heroName().trim())
            putString("SEX_TYPE", getSexTypeSelected().toString())
            putString("RACE_TYPE", selectedRace.raceType.name)
        })
    }

    private fun getSexTypeSelected(): SexType {
        // Male is checked first, then female; since the boxes exclude each other, at most one is
        // checked, and none checked gives NONE.
        return when {
            maleCheckbox.isChecked -> SexType.MALE
            femaleCheckbox.isChecked -> SexType.FEMALE
            else -> SexType.NONE
        }
    }

    private fun heroName(): String { return heroNameEditText.text.toString() }

    override fun onBackPressed() {
        topLevelOnBackPressed()
    }

    /**
     * gameVM defaults to null, and onBackPressed passes none, so clearOutput is skipped on this
     * screen.
     */
    private fun topLevelOnBackPressed(gameVM: GameVM? = null) {
        val builder = AlertDialog.Builder(this, R.style.AlertDialogTheme)
        builder.setTitle(getString(R.string.pause_menu_title))
        builder.setMessage(getString(R.string.pause_menu_message))
        builder.setPositiveButton(getString(R.string.button_ok)) { _, _ ->
            Sound.playSelectSound(this)
            gameVM?.clearOutput(false)
            navigateToMainMenuActivity(this)
        }
        builder.setNegativeButton(getString(R.string.button_no)) { dialog, _ ->
            Sound.playSelectSound(this)
            dialog.dismiss()
        }
        builder.show()
    }

    private fun navigateToMainMenuActivity(context: Context) {
        // NEW_TASK with CLEAR_TASK removes this activity and the rest of the current task, so Back
        // from the main menu cannot return here.
        context.startActivity(Intent(context, MainMenuActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK))
    }

}
