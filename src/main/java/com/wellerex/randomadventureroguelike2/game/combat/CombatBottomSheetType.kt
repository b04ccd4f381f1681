/*
 * Kinds of bottom sheet that can be open, None meaning no sheet.
 */
package com.wellerex.randomadventureroguelike2.game.combat

enum class CombatBottomSheetType {
    None,
    Items,
    Skills,
    Spells,
    Pet
}
