/*
 * Builds a dungeon of one to four floors. Each floor is a random maze grown on a character grid,
 * then turned into rows of DungeonTile with stairs, items, monsters and, on the last floor, a
 * boss. generate loops over the floors and calls generateDungeonMap for each. That method resets
 * the shared field and frontier, picks a size, then alternates carve, check and harden until the
 * frontier empties. The grid, frontier, size and heroPosition are instance fields, so floors are
 * built one after another, and heroPosition is valid only once floor 1 has been generated.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.generator.DropGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.IslandNameGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

import java.util.Random

import javax.inject.Inject

class DungeonGenerator @Inject constructor() {

    companion object {
        /**
         * Each side is drawn as nextInt(MAX - MIN) + MIN, so it ranges from 5 to 11 and the MAX
         * value itself is never produced.
         */
        private const val MIN_WIDE = 5
        private const val MIN_HIGH = 5

        private const val MAX_WIDE = 12
        private const val MAX_HIGH = 12

        private const val HALF_FLOORS = 5

        /**
         * Used as the nextInt bound in calculateLevel, so it adds 0 or 1 level, not 0 to 2.
         */
        private const val MONSTER_LEVEL_MARGIN = 2

        /**
         * First key in the floor map, and the only floor where the hero start '@' and heroPosition
         * are set.
         */
        const val STARTING_FLOOR = 1
    }

    /**
     * Grid of cell symbols indexed [row][column]: '?' unreached, ',' queued in frontier, '.'
     * carved, '@' hero start, '#' wall. It has one more row and column than the dungeon size;
     * these are never carved and are dropped when the tiles are built.
     */
    private val field = mutableListOf<MutableList<Char>>()
    /**
     * Cells waiting to be carved or hardened. Each cell enters at most once, because carve queues
     * only '?' cells and marks them ',' at the same moment.
     */
    private var frontier = mutableListOf<Pair<Int, Int>>()

    private var dungeonWide = MIN_WIDE
    private var dungeonHigh = MIN_HIGH

    /**
     * Set only by createStartingPoint on floor 1. generate reads it after all floors are built, so
     * floor 1 must be generated first.
     */
    private lateinit var heroPosition: Pair<Int, Int>

    fun generate(
        context: Context,
        dungeonType: DungeonType,
        dungeonId: String,
        islandLevel: Long,
        random: Random = Random()
    ): DungeonModel {

        // A multi-floor dungeon gets 2 to 4 floors.
        val floors: Int = if (dungeonType.singleFloor) 1 else calculateMaxFloors(random)

        // LinkedHashMap keeps the floors in ascending key order from 1 to floors.
        val dungeonMap = LinkedHashMap<Int, List<List<DungeonTile>>>()

        for (floor in STARTING_FLOOR..floors) {
            dungeonMap[floor] = generateDungeonMap(
                context = context,
                random = random,
                dungeonType = dungeonType,
                floor = floor,
                finalFloor = floors,
                islandLevel = islandLevel
            )
        }

        // dungeonMap[STARTING_FLOOR] is always present, since floors is at least 1.
        return DungeonModel(
            floorsNumber = floors,
            dungeonType = dungeonType,
            dungeonFloorsMaps = dungeonMap,
            currentFloor = STARTING_FLOOR,
            currentDungeonMap = dungeonMap[STARTING_FLOOR]!!,
            heroPosition = heroPosition,
            name = generateDungeonName(random = random),
            dungeonId = dungeonId,
        )
    }

    private fun calculateMaxFloors(random: Random): Int {
        // Two independent 0-or-1 draws plus 2 give 2 to 4, with 3 twice as likely as either end;
        // for example 1 + 2 + 0 = 3.
        return random.nextInt(2) + 2 + random.nextInt(2)
    }

    private fun generateDungeonName(random: Random): String {
        val kotlinRandom = random
        // maxSize is nextInt(7) + 3, so it ranges from 3 to 9.
        return IslandNameGenerator().generateName(
            kotlinRandom = kotlinRandom,
            maxSize = kotlinRandom.nextInt(10 - 3) + 3,
        )
    }

    private fun generateDungeonMap(
        context: Context,
        random: Random,
        dungeonType: DungeonType,
        floor: Int,
        finalFloor: Int,
        islandLevel: Long,
    ): List<List<DungeonTile>> {

        // field and frontier are reused across floors. Without clearing them, the new grid's rows
        // would be appended after the previous floor's rows.
        field.clear()
        frontier.clear()

        // Width and height are each drawn from 5 to 11.
        dungeonWide = random.nextInt(MAX_WIDE - MIN_WIDE) + MIN_WIDE
        dungeonHigh = random.nextInt(MAX_HIGH - MIN_HIGH) + MIN_HIGH

        generateUnknownMap()
        createStartingPoint(floor = floor)

        // Grows the maze. A queued cell becomes floor only if check approves it, and otherwise
        // becomes wall. Carving queues new neighbours, and every cell taken from the queue is
        // removed, so no ',' remains when the loop ends.
        while (frontier.size > 0) {
            // The pick uses a fresh java.util.Random, not the random parameter, so the maze shape
            // does not follow the caller's seed.
            val index = Random().nextInt(frontier.size)
            val cell = frontier[index]
            if (check(cell.first, cell.second)) {
                carve(cell.first, cell.second)
            } else {
                harden(cell.first, cell.second)
            }
            frontier.remove(cell)
        }

        // Also covers the extra row and column. Every '?' that the maze never reached becomes
        // wall.
        for (r in 0..dungeonHigh) {
            for (c in 0..dungeonWide) {
                if (field[r][c] == '?') field[r][c] = '#'
            }
        }

        val result = mutableListOf<List<DungeonTile>>()

        // Using until drops the extra row and column, so the result is exactly dungeonHigh rows by
        // dungeonWide columns.
        for (r in 0 until dungeonHigh) {
            val newList = mutableListOf<DungeonTile>()
            for (c in 0 until dungeonWide) {
                var isPlayer = false
                // The hero marker is swapped to 'U' before the symbol lookup, and the hero flag
                // alone records where the hero stands.
                if (field[r][c] == '@') {
                    isPlayer = true
                    field[r][c] = 'U'
                }
                val tileType = DungeonTileType.fromSymbol(field[r][c])
                newList += DungeonTile(
                    type = tileType,
                    symbol = DungeonTileType.toSymbol(tileType),
                    symbolColorHex = DungeonTileType.toSymbolColorHex(
                        dungeonType = dungeonType,
                        dungeonTileType = tileType
                    ),
                    hero = isPlayer,
                )
            }
            result += newList
        }

        // Add floor stairs
        if (floor < finalFloor) {
            var stairsDownPlaced = false
            while (!stairsDownPlaced) {
                val tileR = random.nextInt(dungeonHigh)
                val tileC = random.nextInt(dungeonWide)
                val tile = result[tileR][tileC]
                if (tile.type == DungeonTileType.FLOOR) {
                    tile.changeTo(DungeonTileType.STAIRS_DOWN, dungeonType = dungeonType)
                    stairsDownPlaced = true
                }
            }
        }
        // Floors above the first get stairs up, using the same retry until a FLOOR tile is found.
        if (floor > 1) {
            var stairsUpPlaced = false
            while (!stairsUpPlaced) {
                val tileR = random.nextInt(dungeonHigh)
                val tileC = random.nextInt(dungeonWide)
                val tile = result[tileR][tileC]
                if (tile.type == DungeonTileType.FLOOR) {
                    tile.changeTo(DungeonTileType.STAIRS_UP, dungeonType = dungeonType)
                    stairsUpPlaced = true
                }
            }
        }

        var hasItem = false
        var hasMonster = false
        // Whole-grid passes repeat only while nothing has been placed. The loop stops once there
        // is at least one item or one monster, not necessarily both.
        while (!hasItem && !hasMonster) {
            for (r in result) {
                for (c in r) {
                    if (c.type == DungeonTileType.FLOOR) {
                        // For each FLOOR tile, rolls of 976 to 999 (2.4%) try to add an item, and
                        // rolls of 901 to 975 (7.5%) add a monster.
                        val roll = random.nextInt(1000)
                        if (roll > 975) {
                            if (addItem(
                                    random = random,
                                    islandLevel = islandLevel,
                                    floor = floor,
                                    tile = c,
                                    dungeonType = dungeonType
                                )
                            ) hasItem = true
                            // The tile gets no monster even when no item was generated for it.
                            continue
                        }
                        if (roll > 900) {
                            hasMonster = true
                            addMonster(
                                tile = c,
                                context = context,
                                random = random,
                                islandLevel = islandLevel,
                                floor = floor
                            )
                        }
                    }
                }
            }
        }

        var hasBoss = false
        // Only the last floor gets a boss. The first FLOOR tile whose roll is above 750 (25% per
        // tile) has its content cleared and receives the boss. The !hasBoss test stops a second
        // boss within the same pass.
        if (floor == finalFloor) {
            while (!hasBoss) {
                for (r in result) {
                    for (c in r) {
                        if (!hasBoss && c.type == DungeonTileType.FLOOR) {
                            val roll = random.nextInt(1000)
                            if (roll > 750) {
                                if (!c.tileContent.isEmpty()) c.tileContent.clear()
                                addBoss(
                                    tile = c,
                                    context = context,
                                    random = random,
                                    islandLevel = islandLevel,
                                    floor = floor,
                                    dungeonType = dungeonType,
                                )
                                hasBoss = true
                            }
                        }
                    }
                }
            }
        }

        return result
    }

    private fun addItem(
        random: Random,
        islandLevel: Long,
        floor: Int,
        tile: DungeonTile,
        dungeonType: DungeonType
    ): Boolean {
        // Returns true only when a dungeon item was generated and added to the tile; a null drop
        // leaves the tile unchanged.
        return DropGenerator.generateDungeonItem(
            random = random,
            level = calculateLevel(random, islandLevel, floor).toLong(),
            dungeonType = dungeonType
        )?.let { item ->
            tile.tileContent += TileContentModel.fromItem(item)
            true
        } ?: false
    }

    private fun addMonster(
        tile: DungeonTile,
        context: Context,
        random: Random,
        islandLevel: Long,
        floor: Int
    ) {
        // The monster's level comes from calculateLevel, and its island type is drawn via
        // IslandType.randomTypeUpTo5IslandType.
        tile.tileContent += TileContentModel(
            tileContentType = TileContentType.Monster,
            model = MonsterGenerator(context).generateRegularMonster(
                level = calculateLevel(random, islandLevel, floor),
                tileType = TileType.DUNGEON,
                islandType = IslandType.randomTypeUpTo5IslandType(random),
            ),
        )
    }

    private fun addBoss(
        tile: DungeonTile,
        context: Context,
        random: Random,
        islandLevel: Long,
        floor: Int,
        dungeonType: DungeonType,
    ) {
        tile.tileContent += TileContentModel(
            tileContentType = TileContentType.Monster,
            model = MonsterGenerator(context).generateBossMonster(
                level = calculateLevel(random, islandLevel, floor),
                tileType = TileType.DUNGEON,
                islandType = IslandType.randomTypeUpTo5IslandType(random),
            ).apply {
                // The drop level comes from a separate calculateLevel call, so it can differ by
                // one from the boss's own level.
                dropItem = DropGenerator.generateDungeonBossItem(
                    random = random,
                    level = calculateLevel(random, islandLevel, floor).toLong(),
                )
                dungeonBoss = true
            },
        )
    }

    /**
     * Returns islandLevel + (0 or 1) + floor - 1. For example, island level 10 on floor 3 gives 12
     * or 13.
     */
    private fun calculateLevel(
        random: Random,
        islandLevel: Long,
        floor: Int
    ) = islandLevel.toInt() + random.nextInt(MONSTER_LEVEL_MARGIN) + floor - 1

    private fun createStartingPoint(floor: Int) {
        // nextInt(size - 2) + 1 keeps the start off the border; for width 5 the column is 1 to 3.
        // It also draws from a fresh Random.
        val c = Random().nextInt(dungeonWide - 2) + 1
        val r = Random().nextInt(dungeonHigh - 2) + 1
        // On floor 1 the start is marked '@'. check counts '@' as open, so the maze grows from it
        // as it would from a carved cell.
        carve(r, c, if (floor == 1) '@' else '.')
        if (floor == 1) heroPosition = Pair(r, c)
    }


    /**
     * Builds dungeonHigh + 1 rows, each of dungeonWide + 1 '?' cells.
     */
    private fun generateUnknownMap() {
        for (r in 0..dungeonHigh) {
            val list = mutableListOf<Char>()
            for (c in 0..dungeonWide) {
                list += '?'
            }
            field += list
        }
    }

    /**
     * Marks (y, x) open, turns its in-bounds '?' neighbours into ',' and appends them to frontier
     * in shuffled order. The bounds use dungeonWide - 1 and dungeonHigh - 1, so the extra row and
     * column are never queued.
     */
    private fun carve(y: Int, x: Int, c: Char = '.') {
        val front = mutableListOf<Pair<Int, Int>>()

        field[y][x] = c

        if (x > 0 && field[y][x - 1] == '?') {
            field[y][x - 1] = ','
            front += Pair(y, x - 1)
        }
        if (x < dungeonWide - 1 && field[y][x + 1] == '?') {
            field[y][x + 1] = ','
            front += Pair(y, x + 1)
        }
        if (y > 0 && field[y - 1][x] == '?') {
            field[y - 1][x] = ','
            front += Pair(y - 1, x)
        }
        if (y < dungeonHigh - 1 && field[y + 1][x] == '?') {
            field[y + 1][x] = ','
            front += Pair(y + 1, x)
        }

        front.shuffle()

        frontier.addAll(front)
    }

    private fun harden(y: Int, x: Int) {
        field[y][x] = '#'
    }

    /**
     * Allows carving only when exactly one orthogonal neighbour is open. v is a bitmask (1 left, 2
     * right, 4 up, 8 down), and only the single-bit values 1, 2, 4 and 8 pass, so passages form a
     * tree with no loops. Each case also rejects the cell when a '.' sits diagonally on the far
     * side, so a new passage does not touch another corridor at a corner. Example: with v = 1
     * (only the left neighbour open), the cell fails if the cell up-right or down-right is '.'.
     */
    private fun check(y: Int, x: Int): Boolean {
        var v = 0
        if (x > 0 && (field[y][x - 1] == '.' || field[y][x - 1] == '@')) v += 1
        if (x < dungeonWide - 1 && (field[y][x + 1] == '.' || field[y][x + 1] == '@')) v += 2
        if (y > 0 && (field[y - 1][x] == '.' || field[y - 1][x] == '@')) v += 4
        if (y < dungeonHigh - 1 && (field[y + 1][x] == '.' || field[y + 1][x] == '@')) v += 8
        when (v) {
            1 -> {
                if (x < dungeonWide - 1) {
                    if (y > 0 && field[y - 1][x + 1] == '.') return false
                    if (y < dungeonHigh - 1 && field[y + 1][x + 1] == '.') return false
                }
                return true
            }
            2 -> {
                if (x > 0) {
                    if (y > 0 && field[y - 1][x - 1] == '.') return false
                    if (y < dungeonHigh - 1 && field[y + 1][x - 1] == '.') return false
                }
                return true
            }
            4 -> {
                if (y < dungeonHigh - 1) {
                    if (x > 0 && field[y + 1][x - 1] == '.') return false
                    if (x < dungeonWide - 1 && field[y + 1][x + 1] == '.') return false
                }
                return true
            }
            8 -> {
                if (y > 0) {
                    if (x > 0 && field[y - 1][x - 1] == '.') return false
                    if (x < dungeonWide - 1 && field[y - 1][x + 1] == '.') return false
                }
                return true
            }
            else -> return false
        }
    }
}
