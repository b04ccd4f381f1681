/*
 * Lists items for a stash screen in a RecyclerView, where each row offers either withdrawing an
 * item from the stash or storing an item into it, chosen by the stash mode that StashVM holds. The
 * adapter keeps the current list, which setData replaces as a whole. It gives each row holder the
 * StashVM and GameVM, and passes the PlayerVM at bind time. Tapping a row's button runs the store
 * or withdraw action inside GameVM's multi-click guard, then refreshes StashVM and redraws every
 * row. Each row also shows a name built according to the item's kind and an icon tinted with a
 * white multiply filter.
 */
package com.wellerex.randomadventureroguelike2.game.stash

import android.content.Context
import android.graphics.PorterDuff
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.SpellBook
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Wieldable
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

class StashAdapter(
    var stashVM: StashVM,
    var playerVM: PlayerVM,
    var gameVM: GameVM
) : RecyclerView.Adapter<StashAdapter.ItemHolder>(), BindableAdapter<List<Item>> {

    /**
     * Starts empty, so getItemCount returns 0 and no rows are drawn until setData is called.
     */
    private var itemList: List<Item> = ArrayList()

    /**
     * Keeps the given list reference instead of a copy. notifyDataSetChanged redraws every row
     * because there is no per-item diffing.
     */
    override fun setData(items: List<Item>) {
        this.itemList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        val rowView = inflater.inflate(R.layout.item_stash, parent, false)
        return ItemHolder(
            this,
            stashVM,
            gameVM,
            rowView
        )
    }

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The position indexes itemList directly, so the list must not change size between the
        // count and this bind unless the adapter is notified.
        holder.bind(itemList[position], playerVM)
    }

    class ItemHolder(
        private val stashAdapter: StashAdapter,
        private val stashVM: StashVM,
        private val gameVM: GameVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {
        /**
         * Set first thing in bind. The click listeners read this field when tapped, so a recycled
         * holder acts on the item it was last bound to.
         */
        private lateinit var item: Item

        fun bind(
            item: Item,
            playerVM: PlayerVM
        ) {
            this.item = item
            // Every bind sets both buttons' visibility, because a recycled row may still show the
            // state from its previous item.
            if (isStashMode()) {
                setupWithdrawItem(playerVM, stashVM, stashAdapter, itemView)
            } else {
                setupStoreItem(stashVM, stashAdapter, itemView)
            }
            configureItemName(item, playerVM)
            configureIcons(item)
        }

        private fun setupStoreItem(stashVM: StashVM, stashAdapter: StashAdapter, itemView: View) {
            val context = itemView.context
            val storeButton = setStoreButtonVisible(itemView)
            // Hides the store button for a wielded weapon, for equipped armor, and for any type
            // that is not storable. The armor cast assumes that an Armor type is always an
            // ArmorModel.
            if (item is Wieldable && (item as Wieldable).wielding) {
                storeButton.visibility = View.GONE
            } else if (item.type == TileContentType.Armor && (item as ArmorModel).equipped) {
                storeButton.visibility = View.GONE
            } else if (!item.type.storable) {
                storeButton.visibility = View.GONE
            }
            // The listener is attached even when the button is hidden, and a hidden button cannot
            // be tapped.
            storeButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    gameVM.storeItemStash(this@ItemHolder.item, context)
                    update(stashVM, context, stashAdapter)
                }
            }
        }

        private fun setupWithdrawItem(
            playerVM: PlayerVM,
            stashVM: StashVM,
            stashAdapter: StashAdapter,
            itemView: View
        ) {
            val context = itemView.context
            val withdrawButton = setWithdrawButtonVisible(itemView)
            withdrawButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    // The inventory is checked before anything changes. When it is full, the item
                    // stays in the stash, and the player hears an error sound and gets a toast
                    // naming the item.
                    if (gameVM.canAddItem(item)) {
                        gameVM.pickUpItem(context, item)
                        // The item is removed from the stash only after pickUpItem has run, so a
                        // withdrawn item ends up in exactly one place.
                        gameVM.currentPlayer().stash.remove(item)
                        update(stashVM, context, stashAdapter)
                    } else {
                        Sound.playErrorSound(context)
                        gameVM.toastAndOutput(context, context.getString(R.string.inventory_pickup_couldnt, item.getCompleteName(context)))
                    }
                }
            }
        }

        /**
         * StashVM refreshes its data first and then reapplies the current sort, so the redraw
         * shows the new contents in the order the player chose.
         */
        private fun update(stashVM: StashVM, context: Context, stashAdapter: StashAdapter) {
            stashVM.update(context)
            stashVM.applyCurrentSort(context)
            stashAdapter.notifyDataSetChanged()
        }

        /**
         * Exactly one of the two buttons is left visible. The same applies to the withdraw variant
         * below.
         */
        private fun setStoreButtonVisible(itemView: View): Button {
            val withdrawButton = itemView.findViewById<Button>(R.id.withdrawButton)
            val storeButton = itemView.findViewById<Button>(R.id.storeButton)
            withdrawButton.visibility = View.GONE
            storeButton.visibility = View.VISIBLE
            return storeButton
        }

        private fun setWithdrawButtonVisible(itemView: View): Button {
            val withdrawButton = itemView.findViewById<Button>(R.id.withdrawButton)
            val storeButton = itemView.findViewById<Button>(R.id.storeButton)
            withdrawButton.visibility = View.VISIBLE
            storeButton.visibility = View.GONE
            return withdrawButton
        }

        private fun configureItemName(item: Item, playerVM: PlayerVM) {
            val context = itemView.context
            if (item is Wieldable) {
                itemView.findViewById<TextView>(R.id.itemNameTextView).text =
                    item.getCompleteNameWithPlayer(
                        context,
                        gameVM.currentPlayer()
                    ).htmlString()
            } else if (item.type == TileContentType.Armor) {
                itemView.findViewById<TextView>(R.id.itemNameTextView).text =
                    (item as ArmorModel).getCompleteNameWithPlayer(
                        context,
                        gameVM.currentPlayer()
                    ).htmlString()
            } else if (item.type == TileContentType.Material) {
                // Builds the material's inventory name with its flag set to false, for both stash
                // and store mode.
                val materialName = (item as MaterialModel).getInventoryName(context, false, gameVM)
                if (isStashMode()) {
                    itemView.findViewById<TextView>(R.id.itemNameTextView).text =
                        materialName.htmlString()
                } else {
                    itemView.findViewById<TextView>(R.id.itemNameTextView).text =
                        materialName.htmlString()
                }
            } else if (item.type == TileContentType.SpellBook) {
                val bookName = item.getCompleteName(context) + (item as SpellBook).getExtraNameForInventory(context, gameVM)
                itemView.findViewById<TextView>(R.id.itemNameTextView).text = bookName.htmlString()
            } else if (item.type == TileContentType.CraftingRecipe) {
                // If a recipe has a non-null name, it gets the can't-learn suffix and is never
                // checked against the player's known recipes. Otherwise the already-known suffix
                // is added only when the current player knows the recipe.
                var recipeName = item.getInventoryName(context, gameVM = gameVM)
                (item as Recipe).let {
                    if (it.name != null) {
                        recipeName += it.getLegacyCantLearnString(context)
                    } else if (gameVM.currentPlayer().knowsCraftingRecipe(it)) {
                        recipeName += it.getAlreadyKnownString(context)
                    }
                }
                itemView.findViewById<TextView>(R.id.itemNameTextView).text = recipeName.htmlString()
            } else {
                itemView.findViewById<TextView>(R.id.itemNameTextView).text =
                    item.getInventoryName(context, gameVM = gameVM)
                        .htmlString()
            }
        }

        private fun isStashMode(): Boolean {
            // The !! throws if stashMode has no value yet, so StashVM must set a mode before any
            // row is bound.
            return stashVM.stashMode.value!!
        }

        private fun configureIcons(item: Item) {
            val itemImageViewResource = TileContentModel.getIconFor(item)
            itemView.findViewById<ImageView>(R.id.itemImageView).setImageResource(itemImageViewResource)
            // Multiplying by white leaves the icon's colors unchanged. Calling setColorFilter also
            // replaces any filter left on a recycled row.
            itemView.findViewById<ImageView>(R.id.itemImageView).setColorFilter(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.white
                ), PorterDuff.Mode.MULTIPLY
            )
        }
    }
}
