/*
 * Orders spells alphabetically by the simple name resolved through the given Context.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.spells.SpellModel

class SpellSorterByNameAsc(private val context: Context) : Comparator<SpellModel> {
    /**
     * Both simple names go through htmlString().toString() before comparing, and String.compareTo
     * is case-sensitive and locale-unaware.
     */
    override fun compare(spell1: SpellModel, spell2: SpellModel) =
        spell1.getSimpleName(context).htmlString().toString().compareTo(spell2.getSimpleName(context).htmlString().toString())
}
