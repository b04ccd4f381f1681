/*
 * Lists the islands the player can sail to. onCreate injects SelectIslandVM and the factory and
 * builds the data binding. It gives the recycler view a SelectIslandAdapter that shares that view
 * model and the inherited gameVM. It then has the view model set up its nautical chart and take
 * the inherited playerVM. Leaving the screen saves the game output before SelectIslandVM handles
 * the back navigation.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivitySelectIslandBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import javax.inject.Inject

class SelectIslandActivity : BaseGameActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent =
            Intent(context, SelectIslandActivity::class.java)
    }

    @Inject
    lateinit var selectIslandVM: SelectIslandVM

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection precedes super.onCreate, so both injected fields, including the
        // viewModelFactory that overrides a BaseGameActivity member, are already set while the
        // base class creates itself.
        rar2Application.activityInjector().inject(this)

        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_island)

        // The binding must exist before the recycler view setup, which looks up its view in the
        // current content view.
        setupBinding()
        setupWorldRecyclerView()

        selectIslandVM.setupNauticalChart()
        selectIslandVM.setModels(playerVM)
    }

    private fun setupBinding() {
        DataBindingUtil.setContentView<ActivitySelectIslandBinding>(this, R.layout.activity_select_island).also {
            it.selectIslandVM = selectIslandVM
            // Setting a lifecycle owner lets the binding observe LiveData expressions in the
            // layout; without it those expressions are not refreshed.
            it.lifecycleOwner = this
        }
    }

    private fun setupWorldRecyclerView() {
        val selectIslandRecyclerView = findViewById<RecyclerView>(R.id.selectIslandRecyclerView)
        selectIslandRecyclerView.adapter =
            SelectIslandAdapter(
                selectIslandVM,
                gameVM
            )

        findViewById<RecyclerView>(R.id.selectIslandRecyclerView).addItemDecoration(
            DividerItemDecoration(
                this,
                DividerItemDecoration.VERTICAL
            )
        )
    }

    override fun onBack() {
        // The save comes first, so the game output is written before the view model's back
        // handling runs.
        gameVM.saveGameOutput()
        selectIslandVM.onBackPressed(this)
    }
}
