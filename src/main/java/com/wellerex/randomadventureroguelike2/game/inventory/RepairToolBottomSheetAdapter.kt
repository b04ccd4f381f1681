/*
 * Lists items in a bottom sheet and repairs the one the player taps. The fragment builds this
 * adapter with its item list, and each holder binds an item's name and icon. The row's repair
 * button refills the tool's uses, passes a whetstone entry to the game view model when one exists,
 * and reports the repair. It then advances the game, refreshes the main inventory list and closes
 * the sheet.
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
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

class RepairToolBottomSheetAdapter(
    var gameVM: GameVM,
    var inventoryVM: InventoryVM,
    var fragment: RepairToolBottomSheetFragment,
    var itemList: List<Item>
) : RecyclerView.Adapter<RepairToolBottomSheetAdapter.ItemHolder>() {

    class ItemHolder(
        private val fragment: RepairToolBottomSheetFragment,
        private val gameVM: GameVM,
        private val inventoryVM: InventoryVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var item: Item? = null

        fun bind(item: Item) {
            this.item = item

            val context = itemView.context

            // Every entry is cast to Namable; the fragment fills the list only with Tool-type
            // entries.
            itemView.findViewById<TextView>(R.id.itemNameTextView).text =
                (item as Namable).getCompleteName(context).htmlString()

            itemView.findViewById<ImageView>(R.id.itemImageView)
                .setImageResource(TileContentModel.getIconFor(item))

            val repairButton = itemView.findViewById<Button>(R.id.repairButton)
            // Visibility is set on every bind because row views are recycled between positions.
            repairButton.visibility = View.VISIBLE
            repairButton.setOnClickListener {
                Sound.playWhetstoneSound(context)
                (item as ToolModel).run {
                    // The tool always refills to maxUses whatever its wear, so a tool at 2 of 10
                    // uses goes back to 10.
                    this.usesLeft = this.maxUses
                    // Consume one whetstone from the inventory, if there is any
                    gameVM.currentPlayer().inventory.find { it.type == TileContentType.Whetstone }?.let { it1 ->
                        gameVM.removeItemFromInventoryWithAmount(it1)
                    }
                    // The repair still happens when no whetstone was found. The name is read after
                    // usesLeft was reset.
                    gameVM.toastAndOutput(
                        context,
                        context.getString(
                            R.string.tools_repaired_tool,
                            this.getInventoryName(context, gameVM = gameVM)
                        )
                    )
                    // A repair counts as an action, so the game advances one tick.
                    gameVM.gameTick(context)
                    // Makes the inventory screen's own list redraw with the changed tool and
                    // inventory.
                    inventoryVM.adapter.notifyDataSetChanged()
                    // Only one tool is repaired per opening of the sheet.
                    fragment.dismiss()
                }
            }
        }
    }

    /**
     * Every holder shares the adapter's fragment and view models, which its repair button needs.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ItemHolder(
            fragment,
            gameVM,
            inventoryVM,
            LayoutInflater
                .from(parent.context)
                .inflate(R.layout.item_items_list, parent, false)
        )

    override fun getItemCount() =
        itemList.size

    /**
     * The holder keeps the bound item and wires its button each time a position is shown.
     */
    override fun onBindViewHolder(holder: ItemHolder, position: Int) =
        holder.bind(itemList[position])

}
