/*
 * Shows the player's stash screen. onCreate builds StashVM from the injected factory and binds it
 * and the player view model to the layout. It then initialises the stash for the current island
 * and player and attaches the list adapter. If the island is not ready, it first sets the island
 * up asynchronously and keeps that subscription so onDestroy can dispose it. Going back saves the
 * game output, then leaves navigation to StashVM.
 */
package com.wellerex.randomadventureroguelike2.game.stash

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityStashBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject
import timber.log.Timber

class StashActivity : BaseGameActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        rAR2Application.activityInjector().inject(this)
        super.onCreate(savedInstanceState)

        stashVM = ViewModelProviders.of(this, viewModelFactory)
            .get(StashVM::class.java)

        // This must follow the stashVM assignment, because the binding reads that lateinit field.
        setupBinding()

        val currentIsland = islandVM.currentIsland
        if (currentIsland != null) {
            stashVM.initialise(this, currentIsland, gameVM.currentPlayer())
            setupRecyclerView()
        } else {
            // The current island is not ready yet, so set it up before initialising the stash
            islandSetupDisposable = islandVM.setupCurrentIsland().subscribe(
                Action {
                    Timber.i("# WORKAROUND - Had to setupCurrentIsland in StashActivity onCreate…")
                    // This relies on setupCurrentIsland having set currentIsland by the time it
                    // completes.
                    stashVM.initialise(this, islandVM.currentIsland!!, gameVM.currentPlayer())
                    setupRecyclerView() },
                Consumer { Timber.e(it, "Throwable setting up current island in StashActivity.") }
            )
        }
    }

    private fun setupBinding() {
        DataBindingUtil.setContentView<ActivityStashBinding>(this, R.layout.activity_stash).apply {
            stashVM = this@StashActivity.stashVM
            // The included layouts are nullable in the generated binding, hence the safe calls.
            layoutPlayerStats?.playerVM = this@StashActivity.playerVM
            layoutPlayerStats?.playerMainStats?.playerVM = this@StashActivity.playerVM
            // This lets LiveData-backed bindings refresh with the activity's lifecycle.
            setLifecycleOwner(this@StashActivity)
        }
    }

    /**
     * This is only called after stashVM.initialise, so the adapter is built from an initialised
     * StashVM.
     */
    fun setupRecyclerView() {
        stashVM.adapter = StashAdapter(stashVM, playerVM, gameVM)
        findViewById<RecyclerView>(R.id.stashRecyclerView).adapter = stashVM.adapter
        val dividerItemDecoration = DividerItemDecoration(this, DividerItemDecoration.VERTICAL)
        findViewById<RecyclerView>(R.id.stashRecyclerView).addItemDecoration(dividerItemDecoration)
    }

    override fun onBack() {
        onBackPressed()
    }

    /**
     * super is not called, so StashVM decides how the screen closes.
     */
    override fun onBackPressed() {
        gameVM.saveGameOutput()
        stashVM.onBackPressed(this)
    }

    override fun onDestroy() {
        // This stays null when the island was already ready in onCreate.
        islandSetupDisposable?.dispose()
        super.onDestroy()
    }

    private lateinit var stashVM: StashVM
    private var islandSetupDisposable: Disposable? = null
    @Inject protected override lateinit var viewModelFactory: ViewModelFactory

    companion object {
        fun getCallingIntent(context: Context): Intent = Intent(context, StashActivity::class.java)
    }
}
