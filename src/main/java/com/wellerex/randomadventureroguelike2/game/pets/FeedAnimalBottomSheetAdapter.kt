/*
 * Lists the food items that can be fed to an animal and handles a feed tap from any row. Each row
 * shows an item's inventory name and icon, and its button feeds the animal stored in
 * gameVM.animalToFeed. Each feed uses up one unit of the item, adds one flesh to the animal and
 * may capture it. After that the adapter runs a game tick, reloads its list from
 * gameVM.getFeedFoodList() and the sheet closes. The list in foodList and the animal held by
 * gameVM are the state the holders and the fragment share.
 */
package com.wellerex.randomadventureroguelike2.game.pets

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
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

class FeedAnimalBottomSheetAdapter(
    var gameVM: GameVM,
    var fragment: FeedAnimalBottomSheetFragment
) :
    RecyclerView.Adapter<FeedAnimalBottomSheetAdapter.ItemHolder>() {

    /**
     * Replaced as a whole rather than edited in place, both by the fragment and after each
     * feeding; assigning it does not notify the RecyclerView, so every assignment is followed by
     * notifyDataSetChanged().
     */
    var foodList: List<Item> = mutableListOf()

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder =
        ItemHolder(
            this,
            fragment,
            gameVM,
            LayoutInflater.from(parent.context).inflate(R.layout.item_animal_feed, parent, false)
        )

    override fun getItemCount() = foodList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        holder.bind(foodList[position])
    }

    class ItemHolder(
        private val adapter: FeedAnimalBottomSheetAdapter,
        private val fragment: FeedAnimalBottomSheetFragment,
        private val gameVM: GameVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        fun bind(item: Item) {
            itemView.findViewById<TextView>(R.id.itemNameTextView).text =
                item.getInventoryName(itemView.context, gameVM = gameVM).htmlString()
            itemView.findViewById<ImageView>(R.id.itemImageView)
                .setImageResource(TileContentModel.getIconFor(item))
            itemView.findViewById<Button>(R.id.feedButton).setOnClickListener {
                // With no animal set, nothing is fed or consumed, but the sheet is still
                // dismissed.
                gameVM.animalToFeed?.let { animalTileContentModel ->
                    feedAnimal(item, animalTileContentModel)
                }
                // Runs after feedAnimal returns, so the list reload and the follower dialog are
                // already triggered when the sheet closes.
                fragment.dismiss()
            }
        }

        private fun feedAnimal(item: Item, animalTileContentModel: TileContentModel) {
            gameVM.toastAndOutput(
                itemView.context, itemView.context
                    .getString(
                        R.string.animal_fed_flesh,
                        animalTileContentModel.getCompleteName(itemView.context),
                        item.getCompleteName(itemView.context)
                    )
            )
            // Each tap uses exactly one unit of the item, whatever stack size it has.
            gameVM.removeItemFromInventoryWithAmount(item, 1)
            val animal = animalTileContentModel.asAnimal()
            animal.currentFleshAmount += 1
            // Enough flesh eaten: the animal is captured and offered as a follower
            if (animal.currentFleshAmount >= animal.necessaryFlesh) {
                Sound.playEatSound(itemView.context)
                Sound.playCaptureSuccessSound(itemView.context)
                animal.showFollowingDialog(
                    context = itemView.context,
                    gameVM = gameVM,
                    animal = animal,
                    animalTileContentModel = animalTileContentModel
                )
            } else {
                Sound.playEatSound(itemView.context)
            }
            // Runs on both the capture and non-capture paths, after the animal's count changes and
            // before the list is reloaded.
            gameVM.gameTick(itemView.context)
            // Reloaded because the inventory changed; an item whose last unit was just eaten drops
            // out of the new list.
            adapter.foodList = gameVM.getFeedFoodList()
            adapter.notifyDataSetChanged()
        }
    }
}
