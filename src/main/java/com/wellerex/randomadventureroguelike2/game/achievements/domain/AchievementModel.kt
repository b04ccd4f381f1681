/*
 * Holds one achievement's definition and current state, and flattens it to and from an Android
 * Parcel so it can be passed between components. Both enums travel as their constant names and the
 * three texts as plain strings.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.domain

import android.os.Parcel
import android.os.Parcelable

/**
 * Only state is var, so it can be replaced in place on a copy while the other fields stay fixed.
 */
data class AchievementModel(val achievementEnum: AchievementEnum,
                            val name: String,
                            val description: String,
                            val playGoogleId: String,
                            var state: AchievementState) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(achievementEnum.name)
        parcel.writeString(name)
        parcel.writeString(description)
        parcel.writeString(playGoogleId)
        parcel.writeString(state.name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<AchievementModel> {
        /**
         * Reads in the same order writeToParcel writes; valueOf throws if a written name no longer
         * matches a constant.
         */
        override fun createFromParcel(parcel: Parcel): AchievementModel {
            return AchievementModel(
                    AchievementEnum.valueOf(parcel.readString()),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    AchievementState.valueOf(parcel.readString())
            )
        }

        override fun newArray(size: Int): Array<AchievementModel?> {
            return arrayOfNulls(size)
        }
    }


}
