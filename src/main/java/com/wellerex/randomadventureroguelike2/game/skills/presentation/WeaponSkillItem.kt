/*
 * Pairs an optional WeaponSkill with a known flag so it can cross a Parcel. The writer stores a
 * presence marker, then the skill's name if present, then known as 0 or 1. The reader consumes the
 * values in the same order.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation

import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.WeaponSkill

data class WeaponSkillItem(val weaponSkill: WeaponSkill? = null, var known: Boolean = false) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The skill is written as its name after a 1 marker, and is rebuilt with
        // WeaponSkill.valueOf.
        if (weaponSkill != null) {
            parcel.writeInt(1)
            parcel.writeString(weaponSkill.name)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeInt(if (known) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<WeaponSkillItem> {
        override fun createFromParcel(parcel: Parcel): WeaponSkillItem {
            // Kotlin evaluates arguments left to right, so the reads follow the write order:
            // marker, name, then the known flag.
            return WeaponSkillItem(
                if (parcel.readInt() != 0) WeaponSkill.valueOf(parcel.readString()!!) else null,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<WeaponSkillItem?> {
            return arrayOfNulls(size)
        }
    }
}
