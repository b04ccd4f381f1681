/*
 * Two modes of the crafting screen: recipe list or ingredient view.
 */
package com.wellerex.randomadventureroguelike2.game.craft.presentation

enum class CraftState {
    RECIPES,
    INGREDIENTS
}
