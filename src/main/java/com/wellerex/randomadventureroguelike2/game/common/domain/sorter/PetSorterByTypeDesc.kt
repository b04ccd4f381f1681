/*
 * Orders monsters by monsterType in descending order, reversing the natural ordering by passing
 * monster2 first.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

class PetSorterByTypeDesc : Comparator<MonsterModel> {
    override fun compare(monster1: MonsterModel, monster2: MonsterModel): Int {
        return monster2.monsterType.compareTo(monster1.monsterType)
    }
}
