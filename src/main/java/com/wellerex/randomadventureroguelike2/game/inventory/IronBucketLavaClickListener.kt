/*
 * Fills the held iron bucket with lava on click, inside navigateWithMultiClickProtection. The item
 * is cast to IronBucketModel, so any other item throws ClassCastException, and its content becomes
 * Lava. A toast and output line tell the player, then the inventory is refreshed before gameTick
 * runs.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel

@Suppress("unused")
internal class IronBucketLavaClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            // The same water pickup sound serves for lava.
            Sound.playIronBucketPickupWaterSound(button.context)
            (holder.item as IronBucketModel).ironBucketContent = IronBucketContent.Lava
            holder.gameVM.toastAndOutput(
                button.context,
                button.context.getString(R.string.iron_bucket_pickup_lava)
            )
            holder.updateInventory()
            holder.gameVM.gameTick(button.context)
        }
    }
}
