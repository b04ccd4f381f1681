/*
 * Orders spells by simple name in reverse alphabetical order, resolving names through the given
 * Context.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel

class SpellSorterByNameDesc(private val context: Context) : Comparator<SpellModel>  {
    /**
     * The operands are swapped relative to SpellSorterByNameAsc, while the same
     * htmlString().toString() conversion is used.
     */
    override fun compare(spell1: SpellModel, spell2: SpellModel) =
        spell2.getSimpleName(context).htmlString().toString().compareTo(spell1.getSimpleName(context).htmlString().toString())
}
