/*
 * Handles drinking an item from the inventory. Beer is passed to the view model's drinkBeer, while
 * any other drink plays a sound, heals the player by a random amount and writes a message. In both
 * branches one unit is then removed, the player fields are updated and the list is redrawn.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import android.widget.Button
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.BeerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

/**
 * Class made for listening to the drink click.
 */
internal class DrinkClickListener(
    private val button: Button,
    private val holder: InventoryAdapter.ItemHolder,
    private val item: Item,
    private val playerModel: PlayerModel
) : View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {

            // The type field, not the Kotlin class, decides the branch, so the BeerModel cast
            // relies on Beer-typed items being BeerModel instances.
            if (item.type == TileContentType.Beer) {
                holder.gameVM.drinkBeer(view.context, playerModel, item as BeerModel)
            } else {
                Sound.playEatSound(view.context)
                // nextInt(11) yields 0 to 10, so the heal is 5 to 15; a draw of 7 heals 12.
                val modifier = Random().nextInt(11) + 5
                playerModel.heal(modifier)
                holder.gameVM.outputString(
                    button.context.getString(
                        R.string.skill_drink_thing,
                        item.getCompleteName(button.context),
                        modifier
                    )
                )
            }
            // Exactly one unit is removed whichever branch ran, and only after the effect has been
            // applied.
            holder.gameVM.removeItemFromInventoryWithAmount(item, 1)
            holder.gameVM.updatePlayerDataFields(button.context)
            holder.updateInventory()
        }
    }
}
