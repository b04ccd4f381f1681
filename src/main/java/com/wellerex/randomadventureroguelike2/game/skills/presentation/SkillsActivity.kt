/*
 * Runs the skills screen. After injection it gets SkillsVM from the factory and initialises it
 * with the base activity's playerVM and gameVM. It then binds the layout and creates two list
 * adapters, stored on the view model, for the current-skills list and the skill-tree list. A
 * property callback on skillsTreeVisibility re-highlights the skills button; it is added in
 * onCreate and removed in onDestroy. onResume re-subscribes to bottomSheetState to open the
 * weapon-skills sheet, and back saves game output before handing exit to the view model.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.databinding.ActivitySkillsBinding
import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseGameActivity
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import javax.inject.Inject

class SkillsActivity : BaseGameActivity() {

    /**
     * Back requests from the base class are routed through onBackPressed, so they also save output
     * before exiting.
     */
    override fun onBack() {
        onBackPressed()
    }

    @Inject
    override lateinit var viewModelFactory: ViewModelFactory

    @Inject lateinit var preferencesRepository: PreferencesRepository

    lateinit var skillsVM: SkillsVM

    private lateinit var skillsBottomSheetFragment: SkillsBottomSheetFragment

    private lateinit var skillsTreeVisibilityCallback: Observable.OnPropertyChangedCallback

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate, so viewModelFactory and preferencesRepository are
        // set before the base class or the lines below read them.
        getRAR2Application().activityInjector().inject(this)
        super.onCreate(savedInstanceState)
        skillsVM =
            ViewModelProviders.of(this, viewModelFactory).get(SkillsVM::class.java)
        // initialise must come before binding and adapter setup, because those read the view
        // model's lists and pass playerVM and gameVM along.
        skillsVM.initialise(this, playerVM, gameVM)
        setupBinding()
        setupSkillsAdapter()
        setupSkillsTreeAdapter()
        updateEmptyMessageVisibility()
        gameVM.render(this)
        // The highlight is applied only when isShowNewSkill is false for the current player's save
        // slot.
        skillsTreeVisibilityCallback = object : Observable.OnPropertyChangedCallback(){
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (preferencesRepository.isShowNewSkill(gameVM.currentPlayer().slotNumber).not()){
                    highlight(findViewById(R.id.button_skills))
                }
            }
        }
        skillsVM.skillsTreeVisibility.addOnPropertyChangedCallback(skillsTreeVisibilityCallback)
    }

    override fun onDestroy() {
        // The view model can outlive this activity, so the callback added in onCreate is removed
        // here to stop it keeping the destroyed activity referenced.
        skillsVM.skillsTreeVisibility.removeOnPropertyChangedCallback(skillsTreeVisibilityCallback)
        super.onDestroy()
    }

    /**
     * Checks whichever list is on screen. With currentSkillsVisibility VISIBLE it checks
     * skillList; with GONE it checks skillTreeList. For example, an empty skillTreeList while GONE
     * shows the message, and any other visibility such as INVISIBLE falls through to GONE.
     */
    private fun updateEmptyMessageVisibility() {
        if (skillsVM.skillList.isEmpty() && skillsVM.currentSkillsVisibility.get() == View.VISIBLE) {
            skillsVM.emptyMessageVisibility.set(View.VISIBLE)
        } else if (skillsVM.skillTreeList.isEmpty() && skillsVM.currentSkillsVisibility.get() == View.GONE) {
            skillsVM.emptyMessageVisibility.set(View.VISIBLE)
        } else {
            skillsVM.emptyMessageVisibility.set(View.GONE)
        }
    }

    override fun onResume() {
        super.onResume()
        // Clearing this owner's observers first leaves exactly one observer after each resume
        // instead of adding another every time.
        skillsVM.bottomSheetState.removeObservers(this)
        skillsVM.bottomSheetState.observe(this, Observer {
            when (it) {
                SkillsBottomSheetType.WeaponSkills -> {
                    skillsBottomSheetFragment = SkillsBottomSheetFragment().apply {
                        show(supportFragmentManager, tag)
                    }
                    // LiveData replays its latest value to a new observer, so resetting to None
                    // stops the sheet reopening on the next resume.
                    skillsVM.bottomSheetState.postValue(SkillsBottomSheetType.None)
                }
                else -> {}
            }
        })
        skillsVM.updateSkillsTreeButtonVisibility()
        highlight(findViewById(R.id.button_skills))
    }

    override fun onPause() {
        super.onPause()
        skillsVM.onBackClick(this, false)
    }

    private fun setupBinding() {
        val binding: ActivitySkillsBinding =
            DataBindingUtil.setContentView(
                this,
                R.layout.activity_skills
            )
        binding.layoutPlayerStats.playerVM = playerVM
        binding.layoutPlayerStats.playerMainStats.playerVM = playerVM
        binding.bottomNavigationButtons.setGameVM(gameVM)
        binding.skillsVM = skillsVM
        // A lifecycle owner is needed for LiveData used in binding expressions to update the
        // layout.
        binding.lifecycleOwner = this
    }

    private fun setupSkillsAdapter() {
        skillsVM.skillsAdapter =
            SkillsAdapter(skillsVM, playerVM, gameVM)
        findViewById<RecyclerView>(R.id.skillsRecyclerView).adapter = skillsVM.skillsAdapter
        val itemDecor =
            DividerItemDecoration(this@SkillsActivity, DividerItemDecoration.VERTICAL)
        findViewById<RecyclerView>(R.id.skillsRecyclerView).addItemDecoration(itemDecor)
    }

    private fun setupSkillsTreeAdapter() {
        skillsVM.skillsTreeAdapter =
            SkillsTreeAdapter(skillsVM, playerVM, gameVM)
        findViewById<RecyclerView>(R.id.skillsTreeRecyclerView).adapter = skillsVM.skillsTreeAdapter
        val itemDecor =
            DividerItemDecoration(this@SkillsActivity, DividerItemDecoration.VERTICAL)
        findViewById<RecyclerView>(R.id.skillsTreeRecyclerView).addItemDecoration(itemDecor)
    }

    override fun onBackPressed() {
        // Output is saved before onExitClick, and super.onBackPressed is not called, so leaving
        // the screen is left entirely to the view model.
        gameVM.saveGameOutput()
        skillsVM.onExitClick(this)
    }

    companion object {
        fun getCallingIntent(context: Context) = Intent(context, SkillsActivity::class.java)
    }
}
