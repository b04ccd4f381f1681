/*
 * Handles a tap on an iron bucket's purify button: inside the multi-click guard it empties the
 * bucket, turns one purifying seed on the current tile into a purifying tree, and marks the island
 * purified. It then reports this, ticks the game, refreshes the inventory and unlocks the PURIFIER
 * achievement.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.PurifyingTreeModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketContent
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

internal class IronBucketPurifyClickListener(private val button: Button, private val holder: InventoryAdapter.ItemHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playIronBucketPickupWaterSound(holder.context)

            (holder.item as IronBucketModel).ironBucketContent = IronBucketContent.Empty
            // Removing one seed and adding a new tree together replace the seed, so the tile holds
            // the tree in its place.
            holder.gameVM.currentTile().removeOneTileContentBy(TileContentType.PurifyingSeed)
            holder.gameVM.currentTile().tileContent.add(
                TileContentModel(
                    TileContentType.PurifyingTree,
                    model = PurifyingTreeModel()
                )
            )
            holder.gameVM.currentIsland().setPurified()
            // Purified state is kept in two places, the current island and the player's island
            // list entry with the same id; with no matching entry firstOrNull gives null and only
            // the current island is marked.
            val purifyTile = holder.player().islandList.firstOrNull { p: IslandInfoModel ->
                p.id == holder.gameVM.currentIsland().id
            }
            purifyTile?.setPurified(true)

            holder.gameVM.toastAndOutput(
                holder.context,
                holder.context.getString(R.string.purifying_seed_watered_magically_grows)
            )

            // Uses the same three flags as the map listener, unlike the drink listener's plain
            // tick.
            holder.gameVM.gameTick(holder.context, false, false, true)
            holder.updateInventory()
            // The achievement is unlocked last, after every state change above.
            holder.gameVM.unlockAchievement(button.context, AchievementEnum.PURIFIER)
        }
    }
}
