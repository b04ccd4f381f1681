/*
 * Defines the filters for the crafting list and maps each one to the TileContentType values it
 * shows and to the string resource used as its label. itemTypeList and nameResId both use
 * exhaustive when expressions, so a new constant must be handled in each before the code compiles.
 */
package com.wellerex.randomadventureroguelike2.game.craft.presentation

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

enum class FilterType {
    All,
    RangedWeapon,
    Weapon,
    Shield,
    Armor,
    Tool,
    Food,
    Potion,
    Material,
    Other;

    companion object {
        /**
         * All returns every TileContentType, so any type that no other filter lists, such as
         * Monster, appears only under All. Potion and Other group several types, and each
         * remaining filter maps to exactly one type.
         */
        fun itemTypeList(filterType: FilterType): List<TileContentType> {
            return when (filterType) {
                All -> TileContentType.values().toList()
                Weapon -> listOf(TileContentType.Weapon)
                RangedWeapon -> listOf(TileContentType.RangedWeapon)
                Shield -> listOf(TileContentType.Shield)
                Armor -> listOf(TileContentType.Armor)
                Tool -> listOf(TileContentType.Tool)
                Food -> listOf(TileContentType.Food)
                Material -> listOf(TileContentType.Material)
                Potion -> listOf(
                    TileContentType.ExperiencePotion,
                    TileContentType.HealPotion,
                    TileContentType.ManaPotion,
                    TileContentType.TemporaryPotion,
                )
                // Other is a fixed list of ten types. A newly added TileContentType is not picked
                // up here automatically and shows only under All until it is listed.
                Other -> listOf(
                    TileContentType.Bomb,
                    TileContentType.PurifyingSeed,
                    TileContentType.IronBucket,
                    TileContentType.Whetstone,
                    TileContentType.MagicStone,
                    TileContentType.TeleportStone,
                    TileContentType.PetCollar,
                    TileContentType.WoodenSign,
                    TileContentType.Firecamp,
                    TileContentType.NauticalChart,
                )
            }
        }

        fun nameResId(filterType: FilterType): Int {
            return when (filterType) {
                All -> R.string.crafting_filter_all
                Weapon -> R.string.crafting_filter_weapon
                Shield -> R.string.crafting_filter_shield
                Armor -> R.string.crafting_filter_armor
                Tool -> R.string.crafting_filter_tool
                Food -> R.string.crafting_filter_food
                Potion -> R.string.crafting_filter_potion
                Material -> R.string.crafting_filter_material
                Other -> R.string.crafting_filter_other
                // RangedWeapon takes its label from the tile content type strings rather than from
                // a crafting_filter string.
                RangedWeapon -> R.string.tile_content_type_ranged_weapon
            }
        }
    }
}
