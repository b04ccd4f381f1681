/*
 * Orders items by complete name, ascending, using the text from htmlString() and toString().
 * String.compareTo compares char codes, so it is case-sensitive: "Zinc" sorts before "axe".
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.common.presentation.htmlString
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item

class ItemSorterByNameAsc(private val context: Context) : Comparator<Item> {
    override fun compare(item1: Item, item2: Item): Int {
        return item1.getCompleteName(context).htmlString().toString()
            .compareTo(item2.getCompleteName(context).htmlString().toString())
    }
}
