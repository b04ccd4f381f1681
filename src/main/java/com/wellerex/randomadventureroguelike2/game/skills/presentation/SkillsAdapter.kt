/*
 * Shows a list of SkillModel in a RecyclerView. setData replaces the whole list and redraws every
 * row, and each SkillHolder fills an item_skill row with name, icon, experience bar and text. The
 * info button stores the skill as skillsVM.lastSelectedSkill. For weapon skills it then posts
 * WeaponSkills to bottomSheetState, which the activity observes to open the bottom sheet; other
 * skills get a basic dialog with their description.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.showBasicDialog
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillType
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindableAdapter
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM

class SkillsAdapter(
    var skillsVM: SkillsVM,
    var playerVM: PlayerVM,
    var gameVM: GameVM
) : RecyclerView.Adapter<SkillsAdapter.SkillHolder>(), BindableAdapter<List<SkillModel>> {

    /**
     * Starts empty, so getItemCount is 0 until setData is called.
     */
    private var itemList: List<SkillModel> = ArrayList()

    override fun setData(items: List<SkillModel>) {
        // The list reference is kept as given, with no diffing, so every visible row is rebound.
        itemList = items
        notifyDataSetChanged()
    }

    /**
     * Each holder receives the view model so its click handler can write lastSelectedSkill and
     * bottomSheetState.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SkillHolder =
        SkillHolder(
            skillsVM,
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_skill,
                parent,
                false
            )
        )

    override fun getItemCount() = itemList.size

    override fun onBindViewHolder(holder: SkillHolder, position: Int) {
        val curItem = itemList[position]
        holder.bind(curItem)
    }

    class SkillHolder(private val skillsVM: SkillsVM, itemView: View) :
        RecyclerView.ViewHolder(itemView) {
        private var skill: SkillModel? = null

        fun bind(skill: SkillModel) {
            this.skill = skill
            val context = itemView.context
            itemView.findViewById<TextView>(R.id.skillNameTextView).text =
                htmlString(skill.getName(context, true))

            itemView.findViewById<ImageView>(R.id.skillImageView).setImageResource(SkillType.iconResId(skill.skillType))
            itemView.findViewById<ProgressBar>(R.id.skillExperienceProgressBar).progress = skill.experiencePercentage
            // Both branches set visibility because holders are recycled; a row that once showed a
            // maxed skill would otherwise keep its bar hidden. The bar hides only when
            // currentLevel equals maxLevel exactly.
            if (skill.currentLevel == skill.skillType.maxLevel) {
                itemView.findViewById<View>(R.id.skillExperienceLayout).visibility = View.GONE
            } else {
                itemView.findViewById<View>(R.id.skillExperienceLayout).visibility = View.VISIBLE
            }
            itemView.findViewById<TextView>(R.id.skillExperienceTextView).text =
                htmlString(skill.getExperienceString(context))

            // The listener is replaced on every bind and captures that bind's skill, so a recycled
            // row acts on the skill it now shows.
            itemView.findViewById<Button>(R.id.infoButton).setOnClickListener {
                skillsVM.lastSelectedSkill = skill
                if (skill.skillType.weaponSkill) {
                    Sound.playSelectSound(context)
                    // The sheet is not opened here; posting the state lets the activity's observer
                    // open it.
                    skillsVM.bottomSheetState.postValue(SkillsBottomSheetType.WeaponSkills)
                } else {
                    Sound.playSelectSound(context)
                    showSkillInfo(context, skill)
                }
            }
        }

        //region Skill Details Dialog
        private fun showSkillInfo(context: Context, skill: SkillModel) {
            val title = skill.getName(context)
            val description =
                context.getString(SkillType.skillDescResId(skill.skillType))
            showBasicDialog(context, title, description)
        }
        //endregion
    }
}
