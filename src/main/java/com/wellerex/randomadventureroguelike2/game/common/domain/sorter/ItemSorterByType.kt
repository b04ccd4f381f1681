/*
 * Builds the comparator that both type sorters share: items are ordered by type first, then by a
 * tier key chosen by the item's class.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.IslandSoulModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.Item
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.tools.ToolModel

internal fun typeAndTierComparator(): Comparator<Item> {
    // Compare type and when same, compare tier
    return compareBy<Item> { it.type }.thenBy {
        // Equipment uses its material's tierValue, and tools and island souls use their enum
        // ordinal, which is declaration order. Any other item reuses its type, so two such items
        // with the same type tie and keep their order.
        when (it) {
            is Equipment -> it.theMaterialType.tierValue
            is ToolModel -> it.toolType.ordinal
            is IslandSoulModel -> it.islandType.ordinal
            else -> it.type
        }
    }
}
