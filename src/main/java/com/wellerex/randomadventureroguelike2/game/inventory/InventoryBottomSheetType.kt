/*
 * Three constants naming inventory bottom sheet kinds: None, WhetstoneRepair, MagicStone.
 */
package com.wellerex.randomadventureroguelike2.game.inventory

enum class InventoryBottomSheetType {
    None,
    WhetstoneRepair,
    MagicStone
}
