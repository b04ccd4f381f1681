/*
 * Runs the blacksmith screen for the BlacksmithModel passed in the starting intent. Once the
 * current island is loaded, it gives the model, island and player to a BlacksmithVM and sets up
 * data binding. It then watches the view model's blacksmithState and opens a bottom sheet for
 * upgrading equipment, scrapping equipment or crafting bars. After handling each such state it
 * posts None. Three showing flags keep a sheet from being opened while it is already flagged as
 * open. A back press saves the game before the view model handles leaving.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityBlacksmithBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.BlacksmithModel

import javax.inject.Inject

import timber.log.Timber

class BlacksmithActivity : BaseGameActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    private lateinit var blacksmithVM: BlacksmithVM

    lateinit var blacksmithUpgradeEquipmentBottomSheetFragment: BlacksmithUpgradeEquipmentBottomSheetFragment
    lateinit var blacksmithScrapEquipmentBottomSheetFragment: BlacksmithScrapEquipmentBottomSheetFragment
    lateinit var blacksmithCraftBarsBottomSheetFragment: BlacksmithCraftBarsBottomSheetFragment

    var upgradeEquipmentShowing = false
    var scrapEquipmentShowing = false
    var craftBarsShowing = false

    /**
     * getCallingIntent is the expected way to start this screen, because onCreate reads the model
     * back from the intent under KEY_BLACKSMITH.
     */
    companion object {
        const val KEY_BLACKSMITH = "KEY_BLACKSMITH"
        fun getCallingIntent(context: Context, blacksmith: BlacksmithModel): Intent =
                Intent(context, BlacksmithActivity::class.java)
                        .putExtra(KEY_BLACKSMITH, blacksmith)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory is set before the base class's
        // creation code runs.
        rAR2Application.activityInjector().inject(this)
        super.onCreate(savedInstanceState)

        // The cast requires the intent to carry the model. Without the extra, this line throws
        // instead of producing null.
        val model = intent?.extras?.getParcelable<Parcelable>(KEY_BLACKSMITH) as BlacksmithModel

        val factory = viewModelFactory
        blacksmithVM = ViewModelProviders.of(this, factory).get(BlacksmithVM::class.java)

        // If the island is not yet loaded, it is loaded by the player's current island id and
        // setup runs on success. A failure is only logged, and the screen is then never set up.
        if (islandVM.isIslandInitialised()) {
            setupBlacksmith(model)
        } else {
            islandVM.loadIsland(gameVM.currentPlayer().currentIslandId).subscribe(
                    { setupBlacksmith(model) },
                    { e -> Timber.e(e, "Throwable setting up shop!") })
        }
    }

    private fun setupBlacksmith(model: BlacksmithModel) {
        // The `!!` relies on currentIsland being set, and this is only reached after the island
        // was found initialised or has just been loaded.
        blacksmithVM.setModels(this, islandVM.currentIsland!!, gameVM.currentPlayer(), model)
        setupBinding()
        // LiveData hands its latest value to a new observer, so resetting to None keeps a handled
        // state from opening its sheet again. postValue delivers None asynchronously, after this
        // callback returns.
        blacksmithVM.blacksmithState.observe(this, Observer { blacksmithState ->
            when (blacksmithState) {
                BlacksmithState.UpgradeEquipment -> {
                    if (!upgradeEquipmentShowing)
                        openBlacksmithUpgradeEquipmentBottomSheet()
                    setBlacksmithStateNone()
                }
                BlacksmithState.ScrapEquipment -> {
                    if (!scrapEquipmentShowing)
                        openBlacksmithScrapEquipmentBottomSheet()
                    setBlacksmithStateNone()
                }
                BlacksmithState.CraftBars -> {
                    if (!craftBarsShowing)
                        openBlacksmithCraftBarsBottomSheet()
                    setBlacksmithStateNone()
                }
                BlacksmithState.None -> { }
            }
        })
    }

    private fun setBlacksmithStateNone() {
        blacksmithVM.blacksmithState.postValue(BlacksmithState.None)
    }

    private fun setupBinding() {
        // Setting lifecycleOwner lets the layout's LiveData-bound expressions refresh while the
        // activity is active.
        val binding: ActivityBlacksmithBinding = DataBindingUtil.setContentView(this, R.layout.activity_blacksmith)
        binding.blacksmithVM = blacksmithVM
        // The stats layout and its nested main-stats layout each hold their own playerVM variable,
        // so both are set.
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.lifecycleOwner = this
    }

    /**
     * Routing onBack through onBackPressed means both paths save the game.
     */
    override fun onBack() {
        onBackPressed()
    }

    /**
     * super.onBackPressed is not called, so leaving the screen is up to the view model, after the
     * save.
     */
    override fun onBackPressed() {
        gameVM.saveGameOutput()
        blacksmithVM.onBackPressed(this)
    }

    private fun openBlacksmithUpgradeEquipmentBottomSheet() {
        // Each of these openers sets its flag before showing a new fragment instance. The observer
        // reads the flag to avoid opening a duplicate.
        upgradeEquipmentShowing = true
        blacksmithUpgradeEquipmentBottomSheetFragment = BlacksmithUpgradeEquipmentBottomSheetFragment()
        blacksmithUpgradeEquipmentBottomSheetFragment.show(supportFragmentManager, blacksmithUpgradeEquipmentBottomSheetFragment.tag)
    }

    private fun openBlacksmithScrapEquipmentBottomSheet() {
        scrapEquipmentShowing = true
        blacksmithScrapEquipmentBottomSheetFragment = BlacksmithScrapEquipmentBottomSheetFragment()
        blacksmithScrapEquipmentBottomSheetFragment.show(supportFragmentManager, blacksmithScrapEquipmentBottomSheetFragment.tag)
    }

    private fun openBlacksmithCraftBarsBottomSheet() {
        craftBarsShowing = true
        blacksmithCraftBarsBottomSheetFragment = BlacksmithCraftBarsBottomSheetFragment()
        blacksmithCraftBarsBottomSheetFragment.show(supportFragmentManager, blacksmithCraftBarsBottomSheetFragment.tag)
    }
}
