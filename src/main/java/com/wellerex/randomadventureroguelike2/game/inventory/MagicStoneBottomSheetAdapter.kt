/*
 * Lists equipment in a bottom sheet and lets the player spend a magic stone to transform one item.
 * The fragment gives the adapter its item list and a reference to itself, and each ItemHolder
 * shows one item's name and icon and sets up a transform button. A click transforms that item and
 * removes a magic stone from the current player's inventory. It then reports the old and new
 * names, advances the game, refreshes the inventory view model and its adapter, and dismisses the
 * sheet.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ArmorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.RangedWeaponModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.ShieldModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.WeaponModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

/**
 * itemList is a var so the fragment can assign its filtered list after construction; a new list
 * only appears after a notify call.
 */
class MagicStoneBottomSheetAdapter(
    var gameVM: GameVM,
    var inventoryVM: InventoryVM,
    var fragment: MagicStoneBottomSheetFragment,
    var itemList: List<Item>
) : RecyclerView.Adapter<MagicStoneBottomSheetAdapter.ItemHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_items_list, parent, false)
        // Each holder receives the fragment and both view models because its click handler carries
        // out the whole transform, including closing the sheet.
        return ItemHolder(fragment, gameVM, inventoryVM, view)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        val item = itemList[position]
        holder.bind(item)
    }

    class ItemHolder(
        private val fragment: MagicStoneBottomSheetFragment,
        private val gameVM: GameVM,
        private val inventoryVM: InventoryVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var item: Item? = null

        fun bind(item: Item) {
            this.item = item
            val context = itemView.context

            // The cast requires every listed item to be Equipment; any other Item throws
            // ClassCastException here.
            itemView.findViewById<TextView>(R.id.itemNameTextView).text = htmlString((item as Equipment).getCompleteNameWithPlayer(context, gameVM.currentPlayer()))

            itemView.findViewById<ImageView>(R.id.itemImageView).setImageResource(TileContentModel.getIconFor(item))

            val transformButton = itemView.findViewById<Button>(R.id.transformButton)
            // The button is made visible on every row this adapter binds.
            transformButton.visibility = View.VISIBLE
            transformButton.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View) {
                    Sound.playCastSound(context)
                    var fromName = ""
                    var toName = ""
                    // Each branch reads the name before and after magicalTransform so the message
                    // can show both. With the list from MagicStoneBottomSheetFragment, only the
                    // Armor branch runs. If no branch matches, nothing is transformed, yet the
                    // steps below still run.
                    if (item.type == TileContentType.Armor) {
                        fromName = (item as ArmorModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                        item.magicalTransform()
                        toName = item.getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                    } else if (item.type == TileContentType.Weapon) {
                        fromName = (item as WeaponModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                        item.magicalTransform()
                        toName = item.getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                    } else if (item.type == TileContentType.RangedWeapon) {
                        fromName = (item as RangedWeaponModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                        item.magicalTransform()
                        toName = item.getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                    } else if (item.type == TileContentType.Shield) {
                        fromName = (item as ShieldModel).getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                        item.magicalTransform()
                        toName = item.getCompleteNameWithPlayer(context, gameVM.currentPlayer())
                    }

                    // The stone is taken from the inventory after the transform, not before it.
                    gameVM.currentPlayer().removeInventoryItemByType(TileContentType.MagicStone)

                    gameVM.toastAndOutput(context, context.getString(R.string.item_magic_stone_transformed_item, fromName, toName))

                    // The game ticks before setModels runs, so the rebuilt models and
                    // inventoryVM's adapter show the transformed item and the missing stone.
                    // Dismissing comes last and closes this sheet, whose own list is not
                    // refreshed.
                    gameVM.gameTick(context)
                    inventoryVM.setModels(context)
                    inventoryVM.adapter.notifyDataSetChanged()
                    fragment.dismiss()
                }
            })

        }

    }

}
