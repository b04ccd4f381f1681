/*
 * Runs the splash screen. On each resume it asks remote config for a minimum app version, then
 * either goes straight to initialisation or hands control to an update check that may show a
 * dialog. Initialisation sets up sound, then vibration, then runs the view model's initialise
 * Completable, and finally opens the main menu in a fresh task. The view model is created once in
 * onCreate and is shared by the initialisation path and the dialog's store button. When an update
 * is required, startSplashFlow stops, and only the update-check callbacks or the dialog's cancel
 * button resume initialisation.
 */
package com.wellerex.randomadventureroguelike2.game.splash.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivitySplashBinding
import com.wellerex.randomadventureroguelike2.game.common.AnalyticsRAR
import com.wellerex.randomadventureroguelike2.game.common.RemoteConfigRAR
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.common.sound.Vibration
import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity
import io.reactivex.Single
import javax.inject.Inject
import timber.log.Timber

class SplashActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory
    private lateinit var splashVM: SplashVM

    var animating: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Injection must happen before viewModelFactory is read in the next statement; reading an
        // unset lateinit property throws.
        rar2Application.activityInjector().inject(this)

        splashVM = ViewModelProviders
            .of(this, viewModelFactory)
            .get(SplashVM::class.java)

        val binding: ActivitySplashBinding = DataBindingUtil.setContentView(
            this,
            R.layout.activity_splash)
        // Handing the view model to the layout lets the binding read its state directly.
        binding.vm = splashVM
    }

    private fun startSplashFlow() {
        // Only a false result starts initialisation here. On true,
        // checkForceUpdateAndShowUpdateDialog has already taken over and decides whether
        // initialiseAndStart runs.
        needsToUpdate().subscribe(
            { needsUpdate ->
                if (!needsUpdate) {
                    initialiseAndStart()
                }
            },
            {
                // After an error nothing else starts, so the splash stays on screen until the next
                // onResume runs the check again.
                Timber.e(it, "Error checking for updates.")
            }
        )
    }

    private fun initialiseAndStart() {
        Timber.d("#######################")
        Timber.d("# SPLASH STARTING ... #")
        Timber.d("#######################")

        // Sound must finish before vibration and view model setup begin. An error here skips both
        // of them and the navigation.
        Sound.initialise(this).subscribe(
            {
                Vibration.initialise(this)

                splashVM.initialise(this)
                    .subscribe(
                        {
                            Timber.d("##############")
                            Timber.d("# SPLASH END #")
                            Timber.d("##############")
                            // This is reached only when all of the view model's startup jobs
                            // complete within its 20-second timeout.
                            navigateToMainMenu()
                        },
                        {
                            Timber.e(it, "Error initialising SplashVM…")
                            //TODO If there is an error (or timeout) initialising, how to handle it? Re try? Ignore? Inform user?
                        }
                    )
            },
            {
                Timber.e(it, "Error initialising Crafting Recipes in the splash screen…")
            }
        )
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, not just the first one, so coming back from the store or from
        // the background repeats the whole version check.
        startSplashFlow()
    }

    /**
     * Wraps the remote value in a Single so that startSplashFlow receives one Boolean. The update
     * check is started inside the success callback, before true is emitted.
     */
    private fun needsToUpdate(): Single<Boolean> {
        return Single.create { emitter ->
            RemoteConfigRAR.getAppMinVersion(activity = this)
                .subscribe(
                    { minVersion ->
                        if ("0.9.3533" < minVersion) {
                            // The comparison above uses plain string ordering, character by
                            // character. A remote value of "0.9.4" sorts after "0.9.3533" because
                            // '4' comes after '3', so it takes this branch.
                            checkForceUpdateAndShowUpdateDialog()
                            emitter.onSuccess(true)
                        } else {
                            emitter.onSuccess(false)
                        }
                    },
                    { error ->
                        Timber.e(error, "Throwable obtaining welcome message!")
                        emitter.onError(error)
                    }
                )
        }
    }

    /**
     * A missing block flag or a failed fetch falls back to normal startup with no dialog. A
     * present flag goes through toBoolean, so only "true" in any letter case makes the update
     * mandatory; for example, "yes" gives false.
     */
    private fun checkForceUpdateAndShowUpdateDialog() {
        RemoteConfigRAR.getAppBlockUpdate(activity = this)
            .subscribe(
                { blockUpdateStr ->
                    if (blockUpdateStr != null) {
                        val blockUpdate = blockUpdateStr.toBoolean()
                        showUpdateDialog(blockUpdate)
                    } else {
                        initialiseAndStart()
                    }
                },
                { error ->
                    Timber.e(error, "Throwable obtaining app block update!")
                    initialiseAndStart()
                }
            )
    }

    /**
     * When forceAppUpdate is true the cancel button is hidden, leaving the store button as the
     * dialog's only action.
     */
    private fun showUpdateDialog(forceAppUpdate: Boolean) {
        val title = getString(R.string.text_update_available_title)
        val message = getString(R.string.text_update_available_message)

        showBasicDialog(
            context = this,
            title = title,
            text = message,
            positiveTextRes = R.string.text_update_available_positive,
            negativeActive = !forceAppUpdate,
            negativeTextRes = R.string.text_update_available_cancel,
            positiveCallback = {
                navigateWithMultiClickProtection {
                    AnalyticsRAR.logEvent(this,
                        Bundle().apply { putString("SPLASH_SCREEN", "UPDATE_UPDATE_CLICK") })
                    // The store path never calls initialiseAndStart, so the splash only moves on
                    // after onResume runs the flow again.
                    splashVM.openPlayGoogle(this)
                }
            },
            negativeCallback = {
                AnalyticsRAR.logEvent(this,
                    Bundle().apply { putString("SPLASH_SCREEN", "UPDATE_CANCEL_CLICK") })

                initialiseAndStart()
            }
        )
    }

    /**
     * NEW_TASK together with CLEAR_TASK removes the splash from the back stack, so pressing Back
     * in the main menu does not return here.
     */
    private fun navigateToMainMenu() {
        startActivity(
            Intent(this, MainMenuActivity::class.java).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        )
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_left)
    }

    companion object {

        /**
         * Builds an explicit intent with no extras for launching this screen.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, SplashActivity::class.java)
        }
    }
}
