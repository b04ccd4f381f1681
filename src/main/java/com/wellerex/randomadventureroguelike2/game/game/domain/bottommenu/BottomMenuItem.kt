/*
 * Entries of the bottom menu; each one keys a highlight flag in HighlightBottomMenu.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu

enum class BottomMenuItem {
    JOURNEY,
    INVENTORY,
    EQUIPMENT,
    STATUS,
    SKILLS,
    SPELLS,
    PETS,
    CRAFTING,
    QUESTS,
    MAP,
    WORLD,
    SETTINGS,
}
