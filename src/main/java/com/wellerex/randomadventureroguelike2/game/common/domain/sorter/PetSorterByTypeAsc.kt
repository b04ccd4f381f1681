/*
 * Orders monsters ascending by monsterType, using whatever natural ordering that type's compareTo
 * defines.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

class PetSorterByTypeAsc : Comparator<MonsterModel> {

    override fun compare(monster1: MonsterModel, monster2: MonsterModel): Int {
        return monster1.monsterType.compareTo(monster2.monsterType)
    }
}
