/*
 * Confirms chopping a purifying tree. It plays the select sound, then passes showTimedDialog a
 * chopping label, a chop sound and a lambda that does the work. That work takes one PurifyingTree
 * off the holder's current tile and gives the player a Wood material of the fixed chopped amount.
 * It then reports that the island is no longer purified, clears that state and runs a game tick.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.content.DialogInterface
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.showTimedDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PurifyingTreeModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

class ChopDialogPositiveListener(
    private val holder: TileContentItemsAdapter.TileItemHolder,
    private val context: Context
) : Function2<DialogInterface, Int, Unit> {
    override fun invoke(dialog: DialogInterface, which: Int) {
        Sound.playSelectSound(context)
        showTimedDialog(
            context,
            context.getString(R.string.tool_action_chopping),
            R.raw.sound_chop_tree
        ) {
            holder.currentTile().removeOneTileContentBy(TileContentType.PurifyingTree)
            //create Wood item
            holder.gameVM.pickUpItem(
                context, MaterialModel(MaterialType.Wood).apply {
                    amount = PurifyingTreeModel.PURIFYING_TREE_WOOD_CHOPPED_AMOUNT
                }
            )
            holder.gameVM.toastAndOutput(
                context,
                context.getString(R.string.purifying_tree_island_no_longer_purified)
            )
            holder.gameVM.currentIsland().removePurified()
            // Purified state is held both on the current island and on the player's island entry
            // with the same id. When no entry matches, firstOrNull returns null and ?. skips the
            // reset.
            holder.gameVM.currentPlayer().islandList.firstOrNull {
                it.id == holder.gameVM.currentIsland().id
            }?.setPurified(false)
            // The tick runs last, after the tile, inventory and purified flags are all updated.
            holder.gameVM.gameTick(context)
        }
    }
}
