/*
 * Orders skills in ascending order by delegating each comparison to levelAndExperienceComparator,
 * building a new comparator on every call.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel

class SkillSorterByLevelAsc : Comparator<SkillModel> {
    override fun compare(skill1: SkillModel, skill2: SkillModel): Int {
        return levelAndExperienceComparator().compare(skill1, skill2)
    }
}
