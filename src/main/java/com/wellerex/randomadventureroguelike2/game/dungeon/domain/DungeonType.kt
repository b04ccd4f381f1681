/*
 * Defines the kinds of dungeon and their per-kind data: singleFloor is true only for DEEP_FOREST.
 * The companion picks a random kind and maps each kind to a localized name through a Context and
 * to a drawable icon. Both mappings are exhaustive `when` expressions, so a new constant will not
 * compile until it gets a branch in each.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.domain

import android.content.Context
import com.wellerex.randomadventureroguelike2.R

enum class DungeonType(val singleFloor: Boolean = false) {
    ABANDONED_MINE,
    BIG_CAVE,
    DUNGEON,
    GROTTO,
    DEEP_FOREST(singleFloor = true),
    OLD_TOMB,
    ANCIENT_RUINS,
    ICY_CAVE,
    LAVA_CAVE;

    companion object {

        /**
         * Excludes ICY_CAVE and LAVA_CAVE, so it picks uniformly among the remaining seven kinds,
         * each with a 1/7 chance.
         */
        fun randomRegularDungeonType(): DungeonType =
            values().filter { it != LAVA_CAVE && it != ICY_CAVE }.random()

        fun nameFor(context: Context, dungeonType: DungeonType): String {
            val id = when (dungeonType) {
                ABANDONED_MINE -> R.string.dungeon_abandoned_mine
                BIG_CAVE -> R.string.dungeon_big_cave
                DUNGEON -> R.string.dungeon_dungeon
                ICY_CAVE -> R.string.dungeon_icy_cave
                LAVA_CAVE -> R.string.dungeon_lava_cave
                GROTTO -> R.string.dungeon_grotto
                DEEP_FOREST -> R.string.dungeon_deep_forest
                OLD_TOMB -> R.string.dungeon_old_tomb
                ANCIENT_RUINS -> R.string.dungeon_ancient_ruins
            }
            return context.getString(id)
        }

        /**
         * Several kinds share one icon; for example, BIG_CAVE, ICY_CAVE, LAVA_CAVE and GROTTO all
         * show icon_cave.
         */
        fun iconResId(dungeonType: DungeonType): Int =
            when (dungeonType) {
                ABANDONED_MINE -> R.drawable.icon_abandoned_mine
                DUNGEON,
                OLD_TOMB,
                ANCIENT_RUINS -> R.drawable.icon_dungeon
                BIG_CAVE,
                ICY_CAVE,
                LAVA_CAVE,
                GROTTO -> R.drawable.icon_cave
                DEEP_FOREST -> R.drawable.icon_tree
            }
    }
}
