/*
 * Orders monsters by ascending level so lower-level pets come first when this comparator sorts a
 * list.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

class PetSorterByLevelAsc : Comparator<MonsterModel> {
    override fun compare(monster1: MonsterModel, monster2: MonsterModel): Int {
        return monster1.level.compareTo(monster2.level)
    }
}
