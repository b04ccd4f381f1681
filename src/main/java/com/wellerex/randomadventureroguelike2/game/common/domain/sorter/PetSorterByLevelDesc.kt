/*
 * Orders monsters by descending level by swapping the operands of the level comparison, so higher
 * levels come first.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

class PetSorterByLevelDesc : Comparator<MonsterModel> {
    override fun compare(monster1: MonsterModel, monster2: MonsterModel): Int {
        return monster2.level.compareTo(monster1.level)
    }
}
