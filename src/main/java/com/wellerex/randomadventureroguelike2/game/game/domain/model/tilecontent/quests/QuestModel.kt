/*
 * Base quest carrying a level, a QuestType, a gold reward and an icon. Its text members return
 * empty strings and isCompleted returns false, so they are open for subclasses to override.
 * showGiveQuestDialog offers the quest for a villager and, on OK, hands it to GameVM to add to the
 * player. The protected helpers build HTML fragments for subclasses to append. Parceling covers
 * only the four base fields.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.VillagerModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM

import kotlin.math.pow

open class QuestModel(
    val level: Int,
    val type: QuestType,
    var goldReward: Int,
    var iconResourceId: Int = R.drawable.icon_quest
) : Parcelable, Namable {

    /**
     * Experience equals 25 × level^1.4 × 0.7, truncated toward zero by toInt. Level 1 gives 17.5 →
     * 17, and level 2 gives about 25 × 2.639 × 0.7 ≈ 46.18 → 46.
     */
    fun getCompleteExperienceGiven(): Int = (25 * level.toDouble().pow(1.4) * .7f).toInt()

    override fun getCompleteName(context: Context): String = ""

    open val isCompleted: Boolean get() = false

    open fun questsScreenDescription(context: Context): String = ""

    open fun questDescription(context: Context): String = ""

    /**
     * Quotes whatever questDescription returns. With the base empty description, the quoted part
     * is just "".
     */
    open fun questCompleteDescription(context: Context): String = context.getString(
        R.string.quest_completed_quest,
        "\"${questDescription(context)}\""
    )

    open fun questGivingDescription(context: Context): String = ""

    /**
     * The dialog is titled with the villager's name and shows questGivingDescription. OK adds this
     * exact quest instance for that villager. Bye only plays the select sound, and the dialog can
     * also be dismissed without either button.
     */
    open fun showGiveQuestDialog(context: Context, gameVM: GameVM, villagerModel: VillagerModel) {
        gameVM.showDialogWithNegative(
            context = context,
            title = villagerModel.getCompleteName(context),
            message = questGivingDescription(context),
            positive = context.getString(R.string.button_ok),
            onPositive = { _, _ ->
                gameVM.addPlayerQuest(
                    context = context,
                    quest = this,
                    villager = villagerModel
                )
            },
            negative = context.getString(R.string.button_bye),
            onNegative = { _, _ -> Sound.playSelectSound(context) },
            cancelable = true
        )
    }

    /**
     * Starts with an HTML line break so it can be appended after existing quest text.
     */
    protected fun questIsland(context: Context, islandName: String): String =
        "<br>${context.getString(
            R.string.quest_island_name_parenthesis,
            islandName
        )}"

    /**
     * Wraps the gold amount in gold color markup and parentheses on a new HTML line, for example
     * "(reward: 120)" with 120 colored gold.
     */
    protected fun questScreenGoldReward(context: Context): String =
        "<br>(${context.getString(
            R.string.quest_text_reward,
            " ${colorStart(context, R.color.gold)}$goldReward${colorEnd()}"
        )})"

    override fun describeContents() = 0

    /**
     * Field order here must match createFromParcel. Only the base fields are written.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        with(parcel) {
            writeInt(level)
            writeString(type.name)
            writeInt(goldReward)
            writeInt(iconResourceId)
        }
    }

    /**
     * Naming the companion CREATOR makes the companion instance itself the static CREATOR field.
     * It always rebuilds a plain QuestModel, not a subclass.
     */
    companion object CREATOR : Parcelable.Creator<QuestModel> {
        override fun createFromParcel(parcel: Parcel): QuestModel = QuestModel(
            level = parcel.readInt(),
            type = QuestType.valueOf(parcel.readString()!!),
            goldReward = parcel.readInt(),
            iconResourceId = parcel.readInt()
        )

        override fun newArray(size: Int): Array<QuestModel?> = arrayOfNulls(size)
    }
}
