/*
 * Implements () -> Unit as the action for a heaven gate tile. It first shows a yes/no dialog
 * titled with the tile's complete name, warning about the current island. The first lambda given
 * to showBasicDialog saves the game output, then shows a timed dialog with a step sound. It
 * travels to a HEAVEN island only from that timed dialog's callback. The second lambda is empty,
 * so choosing it changes nothing.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType

class HeavenGateAction(
        private val holder: TileContentItemsAdapter.TileItemHolder,
        private val context: Context,
        private val tileContentModel: TileContentModel
) : () -> Unit {

    override fun invoke() {
        // Alert first
        val title = tileContentModel.getCompleteName(context)
        // The first format argument repeats the title's complete name. The second is the current
        // island type's name, looked up through the resource id from islandTypeNameResId.
        val message = context.getString(
                R.string.main_story_heaven_gate_advice_wont_be_able_to_come_back_to_island,
                tileContentModel.getCompleteName(context),
                context.getString(IslandType.islandTypeNameResId(holder.gameVM.currentIsland().islandType))
        )
        showBasicDialog(
                context,
                title,
                message,
                R.string.button_yes,
                true,
                R.string.button_no,
                {
                    // Save game output while on current island
                    holder.gameVM.saveGameOutput()
                    // Show timed dialog
                    showTimedDialog(
                            context, tileContentModel.getCompleteName(context),
                            R.raw.sound_step_1, 2400L, 600L
                    ) {
                        // Travel
                        holder.gameVM.apply {
                            // Travel runs only after the timed dialog finishes, so the save above
                            // always comes first.
                            travelToNewIsland(context, IslandType.HEAVEN)
                        }
                    }
                }, {})
    }
}
