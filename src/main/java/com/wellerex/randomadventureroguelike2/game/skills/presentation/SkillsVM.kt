/*
 * Holds the skills screen state: the current player's skill list and skill tree, plus visibility,
 * message and title fields that switch the screen between the current-skills view and the tree
 * view. initialise must run before anything else, because it assigns the lateinit gameVM and
 * playerVM that the other methods read. The click handlers change the visibility fields first, and
 * setupTitle and setupEmptyMessages then read those fields to pick their text. Sorting goes
 * through SkillSorter on the player's skill list, and then calls initialise again to reload the
 * lists, texts and tree button.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation

import android.content.Context
import android.view.View
import com.wellerex.randomadventureroguelike2.BR

import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SkillSorter
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SortDirection
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository

import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SkillsVM @Inject constructor(
    private val preferencesRepository: PreferencesRepository
) : BaseVM() {

    /**
     * The setter raises BR.skillsVM rather than an id for this property, so bindings that observe
     * the skillsVM variable refresh.
     */
    @get:Bindable
    var skillList: List<SkillModel> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.skillsVM)
        }

    @get:Bindable
    var skillTreeList: List<SkillModel> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.skillsVM)
        }

    lateinit var skillsAdapter: SkillsAdapter
    lateinit var skillsTreeAdapter: SkillsTreeAdapter

    /**
     * Starts at None, so no bottom sheet is requested until something sets a different type.
     */
    val bottomSheetState = MutableLiveData<SkillsBottomSheetType>().apply {
        value = SkillsBottomSheetType.None
    }

    /**
     * These fields hold View.VISIBLE or View.GONE. The screen starts with the current skills shown
     * and the tree hidden. The two tree-button fields start GONE until
     * updateSkillsTreeButtonVisibility picks one of them.
     */
    var currentSkillsVisibility: ObservableField<Int> = ObservableField(View.VISIBLE)
    var normalSkillsTreeButtonVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var highlightedSkillsTreeButtonVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var skillsTreeVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var emptyMessageVisibility: ObservableField<Int> = ObservableField(View.GONE)
    var emptyMessage: ObservableField<String> = ObservableField("")
    var skillsButtonText: ObservableField<String> = ObservableField("")
    var skillsTitleText: ObservableField<String> = ObservableField("")

    /**
     * One direction is shared by all three sort keys. Each sort click flips whatever the previous
     * click left, even when the key changes.
     */
    private var sortDirection: SortDirection = SortDirection.None
    private var sortedBy = SkillSorter.SortedBy.Type

    private lateinit var playerVM: PlayerVM
    private lateinit var gameVM: GameVM
    lateinit var lastSelectedSkill: SkillModel

    /**
     * This also runs after every sort. The skill-point count in the button text is read only here,
     * so the text stays stale until this method runs again.
     */
    fun initialise(context: Context, playerVM: PlayerVM, gameVM: GameVM) {
        this.playerVM = playerVM
        this.gameVM = gameVM
        skillList = gameVM.currentPlayer().skillList
        skillTreeList = gameVM.currentPlayer().skillTree
        setupEmptyMessages(context)
        setupTitle(context)
        skillsButtonText.set(
            context.getString(
                R.string.skill_tree_button_with_sp,
                gameVM.currentPlayer().skillPoints
            )
        )
        updateSkillsTreeButtonVisibility()
    }

    fun updateSkillsTreeButtonVisibility() {
        // The preference is keyed by the player's slot number and chooses the highlighted or the
        // normal button; exactly one of them ends up visible.
        if (preferencesRepository.isShowNewSkill(gameVM.currentPlayer().slotNumber)) {
            highlightedSkillsTreeButtonVisibility.set(View.VISIBLE)
            normalSkillsTreeButtonVisibility.set(View.GONE)
        } else {
            highlightedSkillsTreeButtonVisibility.set(View.GONE)
            normalSkillsTreeButtonVisibility.set(View.VISIBLE)
        }
    }

    private fun setupTitle(context: Context) {
        // The result depends on the current view, so callers must set skillsTreeVisibility before
        // calling this; only the tree title includes skill points.
        if (skillsTreeVisibility.get() == View.VISIBLE)
            skillsTitleText.set(context.getString(R.string.skills_tree_title, gameVM.currentPlayer().skillPoints))
        else
            skillsTitleText.set(context.getString(R.string.skills_title))
    }

    private fun setupEmptyMessages(context: Context) {
        if (skillList.isEmpty() && currentSkillsVisibility.get() == View.VISIBLE) {
            emptyMessageVisibility.set(View.VISIBLE)
            emptyMessage.set(context.getString(R.string.skills_empty_message))
        } else {
            emptyMessageVisibility.set(View.GONE)
        }

        // This runs after the first block, so while the tree is visible it overrides that result.
        // For example, if the tree is visible and non-empty, the message is hidden.
        if (skillTreeList.isEmpty() && skillsTreeVisibility.get() == View.VISIBLE) {
            emptyMessageVisibility.set(View.VISIBLE)
            emptyMessage.set(context.getString(R.string.skills_empty_tree_message))
        } else if (skillsTreeVisibility.get() == View.VISIBLE) {
            emptyMessageVisibility.set(View.GONE)
        }
    }

    fun onExitClick(context: Context) = gameVM.navigateToJourney(context)

    fun onSkillsTreeClick(view: View) {
        val context = view.context
        Sound.playSelectSound(context)
        // The view must change before setupEmptyMessages and setupTitle run, because both of them
        // check skillsTreeVisibility.
        currentSkillsVisibility.set(View.GONE)
        normalSkillsTreeButtonVisibility.set(View.GONE)
        highlightedSkillsTreeButtonVisibility.set(View.GONE)
        skillsTreeVisibility.set(View.VISIBLE)

        if (skillTreeList.isEmpty()) {
            setupEmptyMessages(view.context)
            // setupEmptyMessages sets the tree message text, and this line forces it visible.
            emptyMessageVisibility.set(View.VISIBLE)
        } else {
            emptyMessageVisibility.set(View.GONE)
        }
        setupTitle(view.context)
    }

    fun onBackClick(view: View) {
        // The Context overload does not touch the title, so the title is refreshed after it
        // returns.
        onBackClick(view.context, true)
        setupTitle(view.context)
    }

    fun onBackClick(context: Context, sound: Boolean) {
        if (sound) Sound.playSelectSound(context)

        // This checks skillList directly, because setupEmptyMessages would see the current view
        // still hidden at this point.
        if (skillList.isEmpty()) {
            emptyMessageVisibility.set(View.VISIBLE)
            emptyMessage.set(context.getString(R.string.skills_empty_message))
        } else {
            emptyMessageVisibility.set(View.GONE)
        }

        currentSkillsVisibility.set(View.VISIBLE)
        skillsTreeVisibility.set(View.GONE)
        // Only one button is switched on, and the other is not reset here; onSkillsTreeClick has
        // already set both to GONE.
        if (preferencesRepository.isShowNewSkill(gameVM.currentPlayer().slotNumber)) {
            highlightedSkillsTreeButtonVisibility.set(View.VISIBLE)
        } else {
            normalSkillsTreeButtonVisibility.set(View.VISIBLE)
        }
    }

    fun onSortByAZClick(view: View) {
        // The body runs as a lambda inside gameVM's multi-click protection.
        gameVM.navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            sortedBy = SkillSorter.SortedBy.Name
            sortDirection = sortDirection.reverseSortDirection()
            sort(context)
        }
    }

    fun onSortByLevelClick(view: View) {
        gameVM.navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            sortedBy = SkillSorter.SortedBy.Level
            sortDirection = sortDirection.reverseSortDirection()
            sort(context)
        }
    }

    fun onSortByTypeClick(view: View) {
        gameVM.navigateWithMultiClickProtection {
            val context = view.context
            Sound.playSelectSound(context)
            sortedBy = SkillSorter.SortedBy.Type
            sortDirection = sortDirection.reverseSortDirection()
            sort(context)
        }
    }

    /**
     * initialise then re-reads both lists from the current player, which resets the texts and the
     * tree button. BR.skillList is raised in addition to the BR.skillsVM that the setters raise.
     */
    private fun sort(context: Context) {
        SkillSorter.sortBy(context, sortedBy, sortDirection, gameVM.currentPlayer().skillList)
        initialise(context, playerVM, gameVM)
        notifyPropertyChanged(BR.skillList)
    }
}
