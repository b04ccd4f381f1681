/*
 * Shows one RecyclerView row per GameCollection and hides a collection behind a placeholder until
 * at least one of its entries is unlocked. onCreateViewHolder inflates the row layout, and
 * ViewHolder looks up its four views once. onBindViewHolder then fills them from the list entry at
 * that position, building colored HTML text with colorStart and colorEnd. setData swaps the
 * backing list and redraws every row. A click on the open button is passed to CollectionsVM.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString

class GameCollectionsAdapter(
    private val context: Context,
    private var gameCollectionsList: List<GameCollection>,
    private val collectionsVM: CollectionsVM
) : RecyclerView.Adapter<GameCollectionsAdapter.ViewHolder>() {

    // Inflater used to create the item views
    private val mInflater: LayoutInflater = LayoutInflater.from(this.context)

    // Return a new holder instance
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val inflatedView = mInflater.inflate(R.layout.item_game_collections_list, parent, false)
        return ViewHolder(inflatedView)
    }

    // Bind the data to the view
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The position is always below getItemCount, which is the size of this same list.
        val gameCollection = gameCollectionsList[position]
        // With 3 of 10 unlocked, this builds a cyan "3", a white "/" and a cyan "10", which
        // display as 3/10 after htmlString.
        val amountString =
            colorStart(context, R.color.cyan) + gameCollection.amountUnlocked() + colorEnd() +
                    colorStart(context, R.color.white) + "/" + colorEnd() +
                    colorStart(context, R.color.cyan) + gameCollection.list.size + colorEnd()

        // The name's color comes from the collection's type, so collections of the same type share
        // a color.
        val collectionNameWithColor =
            colorStart(context, GameCollectionType.colorResId(gameCollection.type)) + gameCollection.name + colorEnd()

        // A collection with nothing unlocked shows the empty icon and question marks in place of
        // its name and count.
        if (gameCollection.amountUnlocked() == 0) {
            holder.collectionIconImageView.setImageResource(R.drawable.icon_collection_empty)
            holder.collectionNameTextView.text =
                context.getString(R.string.collection_question_marks).htmlString()
            // Holders are recycled, so the count is cleared here and does not keep text from an
            // earlier row.
            holder.collectionAmountTextView.text = "".htmlString()
            holder.collectionAmountTextView.visibility = View.GONE
            // INVISIBLE still keeps the button's space in the layout, while the count above is
            // GONE and takes no space.
            holder.collectionOpenButton.visibility = View.INVISIBLE
        } else {
            holder.collectionIconImageView.setImageResource(GameCollectionType.iconResId(gameCollection.type))
            holder.collectionNameTextView.text = collectionNameWithColor.htmlString()
            holder.collectionAmountTextView.text = amountString.htmlString()
            // Visibility is set back to VISIBLE because a recycled holder may come from a locked
            // row that hid these views.
            holder.collectionAmountTextView.visibility = View.VISIBLE
            holder.collectionOpenButton.visibility = View.VISIBLE
            // The listener captures this row's gameCollection, and each bind of an unlocked row
            // sets a new one.
            holder.collectionOpenButton.setOnClickListener {
                collectionsVM.onOpenCollectionClick(context, gameCollection)
            }
        }
    }

    /**
     * Update UI data
     */
    fun setData(gameCollectionsList: List<GameCollection>) {
        this.gameCollectionsList = gameCollectionsList
        // Every row is rebound, because no change details are passed to the RecyclerView.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return gameCollectionsList.size
    }

    inner class ViewHolder constructor(itemView: View) :
        RecyclerView.ViewHolder(itemView) {

        internal var collectionIconImageView: ImageView
        internal var collectionNameTextView: TextView
        internal var collectionAmountTextView: TextView
        /**
         * The open button is looked up and used as a TextView.
         */
        internal var collectionOpenButton: TextView

        init {
            collectionIconImageView = itemView.findViewById(R.id.iconImageView)
            collectionNameTextView = itemView.findViewById(R.id.collectionNameTextView)
            collectionAmountTextView = itemView.findViewById(R.id.collectionAmountTextView)
            collectionOpenButton = itemView.findViewById(R.id.collectionOpenButton)
        }

    }
}
