/*
 * Backs the island-selection screen through data binding. It exposes the current player's known
 * islands, whether the empty-list message shows and whether the chart option is enabled. setModels
 * fills the island list from gameVM's current player, and the list's setter keeps the empty
 * message and the binding in step. setupNauticalChart has to be called separately to refresh the
 * chart flag. Each click plays a select sound, then either navigates inside
 * navigateWithMultiClickProtection or shows a timed sail dialog whose callback hands the travel to
 * islandVM.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.BR
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedSailDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import javax.inject.Inject

class SelectIslandVM @Inject constructor(
    private val gameVM: GameVM,
    private val islandVM: IslandVM,
    private val playerVM: PlayerVM
) : BaseVM() {

    /**
     * Starts as GONE, and only the islandList setter changes it, so it follows the list only after
     * the first assignment.
     */
    var emptyMessageVisibility = ObservableField<Int>(View.GONE)

    /**
     * Stays false until setupNauticalChart runs.
     */
    var useNauticalChartEnabled = ObservableField<Boolean>(false)

    @get:Bindable
    var islandList: MutableList<IslandInfoModel> = mutableListOf()
        set(value) {
            field = value
            // Tests the list just assigned: an empty list shows the empty message and a non-empty
            // list hides it.
            if (islandList.isEmpty()) {
                emptyMessageVisibility.set(View.VISIBLE)
                notifyPropertyChanged(BR.islandList)
            } else {
                emptyMessageVisibility.set(View.GONE)
            }
            // Tells the binding to re-read islandList whichever branch ran.
            notifyPropertyChanged(BR.islandList)
        }

    fun setModels(playerVM: PlayerVM) {
        // Reads the list from gameVM's current player, and assigning through the setter updates
        // the empty message and notifies the binding.
        islandList = gameVM.currentPlayer().islandList
    }

    fun onBackClick(view: View) {
        onBackPressed(view.context)
    }

    fun onBackPressed(context: Context) {
        Sound.playSelectSound(context)
        navigateWithMultiClickProtection {
            // Returns to the game screen for the current player's save slot.
            context.startActivity(
                GameActivity.getContinueCallingIntent(
                    context,
                    slotNumber = gameVM.currentPlayer().slotNumber
                )
            )
        }
    }

    fun onDiscoverNewIslandClick(view: View) {
        Sound.playSelectSound(view.context)
        // The travel is passed in as the dialog's callback, so it runs when showTimedSailDialog
        // invokes it, not at click time.
        view.context.showTimedSailDialog {
            islandVM.travelToNewIsland(
                gameVM,
                view.context
            )
        }
    }

    fun onUseNauticalChartClick(view: View) {
        Sound.playSelectSound(view.context)
        navigateWithMultiClickProtection {
            view.context.startActivity(
                SelectNauticalChartActivity.getCallingIntent(
                    view.context
                )
            )
        }
    }

    fun onSailClick(context: Context, islandInfoModel: IslandInfoModel) {
        Sound.playSelectSound(context)
        // Works like discovering a new island, except that the dialog gets the island's name and
        // the travel targets the chosen existing island.
        context.showTimedSailDialog(islandInfoModel.name) {
            islandVM.travelToExistingIsland(
                islandInfoModel,
                gameVM,
                context
            )
        }
    }

    fun setupNauticalChart() {
        // True as soon as any inventory item has type NauticalChart. An empty inventory gives
        // false.
        useNauticalChartEnabled.set(
            gameVM
                .currentPlayer()
                .inventory
                .any { it.type == TileContentType.NauticalChart }
        )
    }
}
