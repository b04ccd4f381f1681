/*
 * Orders spells by spellType in ascending order, using that type's own compareTo ordering.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel

class SpellSorterByTypeAsc : Comparator<SpellModel> {
    override fun compare(spell1: SpellModel, spell2: SpellModel) =
        spell1.spellType.compareTo(spell2.spellType)
}
