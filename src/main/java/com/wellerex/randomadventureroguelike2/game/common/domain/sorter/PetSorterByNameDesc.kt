/*
 * Orders monsters by pet name in descending order, comparing the text htmlString produces from
 * each name, with the operands swapped.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

class PetSorterByNameDesc(
    private val context: Context
) : Comparator<MonsterModel> {

    override fun compare(monster1: MonsterModel, monster2: MonsterModel): Int {
        // Swapping monster2 and monster1 reverses the ascending result: "a" vs "b" gives a
        // positive value, so "b" comes first.
        return htmlString(monster2.petName).toString()
            .compareTo(htmlString(monster1.petName).toString())
    }
}
