/*
 * Builds a comparator that orders skills by current level, then by experience within that level.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.skills.SkillModel

internal fun levelAndExperienceComparator() = compareBy<SkillModel>(
    { it.currentLevel },
    { it.currentLevelExperience }
)
