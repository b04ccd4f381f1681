/*
 * Shows the island map screen. On creation it injects dependencies, has the map view model load
 * the current island's text, binds the layout to the map, player and game view models, highlights
 * the map button and renders the game state. Going back saves game output before the map view
 * model navigates to the journey screen.
 */
package com.wellerex.randomadventureroguelike2.game.mapscreen

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.databinding.DataBindingUtil

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityMapBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity

import javax.inject.Inject

class MapActivity : BaseGameActivity() {

    companion object {

        fun getCallingIntent(context: Context) =
            Intent(context, MapActivity::class.java)

    }

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection fills the lateinit viewModelFactory, so it runs before super.onCreate and
        // before anything reads it; reading it earlier would throw.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        // Fills the map fields before the layout is bound, so the first frame shows current island
        // data.
        mapVM.setModels(this)
        setupBinding()
        highlight(findViewById<Button>(R.id.button_map))
        gameVM.render(this)
    }

    private fun setupBinding() {
        val binding: ActivityMapBinding = DataBindingUtil.setContentView(this, R.layout.activity_map)
        binding.apply {
            mapVM = this@MapActivity.mapVM
            layoutPlayerStats.playerVM = this@MapActivity.playerVM
            layoutPlayerStats.playerMainStats.playerVM = this@MapActivity.playerVM
            bottomNavigationButtons.gameVM = this@MapActivity.gameVM
            lifecycleOwner = this@MapActivity
        }

    }

    /**
     * Routes the game's own back action through onBackPressed, so both paths save output first.
     */
    override fun onBack() = onBackPressed()

    override fun onBackPressed() {
        // Output is saved before navigation, while this screen's state is still current.
        gameVM.saveGameOutput()
        mapVM.onBackPressed(this)
    }

}
