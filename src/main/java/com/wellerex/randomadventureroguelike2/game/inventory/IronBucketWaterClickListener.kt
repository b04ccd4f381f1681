/*
 * Fills the held iron bucket with water on click, inside navigateWithMultiClickProtection. The
 * item is cast to IronBucketModel, so any other item throws ClassCastException, and its content
 * becomes Water. toastAndOutput reports it, and the inventory is refreshed before gameTick runs,
 * the same order as the lava listener.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel

@Suppress("unused")
internal class IronBucketWaterClickListener(private val button: Button, private val holder: InventoryAdapter.ItemHolder) :
    View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playIronBucketPickupWaterSound(button.context)
            (holder.item as IronBucketModel).ironBucketContent = IronBucketContent.Water
            holder.gameVM.toastAndOutput(
                button.context,
                button.context.getString(R.string.iron_bucket_pickup_water)
            )
            holder.updateInventory()
            holder.gameVM.gameTick(button.context)
        }
    }
}
