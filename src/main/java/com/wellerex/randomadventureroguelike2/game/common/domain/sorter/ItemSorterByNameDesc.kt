/*
 * Reverses the name order by comparing item2's text against item1's. The comparison is
 * case-sensitive by char code, so "axe" comes before "Zinc".
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

class ItemSorterByNameDesc(private val context: Context) : Comparator<Item> {
    override fun compare(item1: Item, item2: Item): Int {
        return item2.getCompleteName(context).htmlString().toString()
            .compareTo(item1.getCompleteName(context).htmlString().toString())
    }
}
