/*
 * Represents a professional NPC whose quest, once built by setup, decides what showDialog
 * presents; without a quest the player gets a fixed no-quest message. The model is Parcelable,
 * writing type name, quest, id and the mark flag in a fixed order that createFromParcel must read
 * back identically. It names itself through the type's string resource.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.ProfessionalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import java.util.UUID

data class ProfessionalModel(
    val professionalType: ProfessionalType,
    var quest: QuestModel? = null,
    val id: String = UUID.randomUUID().toString(),
    var mark: Boolean = false
) : Parcelable, Namable {

    /**
     * Replaces any existing quest with a new ProfessionalQuestModel tied to this professional's
     * type, so calling it again discards earlier quest state.
     */
    fun setup(level: Int, coordinates: Coordinates, islandId: Long, islandName: String) {
        quest = ProfessionalQuestModel(
            level,
            coordinates,
            islandId,
            professionalType = professionalType,
            islandName = islandName
        )
    }

    override fun getCompleteName(context: Context): String = context.getString(ProfessionalType.nameResId(professionalType))

    fun showDialog(context: Context, gameVM: GameVM) {
        val currentQuest = quest
        if (currentQuest != null) {
            (currentQuest as ProfessionalQuestModel).showDialog(context, gameVM, this)
        } else {
            // Fallback dialog titled with the professional's name; its single OK button only plays
            // the select sound.
            gameVM.showDialog(
                context,
                context.getString(ProfessionalType.nameResId(professionalType)),
                context.getString(R.string.professional_no_quest_message),
                context.getString(R.string.button_ok)
            , { _, _ ->
                Sound.playSelectSound(context)
            })
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(professionalType.name)
        parcel.writeParcelable(quest, flags)
        parcel.writeString(id)
        // mark is stored as an int, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (mark) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<ProfessionalModel> {
        /**
         * Fields are read in writeToParcel's order; quest comes back null when none was written,
         * and the class loader lets the concrete quest subtype be restored.
         */
        override fun createFromParcel(parcel: Parcel) = ProfessionalModel(
            professionalType = ProfessionalType.valueOf(parcel.readString()!!),
            quest = parcel.readParcelable(ProfessionalModel::class.java.classLoader),
            id = parcel.readString()!!,
            mark = parcel.readInt() != 0
        )

        override fun newArray(size: Int): Array<ProfessionalModel?> = arrayOfNulls(size)
    }
}
