/*
 * Holds the state behind a spells screen: the current player's spell list, a title, an empty-list
 * message and the current sort key and direction. initialise must run before any other call,
 * because it sets the lateinit playerVM and gameVM and loads spellsList from the current player.
 * Each sort click sets the key, flips the shared direction, passes spellsList to SpellSorter,
 * saves, renders and notifies the binding.
 */
package com.wellerex.randomadventureroguelike2.game.spells.presentation

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.BR
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SortDirection
import com.wellerex.randomadventureroguelike2.game.common.domain.sorter.SpellSorter
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class SpellsVM @Inject constructor() : BaseVM() {

    private lateinit var playerVM: PlayerVM
    private lateinit var gameVM: GameVM
    lateinit var lastSelectedSkill: SkillModel
    lateinit var spellsAdapter: SpellsAdapter
    /**
     * One direction is shared by both sort keys, so switching from type to name still flips it.
     */
    private var sortDirection = SortDirection.Desc
    private var sortedBy = SpellSorter.SortedBy.Type

    @Bindable
    var spellsList: MutableList<SpellModel> = ArrayList()
        set(value) {
            field = value
            notifyPropertyChanged(BR.spellsList)
        }
    var emptyMessageVisibility = ObservableField(View.GONE)
    var emptyMessage = ObservableField("")
    var spellsTitle = ObservableField("")

    /**
     * Because the class is a singleton, the sort key and direction carry over between calls.
     */
    fun initialise(context: Context, playerVM: PlayerVM, gameVM: GameVM) {
        this.playerVM = playerVM
        this.gameVM = gameVM
        this.spellsList = gameVM.currentPlayer().spellList
        spellsTitle.set(context.getString(R.string.spells_title))
        // The empty message text is set only here; the else branch just hides it.
        if (spellsList.isEmpty()) {
            emptyMessageVisibility.set(View.VISIBLE)
            emptyMessage.set(context.getString(R.string.spells_empty_message))
        } else {
            emptyMessageVisibility.set(View.GONE)
        }
    }

    fun onExitClick(context: Context) {
        gameVM.navigateToJourney(context)
    }

    fun onSortByTypeClick(view: View) {
        Sound.playSelectSound(view.context)
        sortedBy = SpellSorter.SortedBy.Type
        sortDirection = sortDirection.reverseSortDirection()
        applyCurrentSort(view.context)
        gameVM.saveData()
        gameVM.render(view.context)
        // The list reference is not reassigned during sorting, so the setter never fires and the
        // binding must be notified explicitly.
        notifyPropertyChanged(BR.spellsList)
    }

    fun onSortByAZ(view: View) {
        Sound.playSelectSound(view.context)
        sortedBy = SpellSorter.SortedBy.Name
        sortDirection = sortDirection.reverseSortDirection()
        applyCurrentSort(view.context)
        gameVM.saveData()
        gameVM.render(view.context)
        notifyPropertyChanged(BR.spellsList)
    }

    fun applyCurrentSort(context: Context) {
        SpellSorter.sortBy(context, sortedBy, sortDirection, spellsList)
    }

}
