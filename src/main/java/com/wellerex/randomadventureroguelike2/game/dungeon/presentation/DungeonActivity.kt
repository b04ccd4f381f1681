/*
 * Screen for one dungeon. It builds DungeonVM through the injected factory, binds it and the
 * player view model into the layout, then hands the VM the dungeon id and fled flag read from the
 * launching Intent. getCallingIntent writes those same two extras, and back presses go to the VM.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityDungeonBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import javax.inject.Inject

class DungeonActivity : BaseGameActivity() {

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    private lateinit var dungeonVM: DungeonVM

    override fun onCreate(savedInstanceState: Bundle?) {
        rAR2Application.activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        // This must come before setupBinding, which reads dungeonVM.
        dungeonVM = ViewModelProviders.of(this, viewModelFactory).get(DungeonVM::class.java)
        setupBinding()
        // Without extras, or without an id extra, the VM receives an empty id and fled = false.
        var dungeonId = ""
        var fled = false
        intent.extras?.let {
            dungeonId = it.getString(EXTRA_DUNGEON_ID) ?: ""
            fled = it.getBoolean(EXTRA_FLED)
        }

        dungeonVM.setModels(this, dungeonId, fled)
    }

    private fun setupBinding() {
        DataBindingUtil
            .setContentView<ActivityDungeonBinding>(this, R.layout.activity_dungeon)
            .apply {
                dungeonVM = this@DungeonActivity.dungeonVM
                layoutDungeonNavigation.dungeonVM = this@DungeonActivity.dungeonVM
                layoutPlayerStats.playerVM = playerVM
                layoutPlayerStats.playerMainStats.playerVM = playerVM
                lifecycleOwner = this@DungeonActivity
            }
    }

    /**
     * super.onBackPressed is not called, so whether the screen closes depends on the VM.
     */
    override fun onBackPressed() {
        dungeonVM.onBackPressed(this)
    }

    companion object {

        const val EXTRA_DUNGEON_ID = "EXTRA_DUNGEON_ID"
        const val EXTRA_FLED = "EXTRA_FLED"

        /**
         * fled defaults to false, so callers only pass it when it should be true.
         */
        fun getCallingIntent(context: Context, dungeonId: String, fled: Boolean = false): Intent =
            Intent(context, DungeonActivity::class.java).apply {
                putExtra(EXTRA_DUNGEON_ID, dungeonId)
                putExtra(EXTRA_FLED, fled)
            }
    }

    override fun onBack() {
        // do nothing
    }
}
