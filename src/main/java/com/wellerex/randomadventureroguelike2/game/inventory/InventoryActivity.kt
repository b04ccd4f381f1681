/*
 * Shows the current player's inventory screen. onCreate injects dependencies, binds the view
 * models to the layout, builds the list adapter and clears the new-item flag for the player's save
 * slot. While the activity is resumed, it watches inventoryVM.bottomSheetState, opens the matching
 * bottom sheet and resets the state to None. Going back saves game output before inventoryVM
 * handles leaving.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityInventoryBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import kotlinx.android.synthetic.main.activity_inventory.*
import javax.inject.Inject

class InventoryActivity : BaseGameActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    private lateinit var repairToolBottomSheetFragment: RepairToolBottomSheetFragment
    private lateinit var magicStoneBottomSheetFragment: MagicStoneBottomSheetFragment

    companion object {
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, InventoryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the injected fields are set before the base
        // class's onCreate runs.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)

        inventoryVM.setModels(this)
        setupBinding()
        setupInventoryRecyclerView()

        highlight(findViewById<Button>(R.id.button_inventory))

        // Opening the inventory clears the new-item marker for this player's save slot.
        preferencesRepository.setShowNewItem(false, gameVM.currentPlayer().slotNumber)

        gameVM.render(this)
    }

    override fun onResume() {
        super.onResume()
        // Removing earlier observers first stops each resume from adding another observer, which
        // would open the same bottom sheet more than once.
        inventoryVM.bottomSheetState.removeObservers(this)
        inventoryVM.bottomSheetState.observe(this, Observer {
            when (it) {
                InventoryBottomSheetType.WhetstoneRepair -> {
                    repairToolBottomSheetFragment = RepairToolBottomSheetFragment()
                    repairToolBottomSheetFragment.show(
                        supportFragmentManager,
                        repairToolBottomSheetFragment.tag
                    )
                    // Posting None means the observer does not open this sheet again when it
                    // re-attaches on the next resume and receives the last value.
                    inventoryVM.bottomSheetState.postValue(InventoryBottomSheetType.None)
                }
                InventoryBottomSheetType.MagicStone -> {
                    magicStoneBottomSheetFragment = MagicStoneBottomSheetFragment()
                    magicStoneBottomSheetFragment.show(
                        supportFragmentManager,
                        magicStoneBottomSheetFragment.tag
                    )
                    inventoryVM.bottomSheetState.postValue(InventoryBottomSheetType.None)
                }
                else -> { /* Do nothing */
                }
            }
        })
    }

    private fun setupInventoryRecyclerView() {
        inventoryVM.adapter =
            InventoryAdapter(
                inventoryVM,
                playerVM,
                gameVM
            )
        // The adapter is kept on inventoryVM, so the view model holds the instance that the list
        // displays.
        inventoryRecyclerView.adapter = inventoryVM.adapter
        inventoryRecyclerView.addItemDecoration(
            DividerItemDecoration(
                this,
                RecyclerView.VERTICAL
            )
        )
    }

    private fun setupBinding() {
        val binding: ActivityInventoryBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_inventory)
        binding.inventoryVM = inventoryVM
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.bottomNavigationButtons.gameVM = gameVM
        // Setting the lifecycle owner lets the layout's LiveData bindings update while the
        // activity is active.
        binding.lifecycleOwner = this
    }

    override fun onBack() {
        // onBack goes through onBackPressed, so both paths save before leaving.
        onBackPressed()
    }

    override fun onBackPressed() {
        // Output is saved before inventoryVM.onBackPressed, which is given the activity to handle
        // leaving the screen.
        gameVM.saveGameOutput()
        inventoryVM.onBackPressed(this)
    }

}
