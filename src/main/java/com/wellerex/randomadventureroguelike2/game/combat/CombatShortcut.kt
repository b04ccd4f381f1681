/*
 * Stores one combat quick-action: its kind, plus an optional spell, weapon skill, pet id, pet
 * attack flag and pet action, any of which may be null. It implements Parcelable so Android can
 * pass it between components. writeToParcel writes the fields in a fixed order and the Parcel
 * constructor reads them back in that same order. CREATOR is the hook Android uses to rebuild
 * instances.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.os.Parcel
import android.os.Parcelable

import com.wellerex.randomadventureroguelike2.game.game.data.monster.MonsterAction
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.WeaponSkill
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellType

data class CombatShortcut(
    val combatShortcutType: CombatShortcutType,
    val spellType: SpellType? = null,
    val weaponSkill: WeaponSkill? = null,
    val petId: String? = null,
    val petAttack: Boolean? = null,
    val petAction: MonsterAction? = null
) : Parcelable {

    /**
     * The field order here must match writeToParcel exactly; if either side changes alone, every
     * later field is read from the wrong bytes. The !! on the first read throws if no type name
     * was written.
     */
    constructor(parcel: Parcel) : this(
        CombatShortcutType.valueOf(parcel.readString()!!),
        if (parcel.readInt() != 0) SpellType.valueOf(parcel.readString()!!) else null,
        if (parcel.readInt() != 0) WeaponSkill.valueOf(parcel.readString()!!) else null,
        parcel.readString(),
        if (parcel.readInt() != 0) parcel.readInt() != 0 else null,
        parcel.readParcelable(CombatShortcut::class.java.classLoader)
    ) {
    }

    // Nullable enum and boolean fields are preceded by a presence flag (1 = set, 0 = null).
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(combatShortcutType.name)
        if (spellType != null) {
            parcel.writeInt(1)
            parcel.writeString(spellType.name)
        } else {
            parcel.writeInt(0)
        }
        if (weaponSkill != null) {
            parcel.writeInt(1)
            parcel.writeString(weaponSkill.name)
        } else {
            parcel.writeInt(0)
        }
        // writeString accepts null and readString returns it, so petId needs no separate presence
        // flag.
        parcel.writeString(petId)
        if (petAttack != null) {
            parcel.writeInt(1)
            parcel.writeInt(if (petAttack) 1 else 0)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeParcelable(petAction, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android finds the Creator through a static field named CREATOR, which is why the companion
     * carries that name.
     */
    companion object CREATOR : Parcelable.Creator<CombatShortcut> {
        override fun createFromParcel(parcel: Parcel): CombatShortcut {
            return CombatShortcut(parcel)
        }

        override fun newArray(size: Int): Array<CombatShortcut?> {
            return arrayOfNulls(size)
        }
    }
}
