/*
 * Holds the short texts used as map glyphs: String symbols that MapCreator draws for overworld
 * tile contents, Char codes for dungeon layout tiles, and String symbols for things shown on a
 * dungeon map.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.other.strings

object CommonStrings {
    const val SYMBOL_M: String = "M"
    const val SYMBOL_S: String = "S"
    const val SYMBOL_D: String = "D"
    const val SYMBOL_C: String = "C"
    const val SYMBOL_P: String = "P"
    const val SYMBOL_X: String = "X"
    const val SYMBOL_GREATER_THAN: String = ">"
    const val SYMBOL_DOLLAR: String = "$"
    const val SYMBOL_EXC: String = "!"

    /**
     * These are Char constants, unlike the String ones around them, so they compare against single
     * characters of a layout rather than against strings.
     */
    const val DUNGEON_ENTRY_TILE = 'U'
    const val DUNGEON_FLOOR_TILE = '.'
    const val DUNGEON_WALL_TILE = '#'
    const val DUNGEON_UNDETERMINED_TILE = ','
    const val DUNGEON_UNKNOWN_TILE = '?'
    const val DUNGEON_STAIRS_UP = '<'
    const val DUNGEON_STAIRS_DOWN = '>'
    const val DUNGEON_STARTING_TILE = '@'

    const val DUNGEON_SYMBOL_WALL = "#"
    const val DUNGEON_SYMBOL_HERO = "@"
    const val DUNGEON_SYMBOL_MONSTER = "M"
    const val DUNGEON_SYMBOL_BOSS_MONSTER = "B"
    const val DUNGEON_SYMBOL_PORTAL = "O"
    /**
     * Item and unknown share the same glyph, so a rendered "?" alone does not tell them apart.
     */
    const val DUNGEON_SYMBOL_ITEM = "?"
    const val DUNGEON_SYMBOL_UNKNOWN = "?"
}
