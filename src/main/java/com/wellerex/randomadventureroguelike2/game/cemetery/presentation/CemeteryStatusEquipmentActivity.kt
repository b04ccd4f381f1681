/*
 * Shows a player's status and equipment on the cemetery screen. getCallingIntent packs a
 * PlayerModel into an Intent under PLAYER_MODEL. onCreate injects dependencies, gets the view
 * model from the injected factory, binds it to the layout and only then gives it that model.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityCemeteryStatusEquipmentBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseActivity
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel

import javax.inject.Inject

class CemeteryStatusEquipmentActivity : BaseActivity() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    lateinit var cemeteryStatusEquipmentVM: CemeteryStatusEquipmentVM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before the view model is requested, because reading the lateinit
        // viewModelFactory while it is unset would throw.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        cemeteryStatusEquipmentVM  =
            ViewModelProviders.of(this, viewModelFactory).get(CemeteryStatusEquipmentVM::class.java)

        setupBinding()
        // Needs the PLAYER_MODEL extra: if it is missing, the non-null cast throws and the screen
        // fails to open.
        cemeteryStatusEquipmentVM.setModel(this, intent?.extras?.get(PLAYER_MODEL) as PlayerModel)
    }

    private fun setupBinding() {
        val binding: ActivityCemeteryStatusEquipmentBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_cemetery_status_equipment)

        binding.equipmentVM = cemeteryStatusEquipmentVM
        binding.lifecycleOwner = this
    }

    /**
     * Plays the select sound, then falls back to the standard back behaviour.
     */
    fun onBackClick(view: View) {
        Sound.playSelectSound(view.context)
        super.onBackPressed()
    }

    companion object {
        const val PLAYER_MODEL = "PLAYER_MODEL"

        fun getCallingIntent(context: Context, playerModel: PlayerModel): Intent {
            // Stores the model under the same key that onCreate reads back.
            return Intent(context, CemeteryStatusEquipmentActivity::class.java).putExtra(PLAYER_MODEL, playerModel)
        }
    }
}
