/*
 * Shows the current player's pets in a list with bottom navigation, and opens an actions bottom
 * sheet when the pets view model asks for one. onCreate injects dependencies, binds the layout to
 * the pets, player and game view models, clears the new-pet flag and fills the RecyclerView.
 * onResume attaches the observer that turns the view model's bottom sheet state into a shown
 * fragment.
 */
package com.wellerex.randomadventureroguelike2.game.pets

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityPetsBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import javax.inject.Inject

class PetsActivity : BaseGameActivity() {
    @Inject override lateinit var viewModelFactory: ViewModelFactory
    @Inject lateinit var preferencesRepository: PreferencesRepository

    private lateinit var petsBottomSheetFragment: PetsBottomSheetFragment

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, PetsActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields, including the overridden
        // viewModelFactory, are set before the base class's onCreate can use them.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_pets)
        setupBinding()
        val petsButton = findViewById<Button>(R.id.button_pets)
        highlight(petsButton)
        // Clears the new-pet flag for this player's save slot, since opening this screen counts as
        // having seen the new pet.
        preferencesRepository.setShowNewPet(false, gameVM.currentPlayer().slotNumber)
        gameVM.render(this)
        petsVM.setModels(this, gameVM.currentPlayer())
        setupRecyclerView()
    }

    override fun onResume() {
        super.onResume()
        // Removing earlier observers first keeps a single observer across resumes. Without it,
        // each return to the screen would add another observer, and one state change would open
        // several sheets.
        petsVM.bottomSheetState.removeObservers(this)
        petsVM.bottomSheetState.observe(this, Observer { petsBottomSheetType ->
            when(petsBottomSheetType) {
                PetsBottomSheetType.None -> {}
                PetsBottomSheetType.PetActions -> {
                    petsBottomSheetFragment = PetsBottomSheetFragment()
                    petsBottomSheetFragment.show(supportFragmentManager, petsBottomSheetFragment.tag)
                    // Resetting the state to None consumes the request, so the observer
                    // re-attached on the next resume, which receives the latest value, does not
                    // open the sheet again.
                    petsVM.bottomSheetState.postValue(PetsBottomSheetType.None)
                }
            }
        })
    }

    private fun setupRecyclerView() {
        petsVM.adapter = PetsAdapter(petsVM, playerVM, gameVM)
        findViewById<RecyclerView>(R.id.petsRecyclerView).adapter = petsVM.adapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        findViewById<RecyclerView>(R.id.petsRecyclerView).addItemDecoration(dividerItemDecoration)
    }

    private fun setupBinding() {
        val binding: ActivityPetsBinding = DataBindingUtil.setContentView(this, R.layout.activity_pets)
        binding.petsVM = petsVM
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.bottomNavigationButtons.gameVM = gameVM
        // Setting the lifecycle owner lets LiveData used in the layout bindings update the views
        // while the activity is active.
        binding.lifecycleOwner = this
    }

    override fun onBack() {
        petsVM.onBackPressed(this)
    }

}
