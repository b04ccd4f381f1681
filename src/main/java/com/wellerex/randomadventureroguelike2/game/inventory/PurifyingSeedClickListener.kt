/*
 * Handles a tap on a purifying seed's inventory button by asking, in a yes/no dialog, whether to
 * plant it. Only the yes branch acts. It refuses if the current island is already purified or
 * already has a seed planted. Otherwise it marks the island, plants the item, reports it,
 * refreshes the inventory and advances the game by one tick.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound

internal class PurifyingSeedClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
) : View.OnClickListener {

    override fun onClick(v: View) {
        holder.gameVM.navigateWithMultiClickProtection {
            Sound.playSelectSound(button.context)

            // The title is the item's full name. The no button gets an empty handler, so declining
            // leaves everything unchanged.
            button.context.showBasicDialog(
                holder.item.getCompleteName(button.context),
                button.context.getString(R.string.purifying_seed_plant_message),
                R.string.button_yes,
                true,
                R.string.button_no,
                {
                    // The purified check runs first, so an island that is both purified and
                    // planted reports the purified message.
                    if (holder.gameVM.currentIsland().isPurified()) {
                        holder.showAlreadyPurifiedDialog(button.context)
                    } else if (holder.gameVM.currentIsland().isPurifyingSeedPlanted()) {
                        holder.showAlreadyPlantedPurifiedSeedDialog(button.context)
                    } else {
                        Sound.playDropSound(button.context)
                        // The island flag is set before the item leaves the inventory. A second
                        // seed tapped later then hits the already-planted branch.
                        holder.gameVM.currentIsland().setPurifyingSeedPlanted()
                        holder.plantItem(holder.item)
                        holder.gameVM.toastAndOutput(
                            button.context,
                            button.context.getString(R.string.purifying_seed_planted)
                        )
                        // The inventory is refreshed before gameTick, so the list no longer shows
                        // the seed when the tick navigates to the journey screen.
                        holder.updateInventory()
                        // Only the third flag is set; the others keep their defaults
                        holder.gameVM.gameTick(
                            button.context,
                            navigateToJourney = true,
                        )
                    }
                },
                { }
            )
        }
    }
}
