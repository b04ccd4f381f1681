/*
 * Shows the player's skill tree as a RecyclerView list, one card per SkillModel, and lets the
 * player learn a skill through a confirmation dialog. The adapter gets its list through setData,
 * inflates item_skill_tree rows and passes each model to SkillHolder.bind. bind checks the current
 * player from GameVM to decide whether the card is masked with question marks and whether the
 * learn button is shown. Confirming the dialog learns the skill through GameVM, re-initialises
 * SkillsVM and refreshes both this adapter and SkillsVM's skills adapter.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation

import android.annotation.SuppressLint
import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

import kotlinx.android.synthetic.main.item_skill_tree.view.*

@Suppress("DEPRECATION")
class SkillsTreeAdapter(var skillsVM: SkillsVM, var playerVM: PlayerVM, var gameVM: GameVM) :
    RecyclerView.Adapter<SkillsTreeAdapter.SkillHolder>(), BindableAdapter<List<SkillModel>> {

    // setData replaces the whole list. It starts empty, so getItemCount returns 0 until data
    // arrives.
    private var itemList: List<SkillModel> = ArrayList()

    class SkillHolder(
        private val adapter: SkillsTreeAdapter, private val playerVM: PlayerVM, private val skillsVM: SkillsVM,
        private val gameVM: GameVM, itemView: View
    ) : RecyclerView.ViewHolder(itemView) {

        private var skill: SkillModel? = null

        @SuppressLint("SetTextI18n")
        fun bind(skill: SkillModel) {
            this.skill = skill
            val context = itemView.context
            val learnButton = itemView.learnButton
            val learnDisabledButton = itemView.learnDisabledButton
            // Hidden until the player has learned the skill this one depends on
            val skillNecessary = skill.skillType.skillNecessary != null &&
                    !gameVM.currentPlayer().skillList.map { it.skillType }.contains(skill.skillType.skillNecessary)

            // A masked card is drawn at half opacity, with its name, description and icon hidden.
            // The requirements line still names the prerequisite skill, so the player knows what
            // to learn first.
            if (skillNecessary) {
                itemView.alpha = .5f
                itemView.skillNameTextView.text = context.getString(R.string.collection_question_marks)
                itemView.skillRequirementsTextView.text =
                    htmlString(context.getString(R.string.collection_question_marks) + "<br/>" +
                            context.getString(R.string.skills_necessary_skill_text, context.getString(SkillType.skillNameResId(skill.skillType.skillNecessary))))
                itemView.skillDescriptionTextView.text = htmlString(context.getString(R.string.collection_question_marks))
                itemView.skillImageView.setImageResource(R.drawable.icon_question_mark)
            } else {
                // Alpha must be reset here because a recycled holder may last have shown a masked
                // card.
                itemView.alpha = 1f
                itemView.skillNameTextView.text = htmlString(skill.getName(context, showLevel = true))

                itemView.skillRequirementsTextView.text = htmlString(
                    context.getString(R.string.skill_points_needed_short, skill.skillType.skillPointsNeeded)
                )

                itemView.skillDescriptionTextView.text = htmlString(context.getString(SkillType.skillDescResId(skill.skillType)))
                itemView.skillImageView.setImageResource(SkillType.iconResId(skill.skillType))
            }

            // For example, 3 skill points against skillPointsNeeded 5 gives false. A missing
            // prerequisite forces false even when there are enough points, so a masked skill can
            // never be learned from this row.
            var skillsRequisitesMet = gameVM.currentPlayer().skillPoints >= skill.skillType.skillPointsNeeded
            if (skill.skillType.skillNecessary != null && !gameVM.currentPlayer().skillList.map { it.skillType }.contains(skill.skillType.skillNecessary)) {
                skillsRequisitesMet = false
            }

            // Exactly one of the two buttons is visible. The click listener is only set in the
            // enabled branch. A listener left over from an earlier binding cannot fire, because
            // learnButton is GONE in the other branch.
            if (skillsRequisitesMet) {
                learnButton.visibility = View.VISIBLE
                learnDisabledButton.visibility = View.GONE
                learnButton.setOnClickListener {
                    // The choice is stored on SkillsVM before the dialog opens, so it stays set
                    // even if the player cancels.
                    skillsVM.lastSelectedSkill = skill
                    Sound.playSelectSound(context)
                    unlockSkill(context, skill, gameVM)
                }
            } else {
                learnButton.visibility = View.GONE
                learnDisabledButton.visibility = View.VISIBLE
            }
        }

        private fun unlockSkill(context: Context, skill: SkillModel, gameVM: GameVM) {
            gameVM.showDialogWithNegative(
                context,
                skill.getName(context),
                context.getString(SkillType.skillDescResId(skill.skillType)) + "<br><br>" +
                        context.getString(R.string.skill_points_needed,
                            skill.skillType.skillPointsNeeded),
                context.getString(R.string.button_learn),
                { _, _ ->
                    Sound.playLearnSound(context)
                    // The skill leaves the player's skillTree before learnSkill runs and the game
                    // re-renders. The skills screen is then closed without a sound and SkillsVM is
                    // rebuilt, so both lists refresh from the updated player.
                    gameVM.currentPlayer().skillTree.remove(skill)
                    gameVM.learnSkill(context, skill)
                    gameVM.render(context)
                    skillsVM.onBackClick(context, sound = false)
                    skillsVM.initialise(context, playerVM, gameVM)
                    skillsVM.skillsAdapter.notifyDataSetChanged()
                    adapter.notifyDataSetChanged()
                },
                context.getString(R.string.button_cancel),
                { dialog, _ ->
                    Sound.playSelectSound(context)
                    dialog.dismiss()
                })
        }
    }

    // There is no diffing, so every row is rebound on each update.
    override fun setData(items: List<SkillModel>) {
        itemList = items
        notifyDataSetChanged()
    }

    // attachToRoot is false because RecyclerView attaches the row itself. Each holder shares the
    // adapter's view models, and the adapter reference lets the dialog refresh this list.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) = SkillHolder(this, playerVM, skillsVM, gameVM,
        LayoutInflater.from(parent.context).inflate(R.layout.item_skill_tree, parent, false))

    override fun getItemCount(): Int = itemList.size

    override fun onBindViewHolder(holder: SkillHolder, position: Int) {
        holder.bind(itemList[position])
    }
}
