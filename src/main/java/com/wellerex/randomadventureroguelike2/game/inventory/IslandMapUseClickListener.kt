/*
 * Handles a tap on an island map's use button: inside the multi-click guard it finds the player's
 * island entry whose id matches the map's islandId. If found, it marks that island's map as used
 * and plays a quest sound; in either case the map leaves the inventory and the game ticks.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandMap

internal class IslandMapUseClickListener(private val button: Button, private val holder: InventoryAdapter.ItemHolder) :
    View.OnClickListener {

    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(button.context)

            val mapUsed =
                holder.player().islandList.firstOrNull { p: IslandInfoModel ->
                    p.id == (holder.item as IslandMap).islandId
                }
            // With no match, the map is still removed and the tick still runs; only the marking
            // and the quest sound are skipped.
            if (mapUsed != null) {
                mapUsed.setMapUsed()
                Sound.playAddQuestSound(button.context)
            }

            holder.gameVM.removeInventoryItem(holder.item)

            holder.updateInventory()
            holder.gameVM.gameTick(button.context, false, false, true)
        }
    }
}
