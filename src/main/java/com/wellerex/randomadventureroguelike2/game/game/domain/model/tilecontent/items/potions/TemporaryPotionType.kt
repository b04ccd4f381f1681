/*
 * Lists the nine kinds of temporary potion and maps each kind to Android string resource ids for
 * four texts: its name, its info text, and the messages whose resource names end in _remove and
 * _quaff. Each lookup on the companion object takes a kind and returns an R.string id, which the
 * caller resolves through a Context. Every mapping is an exhaustive when expression with no else
 * branch, so a new constant here will not compile until all four lookups give it a resource.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.potions

import com.wellerex.randomadventureroguelike2.R

/**
 * The lookups below match constants only by identity in when, so nothing in this file depends on
 * their order or ordinal.
 */
enum class TemporaryPotionType {
    Mule,
    Coward,
    BigStomach,
    Strength,
    Defense,
    Speed,
    Intelligence,
    HotProtection,
    ColdProtection;

    companion object {
        /**
         * Returns an id rather than text; callers must pass it to getString to get the display
         * name.
         */
        fun temporaryPotionNameResId(temporaryPotionType: TemporaryPotionType): Int {
            return when (temporaryPotionType) {
                Mule -> R.string.item_temporary_potion_mule
                Coward -> R.string.item_temporary_potion_coward
                BigStomach -> R.string.item_temporary_potion_big_stomach
                // Strength is mapped to resources named attack, here and in each of the other
                // three lookups.
                Strength -> R.string.item_temporary_potion_attack
                Defense -> R.string.item_temporary_potion_defense
                Speed -> R.string.item_temporary_potion_speed
                Intelligence -> R.string.item_temporary_potion_intelligence
                HotProtection -> R.string.item_temporary_potion_hot_protection
                ColdProtection -> R.string.item_temporary_potion_cold_protection
            }
        }

        /**
         * Returns the id of the longer description, following the same one-resource-per-kind
         * pattern as the name lookup.
         */
        fun temporaryPotionInfoResId(temporaryPotionType: TemporaryPotionType): Int {
            return when (temporaryPotionType) {
                Mule -> R.string.item_temporary_potion_mule_info
                Coward -> R.string.item_temporary_potion_coward_info
                BigStomach -> R.string.item_temporary_potion_big_stomach_info
                Strength -> R.string.item_temporary_potion_attack_info
                Defense -> R.string.item_temporary_potion_defense_info
                Speed -> R.string.item_temporary_potion_speed_info
                Intelligence -> R.string.item_temporary_potion_intelligence_info
                HotProtection -> R.string.item_temporary_potion_hot_protection_info
                ColdProtection -> R.string.item_temporary_potion_cold_protection_info
            }
        }

        fun temporaryPotionRemoveResId(temporaryPotionType: TemporaryPotionType): Int {
            return when (temporaryPotionType) {
                Mule -> R.string.item_temporary_potion_mule_remove
                Coward -> R.string.item_temporary_potion_coward_remove
                BigStomach -> R.string.item_temporary_potion_big_stomach_remove
                Strength -> R.string.item_temporary_potion_attack_remove
                Defense -> R.string.item_temporary_potion_defense_remove
                Speed -> R.string.item_temporary_potion_speed_remove
                Intelligence -> R.string.item_temporary_potion_intelligence_remove
                HotProtection -> R.string.item_temporary_potion_hot_protection_remove
                ColdProtection -> R.string.item_temporary_potion_cold_protection_remove
            }
        }

        /**
         * As in every lookup here, each kind has its own _quaff resource and no id is shared
         * between kinds.
         */
        fun temporaryPotionQuaffResId(temporaryPotionType: TemporaryPotionType): Int {
            return when (temporaryPotionType) {
                Mule -> R.string.item_temporary_potion_mule_quaff
                Coward -> R.string.item_temporary_potion_coward_quaff
                BigStomach -> R.string.item_temporary_potion_big_stomach_quaff
                Strength -> R.string.item_temporary_potion_attack_quaff
                Defense -> R.string.item_temporary_potion_defense_quaff
                Speed -> R.string.item_temporary_potion_speed_quaff
                Intelligence -> R.string.item_temporary_potion_intelligence_quaff
                HotProtection -> R.string.item_temporary_potion_hot_protection_quaff
                ColdProtection -> R.string.item_temporary_potion_cold_protection_quaff
            }
        }
    }
}
