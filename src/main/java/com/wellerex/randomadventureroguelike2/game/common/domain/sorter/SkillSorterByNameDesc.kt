/*
 * Orders skills by name in reverse alphabetical order, resolving names through the given Context.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel

class SkillSorterByNameDesc(private val context: Context) : Comparator<SkillModel> {
    /**
     * The operands are swapped relative to the ascending sorter, and the same
     * htmlString().toString() keys are used.
     */
    override fun compare(skill1: SkillModel, skill2: SkillModel) =
        skill2.getName(context).htmlString().toString().compareTo(skill1.getName(context).htmlString().toString())
}
