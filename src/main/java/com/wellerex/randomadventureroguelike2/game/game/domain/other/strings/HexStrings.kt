/*
 * Collects the #rrggbb colour strings that tint map glyphs and square backgrounds; MapCreator
 * reads COLOR_ATTACK and the COLOR_SQUARE_* values to pick each square's background.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.other.strings

object HexStrings {
    //Colors
    const val COLOR_ATTACK = "#ff1a1a"
    const val COLOR_HERO = "#00ffff"
    const val COLOR_UNKNOWN_TILE = "#000000"
    const val COLOR_ENTRY = "#ffffff"
    const val COLOR_DUNGEON_BOSS_MONSTER = "#FF3DFF"
    const val COLOR_DUNGEON_PORTAL = "#D751FF"
    const val COLOR_DUNGEON_MONSTER = "#ff0000"
    const val COLOR_DUNGEON_FLOOR = "#ffffff"
    /**
     * Floor and wall colours come in per-theme variants, and several themes share a value (cave,
     * grotto and lava cave floors are all #98795F), so equal colours do not imply equal themes.
     */
    const val COLOR_DUNGEON_FLOOR_DUNGEON = "#d3d4d5"
    const val COLOR_DUNGEON_FLOOR_CAVE = "#98795F"
    const val COLOR_DUNGEON_FLOOR_GROTTO = "#98795F"
    const val COLOR_DUNGEON_FLOOR_ICY_DUNGEON = "#CCCCCC"
    const val COLOR_DUNGEON_FLOOR_OLD_TOMB = "#9E9A9A"
    const val COLOR_DUNGEON_FLOOR_ANCIENT_RUINS = "#B4B4B4"
    const val COLOR_DUNGEON_FLOOR_DEEP_FOREST = "#02A200"
    const val COLOR_DUNGEON_FLOOR_ABANDONED_MINE = "#ABAC99"
    const val COLOR_DUNGEON_FLOOR_LAVA_CAVE = "#98795F"
    const val COLOR_DUNGEON_ITEM = "#00ff00"
    const val COLOR_DUNGEON_STAIRS = "#dddddd"
    const val COLOR_DUNGEON_WALL = "#707070"
    const val COLOR_DUNGEON_WALL_DUNGEON = "#707070"
    const val COLOR_DUNGEON_WALL_CAVE = "#9E9A9A"
    const val COLOR_DUNGEON_WALL_OLD_TOMB = "#8700D3"
    const val COLOR_DUNGEON_WALL_GROTTO = "#b87333"
    const val COLOR_DUNGEON_WALL_ICY_DUNGEON = "#5ED6D6"
    const val COLOR_DUNGEON_WALL_DEEP_FOREST = "#017900"
    const val COLOR_DUNGEON_WALL_ANCIENT_RUINS = "#66BB6A"
    const val COLOR_DUNGEON_WALL_ABANDONED_MINE = "#98795F"
    const val COLOR_DUNGEON_WALL_LAVA_CAVE = "#AD1717"
    /**
     * getSquareColor checks for deep ocean before exploration, so squares outside the island get
     * this background whether or not anything is explored.
     */
    const val COLOR_SQUARE_DEEP_SEA = "#000033"
    const val COLOR_SQUARE_EXPLORED = "#DFDFDF"
    const val COLOR_SQUARE_NOT_EXPLORED = "#383838"
}
