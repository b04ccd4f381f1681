/*
 * Pairs the material type of a bar with the ore types needed to craft it.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType

data class BlacksmithCraftModel(
    val materialType: MaterialType,
    val necessaryMaterials: List<MaterialType>
)
