/*
 * Shows the merchant quests handed to it by setData as rows in a RecyclerView, sorted so quests
 * needing larger amounts come first. onCreateViewHolder gives each ItemHolder this adapter and the
 * three view models. bind fills a row with the quest description and its material icon. A long
 * press opens a yes/no dialog. Confirming it removes the quest from the current player's merchant
 * quest list, rebuilds the quest models, refreshes this adapter and advances the game by one tick.
 */
package com.wellerex.randomadventureroguelike2.game.quests

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MerchantQuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

class MerchantQuestsAdapter(
    var questVM: QuestsVM,
    var playerVM: PlayerVM,
    var gameVM: GameVM
) : RecyclerView.Adapter<MerchantQuestsAdapter.ItemHolder>(), BindableAdapter<List<MerchantQuestModel>> {

    /**
     * Empty until setData runs, and then replaced as a whole list, so getItemCount is 0 before any
     * data is bound.
     */
    private var merchantList: MutableList<MerchantQuestModel> = mutableListOf()

    class ItemHolder(
        private val questsAdapter: MerchantQuestsAdapter,
        private val playerVM: PlayerVM,
        private val questVM: QuestsVM,
        private val gameVM: GameVM,
        itemView: View
    ) :
        RecyclerView.ViewHolder(itemView) {

        // Set again on every bind, so with recycled holders the abandon dialog always refers to
        // the quest shown in the row at the moment of the long press.
        private lateinit var merchantQuestModel: MerchantQuestModel

        fun bind(merchantQuestModel: MerchantQuestModel) {

            val context: Context = itemView.context
            this.merchantQuestModel = merchantQuestModel

            // Hidden on every bind, so no merchant row ever shows the complete button, including
            // rows reused from earlier binds.
            itemView.findViewById<Button>(R.id.completeButton).visibility = View.GONE

            val itemNameTextView: TextView = itemView.findViewById(R.id.itemNameTextView)
            itemNameTextView.text = htmlString(merchantQuestModel.getDescription(context, gameVM))

            val itemImageView = itemView.findViewById<ImageView>(R.id.itemImageView)
            itemImageView.setImageResource(MaterialType.iconResId(merchantQuestModel.materialType))

            itemView.findViewById<ConstraintLayout>(R.id.questItemLayout).setOnLongClickListener {
                Sound.playSelectSound(context)
                showAbandonQuestDialog(context)
                // Returning true consumes the long press, so no other click handling follows it.
                true
            }
        }

        private fun showAbandonQuestDialog(context: Context) {
            val title = context.getString(R.string.merchant_abandon_quest_title)
            val content = context.getString(R.string.merchant_abandon_quest_message,
                merchantQuestModel.getDescription(context, gameVM))
            val yesText = context.getString(R.string.button_yes)
            val noText = context.getString(R.string.button_no)

            gameVM.showDialogWithNegative(
                context,
                title,
                content,
                yesText,
                { _, _ ->
                    Sound.playAddQuestSound(context)
                    // Removal uses the model's equality to find the quest, and it must happen
                    // before setModels so the rebuilt models no longer include this quest.
                    gameVM.currentPlayer().merchantQuestList.remove(merchantQuestModel)
                    questVM.setModels(context)
                    questsAdapter.notifyDataSetChanged()
                    // The tick runs only after the list and adapter are refreshed, so abandoning a
                    // quest costs one game step.
                    gameVM.gameTick(context)
                },
                noText,
                { _, _ ->
                    Sound.playSelectSound(context)
                },
                true
            )
        }
    }

    override fun setData(items: List<MerchantQuestModel>) {
        // sortedByDescending is stable, so the second sort gives the primary order and the first
        // sort only breaks ties. Example: (A,3), (B,5), (A,5), with B after A in materialType
        // order, becomes (B,5), (A,5), (A,3).
        this.merchantList = items.sortedByDescending { it.materialType }.sortedByDescending { it.amountNecessary }.toMutableList()
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        return ItemHolder(
            this,
            playerVM,
            questVM,
            gameVM,
            inflater.inflate(R.layout.item_quest, parent, false)
        )
    }

    override fun getItemCount(): Int = merchantList.size

    override fun onBindViewHolder(holder: ItemHolder, position: Int) {
        // The position comes from RecyclerView and stays below merchantList.size, because
        // getItemCount reports that size.
        val questSelected = merchantList[position]
        holder.bind(questSelected)
    }

}
