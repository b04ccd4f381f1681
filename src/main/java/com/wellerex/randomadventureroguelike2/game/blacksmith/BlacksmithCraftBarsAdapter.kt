/*
 * Lists the bar recipes in a bottom sheet and runs a craft when a row's button is pressed. The
 * fragment passes a fixed recipe list to the adapter. Each bound row shows the bar, marks each
 * input ore as present (green) or missing (red), and shows the discounted gold price. Pressing
 * craft checks gold and materials, then spends gold and ores, adds the bar to the player through
 * GameVM, and rebinds every row. A failed check shows a toast and closes the sheet.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.formatAttribute
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

/**
 * Items are read by position on every bind. The fragment is passed on to each holder so that a
 * failed craft can dismiss the sheet.
 */
class BlacksmithCraftBarsAdapter(
    var gameVM: GameVM,
    var fragment: BlacksmithCraftBarsBottomSheetFragment,
    var items: List<BlacksmithCraftModel>
) :
    RecyclerView.Adapter<BlacksmithCraftBarsAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(
            this, fragment, gameVM, LayoutInflater.from(parent.context).inflate(
                R.layout.item_blacksmith_craft_bar,
                parent, false
            )
        )

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        return holder.bind(items[position])
    }

    /**
     * Holds the adapter so that a successful craft can rebind every row.
     */
    class ViewHolder(
        val adapter: BlacksmithCraftBarsAdapter,
        val fragment: BlacksmithCraftBarsBottomSheetFragment,
        val gameVM: GameVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        /**
         * The player and the ore list are read again on every bind. The colors and the
         * availability flag that the click listener captures therefore reflect the inventory at
         * bind time. Only gold is read again at click time.
         */
        fun bind(craftModel: BlacksmithCraftModel) {
            val context = itemView.context
            val player = gameVM.currentPlayer()
            val blacksmithOresList = gameVM.getBlacksmithOresList()
            val scrapCostPerMaterialType =
                MaterialType.getScrapCostPerMaterialType(craftModel.materialType)
            // Each blacksmith level removes 10% of the scrap cost, and toInt then drops any
            // fraction. At level 0 the price is the full scrap cost, at level 5 it is about half,
            // and at level 10 the subtraction reaches zero.
            val finalPrice =
                (scrapCostPerMaterialType - (scrapCostPerMaterialType * (player.blacksmithLevel.toFloat() * 0.10f))).toInt()
            // Starts true and is cleared by any recipe material missing from the ore list. The
            // click listener uses the value left after the loop below.
            var haveTheNecessaryItems = true
            itemView.findViewById<TextView>(com.wellerex.randomadventureroguelike2demo.R.id.itemNameTextView).apply {
                var needingItemsString = ""
                val needingItemsList = craftModel.necessaryMaterials
                // Builds a comma-separated, color-coded list. For the bronze recipe, copper ore
                // and tin ore are each marked green or red on their own.
                needingItemsList.forEach { necessaryMaterialType ->
                    if (needingItemsString.isNotEmpty()) needingItemsString += ", "

                    // Only presence is tested, not quantity, so one matching entry is enough to
                    // mark the material green. Every entry in the ore list must be a
                    // MaterialModel, or the cast throws.
                    val necessaryItem = blacksmithOresList
                        .firstOrNull { (it as MaterialModel).materialType == necessaryMaterialType }
                    needingItemsString += if (necessaryItem != null) {
                        formatAttribute(
                            context, R.color.green,
                            context.getString(MaterialType.nameResId(necessaryMaterialType)), "", ""
                        )
                    } else {
                        haveTheNecessaryItems = false
                        formatAttribute(
                            context, R.color.red,
                            context.getString(MaterialType.nameResId(necessaryMaterialType)), "", ""
                        )
                    }
                }

                val item = MaterialModel(materialType = craftModel.materialType)
                // The name and the needs list are joined with an HTML break, so htmlString is
                // needed to render both lines and the color markup.
                text = htmlString(
                    item.getCompleteName(context) + "<br/>" +
                            context.getString(R.string.needs_two_dots) + " " + needingItemsString
                )
            }
            itemView.findViewById<ImageView>(com.wellerex.randomadventureroguelike2demo.R.id.itemImageView).apply {
                val item = MaterialModel(materialType = craftModel.materialType)
                setImageResource(TileContentModel.getIconFor(item))
            }
            itemView.findViewById<Button>(R.id.craftButton).apply {
                text = htmlString(context.getString(R.string.blacksmith_craft_cost, finalPrice))
                setOnClickListener {
                    gameVM.navigateWithMultiClickProtection {
                        // Gold is checked before materials, so a player short on both sees only
                        // the gold message.
                        if (player.gold >= finalPrice) {
                            if(haveTheNecessaryItems) {
                                Sound.playBuySound(context)
                                player.gold -= finalPrice
                                val item = MaterialModel(materialType = craftModel.materialType)
                                // Calls removal once per recipe material, so the bronze recipe
                                // removes from both copper ore and tin ore.
                                craftModel.necessaryMaterials.forEach { materialType ->
                                    player.removeMaterialFromInventoryWithAmount(
                                        gameVM,
                                        materialType
                                    )
                                }
                                gameVM.pickUpItem(context, item)

                                val message = context.getString(
                                    R.string.blacksmith_crafted, item.getCompleteName(context)
                                )
                                gameVM.toastAndOutput(context, message)
                                // Rebinds every row so that the colors, the captured availability
                                // flag and the price follow the changed inventory and gold.
                                adapter.notifyDataSetChanged()
                                gameVM.gameTick(context)
                            } else {
                                Sound.playErrorSound(context)
                                val notEnoughMaterialText =
                                    context.getString(R.string.blacksmith_not_enough_material)
                                Toaster.toast(context, notEnoughMaterialText)
                                // Either failure closes the sheet instead of leaving it open.
                                fragment.dismiss()
                            }
                        } else {
                            Sound.playErrorSound(context)
                            val notEnoughGoldText = context.getString(R.string.not_enough_gold)
                            Toaster.toast(context, notEnoughGoldText)
                            fragment.dismiss()
                        }
                    }
                }
            }
        }
    }

}
