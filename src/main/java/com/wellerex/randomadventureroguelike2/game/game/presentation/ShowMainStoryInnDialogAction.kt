/*
 * Shows the first main-story inn dialog when invoked, by asking the MainQuest1QuestModel to show
 * it and passing the context and the holder's game view model.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest1QuestModel

class ShowMainStoryInnDialogAction(
    private val mainQuest1: MainQuest1QuestModel,
    private val holder: TileContentItemsAdapter.TileItemHolder,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        mainQuest1.showMainStoryInnDialog1(
            context = context,
            gameVM = holder.gameVM
        )
    }
}
