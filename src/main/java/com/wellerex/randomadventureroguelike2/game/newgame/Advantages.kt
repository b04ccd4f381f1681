/*
 * Holds one fixed, read-only list of advantage entries. Each entry ties an AdvantageType to a name
 * string, an icon drawable and a description string resource. The list lives in a companion
 * object, so every caller reads the same instance in the same order.
 */
package com.wellerex.randomadventureroguelike2.game.newgame

import com.wellerex.randomadventureroguelike2.R

/**
 * Has no instance state and serves only as the holder of LIST.
 */
class Advantages {
    companion object {
        /**
         * Each AdvantageType constant appears exactly once. The order differs from the enum's
         * declaration order (RANGER comes before WARRIOR), so a list position must not be treated
         * as AdvantageType.ordinal.
         */
        val LIST = listOf(
            AdvantageModel(AdvantageType.RANDOM, R.string.advantage_random, R.drawable.icon_question_mark,
                R.string.advantage_random_desc),

            AdvantageModel(AdvantageType.RANGER, R.string.advantage_ranger, R.drawable.icon_bow,
                R.string.advantage_ranger_desc),
            AdvantageModel(AdvantageType.WARRIOR, R.string.advantage_warrior, R.drawable.icon_sword,
                R.string.advantage_warrior_desc),
            AdvantageModel(AdvantageType.WIZARD, R.string.advantage_wizard, R.drawable.icon_spell,
                R.string.advantage_wizard_desc),
            AdvantageModel(AdvantageType.CLERIC, R.string.advantage_cleric, R.drawable.icon_spell_heal,
                R.string.advantage_cleric_desc),
            AdvantageModel(AdvantageType.PET_MASTER, R.string.advantage_petmaster, R.drawable.icon_egg,
                R.string.advantage_petmaster_desc),
            AdvantageModel(AdvantageType.WORKER, R.string.advantage_worker, R.drawable.icon_pickaxe,
                R.string.advantage_worker_desc),
            AdvantageModel(AdvantageType.ALCHEMIST, R.string.advantage_alchemist, R.drawable.icon_potion,
                R.string.advantage_alchemist_desc),
            AdvantageModel(AdvantageType.BLACKSMITH, R.string.advantage_blacksmith, R.drawable.icon_craft,
                R.string.advantage_blacksmith_desc),
            AdvantageModel(AdvantageType.NOBLE, R.string.advantage_noble, R.drawable.icon_coin,
                R.string.advantage_noble_desc),
            AdvantageModel(AdvantageType.LIBRARIAN, R.string.advantage_librarian, R.drawable.icon_spellbook,
                R.string.advantage_librarian_desc),
        )
    }
}
