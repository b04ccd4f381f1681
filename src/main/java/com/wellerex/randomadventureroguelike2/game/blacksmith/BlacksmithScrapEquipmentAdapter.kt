/*
 * Lists the player's scrappable equipment in the blacksmith sheet, one row per piece, each with a
 * button that charges gold and turns the piece into a material. A click checks the player's gold
 * and deducts the cost. scrapEquipment then rolls the outcome, swaps the item for the resulting
 * material in the inventory, reloads the list from gameVM and advances the game tick. The view
 * holder keeps references to its adapter and to the owning fragment, so it can replace the
 * adapter's list and close the sheet once nothing is left to scrap.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.Toaster
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

import kotlin.random.Random

/**
 * items is a var because view holders replace it after each scrap. The fragment is passed in only
 * so a row can dismiss it when the last piece has been scrapped.
 */
class BlacksmithScrapEquipmentAdapter(
    var gameVM: GameVM,
    var fragment: BlacksmithScrapEquipmentBottomSheetFragment,
    var items: List<Item>
) :
    RecyclerView.Adapter<BlacksmithScrapEquipmentAdapter.ViewHolder>() {



    class ViewHolder(
        private val adapter: BlacksmithScrapEquipmentAdapter,
        private val fragment: BlacksmithScrapEquipmentBottomSheetFragment,
        val gameVM: GameVM,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        private var item: Item? = null

        fun bind(item: Item) {

            val context = itemView.context

            this.item = item

            // Every entry must be Equipment; any other Item type throws ClassCastException here.
            val theItem = item as Equipment
            val goldCost = MaterialType.getScrapCostPerMaterialType(theItem.theMaterialType)

            val itemNameTextView = itemView.findViewById<TextView>(R.id.itemNameTextView)
            itemNameTextView.text =
                theItem.getCompleteNameWithPlayer(context, gameVM.currentPlayer()).htmlString()
            val itemImageView = itemView.findViewById<ImageView>(R.id.itemImageView)
            itemImageView.setImageResource(TileContentModel.getIconFor(item))
            val scrapButton = itemView.findViewById<Button>(R.id.scrapButton)

            val scrapButtonText = context.getString(R.string.button_scrap_per_gold, goldCost)
            scrapButton.text = scrapButtonText.htmlString()

            scrapButton.setOnClickListener {
                gameVM.navigateWithMultiClickProtection {
                    // Gold is read when the button is clicked, not when the row is bound. The cost
                    // is deducted before the roll, so it is spent whether the result is the
                    // material or Dust.
                    if (gameVM.currentPlayer().gold >= goldCost) {
                        Sound.playBuySound(context)
                        gameVM.currentPlayer().gold -= goldCost
                        scrapEquipment(item, context)
                    } else {
                        Sound.playErrorSound(context)
                        val text = context.getString(R.string.not_enough_gold)
                        Toaster.toast(context, text)
                    }
                }
            }
        }

        private fun scrapEquipment(item: Item, context: Context) {
            // The old piece is removed from the inventory, the result is added through pickUpItem,
            // and a message names both.
            val scrappedItem = scrap((item as Equipment))
            gameVM.currentPlayer().removeInventoryItem(gameVM = gameVM, item = item)
            if (scrappedItem != null) {
                Sound.playSelectSound(context)
                gameVM.pickUpItem(context, item = scrappedItem)
                gameVM.toastAndOutput(
                    context,
                    context.getString(
                        R.string.blacksmith_scrapped_equipment,
                        item.getCompleteName(context),
                        scrappedItem.getCompleteName(context)
                    )
                )
            } else {
                Sound.playFailSound(context)
                gameVM.toastAndOutput(
                    context,
                    context.getString(R.string.blacksmith_failed_scrapping, item.getCompleteName(context))
                )
            }
            // The whole list is reloaded from gameVM after the inventory changes, and then every
            // row is redrawn.
            adapter.items = gameVM.getBlacksmithScrappableEquipment()
            adapter.notifyDataSetChanged()
            gameVM.gameTick(context)
            // Closes the sheet when nothing scrappable remains; the fragment's onDismiss then
            // resets the activity's showing flag.
            if (adapter.items.isEmpty()) {
                fragment.dismiss()
            }
        }

        /**
         * Each blacksmith level adds 5, the roll adds 0 to 99, and a material level of 5 or more
         * adds 50 instead of 5. For example, level 2 with material level 3 gives 10 + roll + 5, so
         * rolls of 35 to 99 reach 50, a 65 in 100 chance. At material level 5 or more, the bonus
         * alone reaches 50 for a level-0 blacksmith.
         */
        private fun calculateSuccessValue(blacksmithLevel: Int, materialType: MaterialType): Int {
            return blacksmithLevel * 5 + Random.nextInt(0, 100) + if (materialType.materialLevel >= 5) 50 else 5
        }

        private fun isScrapSuccess(materialType: MaterialType) =
            calculateSuccessValue(gameVM.currentPlayer().blacksmithLevel, materialType) >= 50

        /**
         * A success returns a material of the equipment's own type, and a failure returns Dust.
         */
        private fun scrap(equipment: Equipment): Item? {
            return if (isScrapSuccess(equipment.theMaterialType)) MaterialModel(equipment.theMaterialType)
            else MaterialModel(MaterialType.Dust)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val item = inflater.inflate(R.layout.item_blacksmith_scrap_equipment, parent, false)

        return ViewHolder(this, fragment, gameVM, item)
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }
}
