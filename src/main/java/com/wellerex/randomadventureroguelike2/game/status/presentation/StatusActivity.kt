/*
 * Shows the player's status screen. onCreate injects dependencies, gets a StatusVM from the
 * injected factory, binds the layout to it and to the inherited player and game view models, then
 * passes itself to the view model and highlights the status button. onBack and the system back
 * press both go to the view model's exit handler.
 */
package com.wellerex.randomadventureroguelike2.game.status.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityStatusBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.ShareStatusManager
import javax.inject.Inject

class StatusActivity : BaseGameActivity() {

    lateinit var statusVM: StatusVM

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the factory is set before any base-class setup.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        // statusVM must be assigned before setupBinding, which copies it into the binding.
        statusVM = ViewModelProviders.of(this, viewModelFactory).get(StatusVM::class.java)
        setupBinding()

        statusVM.setModel(this)

        val statusIcon: Button = findViewById(R.id.button_status)
        highlight(statusIcon)
    }

    private fun setupBinding() {
        DataBindingUtil.setContentView<ActivityStatusBinding>(this, R.layout.activity_status)
            .apply {
                layoutPlayerStats.apply {
                    playerVM = this@StatusActivity.playerVM
                    playerMainStats.apply {
                        playerVM = this@StatusActivity.playerVM
                    }
                }
                bottomNavigationButtons.gameVM = this@StatusActivity.gameVM
                statusVM = this@StatusActivity.statusVM
                // A lifecycle owner lets LiveData-backed bindings refresh as values change.
                lifecycleOwner = this@StatusActivity
            }
    }

    override fun onBack() {
        onBackPressed()
    }

    override fun onBackPressed() {
        // Back is handled by the view model instead of the default finish.
        statusVM.onExitClick(this)
    }

    fun onShareClick(@Suppress("UNUSED_PARAMETER") view: View) {
        navigateWithMultiClickProtection {
            ShareStatusManager().shareStatus(this)
        }
    }

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, StatusActivity::class.java)
        }
    }
}
