/*
 * Main menu screen: after injection it obtains its view model, binds it to the layout and calls
 * its setup. Demo builds show a one-time demo dialog; other builds fetch a remote welcome message
 * id and, only if it is newer than the last id shown, fetch and display the message itself. The
 * nested remote subscriptions share one disposable container that is cleared on destroy. Each
 * resume restarts menu music and clears the current island.
 */
package com.wellerex.randomadventureroguelike2.game.mainmenu.presentation

import android.os.Bundle
import android.widget.ScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.wellerex.randomadventureroguelike2.BuildConfig
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityMainMenuBinding
import com.wellerex.randomadventureroguelike2.game.common.RemoteConfigRAR
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Music
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM
import io.reactivex.disposables.CompositeDisposable
import me.everything.android.ui.overscroll.OverScrollDecoratorHelper
import timber.log.Timber
import javax.inject.Inject

class MainMenuActivity : BaseActivity() {

    private lateinit var mainMenuVM: MainMenuVM

    /**
     * Holds both the id subscription and the nested message subscription; clearing it in onDestroy
     * keeps late results from opening a dialog on a destroyed activity.
     */
    private val welcomeMessageDisposables = CompositeDisposable()

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    companion object {
        const val UPDATE_REQUEST_CODE = 51423
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        getRAR2Application().activityInjector().inject(this)

        mainMenuVM = ViewModelProviders.of(
            this,
            viewModelFactory
        ).get(MainMenuVM::class.java)

        val binding: ActivityMainMenuBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_main_menu)
        binding.vm = mainMenuVM
        OverScrollDecoratorHelper.setUpOverScroll(findViewById<ScrollView>(R.id.main_menu_scrollview))

        mainMenuVM.setup()

        if (BuildConfig.DEMO) {
            // The flag is set only in the OK callback, so the dialog keeps appearing until the
            // user presses OK.
            if (!mainMenuVM.isDemoMessageShown()) {
                val msg = getString(R.string.demo_menu_dialog_message)
                showBasicDialog(
                    this,
                    getString(R.string.demo_menu_dialog_title),
                    msg,
                    R.string.button_ok,
                    positiveCallback = {
                        mainMenuVM.setDemoMessageShown()
                    }
                )
            }
        } else {
            welcomeMessageDisposables.add(RemoteConfigRAR.getWelcomeMessageId(this)
                .subscribe({ newWelcomeMessageId ->
                    // Only show the welcome message when its id is newer than the last one shown
                    if (isNewerWelcomeMessageId(newWelcomeMessageId, mainMenuVM.lastWelcomeMessageId)) {
                        welcomeMessageDisposables.add(RemoteConfigRAR.getWelcomeMessage(this)
                            .subscribe({ welcomeMessage ->
                                showWelcomeMessage(welcomeMessage, newWelcomeMessageId)
                            }, {
                                Timber.e(it, "Throwable obtaining welcome message!")
                            }))
                    }
                }, {
                    Timber.e(it, "Throwable obtaining welcome message id!")
                }))
        }
    }

    /**
     * Compares ids as numbers when both parse as Long, otherwise as strings. For example, "10"
     * against "9" is numerically newer, although string order would put "10" before "9".
     */
    private fun isNewerWelcomeMessageId(newId: String, lastId: String): Boolean {
        val newNumber = newId.toLongOrNull()
        val lastNumber = lastId.toLongOrNull()
        return if (newNumber != null && lastNumber != null) newNumber > lastNumber else newId > lastId
    }

    override fun onDestroy() {
        welcomeMessageDisposables.clear()
        super.onDestroy()
    }

    /**
     * The id is saved only when the user presses OK, so the same message appears again until it is
     * acknowledged.
     */
    fun showWelcomeMessage(msg: String, newWelcomeMessageId: String) {
        showBasicDialog(
            this,
            getString(R.string.welcome_message_title),
            msg,
            R.string.button_ok,
            positiveCallback = {
                mainMenuVM.lastWelcomeMessageId = newWelcomeMessageId
            }
        )
    }

    override fun onResume() {
        super.onResume()
        Music.playMenuMusic(this)
        // The IslandVM is scoped to this activity, so each return to the menu clears its selected
        // island.
        ViewModelProviders.of(this, viewModelFactory).get(IslandVM::class.java).currentIsland = null
    }

    override fun onBackPressed() {
        // Stops the menu music before the activity finishes, because onResume restarts it only on
        // later visits.
        Music.stop()
        super.onBackPressed()
    }
}
