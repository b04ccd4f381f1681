/*
 * Backs a screen that lists the nautical charts in the current player's inventory and sails to the
 * island a chosen chart names. setModels fills the bindable chart list from GameVM's current
 * player. A chart tap plays a sound and, when the player holds the matching main quest for a
 * Tyrant, Hell or Heaven chart, first shows a confirm dialog; otherwise it goes straight to the
 * timed sail dialog. Every sailing path ends in onTravel, and back navigation returns to the
 * island selection activity.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland

import android.content.Context
import android.view.View
import androidx.databinding.Bindable
import com.wellerex.randomadventureroguelike2.BR
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedSailDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import javax.inject.Inject

class SelectNauticalChartVM @Inject constructor(
    private val gameVM: GameVM,
    private val islandVM: IslandVM,
    private val playerVM: PlayerVM
) : BaseVM() {

    /**
     * Binding is notified only when a new list is assigned, not when this list is changed in
     * place, so setModels replaces the whole list.
     */
    @get:Bindable
    var nauticalChartList: MutableList<NauticalChartModel> = mutableListOf()
        set(value) {
            field = value
            notifyPropertyChanged(BR.islandList)
        }

    fun setModels() {
        // The filter keeps only NauticalChart items, and the cast assumes each such item is a
        // NauticalChartModel. An inventory without charts yields an empty list.
        nauticalChartList = gameVM.currentPlayer().inventory.filter { it.type == TileContentType.NauticalChart }.map { it as NauticalChartModel }.toMutableList()
    }

    fun onBackClick(view: View) {
        onBackPressed(view.context)
    }

    fun onBackPressed(context: Context) {
        // The sound plays on every tap, outside the multi-click wrapper, while only the activity
        // start goes through it.
        Sound.playSelectSound(context)
        navigateWithMultiClickProtection {
            context.startActivity(
                SelectIslandActivity.getCallingIntent(
                    context
                )
            )
        }
    }

    fun onNauticalChartClick(view: View, nauticalChartModel: NauticalChartModel) {
        Sound.playSelectSound(view.context)
        // The first matching branch wins, and each branch needs both the quest and the island
        // type. For example, a player holding Part7 and Part8 who taps a HELL chart fails the
        // first branch on island type and gets the Part8 dialog.
        when {
            gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart7) && nauticalChartModel.islandType == IslandType.TYRANT -> {
                showMainQuestPart7Dialog(view.context, nauticalChartModel)
            }
            gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart8) && nauticalChartModel.islandType == IslandType.HELL -> {
                showMainQuestPart8Dialog(view.context, nauticalChartModel)
            }
            gameVM.currentPlayer().hasQuest(QuestType.MainQuestPart9) && nauticalChartModel.islandType == IslandType.HEAVEN -> {
                showMainQuestPart9Dialog(view.context, nauticalChartModel)
            }
            else -> showTimedSailDialog(view.context) {
                onTravel(nauticalChartModel, view.context)
            }
        }
    }

    /**
     * Shared by the direct path and all three quest dialogs, so a chart is only consumed once the
     * sail actually proceeds.
     */
    private fun onTravel(nauticalChartModel: NauticalChartModel, context: Context) {
        // The chart is removed from the inventory before travel starts, so each chart is used up
        // by a single voyage.
        gameVM.removeInventoryItem(nauticalChartModel)
        islandVM.travelToNewIsland(gameVM, context, islandType = nauticalChartModel.islandType)
    }

    /**
     * Cancel only plays a sound, so the chart stays in the inventory and the list is unchanged. Go
     * chains into the same timed sail dialog as the direct path.
     */
    private fun showMainQuestPart7Dialog(context: Context, nauticalChartModel: NauticalChartModel) {
        gameVM.showDialogWithNegative(
            context,
            title = context.getString(R.string.main_story_7_advice_before_sail_title),
            message = context.getString(R.string.main_story_7_advice_before_sail_message),
            positive = context.getString(R.string.button_go),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showTimedSailDialog(context) {
                    onTravel(nauticalChartModel, context)
                }
            },
            negative = context.getString(R.string.button_cancel),
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
            },
        )
    }

    /**
     * Same flow as the Part7 dialog, with the Part8 advice text, for HELL charts.
     */
    private fun showMainQuestPart8Dialog(context: Context, nauticalChartModel: NauticalChartModel) {
        gameVM.showDialogWithNegative(
            context,
            title = context.getString(R.string.main_story_8_advice_before_sail_title),
            message = context.getString(R.string.main_story_8_advice_before_sail_message),
            positive = context.getString(R.string.button_go),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showTimedSailDialog(context) {
                    onTravel(nauticalChartModel, context)
                }
            },
            negative = context.getString(R.string.button_cancel),
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
            },
        )
    }

    /**
     * Same flow again with the Part9 advice text, for HEAVEN charts.
     */
    private fun showMainQuestPart9Dialog(context: Context, nauticalChartModel: NauticalChartModel) {
        gameVM.showDialogWithNegative(
            context,
            title = context.getString(R.string.main_story_9_advice_before_sail_title),
            message = context.getString(R.string.main_story_9_advice_before_sail_message),
            positive = context.getString(R.string.button_go),
            onPositive = { _, _ ->
                Sound.playSelectSound(context)
                showTimedSailDialog(context) {
                    onTravel(nauticalChartModel, context)
                }
            },
            negative = context.getString(R.string.button_cancel),
            onNegative = { _, _ ->
                Sound.playSelectSound(context)
            },
        )
    }
}
