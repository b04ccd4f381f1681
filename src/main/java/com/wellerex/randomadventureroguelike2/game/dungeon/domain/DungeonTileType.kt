/*
 * Lists the kinds of dungeon cell and converts between them and display text. toSymbol and
 * toSymbolColorHex give the glyph and colour that DungeonTile.changeTo stores. fromSymbol parses
 * single characters, and isWalkable answers movement checks.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.domain

import com.wellerex.randomadventureroguelike2.game.dungeon.domain.DungeonType.*

enum class DungeonTileType {
    WALL,
    FLOOR,
    STAIRS_DOWN,
    STAIRS_UP,
    ENTRY;

    companion object {
        /**
         * The output goes inside HTML font tags, so angle brackets are written as entities. ENTRY
         * and STAIRS_UP render the same "&lt;".
         */
        fun toSymbol(type: DungeonTileType): String {
            return when (type) {
                WALL -> "#"
                FLOOR -> "."
                STAIRS_DOWN -> "&gt;"
                STAIRS_UP -> "&lt;"
                ENTRY -> "&lt;"
            }
        }

        /**
         * Parses raw characters, not the entity strings toSymbol returns. ENTRY comes only from
         * 'U', and any unrecognised character becomes FLOOR instead of failing.
         */
        fun fromSymbol(symbol: Char): DungeonTileType {
            return when (symbol) {
                '#' -> WALL
                '.' -> FLOOR
                '>' -> STAIRS_DOWN
                '<' -> STAIRS_UP
                'U' -> ENTRY
                else -> FLOOR
            }
        }

        /**
         * WALL is the only blocking type, so stairs and the entry can be walked on.
         */
        fun isWalkable(type: DungeonTileType): Boolean {
            return when (type) {
                WALL -> false
                else -> true
            }
        }

        /**
         * ENTRY is checked before the dungeon type, so it is white everywhere. Stairs reach each
         * inner else and are white too, which leaves only WALL and FLOOR varying by dungeon. For
         * example, (OLD_TOMB, FLOOR) gives "#9E9A9A".
         */
        fun toSymbolColorHex(dungeonType: DungeonType, dungeonTileType: DungeonTileType): String {
            return when (dungeonTileType) {
                ENTRY -> "#ffffff"
                else -> when (dungeonType) {
                    // The outer when over dungeonType has no else, so it must list every
                    // DungeonType value, and a new value needs its own branch here to compile.
                    DUNGEON -> when (dungeonTileType) {
                        WALL -> "#707070"
                        FLOOR -> "#d3d4d5"
                        else -> "#ffffff"
                    }
                    LAVA_CAVE -> when (dungeonTileType) {
                        WALL -> "#AD1717"
                        FLOOR -> "#98795F"
                        else -> "#ffffff"
                    }
                    ICY_CAVE -> when (dungeonTileType) {
                        WALL -> "#5ED6D6"
                        FLOOR -> "#CCCCCC"
                        else -> "#ffffff"
                    }
                    BIG_CAVE -> when (dungeonTileType) {
                        WALL -> "#9E9A9A"
                        FLOOR -> "#98795F"
                        else -> "#ffffff"
                    }
                    GROTTO -> when (dungeonTileType) {
                        WALL -> "#b87333"
                        FLOOR -> "#98795F"
                        else -> "#ffffff"
                    }
                    ABANDONED_MINE -> when (dungeonTileType) {
                        WALL -> "#98795F"
                        FLOOR -> "#ABAC99"
                        else -> "#ffffff"
                    }
                    ANCIENT_RUINS -> when (dungeonTileType) {
                        WALL -> "#66BB6A"
                        FLOOR -> "#B4B4B4"
                        else -> "#ffffff"
                    }
                    DEEP_FOREST -> when (dungeonTileType) {
                        WALL -> "#017900"
                        FLOOR -> "#02A200"
                        else -> "#ffffff"
                    }
                    OLD_TOMB -> when (dungeonTileType) {
                        WALL -> "#8700D3"
                        FLOOR -> "#9E9A9A"
                        else -> "#ffffff"
                    }
                }
            }
        }
    }
}
