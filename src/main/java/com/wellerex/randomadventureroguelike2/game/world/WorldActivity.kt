/*
 * Shows the current player's islands in a list. On creation it injects its dependencies, binds the
 * world, player and game view models to the layout, loads the island list and title into WorldVM,
 * and attaches a WorldAdapter with vertical dividers to the recycler view. Back saves the game
 * output and then hands navigation to WorldVM.
 */
package com.wellerex.randomadventureroguelike2.game.world

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityWorldBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity

import javax.inject.Inject

class WorldActivity : BaseGameActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var worldVM: WorldVM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so worldVM and the overridden viewModelFactory are
        // already set when the base class's creation runs.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_world)
        setupBinding()
        // Loaded after the binding exists, so the change notification from the worldList setter
        // reaches the bound views.
        worldVM.setModels(this)
        // The adapter is built after setModels, so worldVM already holds the current island list
        // when the adapter receives it.
        setupWorldRecyclerView()
        highlight(findViewById(R.id.button_world))
    }

    private fun setupBinding() {
        val binding: ActivityWorldBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_world)
        binding.worldVM = worldVM
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.bottomNavigationButtons.gameVM = gameVM
        binding.lifecycleOwner = this
    }

    private fun setupWorldRecyclerView() {
        findViewById<RecyclerView>(R.id.worldRecyclerView).adapter =
            WorldAdapter(worldVM, playerVM, gameVM)
        findViewById<RecyclerView>(R.id.worldRecyclerView).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    /**
     * Saving comes first so the game output is stored before WorldVM navigates away to the journey
     * screen.
     */
    override fun onBack() {
        gameVM.saveGameOutput()
        worldVM.onBackPressed(this)
    }

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, WorldActivity::class.java)
        }
    }
}
