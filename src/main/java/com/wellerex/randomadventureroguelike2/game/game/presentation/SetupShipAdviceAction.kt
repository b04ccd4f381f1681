/*
 * Acts as a callable that chains nested callbacks. It first shows the advice given before sailing
 * from a main story island. When that finishes, it shows a timed dialog with the sailing title and
 * the fish sound. After that dialog, it shows the final quest dialog of the player's
 * MainQuestPart10 quest.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest10QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter.TileItemHolder

class SetupShipAdviceAction(
    private val holder: TileItemHolder,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        holder.showAdvicePreviousToSailFromMainStoryIsland(context) {
            val key = context.getString(R.string.text_sailing_title)
            showTimedDialog(context, key, R.raw.sound_fish) {
                val quest =
                    holder.gameVM.currentPlayer().questList.find { it.type == QuestType.MainQuestPart10 }
                // Without a MainQuestPart10 quest the chain ends after the timed dialog. A found
                // quest is cast to MainQuest10QuestModel, which throws if it is another class.
                quest?.let {
                    (it as MainQuest10QuestModel).showFinalQuestDialog(
                        context,
                        holder.gameVM,
                        holder.islandVM
                    )
                }
            }
        }
    }
}
