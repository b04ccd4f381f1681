/*
 * Shows a list of achievements as recycler view rows, each with a numbered name, a description and
 * an icon. Each row is inflated from one layout, and its holder finds the three views once.
 * onBindViewHolder then chooses the text and icon from the achievement's state, hiding the name
 * and description unless the achievement is revealed or unlocked. setData swaps in a new list and
 * redraws every row.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.presentation

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementModel
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementState
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString

class GameAchievementsAdapter(private val context: Context,
                              private var achievementList: List<AchievementModel>,
                              private val achievementsVM: AchievementsVM) : RecyclerView.Adapter<GameAchievementsAdapter.ViewHolder>() {
    private val mInflater: LayoutInflater = LayoutInflater.from(context)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = mInflater.inflate(R.layout.item_achievement_item_list, parent, false)
        return ViewHolder(view)
    }

    /**
     * Both the real and the hidden versions of the text are built first, and the when block below
     * picks which pair is shown.
     */
    override fun onBindViewHolder(holder: GameAchievementsAdapter.ViewHolder, position: Int) {
        val achievement = achievementList[position]
        val name = AchievementEnum.getNameForAchievement(context, achievement.achievementEnum)
        // The number is the enum ordinal plus one, so the first constant shows as "1.". The colour
        // markup around the name is turned into styled text by htmlString.
        var achievementName = "${achievement.achievementEnum.ordinal.plus(1)}. ${colorStart(context, R.color.achievement)}$name${colorEnd()}".htmlString()
        // A hidden entry keeps the same number, so its place in the list still shows while its
        // name is replaced by question marks.
        var unknownName = "${achievement.achievementEnum.ordinal.plus(1)}. ${context.getString(R.string.collection_question_marks)}".htmlString()

        val desc = AchievementEnum.getDescForAchievement(context, achievement.achievementEnum)
        var achievementDesc = "${colorStart(context, R.color.white)}$desc${colorEnd()}".htmlString()
        var unknownDesc = context.getString(R.string.collection_question_marks).htmlString()

        // The icon starts as the empty one, and only the Unlocked state changes it to the check.
        var icon: Int = R.drawable.icon_collection_empty
        // Unlocked shows the real text with a check. Revealed shows the real text with the empty
        // icon. Every other state shows question marks for both name and description.
        when (achievement.state) {
            AchievementState.Unlocked -> {
                icon = R.drawable.icon_collection_check
            }
            AchievementState.Revealed -> { }
            else -> {
                achievementName = unknownName
                achievementDesc = unknownDesc
            }
        }

        holder.achievementNameTextView.text = achievementName
        holder.achievementDescTextView.text = achievementDesc
        holder.iconImageView.setImageResource(icon)
    }

    fun setData(achievementList: List<AchievementModel>) {
        this.achievementList = achievementList
        // No diff is computed, so every visible row is rebound against the new list.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = achievementList.size

    /**
     * Looking the views up once per inflated row means a bind only sets their contents.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        internal var iconImageView: ImageView = itemView.findViewById(R.id.iconImageView)
        internal var achievementNameTextView: TextView = itemView.findViewById(R.id.achievementNameTextView)
        internal var achievementDescTextView: TextView = itemView.findViewById(R.id.achievementDescTextView)
    }
}
