/*
 * Orders skills by skillType in descending order by comparing the second skill against the first.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel

class SkillSorterByTypeDesc : Comparator<SkillModel> {
    override fun compare(skill1: SkillModel, skill2: SkillModel) =
        skill2.skillType.compareTo(skill1.skillType)
}
