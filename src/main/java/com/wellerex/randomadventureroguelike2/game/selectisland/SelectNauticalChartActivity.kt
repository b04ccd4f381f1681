/*
 * Screen that lists nautical charts to sail with. onCreate injects dependencies, binds the layout
 * to the injected SelectNauticalChartVM and attaches a SelectNauticalChartAdapter to the recycler.
 * Only after that does it ask the view model to load its models. Going back saves the game through
 * gameVM first and then hands navigation to the view model.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivitySelectNauticalChartBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import javax.inject.Inject

class SelectNauticalChartActivity : BaseGameActivity() {

    companion object {
        fun getCallingIntent(context: Context): Intent =
            Intent(context, SelectNauticalChartActivity::class.java)
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory
    @Inject
    lateinit var selectNauticalChartVM: SelectNauticalChartVM

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so the lateinit fields are assigned before the
        // base class's onCreate runs.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_select_nautical_chart)
        setupBinding()
        setupWorldRecyclerView()
        // Called last, once the binding and the adapter are in place to receive what the view
        // model publishes.
        selectNauticalChartVM.setModels()
    }

    private fun setupBinding() {
        val binding = DataBindingUtil.setContentView<ActivitySelectNauticalChartBinding>(
            this,
            R.layout.activity_select_nautical_chart
        )
        binding.selectNauticalChartVM = selectNauticalChartVM
        // Setting the lifecycle owner lets the binding follow lifecycle-aware values exposed by
        // the view model.
        binding.lifecycleOwner = this
    }

    private fun setupWorldRecyclerView() {
        val recyclerView = findViewById<RecyclerView>(R.id.selectNauticalChartRecyclerView)
        // The adapter starts with no rows, and its items arrive later through setData.
        recyclerView.adapter = SelectNauticalChartAdapter(selectNauticalChartVM, playerVM)

        // Draws a line between rows of the vertical list.
        val mDividerItemDecoration = DividerItemDecoration(
            this,
            DividerItemDecoration.VERTICAL
        )

        findViewById<RecyclerView>(R.id.selectNauticalChartRecyclerView)
            .addItemDecoration(mDividerItemDecoration)
    }

    override fun onBack() {
        // Saves before navigating away so the game state is written first.
        gameVM.saveGameOutput()
        selectNauticalChartVM.onBackPressed(this@SelectNauticalChartActivity)
    }
}
