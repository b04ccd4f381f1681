/*
 * Builds a new two-key comparator for recipes on every call, shared by the ascending and
 * descending type sorters.
 */
package com.wellerex.randomadventureroguelike2.game.common.domain.sorter

import com.wellerex.randomadventureroguelike2.game.craft.domain.Recipe
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.equipment.Equipment
import kotlin.comparisons.compareBy

// Sorts by item type first, then by material tier for equipment
internal fun recipeTypeAndTierComparator(): Comparator<Recipe> = compareBy(
    { it.resultingItem.type },
    {
        if (it.resultingItem is Equipment) {
            (it.resultingItem as Equipment).theMaterialType.tierValue
        } else {
            // Non-equipment items repeat their type as the second key, so two of them with equal
            // types compare equal and keep their order.
            it.resultingItem.type
        }
    }
)
