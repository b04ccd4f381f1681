/*
 * Gives the three sexes a display string resource and makes the enum Parcelable by writing its
 * constant name and reading it back through CREATOR.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R

enum class SexType : Parcelable {
    MALE,
    FEMALE,
    NONE;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.name)
    }

    class Creator : Parcelable.Creator<SexType> {

        override fun createFromParcel(parcel: Parcel): SexType {
            // valueOf throws if the stored name no longer matches a constant, so renaming a
            // constant breaks restoring parcels written earlier. The !! throws on a null string.
            return SexType.valueOf(parcel.readString()!!)
        }

        override fun newArray(size: Int): Array<SexType?> {
            return arrayOfNulls(size)
        }
    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<SexType> = Creator()

        fun nameResId(sexType: SexType): Int {
            return when (sexType) {
                MALE -> R.string.male
                FEMALE -> R.string.female
                NONE -> R.string.no_gender
            }
        }
    }
}
