/*
 * Sorts skills highest level first, with ties going to more experience, by passing swapped
 * arguments to the ascending comparator.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel

class SkillSorterByLevelDesc : Comparator<SkillModel> {
    override fun compare(skill1: SkillModel, skill2: SkillModel) =
        levelAndExperienceComparator().compare(skill2, skill1)
}
