/*
 * Base activity for the in-game screens. On creation it fetches the shared view models through the
 * injected factory and links the game view model to the island and player view models. On each
 * resume it subscribes again to the bottom-menu alert list and to scroll requests, then starts the
 * journey music. The alert list decides each bottom button's look: a red or green tint, a gray
 * enlarged disabled state for the screen already open, or a reset. Back presses play a sound and
 * hand off to the subclass's onBack. Top-level screens can call topLevelOnBackPressed for a pause
 * dialog that clears the player and island before restarting into the main menu.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation

import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.wellerex.randomadventureroguelike2.game.common.CrashlyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftActivity
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.BottomMenuItem
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenu
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM.ScrollPosition
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM
import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity
import com.wellerex.randomadventureroguelike2.game.pets.PetsVM
import com.wellerex.randomadventureroguelike2.game.quests.QuestsActivity
import com.wellerex.randomadventureroguelike2.game.quests.QuestsVM
import com.wellerex.randomadventureroguelike2demo.R
import javax.inject.Inject
import timber.log.Timber

abstract class BaseGameActivity : BaseActivity() {

    /**
     * Read in initViewModels right after super.onCreate, so it has to be set by then, or the
     * lateinit access throws UninitializedPropertyAccessException.
     */
    @Inject
    protected open lateinit var viewModelFactory: ViewModelFactory

    /**
     * Readable from outside the class but settable only here and in subclasses; the same holds for
     * islandVM below.
     */
    lateinit var gameVM: GameVM
        protected set

    lateinit var islandVM: IslandVM
        protected set

    protected lateinit var playerVM: PlayerVM

    /**
     * Like the fields above, each of these is scoped to this activity, so a subclass reading them
     * gets the same instance the base class fetched.
     */
    protected lateinit var questsVM: QuestsVM
    protected lateinit var inventoryVM: InventoryVM
    protected lateinit var equipmentVM: EquipmentVM
    protected lateinit var mapVM: MapVM
    protected lateinit var petsVM: PetsVM

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs after super.onCreate, so the view models are ready for any subclass code that
        // follows its own super.onCreate call.
        initViewModels()
    }

    private fun initViewModels() {
        // ViewModelProviders.of(this) scopes each instance to this activity: it outlives
        // configuration changes, but another activity gets separate instances.
        gameVM = ViewModelProviders.of(this, viewModelFactory).get(GameVM::class.java)
        islandVM = ViewModelProviders.of(this, viewModelFactory).get(IslandVM::class.java)
        playerVM = ViewModelProviders.of(this, viewModelFactory).get(PlayerVM::class.java)
        questsVM = ViewModelProviders.of(this, viewModelFactory).get(QuestsVM::class.java)
        inventoryVM = ViewModelProviders.of(this, viewModelFactory).get(InventoryVM::class.java)
        equipmentVM = ViewModelProviders.of(this, viewModelFactory).get(EquipmentVM::class.java)
        mapVM = ViewModelProviders.of(this, viewModelFactory).get(MapVM::class.java)
        petsVM = ViewModelProviders.of(this, viewModelFactory).get(PetsVM::class.java)

        // Needs both islandVM and playerVM already fetched, which is why it comes after all the
        // get calls.
        gameVM.initVM(islandVM, playerVM)
    }

    override fun onResume() {
        super.onResume()

        // onResume can run many times on the same activity, and each call passes a new Observer
        // lambda; removing the old observers first keeps only one, so highlights are not applied
        // several times per update.
        gameVM.getAlertNavigationLiveData().removeObservers(this)
        gameVM.getAlertNavigationLiveData().observe(this, Observer { highlightNavigationItems(it) })

        observeBottomScroll()

        // Called on every resume, not only on creation.
        Music.playJourney1Music(this)

    }

    private fun observeBottomScroll() {
        try {
            // Same remove-then-observe pattern as the alert observer, for the same reason.
            gameVM.scrollPositionLiveData.removeObservers(this@BaseGameActivity)
            gameVM.scrollPositionLiveData.observe(this@BaseGameActivity, Observer { position ->
                if (position != null) {
                    when (position) {
                        ScrollPosition.LEFT -> {
                            findViewById<RARHorizontalScrollView>(R.id.bottomButtonsScrollView)?.let {
                                // post defers the scroll until queued layout work has run, so the
                                // scroll view knows its content width; the view is looked up again
                                // inside the runnable.
                                it.post {
                                    findViewById<RARHorizontalScrollView>(R.id.bottomButtonsScrollView).fullScroll(
                                        View.FOCUS_RIGHT
                                    )
                                }
                            }
                            // Resetting to NONE matters because LiveData hands its latest value to
                            // a new observer, so without it the next onResume would replay the
                            // same scroll. NONE itself falls to the else branch and does nothing.
                            gameVM.scrollPositionLiveData.postValue(ScrollPosition.NONE)
                        }
                        ScrollPosition.RIGHT -> {
                            findViewById<RARHorizontalScrollView>(R.id.bottomButtonsScrollView)?.let {
                                it.post {
                                    findViewById<RARHorizontalScrollView>(R.id.bottomButtonsScrollView).fullScroll(
                                        View.FOCUS_LEFT
                                    )
                                }
                            }
                            gameVM.scrollPositionLiveData.postValue(ScrollPosition.NONE)
                        }
                        else -> Unit
                    }
                }
            })
        } catch (e: Exception) {
            // Any exception while subscribing is only logged, and the activity then runs without
            // scroll handling.
            Timber.e(e, "!!!")
        }
    }

    /**
     * The list is dereferenced with !!, so a null value throws NullPointerException. Only
     * INVENTORY has a branch that resets its button to normal; the other items change only when
     * flagged or when their own activity is showing, so they keep whatever look they last had.
     */
    private fun highlightNavigationItems(highlightBottomMenuList: List<HighlightBottomMenu>?) {
        highlightBottomMenuList!!.forEach {
            when (it.bottomMenuItem) {
                BottomMenuItem.INVENTORY -> {
                    // Order of precedence for INVENTORY: red, then green, then gray for the
                    // current screen, then reset. For example, highlightRed=true with
                    // highlight=true gives red.
                    if (it.highlightRed) {
                        // The ?.let skips the tint when the current layout has no such button.
                        findViewById<Button>(R.id.button_inventory)?.let { button -> alertColorRed(button) }
                    } else if (it.highlight) {
                        findViewById<Button>(R.id.button_inventory)?.let { button -> alertColor(button) }
                    } else if (this is InventoryActivity) {
                        // Unlike the branches above, this lookup expects the button to exist in
                        // the inventory layout.
                        val button: Button = findViewById(R.id.button_inventory)
                        highlight(button)
                    } else {
                        findViewById<Button>(R.id.button_inventory)?.let{ button ->
                            normalButton(button)
                        }
                    }
                }
                BottomMenuItem.EQUIPMENT -> {
                    if (it.highlight) {
                        findViewById<Button>(R.id.button_equipment)?.let { button -> alertColor(button) }
                    }
                }
                BottomMenuItem.SKILLS -> {
                    if (it.highlight) {
                        findViewById<Button>(R.id.button_skills)?.let { button -> alertColor(button) }
                    }
                }
                BottomMenuItem.SPELLS -> {
                    if (it.highlight) {
                        findViewById<Button>(R.id.button_spells)?.let { button -> alertColor(button) }
                    }
                }
                BottomMenuItem.PETS -> {
                    if (it.highlight) {
                        findViewById<Button>(R.id.button_pets)?.let { button -> alertColor(button) }
                    } else if (this is PetsActivity) {
                        val button: Button = findViewById(R.id.button_pets)
                        highlight(button)
                    }
                }
                BottomMenuItem.CRAFTING -> {
                    if (it.highlight) {
                        findViewById<Button>(R.id.button_craft)?.let { button -> alertColor(button) }
                    } else if(this is CraftActivity){
                        val button : Button = findViewById(R.id.button_craft)
                        highlight(button)
                    }
                }
                BottomMenuItem.QUESTS -> {
                    if (it.highlight) {
                        findViewById<Button>(R.id.button_quests)?.let { button -> alertColor(button) }
                    } else if(this is QuestsActivity){
                        val button: Button = findViewById(R.id.button_quests)
                        highlight(button)
                    }
                }
                else -> Unit
            }
        }
    }

    /**
     * Is not really highlighting. You make the button disabled, bigger, and gray. For example, when
     * we are navigating into the craft activity, you won't be able to click the craft button again.
     */
    protected fun highlight(button: Button) {
        // Disabling the button keeps the player from reopening the screen they are already on.
        button.isEnabled = false

        button.scaleX = 1.1f
        button.scaleY = 1.1f
        // DARKEN keeps the darker of the tint and the background for each channel, so the gray
        // dims the button without hiding its darker parts.
        button.backgroundTintMode = PorterDuff.Mode.DARKEN
        button.backgroundTintList = ColorStateList.valueOf(Color.GRAY)
    }

    private fun alertColor(button: Button) {
        button.backgroundTintMode = PorterDuff.Mode.DARKEN
        button.backgroundTintList = ColorStateList.valueOf(Color.GREEN)
    }

    private fun normalButton(button: Button) {
        // Clearing the tint list drops any red, green or gray tint. Scale and the enabled state
        // are also restored, undoing highlight().
        button.backgroundTintList = null
        button.scaleX = 1f
        button.scaleY = 1f
        button.isEnabled = true
    }

    private fun alertColorRed(button: Button) {
        // Same blend as alertColor; only the tint color differs.
        button.backgroundTintMode = PorterDuff.Mode.DARKEN
        button.backgroundTintList = ColorStateList.valueOf(Color.RED)
    }

    override fun onBackPressed() {
        // Every back press plays the select sound before the subclass decides what back means.
        Sound.playSelectSound(this)

        onBack()
    }

    abstract fun onBack()

    /**
     * The gameVM parameter is separate from the field of the same name. With the default null,
     * clearOutput is skipped, so callers pass a view model to have the output cleared.
     */
    open fun topLevelOnBackPressed(gameVM: GameVM? = null) {
        try {
            AlertDialog.Builder(this@BaseGameActivity, R.style.AlertDialogTheme)
                .setTitle(getString(R.string.pause_menu_title))
                .setMessage(getString(R.string.pause_menu_message))
                .setPositiveButton(getString(R.string.button_ok)) { _, _ ->
                    Sound.playSelectSound(this)
                    gameVM?.clearOutput(false)

                    // The player and current island are cleared before leaving, so the main menu
                    // does not start with the old session's state.
                    playerVM.player.set(null)
                    islandVM.currentIsland = null
                    Music.stop()

                    // Inside these lambdas, this refers to the activity, which is the context used
                    // to start the main menu.
                    navigateToMainMenuActivity(this)
                }
                .setNegativeButton(getString(R.string.button_no)) { dialog, _ ->
                    Sound.playSelectSound(this)
                    dialog.dismiss()
                }
                .show()
        } catch (e: Throwable) {
            // If showing the dialog with the activity context throws, the failure is logged and
            // the same dialog is tried again with the application context.
            val crashLog = "THROWABLE TRYING TO showDialog in topLevelOnBackPressed. Going to retry with context.applicationContext… MESSAGE: ${e.message} - STACKTRACE ${e.stackTrace}"
            CrashlyticsRAR.logError(crashLog)
            try {
                AlertDialog.Builder(applicationContext, R.style.AlertDialogTheme)
                    .setTitle(getString(R.string.pause_menu_title))
                    .setMessage(getString(R.string.pause_menu_message))
                    .setPositiveButton(getString(R.string.button_ok)) { _, _ ->
                        Sound.playSelectSound(this)
                        // This repeats the exit steps of the first dialog, so any change to one
                        // has to be made to both.
                        gameVM?.clearOutput(false)

                        playerVM.player.set(null)
                        islandVM.currentIsland = null
                        Music.stop()

                        navigateToMainMenuActivity(this)
                    }
                    .setNegativeButton(getString(R.string.button_no)) { dialog, _ ->
                        Sound.playSelectSound(this)
                        dialog.dismiss()
                    }
                    .show()
            } catch (e: Throwable) {
                val crashLog2 = "THROWABLE TRYING TO showDialog in topLevelOnBackPressed with context.applicationContext… MESSAGE: ${e.message} - STACKTRACE ${e.stackTrace}"
                // If the second attempt also fails, the error is only logged: no dialog appears,
                // and the back press has no further effect.
                CrashlyticsRAR.logError(crashLog2)
            }
        }

    }

    protected fun navigateToMainMenuActivity(context: Context) {
        val intent = Intent(context, MainMenuActivity::class.java)
        // CLEAR_TASK together with NEW_TASK finishes every activity in the task and makes the main
        // menu the new root, so pressing back there cannot return to a game screen.
        context.startActivity(intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK))
    }

}
