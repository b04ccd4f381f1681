/*
 * Orders skills alphabetically by the name resolved through the given Context.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel

class SkillSorterByNameAsc(private val context: Context) : Comparator<SkillModel> {
    /**
     * Both names go through the same htmlString().toString() conversion, and String.compareTo is
     * case-sensitive and locale-unaware.
     */
    override fun compare(skill1: SkillModel, skill2: SkillModel) =
        skill1.getName(context).htmlString().toString().compareTo(skill2.getName(context).htmlString().toString())
}
