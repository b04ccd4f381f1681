/*
 * Handles a tap on a tile item's pick-up control: the item is taken off the current tile, pickup
 * damage is checked, and the view model is asked to give the item to the player. Only an accepted
 * pickup records a respawnable material for the tile and refreshes the adapter.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.view.View
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.presentation.TileContentItemsAdapter.TileItemHolder
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

class PickUpClickListener(
    private val holder: TileItemHolder,
    private val view: View,
) : View.OnClickListener {
    override fun onClick(v: View?) = holder.gameVM.navigateWithMultiClickProtection {
        val tile = holder.currentTile()
        val itemToRemove = holder.tileContentModel
        // The item is removed before pickUpItem reports its result, so the tile stops listing it
        // whichever way the pickup goes.
        tile.tileContent.remove(itemToRemove)
        holder.checkPickupDamage(view)

        if (holder.gameVM.pickUpItem(holder.itemView.context, holder.tileContentModel.asItem())) {
            if (holder.tileContentModel.tileContentType == TileContentType.Material) {
                val materialType = holder.tileContentModel.asMaterial().materialType
                if (MaterialType.isRespawnableMaterial(materialType)) {
                    tile.addMaterialTypeToRespawn(materialType)
                }
            }
            holder.adapter.notifyDataSetChanged()
        }
    }

}
