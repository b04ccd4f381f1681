/*
 * Draws mana from a well into the held iron bucket on click. The tile content passed in is marked
 * drank through asWell(). The bucket, cast to IronBucketModel so that any other item throws
 * ClassCastException, gets Mana content. The player is notified, the inventory refreshed and
 * gameTick run, and last the WELL_DONE achievement is unlocked.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel

@Suppress("unused")
internal class IronBucketManaClickListener(
    private val button: Button,
    private val tileContent: TileContentModel,
    private val holder: InventoryAdapter.ItemHolder
) : View.OnClickListener {
    override fun onClick(v: View?) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playIronBucketPickupWaterSound(button.context)
            // The tileContent constructor argument is used only here, to flag that well as drank
            // before the bucket is filled.
            tileContent.asWell().drank = true
            (holder.item as IronBucketModel).ironBucketContent = IronBucketContent.Mana
            holder.gameVM.toastAndOutput(
                button.context,
                button.context.getString(R.string.iron_bucket_pickup_mana)
            )
            holder.updateInventory()
            holder.gameVM.gameTick(button.context)
            holder.gameVM.unlockAchievement(button.context, AchievementEnum.WELL_DONE)
        }
    }
}
