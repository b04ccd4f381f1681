/*
 * Orders monsters alphabetically by pet name, ascending, comparing the text that htmlString
 * produces from each name rather than the raw name.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel

class PetSorterByNameAsc(
    private val context: Context
) : Comparator<MonsterModel> {

    override fun compare(monster1: MonsterModel, monster2: MonsterModel): Int {
        // String compareTo is case-sensitive and goes by character code, so "Zed" sorts before
        // "ant".
        return htmlString(monster1.petName).toString()
            .compareTo(htmlString(monster2.petName).toString())
    }
}
