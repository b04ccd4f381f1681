/*
 * Lists the three kinds of combat shortcut and maps each one to a localized label from string
 * resources.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import android.content.Context

import com.wellerex.randomadventureroguelike2.R

enum class CombatShortcutType {
    WEAPON_SKILL,
    SPELL,
    PET;

    companion object {
        fun getTypeName(context: Context, combatShortcutType: CombatShortcutType): String =
            when (combatShortcutType) {
                WEAPON_SKILL -> context.getString(R.string.combat_shortcut_skill)
                SPELL -> context.getString(R.string.combat_shortcut_spell)
                PET -> context.getString(R.string.combat_shortcut_pet_attack)
            }
    }
}
