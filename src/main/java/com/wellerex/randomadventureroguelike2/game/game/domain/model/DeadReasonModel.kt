/*
 * Records why the player died, as a cause, a free-text detail and an optional damage type, and
 * writes these to a Parcel so they can be rebuilt. getDescriptionString turns the record into a
 * localized message chosen by cause, and for tile damage by damage type.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ProtectionType

data class DeadReasonModel(
    val deadType: DeadType,
    val extraInfo: String = "",
    val damageType: ProtectionType? = null
) : Parcelable {
    companion object CREATOR : Parcelable.Creator<DeadReasonModel> {
        override fun createFromParcel(parcel: Parcel) = DeadReasonModel(
            DeadType.valueOf(parcel.readString()!!),
            parcel.readString()!!,
            if (parcel.readInt() != 0) ProtectionType.valueOf(parcel.readString()!!) else null,
        )

        override fun newArray(size: Int) = arrayOfNulls<DeadReasonModel?>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(deadType.name)
        // extraInfo is always written, even when empty, so the reader can require a non-null
        // string.
        parcel.writeString(extraInfo)
        if (damageType != null) {
            parcel.writeInt(1)
            parcel.writeString(damageType.name)
        } else {
            parcel.writeInt(0)
        }
    }

    fun getDescriptionString(context: Context): String {
        return when (deadType) {
            DeadType.MONSTER -> {
                // extraInfo fills the format argument of the monster message; the other causes
                // ignore it.
                context.getString(R.string.dead_reason_monster, extraInfo)
            }
            DeadType.HUNGER -> {
                context.getString(R.string.dead_reason_hunger)
            }
            DeadType.TILE_DAMAGE -> {
                when (damageType) {
                    ProtectionType.HOT -> context.getString(R.string.dead_reason_tile_damage_hot)
                    ProtectionType.COLD -> context.getString(R.string.dead_reason_tile_damage_cold)
                    // A tile-damage death with no damage type yields an empty string.
                    null -> ""
                }
            }
            DeadType.UNKNOWN -> {
                "\uD83D\uDC80"
            }
        }
    }
}
