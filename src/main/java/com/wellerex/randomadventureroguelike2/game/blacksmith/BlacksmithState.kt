/*
 * Lists the blacksmith states: none, upgrade equipment, scrap equipment and craft bars.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith

enum class BlacksmithState {
    None,
    UpgradeEquipment,
    ScrapEquipment,
    CraftBars;
}
