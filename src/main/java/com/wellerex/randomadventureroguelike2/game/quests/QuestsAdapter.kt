/*
 * Shows the player's quests in a RecyclerView. setData sorts the incoming quests into the
 * adapter's own mutable list, and each ItemHolder fills one row with text, an icon and a complete
 * button. The adapter and its holders share that list: completing a quest removes it from the list
 * directly before GameVM records the completion, so the row disappears without new data coming
 * through setData.
 */
package com.wellerex.randomadventureroguelike2.game.quests

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillMonstersQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillSingleMonsterQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.ProfessionalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

class QuestsAdapter(
    var questVM: QuestsVM,
    var playerVM: PlayerVM,
    var gameVM: GameVM
) : RecyclerView.Adapter<QuestsAdapter.ItemHolder>(),
    BindableAdapter<List<QuestModel>> {

    /**
     * Replaced whole by setData and shrunk in place by ItemHolder.completeQuest; toMutableList
     * makes it a new list, separate from the caller's.
     */
    private var questsList = mutableListOf<QuestModel>()

    override fun setData(items: List<QuestModel>) {
        // Both sorts are stable, so the later sort by isCompleted sets the main order (true comes
        // before false) and the earlier sort by type survives within each group. Example: a
        // completed quest comes before an unfinished one whatever their types. Swapping the two
        // calls would make type the main key.
        questsList = items
            .sortedByDescending { it.type }
            .sortedByDescending { it.isCompleted }
            .toMutableList()
        // Every row is refreshed because the sort can move any item.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuestsAdapter.ItemHolder {
        val inflater = LayoutInflater.from(parent.context)
        // attachToRoot is false because RecyclerView adds the view itself; parent is still passed
        // so the layout params come from it.
        val view = inflater.inflate(R.layout.item_quest, parent, false)
        return ItemHolder(this, playerVM, questVM, gameVM, view)
    }

    override fun getItemCount(): Int {
        return questsList.size
    }

    override fun onBindViewHolder(
        holder: QuestsAdapter.ItemHolder,
        position: Int
    ) {
        holder.bind(questsList[position])
    }

    class ItemHolder(
        private val questsAdapter: QuestsAdapter,
        private val playerVM: PlayerVM,
        private val questVM: QuestsVM,
        val gameVM: GameVM,
        itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var questModel: QuestModel? = null

        fun bind(questModel: QuestModel) {
            val context = itemView.context
            this.questModel = questModel
            val btnCompleteQuest = itemView.findViewById<Button>(R.id.completeButton)
            val tvQuestDescription = itemView.findViewById<TextView>(R.id.itemNameTextView)
            tvQuestDescription.text = questModel.questsScreenDescription(context).htmlString()
            // The casts assume each QuestType is carried only by its matching class; otherwise a
            // ClassCastException is thrown. Types without a monster give null.
            val monsterType: String? = when (questModel.type) {
                QuestType.KillMonsters -> ((questModel) as KillMonstersQuestModel).monsterType
                QuestType.KillSingleMonster -> ((questModel) as KillSingleMonsterQuestModel).monster.monsterType
                else -> null
            }
            val professionalType: ProfessionalType? = when (questModel.type) {
                QuestType.ProfessionalQuest -> ((questModel) as ProfessionalQuestModel).professionalType
                else -> null
            }
            val iconImageView = itemView.findViewById<ImageView>(R.id.itemImageView)
            iconImageView.setImageResource(
                QuestType.iconResId(
                    questModel.type,
                    monsterType,
                    professionalType
                )
            )
            // Both branches set visibility because rows are reused: without GONE, a row rebound to
            // an unfinished quest would keep the button shown for an earlier completed quest.
            if (questModel.isCompleted) {
                btnCompleteQuest.visibility = View.VISIBLE
                btnCompleteQuest.setOnClickListener {
                    gameVM.navigateWithMultiClickProtection {
                        completeQuest(context, questModel)
                    }
                }
            } else {
                btnCompleteQuest.visibility = View.GONE
            }
        }

        /**
         * The row leaves the local list and the view refreshes before GameVM completes the quest.
         * remove matches by equals and drops only the first match; with no match the list is
         * unchanged but the toast and completion still run.
         */
        internal fun completeQuest(
            context: Context,
            questModel: QuestModel
        ) {
            questsAdapter.questsList.remove(questModel)
            questsAdapter.notifyDataSetChanged()
            gameVM.toastAndOutput(context, context.getString(R.string.quest_complete))
            gameVM.completeQuest(context, questModel)
        }
    }

}
