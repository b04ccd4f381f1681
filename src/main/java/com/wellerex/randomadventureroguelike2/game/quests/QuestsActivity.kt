/*
 * Sets up the quests screen and handles leaving it. Dependencies are injected before the base
 * activity's onCreate runs. The quest models are then built, the layout is bound, and the ordinary
 * and merchant quest lists get their adapters and dividers. The screen also clears the player's
 * new-quest flag for their save slot and renders the game view. Each resume marks the game state
 * as QUESTS, and both back paths save the game before questsVM handles the exit.
 */
package com.wellerex.randomadventureroguelike2.game.quests

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityQuestsBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository

import javax.inject.Inject

class QuestsActivity : BaseGameActivity() {

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {

        // Injection happens before super.onCreate, so preferencesRepository and viewModelFactory
        // are already set when the base class's onCreate runs.
        getRAR2Application().activityInjector().inject(this)

        super.onCreate(savedInstanceState)

        // Models are built before setupBinding so the bound layout starts out with the current
        // quest data.
        questsVM.setModels(this)
        setupBinding()
        setupQuestsRecyclerView()
        setupMerchantQuestsRecyclerView()

        val questsButton = findViewById<Button>(R.id.button_quests)
        highlight(questsButton)

        // Opening this screen counts as having seen the new quests, so the flag is cleared only
        // for the current player's slot.
        preferencesRepository.setShowNewQuest(false, gameVM.currentPlayer().slotNumber)

        gameVM.render(this)
    }

    override fun onResume() {
        super.onResume()
        // Set on every resume, not just in onCreate, so coming back to this activity from another
        // screen restores the QUESTS state.
        gameVM.gameState = GameState.QUESTS
    }

    private fun setupBinding() {
        val binding: ActivityQuestsBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_quests)
        binding.questsVM = questsVM
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.bottomNavigationButtons.gameVM = gameVM
        // With a lifecycle owner set, LiveData-backed expressions in the layout update while this
        // activity is active.
        binding.lifecycleOwner = this
    }

    private fun setupQuestsRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.questRecyclerView)
        recyclerView.adapter = QuestsAdapter(questsVM, playerVM, gameVM)
        val itemDecor = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        findViewById<RecyclerView>(R.id.questRecyclerView).addItemDecoration(itemDecor)
    }

    private fun setupMerchantQuestsRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.merchantsRecyclerView)
        recyclerView.adapter = MerchantQuestsAdapter(questsVM, playerVM, gameVM)
        val itemDecor = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        findViewById<RecyclerView>(R.id.merchantsRecyclerView).addItemDecoration(itemDecor)
    }

    override fun onBack() {
        // The in-game back control takes the same save-then-exit path as the system back button.
        onBackPressed()
    }

    override fun onBackPressed() {
        // The game is saved before questsVM handles the exit, so any quest abandoned on this
        // screen is written out.
        gameVM.saveGameOutput()
        questsVM.onBackPressed(this)
    }

    companion object {

        fun getCallingIntent(context: Context) = Intent(context, QuestsActivity::class.java)
    }

}
