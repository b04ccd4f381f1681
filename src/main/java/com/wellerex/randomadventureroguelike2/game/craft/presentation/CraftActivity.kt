/*
 * Shows the crafting screen. It wires the craft view model and two recycler lists (recipes and
 * their ingredients) into a data-bound layout. `onCreate` marks the game as crafting, builds the
 * bindings and adapters, and clears the "new recipe learnt" flag for the current save slot. A
 * filter button opens a popup menu built from `FilterType`. The chosen entry is passed to
 * `craftVM.filter`. Going back saves the game before it returns to the journey screen.
 */
package com.wellerex.randomadventureroguelike2.game.craft.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.Button
import androidx.appcompat.widget.PopupMenu
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivityCraftBinding
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameState
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import javax.inject.Inject

class CraftActivity : BaseGameActivity(), PopupMenu.OnMenuItemClickListener {

    @Inject
    lateinit var craftVM: CraftVM

    @Inject
    lateinit var preferencesRepository: PreferencesRepository

    @Inject
    protected override lateinit var viewModelFactory: ViewModelFactory

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before `super.onCreate`, so the injected fields, including the overridden
        // `viewModelFactory`, are already set when the base class's `onCreate` runs.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        gameVM.gameState = GameState.CRAFTING
        // This replaces the injected `craftVM` with the instance from `ViewModelProviders`. That
        // instance is scoped to this activity, and every later step uses it.
        craftVM = ViewModelProviders.of(this, viewModelFactory)
            .get(CraftVM::class.java)
        craftVM.initialise(this)
        // `setupBinding` calls `setContentView`, so it must run before the adapter setups. Until
        // then, their `findViewById` calls have no layout to search.
        setupBinding()
        setupRecipesCraftAdapter()
        setupIngredientsCraftAdapter()

        val buttonCraft = findViewById<Button>(R.id.button_craft)
        highlight(buttonCraft)

        // reset the new crafting recipe learnt flag
        preferencesRepository.setShowNewCraftingRecipeLearnt(
            false,
            gameVM.currentPlayer().slotNumber
        )

        gameVM.render(this)
    }

    private fun setupRecipesCraftAdapter() {
        // The adapter is stored on `craftVM`, not kept locally, so code that holds the view model
        // can reach it.
        craftVM.craftRecipesAdapter =
            CraftRecipesAdapter(craftVM, playerVM, gameVM)
        this@CraftActivity.findViewById<RecyclerView>(R.id.craftingRecipesRecyclerView).apply {
            adapter = craftVM.craftRecipesAdapter
        }
        // The divider decoration draws a line between each pair of recipe rows.
        val itemDecor = DividerItemDecoration(
            this@CraftActivity,
            DividerItemDecoration.VERTICAL
        )
        findViewById<RecyclerView>(R.id.craftingRecipesRecyclerView)
            .addItemDecoration(itemDecor)
    }

    private fun setupIngredientsCraftAdapter() {
        craftVM.craftIngredientsAdapter =
            CraftIngredientsAdapter(craftVM, playerVM)
        this@CraftActivity.findViewById<RecyclerView>(R.id.craftingIngredientsRecyclerView).apply {
            adapter = craftVM.craftIngredientsAdapter
        }
        val itemDecor = DividerItemDecoration(
            this@CraftActivity,
            DividerItemDecoration.VERTICAL
        )
        findViewById<RecyclerView>(R.id.craftingIngredientsRecyclerView)
            .addItemDecoration(itemDecor)
    }

    fun onFilterClick(view: View) {
        Sound.playSelectSound(view.context)
        showMenu(view)
    }

    private fun showMenu(v: View) {
        val popup = PopupMenu(v.context, v)
        popup.setOnMenuItemClickListener(this@CraftActivity)
        for ((index, filterType) in FilterType.values().withIndex()) {
            // The item id and the sort order are the constant's ordinal. Because `values()` is
            // walked in order, the group index equals that ordinal too.
            popup.menu.add(index, filterType.ordinal, filterType.ordinal, FilterType.nameResId(filterType))
        }
        popup.show()
    }

    override fun onMenuItemClick(item: MenuItem): Boolean {
        Sound.playSelectSound(this)
        // Item ids are ordinals, so id 0 is the first `FilterType` constant. That case goes
        // through `removeFilter`. Any other id indexes `values()` directly; for example, id 2
        // selects the third constant.
        if (item.itemId != 0) {
            val menuTypeFilters = FilterType.values()
            val filterType = menuTypeFilters[item.itemId]
            filter(filterType)
        } else {
            removeFilter()
        }
        // Returning true marks the click as handled.
        return true
    }

    private fun removeFilter() {
        // `FilterType.All` is the filter that stands for "no filter".
        val filterType = FilterType.All
        filter(filterType)
    }

    fun filter(filterType: FilterType) {
        craftVM.filter(filterType)
    }

    private fun setupBinding() {
        val binding =
            DataBindingUtil.setContentView<ActivityCraftBinding>(this, R.layout.activity_craft)
        binding.craftVM = craftVM
        // Each included layout has its own binding, so `playerVM` must be set on the stats layout
        // and again on its nested main-stats layout.
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.bottomNavigationButtons.gameVM = gameVM
        // Gives the binding this activity's lifecycle, so LiveData used in the layout is observed
        // and updated.
        binding.lifecycleOwner = this
    }

    override fun onBack() {
        // Saving comes before navigation, so the game is stored before the screen changes.
        gameVM.saveGameOutput()
        gameVM.navigateToJourney(this)
    }

    companion object {
        /**
         * The intent carries no extras; all state comes from the injected view models.
         */
        fun getCallingIntent(context: Context): Intent {
            return Intent(context, CraftActivity::class.java)
        }
    }

}
