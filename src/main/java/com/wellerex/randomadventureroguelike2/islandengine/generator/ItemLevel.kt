package com.wellerex.randomadventureroguelike2.islandengine.generator

import java.util.Random

/**
 * A level for an item found at the given level: one below, the same or one above, never under 1.
 */
fun randomLevelForItem(random: Random, level: Long): Int =
    maxOf(1L, level + random.nextInt(3) - 1).toInt()
