/*
 * Lists the side effects a spell can carry and maps each one to two string resources: a general
 * description and a combat status line. The two mappings cover different sets, so an effect can
 * have a description but no combat text.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.spells

import com.wellerex.randomadventureroguelike2.R

enum class SpellEffect {
    NONE, BURN, FREEZE, BLOCK, PARALYZE, ICE_ARMOR;

    companion object {
        fun descriptionResId(spellEffect: SpellEffect): Int {
            return when (spellEffect) {
                NONE -> 0
                BURN -> R.string.spell_effect_burn
                FREEZE -> R.string.spell_effect_freeze
                BLOCK -> R.string.spell_effect_block
                PARALYZE -> R.string.spell_effect_paralyze
                ICE_ARMOR -> R.string.spell_effect_ice_armor
            }
        }

        fun combatResId(spellEffect: SpellEffect): Int {
            return when (spellEffect) {
                BURN -> R.string.spell_effect_combat_burnt
                FREEZE -> R.string.spell_effect_combat_frozen
                BLOCK -> R.string.spell_effect_combat_blocked
                PARALYZE -> R.string.spell_effect_combat_paralysed
                // ICE_ARMOR has a description but no combat line, so it yields 0 like NONE;
                // SpellModel.getSpellEffectCombatResId passes this 0 through unchanged.
                ICE_ARMOR, NONE -> 0
            }
        }
    }
}
