/*
 * Shows the current player's spells as a list bound to SpellsVM. onCreate injects dependencies,
 * obtains and initialises SpellsVM with playerVM and gameVM, then binds the layout, attaches a
 * SpellsAdapter to the RecyclerView, clears the new-spell flag and renders the game view. Both
 * back paths save game output and then hand exit to SpellsVM.
 */
package com.wellerex.randomadventureroguelike2.game.spells.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivitySpellsBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import javax.inject.Inject

class SpellsActivity : BaseGameActivity() {
    @Inject override lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var preferencesRepository: PreferencesRepository
    lateinit var spellsVM: SpellsVM


    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit fields are set before any code
        // during that call reads them.
        rar2Application.activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        spellsVM = ViewModelProviders.of(this, viewModelFactory).get(SpellsVM::class.java)
        // Must run before setupBinding and setupSkillsAdapter, since both use spellsVM.
        spellsVM.initialise(this, playerVM, gameVM)
        setupBinding()
        setupSkillsAdapter()
        highlight(findViewById<Button>(R.id.button_spells))
        // Opening this screen clears the new-spell flag for the current player's save slot only.
        preferencesRepository.setShowNewSpell(false, gameVM.currentPlayer().slotNumber)
        gameVM.render(this)
    }

    /**
     * Routes through onBackPressed so the save-then-exit sequence is shared.
     */
    override fun onBack() {
        onBackPressed()
    }

    private fun setupBinding() {
        val binding = DataBindingUtil.setContentView<ActivitySpellsBinding>(this, R.layout.activity_spells)
        // Safe calls because included layouts are nullable on the generated binding.
        binding.layoutPlayerStats?.playerVM = playerVM
        binding.layoutPlayerStats?.playerMainStats?.playerVM = playerVM
        binding.bottomNavigationButtons?.gameVM = gameVM
        binding.spellsVM = spellsVM
        binding.lifecycleOwner = this
    }

    private fun setupSkillsAdapter() {
        // The adapter is kept on spellsVM so the view model can reach the list it feeds.
        spellsVM.spellsAdapter = SpellsAdapter(playerVM, gameVM)
        with(findViewById<RecyclerView>(R.id.spellsRecyclerView)) {
            adapter = spellsVM.spellsAdapter
            findViewById<RecyclerView>(R.id.spellsRecyclerView).addItemDecoration(
                DividerItemDecoration(this@SpellsActivity, DividerItemDecoration.VERTICAL)
            )
        }
    }

    companion object {
        fun getCallingIntent(context: Context) =
            Intent(context, SpellsActivity::class.java)
    }

    /**
     * super.onBackPressed is not called; closing is left to onExitClick after the game output is
     * saved.
     */
    override fun onBackPressed() {
        gameVM.saveGameOutput()
        spellsVM.onExitClick(this)
    }
}
