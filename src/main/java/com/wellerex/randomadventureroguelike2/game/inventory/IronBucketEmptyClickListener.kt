/*
 * Empties the held iron bucket onto the firecamp on the current tile when clicked. The held item
 * must be an IronBucketModel, or the cast throws ClassCastException. Its content is set to Empty,
 * one Firecamp entry is removed from the tile and an Ash material entry is appended. The player is
 * told through toastAndOutput, and only then do gameTick and the inventory refresh run.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

@Suppress("unused")
internal class IronBucketEmptyClickListener(private val holder: InventoryAdapter.ItemHolder) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            // The water pickup sound is played here as well, for emptying the bucket.
            Sound.playIronBucketPickupWaterSound(holder.context)
            (holder.item as IronBucketModel).ironBucketContent = IronBucketContent.Empty
            // The bucket puts out the firecamp, which leaves ash on the tile
            holder.gameVM.currentTile().removeOneTileContentBy(TileContentType.Firecamp)
            // The Ash entry is added unconditionally, whatever removeOneTileContentBy did.
            holder.gameVM.currentTile().tileContent.add(
                TileContentModel(
                    tileContentType = TileContentType.Material,
                    model = MaterialModel(materialType = MaterialType.Ash)
                )
            )
            holder.gameVM.toastAndOutput(
                holder.context,
                holder.context.getString(R.string.iron_bucket_put_out_firecamp_ash)
            )
            // Unlike the pickup listeners, this one runs gameTick before the inventory refresh.
            holder.gameVM.gameTick(holder.context)
            holder.updateInventory()
        }
    }
}
