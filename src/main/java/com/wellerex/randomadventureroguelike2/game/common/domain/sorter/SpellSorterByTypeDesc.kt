/*
 * Orders spells by spellType in descending order by comparing the second spell against the first.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel

class SpellSorterByTypeDesc : Comparator<SpellModel> {
    override fun compare(spell1: SpellModel, spell2: SpellModel) =
        spell2.spellType.compareTo(spell1.spellType)
}
