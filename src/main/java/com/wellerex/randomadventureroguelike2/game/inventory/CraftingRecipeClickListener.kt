/*
 * Handles a tap on a recipe item in the inventory. The item is cast to Recipe and offered to the
 * game view model, and the Boolean it returns picks one of two paths: learning the recipe and
 * consuming the item, or playing an error and keeping the item.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.View
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe

/**
 * Class made for listening to the crafting recipe learning click.
 */
internal class CraftingRecipeClickListener(private val holder: InventoryAdapter.ItemHolder) :
    View.OnClickListener {
    override fun onClick(view: View) {
        holder.gameVM.navigateWithMultiClickProtection {

            // The cast throws ClassCastException if the holder's item is not a Recipe, so this
            // listener only works on recipe rows.
            val item = holder.item as Recipe

            // True means the recipe was added; false is treated as already known and selects the
            // error sound and toast.
            if (holder.gameVM.addPlayerCraftingRecipe(view.context, item)) {
                Sound.playLearnSound(view.context)
                holder.gameVM.toastAndOutput(
                    view.context,
                    view.context.getString(
                        R.string.crafting_recipe_learnt,
                        item.getCompleteName(view.context)
                    )
                )
                // The recipe item is consumed only after it is learnt. Player fields are then
                // updated, followed by the inventory list.
                holder.gameVM.removeInventoryItem(holder.item)
                holder.gameVM.updatePlayerDataFields(view.context)
                holder.updateInventory()
            } else {
                Sound.playErrorSound(view.context)
                Toaster.toast(
                    view.context,
                    view.context.getString(
                        R.string.crafting_recipe_already_known
                    )
                )
            }
        }
    }
}
