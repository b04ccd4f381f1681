/*
 * Turns a piece of map into a Tyrant nautical chart and moves the main quest on. The piece is
 * removed through the view model and a sound plays. The MainQuestPart6 quest is completed, a
 * MainQuest7 quest is added, and the new chart is picked up.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.NauticalChartModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest7QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType

internal class PieceOfMapClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder
) : View.OnClickListener {

    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            holder.gameVM.removeInventoryItem(holder.item)
            Sound.playJoinTyrantMapSound(button.context)
            // The chart is built before the quest lookup but only picked up after the quest
            // change.
            NauticalChartModel(IslandType.TYRANT).let { map ->
                holder.player().questList.first { it.type == QuestType.MainQuestPart6 }
                    .let { mainQuestPart6 ->
                        holder.gameVM.completeQuest(button.context, mainQuestPart6)
                        holder.gameVM.addPlayerQuest(
                            button.context,
                            MainQuest7QuestModel(holder.gameVM.currentIsland().level.toInt())
                        )
                        holder.gameVM.pickUpItem(button.context, map)
                        holder.updateInventory()
                    }
            }
        }
    }
}
