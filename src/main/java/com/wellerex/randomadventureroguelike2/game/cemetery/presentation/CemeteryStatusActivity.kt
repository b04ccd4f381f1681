/*
 * Shows the status of one cemetery player, passed in as an intent extra. getCallingIntent packs
 * the PlayerModel. onCreate injects the factory, gets CemeteryStatusVM, binds the layout to it and
 * then gives the player to the ViewModel. The click handlers take the tapped View. The equipment
 * handler forwards the ViewModel's player to the equipment screen.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityCemeteryStatusBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.presentation.ShareStatusManager
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel

import javax.inject.Inject

class CemeteryStatusActivity: BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var cemeteryStatusVM: CemeteryStatusVM

    companion object {
        const val PLAYER_MODEL = "PLAYER_MODEL"

        fun getCallingIntent(context: Context, playerModel: PlayerModel): Intent {
            return Intent(context, CemeteryStatusActivity::class.java)
                .putExtra(PLAYER_MODEL, playerModel)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection must happen before the ViewModel lookup, because that lookup reads the
        // lateinit viewModelFactory and would throw if it were unset.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        // ViewModelProviders keeps this ViewModel for the activity across configuration changes.
        cemeteryStatusVM = ViewModelProviders.of(this, viewModelFactory).get(CemeteryStatusVM::class.java)

        // setupBinding reads cemeteryStatusVM, so it must run after the assignment above.
        setupBinding()

        val bundle = intent?.extras
        // The cast to a non-null PlayerModel throws if the extra is missing, so the activity must
        // be started through getCallingIntent.
        val playerModel = bundle?.get(PLAYER_MODEL) as PlayerModel
        cemeteryStatusVM.setModel(this, playerModel)
    }

    private fun setupBinding() {
        val binding: ActivityCemeteryStatusBinding = DataBindingUtil.setContentView(this, R.layout.activity_cemetery_status)
        binding.cemeteryStatusVM = cemeteryStatusVM
        // Setting the lifecycle owner lets the binding observe LiveData and refresh the views
        // while the activity is active.
        binding.lifecycleOwner = this
    }

    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        super.onBackPressed()
    }

    fun onEquipmentClick(view: View) {
        Sound.playSelectSound(view.context)
        startActivity(CemeteryStatusEquipmentActivity.getCallingIntent(this, cemeteryStatusVM.playerModel))
    }

    fun onShareClick(view: View) {
        navigateWithMultiClickProtection {
            ShareStatusManager().shareStatus(this)
        }
    }
}
