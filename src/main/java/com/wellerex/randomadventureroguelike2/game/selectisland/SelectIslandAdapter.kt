/*
 * Fills the island list: setData swaps in a list of IslandInfoModel, and each ItemHolder shows one
 * island's name and explored percentage. The holder uses gameVM to compare the island with the
 * current player's island. The current island is labelled as such and has no usable sail button.
 * Any other island gets a visible button whose click reaches SelectIslandVM.onSailClick behind the
 * view model's multi-click protection.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class SelectIslandAdapter(
    var selectIslandVM: SelectIslandVM,
    var gameVM: GameVM
) : RecyclerView.Adapter<SelectIslandAdapter.ItemHolder>(), BindableAdapter<List<IslandInfoModel>> {
    /**
     * Starts empty, so getItemCount returns 0 until setData supplies items.
     */
    private var worldList: List<IslandInfoModel> = ArrayList()

    /**
     * Keeps the given list as is and calls notifyDataSetChanged, which rebinds every visible row
     * without diffing.
     */
    override fun setData(items: List<IslandInfoModel>) {
        this.worldList = items
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(
            selectIslandVM, gameVM, inflater.inflate(
                R.layout.item_select_island,
                parent,
                false
            )
        )
    }

    override fun getItemCount(): Int {
        return worldList.size
    }

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(worldList[position])
    }

    class ItemHolder(val selectIslandVM: SelectIslandVM, private val gameVM: GameVM, itemView: View) : RecyclerView.ViewHolder(itemView) {

        fun bind(islandInfoModel: IslandInfoModel) {
            val context = itemView.context
            val nameTextView = itemView.findViewById<TextView>(com.wellerex.randomadventureroguelike2demo.R.id.islandNameTextView)
            val imageView = itemView.findViewById<ImageView>(com.wellerex.randomadventureroguelike2demo.R.id.islandImageView)
            val sailButton = itemView.findViewById<Button>(com.wellerex.randomadventureroguelike2demo.R.id.sailButton)

            // Computed before the branch because both name variants include it.
            val percentageExploredString = calculatePercentageExploredString(islandInfoModel, context)

            imageView.setImageResource(R.drawable.icon_map)
            // Holders are recycled across islands, so both branches set the button's visibility
            // and click listener explicitly.
            if (islandInfoModel.isCurrentIsland()) {
                nameTextView.text =
                    htmlString(islandInfoModel.getCompleteName(context) + " - " + percentageExploredString + " " + context.getString(R.string.world_current_island))
                sailButton.visibility = View.INVISIBLE
                // The empty listener replaces any sail action left from an earlier binding of this
                // recycled view.
                sailButton.setOnClickListener { }
            } else {
                nameTextView.text = htmlString(islandInfoModel.getCompleteName(context) + " - " + percentageExploredString)
                sailButton.visibility = View.VISIBLE
                sailButton.setOnClickListener {
                    // it is the clicked button, so onSailClick gets that button's context along
                    // with the bound island.
                    selectIslandVM.navigateWithMultiClickProtection {
                        selectIslandVM.onSailClick(it.context, islandInfoModel)
                    }
                }
            }
        }

        /**
         * Only exactly 100 is colored green. For example, 100 gives "100%" between
         * colorStart(green) and colorEnd(), and 42 gives "42%" with ltgrey. The result is embedded
         * in the name string passed to htmlString.
         */
        private fun calculatePercentageExploredString(islandInfoModel: IslandInfoModel, context: Context): String {
            return with(islandInfoModel.percentageExplored) {
                if (this == 100) {
                    colorStart(context, R.color.green) +
                            this + "%" +
                            colorEnd()
                } else {
                    colorStart(context, R.color.ltgrey) +
                            this + "%" +
                            colorEnd()
                }
            }
        }

        /**
         * Declared inside the holder so it can reach gameVM; an island counts as current when its
         * id equals the current player's currentIslandId.
         */
        private fun IslandInfoModel.isCurrentIsland(): Boolean {
            return id == gameVM.currentPlayer().currentIslandId
        }
    }
}
