/*
 * Binds each ingredient of a recipe to a row showing its icon, its name, and how many the player
 * has against how many are needed. The list arrives all at once through `setData`, which replaces
 * the whole list and redraws every row. Each row's holder picks the display name in one of two
 * ways. A filled iron bucket is named by its content. Any other item is named by its full name,
 * cut at the first parenthesis. The name is then colored green or red by comparing the amount
 * possessed with the amount needed.
 */
package com.wellerex.randomadventureroguelike2.game.craft.presentation

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.craft.domain.ItemToCraft
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IronBucketModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

class CraftIngredientsAdapter(
    var craftVM: CraftVM,
    var playerVM: PlayerVM
) :
    RecyclerView.Adapter<CraftIngredientsAdapter.ItemToCraftHolder>(),
    BindableAdapter<List<ItemToCraft>> {

    /**
     * Starts empty, so the item count is 0 until `setData` is first called.
     */
    private var itemList: List<ItemToCraft> = ArrayList()

    override fun setData(items: List<ItemToCraft>) {
        // Keeps the given list reference, without copying it, then asks for a full redraw, since
        // no item-level change tracking is done.
        this.itemList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemToCraftHolder {
        // Inflates with `attachToRoot` set to false, because RecyclerView adds the row view
        // itself.
        val itemView =
            LayoutInflater.from(parent.context).inflate(R.layout.item_craft_recipe_item, parent, false)
        return ItemToCraftHolder(itemView)
    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: ItemToCraftHolder, position: Int) {
        holder.bind(itemList[position])
    }

    class ItemToCraftHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var itemToCraft: ItemToCraft? = null

        fun bind(itemToCraft_: ItemToCraft) {
            this.itemToCraft = itemToCraft_
            itemView.findViewById<ImageView>(com.wellerex.randomadventureroguelike2demo.R.id.itemImageView)
                .setImageResource(TileContentModel.getIconFor(itemToCraft_.item))

            var colored = ""
            val context = itemView.context
            var name = ""

            // The bucket path is taken only when both type fields are `IronBucket` and a content
            // is present. An empty bucket, or a mismatch between the two type fields, uses the
            // generic name.
            if (itemToCraft_.item.type == TileContentType.IronBucket &&
                itemToCraft_.itemType == TileContentType.IronBucket &&
                itemToCraft_.ironBucketContent != null
            ) {
                // Builds a bucket model from the content, so the name includes what the bucket
                // holds.
                val ironBucketModel =
                    IronBucketModel(itemToCraft_.ironBucketContent!!)
                name = ironBucketModel.getCompleteName(context)
            } else {
                // Keeps the text before the first "(". For example, "Iron Sword (3)" becomes "Iron
                // Sword " with a trailing space. A name with no "(" is kept whole.
                name = itemToCraft_.item.getCompleteName(context).split("(")[0]
            }
            colored = if (haveNecessaryAmount(itemToCraft_)) {
                colorStart(context, R.color.green) + name
            } else {
                colorStart(context, R.color.red) + name
            }
            // The row text is the colored name plus the counts. For example, holding 2 of 3 shows
            // a red name followed by "(2/3)".
            itemView.findViewById<TextView>(com.wellerex.randomadventureroguelike2demo.R.id.itemNameTextView)
                .text = htmlString(
                "$colored (${itemToCraft_.amountPossessed}/${itemToCraft_.necessaryAmount})"
            )
        }

        /**
         * The check uses `>=`, so owning exactly the needed amount counts as enough. For example,
         * 3/3 shows green, while 2/3 shows red.
         */
        private fun haveNecessaryAmount(itemToCraft_: ItemToCraft):
                Boolean =
            itemToCraft_.amountPossessed >= itemToCraft_.necessaryAmount
    }
}
