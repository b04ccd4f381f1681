/*
 * Binds the items of one collection to the rows of a RecyclerView. Each row shows a numbered name,
 * an unlock icon, an optional second check mark and, for unlocked monsters, an info button. The
 * owning GameCollection sets the row style through its type, while each GameCollectionItem
 * supplies its own unlock state and index. The info button opens a dialog whose text the monster
 * generator builds from that index. setData swaps the whole list and redraws every row.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionItem
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator

class CollectionAdapter(
    private val context: Context,
    private var collectionItemList: List<GameCollectionItem>,
    private val collectionVM: CollectionVM,
    private val gameCollection: GameCollection,
    private val monsterGenerator: MonsterGenerator
) : RecyclerView.Adapter<CollectionAdapter.ViewHolder>() {

    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    // total number of cells
    override fun getItemCount(): Int {
        return collectionItemList.size
    }

    // inflates the cell layout from xml when needed
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_collection_item_list, parent, false)
        return ViewHolder(view)
    }

    // binds the data to the views in each cell
    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // Every branch below sets text, image and visibility explicitly, because RecyclerView
        // reuses holders and a row left untouched would keep the previous item's state.
        val collectionItem = collectionItemList[position]
        // Locked items keep their index but hide the name behind a placeholder string, so item 7
        // shows as 7. followed by that string.
        holder.collectionItemNameTextView.text = if (collectionItem.unlocked) {
            "${collectionItem.index}. ${collectionItem.name}".htmlString()
        } else {
            "${collectionItem.index}. ${context.getString(R.string.collection_question_marks)}".htmlString()
        }
        // Monster and animal entries each carry their own icon, and every other type uses one icon
        // for the whole collection.
        val iconResourceId = when(gameCollection.type) {
            GameCollectionType.MONSTER, GameCollectionType.ANIMALS -> {
                collectionItem.iconResourceId
            }
            else ->  {
                GameCollectionType.iconResId(gameCollection.type)
            }
        }
        // Locked rows show the empty icon whatever the collection type.
        if(collectionItem.unlocked) {
            holder.iconImageView.setImageResource(iconResourceId)
        } else {
            holder.iconImageView.setImageResource(R.drawable.icon_collection_empty)
        }
        if (collectionItem.hasDoubleCheck) {
            holder.secondIconImageView.visibility = View.VISIBLE
            if (collectionItem.secondCheck) {
                holder.secondIconImageView.setImageResource(R.drawable.icon_collection_check)
            } else {
                holder.secondIconImageView.setImageResource(R.drawable.icon_collection_empty)
            }
        } else {
            holder.secondIconImageView.visibility = View.GONE
        }
        // A hidden button keeps its last listener, but it cannot be clicked while gone and gets a
        // new listener whenever it is shown.
        if (gameCollection.type == GameCollectionType.MONSTER &&
            collectionItem.unlocked
        ) {
            holder.collectionInfoButton.visibility = View.VISIBLE
            holder.collectionInfoButton.setOnClickListener {
                Sound.playSelectSound(context)
                showMonsterInfoDialog(collectionItem)
            }
        } else {
            holder.collectionInfoButton.visibility = View.GONE
        }
    }

    /**
     * The item's index, the same number shown in the row, selects which monster's info is built.
     */
    private fun showMonsterInfoDialog(gameCollectionItem: GameCollectionItem) {
        showBasicDialog(
            context,
            gameCollectionItem.name,
            monsterGenerator.getMonsterInfoForCollection(gameCollectionItem.index)
                .getInfoString(context)
        )
    }

    /**
     * Replaces the list and redraws all rows, with no per-item change animation.
     */
    fun setData(collectionItemList: List<GameCollectionItem>) {
        this.collectionItemList = collectionItemList
        notifyDataSetChanged()
    }

    /**
     * Finds the four row views once per inflated layout, so binding does not repeat the lookups.
     */
    inner class ViewHolder internal constructor(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        internal var secondIconImageView: ImageView = itemView.findViewById(R.id.secondIconImageView)
        internal var collectionItemNameTextView: TextView = itemView.findViewById(R.id.collectionItemNameTextView)
        internal var collectionInfoButton: Button = itemView.findViewById(R.id.collectionInfoButton)
    }

}
