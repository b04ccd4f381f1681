/*
 * Decides what happens when the player chooses to sail. The when checks run in order and only the
 * first match acts. Demo builds end there. A non-empty rescue list, or unpaid sailing taxes at a
 * pier away from the first island, blocks sailing with a dialog. Otherwise the game output is
 * saved before navigating to island selection, with an advice step first on main story or void
 * islands.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.BuildConfig
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter.TileItemHolder
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

class ShipSailAction(
    private val holder: TileItemHolder,
    private val context: Context
) : () -> Unit {
    override fun invoke() {
        when {
            BuildConfig.DEMO -> holder.showDemoEndDialog(context)

            holder.gameVM.currentPlayer().rescueSomeoneList.isNotEmpty() -> {
                val key = context.getString(R.string.sail_cant)
                val message = context.getString(R.string.sail_rescued_message)
                showBasicDialog(context, key, message)
            }

            // Example: on the first island a pier with unpaid taxes does not block, because
            // isFirstIsland makes this branch false.
            !holder.gameVM.currentIsland().isFirstIsland &&
                    holder.currentTile().hasContent(TileContentType.Pier) &&
                    !holder.gameVM.currentIsland().payedSailingTaxes -> {
                val key = context.getString(R.string.sail_cant)
                val message = context.getString(R.string.sail_pay_sailing_taxes)
                showBasicDialog(context, key, message)
            }

            holder.gameVM.currentIsland().isMainStoryIsland() ||
                    holder.gameVM.currentIsland().islandType == IslandType.VOID_ISLAND -> {
                holder.showAdvicePreviousToSailFromMainStoryIsland(context) {
                    holder.gameVM.saveGameOutput()
                    holder.navigateToSelectIsland(context)
                }
            }

            else -> {
                holder.gameVM.saveGameOutput()
                holder.navigateToSelectIsland(context)
            }
        }
    }
}
