/*
 * Handles a tap on an iron bucket's drink button: inside the view model's multi-click protected
 * block it plays a quaff sound, empties the bucket, restores mana, reports it by toast and output,
 * refreshes the inventory and advances the game by one tick.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel

internal class IronBucketDrinkClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder
) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playQuaffSound(button.context)

            (holder.item as IronBucketModel).ironBucketContent =
                IronBucketContent.Empty
            // Passes the whole totalMana, truncated toward zero by toInt, as the amount to heal.
            holder.player().healMana(holder.player().totalMana.toInt())
            holder.gameVM.toastAndOutput(
                button.context,
                button.context.getString(R.string.iron_bucket_drank_mana)
            )

            // The bucket is emptied above, so this refresh shows its new content.
            holder.updateInventory()
            holder.gameVM.gameTick(button.context)
        }
    }
}
