/*
 * Orders skills by skillType in ascending order, using that type's own compareTo ordering.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel

class SkillSorterByTypeAsc : Comparator<SkillModel> {
    override fun compare(skill1: SkillModel, skill2: SkillModel) =
        skill1.skillType.compareTo(skill2.skillType)
}
