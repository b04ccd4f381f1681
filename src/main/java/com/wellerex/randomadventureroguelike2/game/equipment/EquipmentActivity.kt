/*
 * Shows the equipment screen for the current player. After injection it binds the equipment,
 * player and game view models to the layout, highlights this screen's navigation button, clears
 * the new-equipment flag for the player's save slot and renders the game. Going back saves the
 * game output first, then hands navigation to inventoryVM.
 */
package com.wellerex.randomadventureroguelike2.game.equipment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import javax.inject.Inject

class EquipmentActivity : BaseGameActivity() {

    @Inject override lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var preferencesRepository: PreferencesRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are assigned before the base
        // class can read them; reading an unassigned lateinit throws.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        equipmentVM.setModels(this)
        setupBinding()
        highlight(findViewById<Button>(R.id.button_equipment))
        preferencesRepository.setShowNewEquipment(false, gameVM.currentPlayer().slotNumber)
        gameVM.render(this)
    }

    override fun onResume() {
        super.onResume()
        // Models are set again on every resume, not only when the activity is first created.
        equipmentVM.setModels(this)
    }

    private fun setupBinding() {
        DataBindingUtil.setContentView<ActivityEquipmentBinding>(this, R.layout.activity_equipment).apply {
            equipmentVM = this@EquipmentActivity.equipmentVM
            layoutPlayerStats.playerVM = this@EquipmentActivity.playerVM
            layoutPlayerStats.playerMainStats.playerVM = this@EquipmentActivity.playerVM
            this.bottomNavigationButtons.gameVM = this@EquipmentActivity.gameVM
            // Lets the binding follow this activity's lifecycle, so lifecycle-aware values bound
            // in the layout update the views.
            lifecycleOwner = this@EquipmentActivity
        }
    }

    override fun onBack() = onBackPressed()

    /**
     * super is not called; leaving the screen is left to inventoryVM once the game output is
     * saved.
     */
    override fun onBackPressed() {
        gameVM.saveGameOutput()
        inventoryVM.onBackPressed(this)
    }

    companion object {
        fun getCallingIntent(context: Context) = Intent(context, EquipmentActivity::class.java)
    }

}
