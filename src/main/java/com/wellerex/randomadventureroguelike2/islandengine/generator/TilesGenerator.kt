/*
 * Builds the tile grid for one island in four stages, in a fixed order. Noise from
 * MatrixGenerator, seeded by the island, is turned into terrain tiles through threshold bands
 * chosen per island type. Boss-location tiles are then dropped onto random land cells. For most
 * island types, safe tiles are next scattered over land that holds no boss location, and finally
 * TileGenerator fills the tiles with content. Every stage writes in place into the same nullable
 * grid, indexed [row][column], and the passed Random drives the boss and safe placement, so the
 * order of stages decides which tiles later stages can see and overwrite.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.islandengine.math.MatrixGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.Tile
import java.util.Random
import kotlin.random.asKotlinRandom

/**
 * Holds no state; each generateTileMap call works only on the grid it creates and on the arguments
 * it receives.
 */
class TilesGenerator {

    /**
     * Returns a fully populated grid whose row count and row length follow the noise array built
     * from island.seed and numCols. The random is consumed in a fixed order: boss tiles, then safe
     * tiles, then content. Inserting a new draw before an existing stage therefore shifts every
     * later result for the same random state. slotNumber and islandConfiguration are only passed
     * through to TileGenerator.
     */
    fun generateTileMap(
        context: Context,
        island: Island,
        numCols: Int,
        random: Random,
        slotNumber: Int,
        islandConfiguration: IslandConfiguration = IslandConfiguration()
    ): Array<Array<Tile?>> {

        // The noise grid's row count and row length set the map size; numCols is handed to
        // MatrixGenerator as is.
        val noiseArray = MatrixGenerator.generateNoiseArray(island.seed, numCols)
        // Every row gets the length of the first row, so the noise array needs at least one row
        // and all rows must share that length, or the index loops below would throw.
        val tileMap = Array(noiseArray.size) { arrayOfNulls<Tile>(noiseArray[0].size) }

        // After this call every cell holds a non-null Tile, which the !! accesses in the placement
        // methods rely on.
        convertNoiseArrayToTileMap(noiseArray, tileMap, island)

        // Boss tiles go in before safe tiles so that placeSafeTileTypes can skip cells whose type
        // has bossLocation set and leave them in place.
        placeBossTileTypes(island, tileMap, random, island.islandType)

        // The five island types listed here get no safe tiles at all; VOID_ISLAND, INFINITY_ISLAND
        // and TREASURE_ISLAND are not in this list, so they still get safe tiles.
        if (!listOf(
                IslandType.HEAVEN,
                IslandType.HELL,
                IslandType.TYRANT,
                IslandType.BLACK_ISLAND,
                IslandType.WHITE_ISLAND,
            )
                .contains(island.islandType)
        )
            placeSafeTileTypes(tileMap, random, island.islandType)

        // A new TileGenerator is made for each map, carrying the Android context and the
        // configuration.
        val tileGenerator = TileGenerator(context, islandConfiguration)

        // Content is added last, so it sees the final tile types, including the boss and safe
        // tiles placed above.
        tileGenerator.addContentToTiles(island, tileMap, random, slotNumber)

        // The same array that every stage mutated is returned; no copy is made here.
        return tileMap
    }

    /**
     * Decides how many boss-location tiles to place and where, in three cases. INFINITY_ISLAND
     * places island.infinityDoorsLimit tiles at any cell. The other special island types in the
     * list place exactly one tile on land. Ordinary types place a count based on their difficulty,
     * also on land. Coordinates are stored as (row, column), matching convertNoiseArrayToTileMap.
     */
    private fun placeBossTileTypes(
        island: Island,
        tileMap: Array<Array<Tile?>>,
        seededRandom: Random,
        islandType: IslandType
    ) {
        if (listOf(
                IslandType.TYRANT,
                IslandType.HELL,
                IslandType.HEAVEN,
                IslandType.BLACK_ISLAND,
                IslandType.WHITE_ISLAND,
                IslandType.VOID_ISLAND,
                IslandType.INFINITY_ISLAND,
                IslandType.TREASURE_ISLAND
            ).contains(islandType)
        ) {
            // Identity comparison works here because each enum constant is a single instance.
            if (islandType === IslandType.INFINITY_ISLAND) {
                val infinityDoorsLimit = island.infinityDoorsLimit
                // Positions are drawn with no check on the current tile, so a door can replace
                // water. Two draws that hit the same cell leave fewer distinct doors than the
                // limit, and a limit of zero or less places none.
                for (amount in 0 until infinityDoorsLimit) {
                    // The row index is bounded by the row count and the column index by the first
                    // row's length, which holds because all rows share that length.
                    val i = seededRandom.nextInt(tileMap.size)
                    val j = seededRandom.nextInt(tileMap[0].size)
                    tileMap[i][j] = Tile(
                        coordinates = Coordinates(
                            x = i,
                            y = j
                        ),
                        tileType = getBossTileForIslandType(islandType)
                    )
                }
            } else {
                // The remaining special types get exactly one boss tile.
                var amount = 0
                while (amount < 1) {
                    val i = seededRandom.nextInt(tileMap.size)
                    val j = seededRandom.nextInt(tileMap[0].size)
                    // A cell is accepted only if it is not WATER and a further roll from 0 to 99
                    // comes out below 2, so each land draw succeeds about 2% of the time and the
                    // loop keeps drawing until one does. Because of short-circuit evaluation, the
                    // nextInt(100) roll is not drawn for water cells, which changes how many
                    // numbers the random consumes.
                    if (tileMap[i]!![j]!!.type != TileType.WATER && seededRandom.nextInt(100) < 2) {
                        tileMap[i][j] = Tile(Coordinates(i, j), getBossTileForIslandType(islandType))
                        amount++
                    }
                }
            }
        } else {
            // For ordinary island types, the count starts from the type's difficulty.
            var amount = 0
            var multiplier = islandType.difficulty
            // Difficulties of 3 and above are replaced by 3 or 4 with equal chance. For example,
            // difficulty 2 places 2 boss tiles, difficulty 6 places either 3 or 4, and a
            // difficulty of 0 or below places none.
            if (multiplier >= 3) {
                multiplier = seededRandom.nextInt(2) + 3
            }
            while (amount < multiplier) {
                val i = seededRandom.nextInt(tileMap.size)
                val j = seededRandom.nextInt(tileMap[0].size)
                // Uses the same land check and 2% roll as the single-boss branch. A cell that
                // already holds a non-water boss tile can be drawn again and counted again, so the
                // number of distinct boss tiles can end below the target.
                if (tileMap[i]!![j]!!.type != TileType.WATER && seededRandom.nextInt(100) < 2) {
                    tileMap[i][j] = Tile(Coordinates(i, j), getBossTileForIslandType(islandType))
                    amount++
                }
            }
        }
    }

    /**
     * Turns random land cells that hold no boss location into a random type from
     * TileType.safeTileTypes. It scans the grid row by row, giving each eligible cell a 3% chance
     * per pass.
     */
    private fun placeSafeTileTypes(
        tileMap: Array<Array<Tile?>>,
        seededRandom: Random,
        islandType: IslandType
    ) {
        // amount counts placements across all passes and is never reset, so the loop ends as soon
        // as it reaches or passes whatever target the latest roll of getAmountOfSafePlacesBy
        // returns.
        var amount = 0

        // Whole map passes are repeated, re-rolling the target amount each time, until enough are placed
        while (amount < IslandType.getAmountOfSafePlacesBy(islandType, seededRandom)) {
            var i = 0
            // A pass is not cut short when the target is reached partway through, so the final
            // count can exceed the target. For example, with a target of 2, a single pass over a
            // large map may place several safe tiles.
            while (i < tileMap.size) {
                var j = 0
                while (j < tileMap[0].size) {
                    // Water cells and cells whose type has bossLocation set are skipped before any
                    // roll is drawn; for the rest, a roll from 0 to 99 below 3 converts the cell.
                    // A cell turned safe in an earlier pass stays eligible unless its safe type is
                    // water or flagged as a boss location, so it may be replaced and counted
                    // again.
                    if (tileMap[i]!![j]!!.type != TileType.WATER && !tileMap[i]!![j]!!.type.bossLocation && seededRandom.nextInt(
                            100
                        ) < 3
                    ) {
                        // The new tile's type is picked from the safe types with the same seeded
                        // random, wrapped so Kotlin's collection random can use it.
                        amount++
                        tileMap[i]!![j] = Tile(
                            Coordinates(i, j),
                            TileType.safeTileTypes.random(seededRandom.asKotlinRandom())
                        )
                    }
                    j++
                }
                i++
            }
        }
    }

    /**
     * Maps each island type to the tile type used for its boss locations; several types share
     * CAVE, FROZEN_CAVE, GREEN_CAVE or HIDEOUT. The when is used as an expression over the enum,
     * so it must list every IslandType, and the compiler rejects it if a new constant is added
     * without a branch.
     */
    private fun getBossTileForIslandType(islandType: IslandType): TileType {
        return when (islandType) {
            IslandType.VALLEY -> {
                TileType.CAVE
            }
            IslandType.FOREST -> {
                TileType.CAVE
            }
            IslandType.MOUNTAIN -> {
                TileType.CAVE
            }
            IslandType.BEACH -> {
                TileType.CAVE
            }
            IslandType.DESERT -> {
                TileType.PYRAMID
            }
            IslandType.SWAMP -> {
                TileType.WITCH_HUT
            }
            IslandType.SAVANNA -> {
                TileType.CAVE
            }
            IslandType.JUNGLE -> {
                TileType.CAVE
            }
            IslandType.TUNDRA -> {
                TileType.FROZEN_CAVE
            }
            IslandType.TAIGA -> {
                TileType.FROZEN_CAVE
            }
            IslandType.MESA -> {
                TileType.CAVE
            }
            IslandType.LAKE -> {
                TileType.WHITE_LOTUS
            }
            IslandType.BARRENS -> {
                TileType.CAVE
            }
            IslandType.VOLCANO -> {
                TileType.CRATER
            }
            IslandType.HIGH_MOUNTAINS -> {
                TileType.FROZEN_CAVE
            }
            IslandType.GIANTS -> {
                TileType.GIANT_NEST
            }
            IslandType.DRAGONS -> {
                TileType.DRAGON_NEST
            }
            IslandType.UNDEAD -> {
                TileType.CEMETERY
            }
            IslandType.FEY -> {
                TileType.GREEN_CAVE
            }
            IslandType.PLANT -> {
                TileType.GREEN_CAVE
            }
            IslandType.BEAST -> {
                TileType.BEAST_NEST
            }
            IslandType.HUMANOID -> {
                TileType.HIDEOUT
            }
            IslandType.CONSTRUCT -> {
                TileType.FACTORY
            }
            IslandType.ELEMENTAL -> {
                TileType.EYE_OF_THE_STORM
            }
            IslandType.SWARM -> {
                TileType.SWARM_NEST
            }
            IslandType.OOZE -> {
                TileType.OOZE_NEST
            }
            IslandType.ABERRATION -> {
                TileType.CAVE
            }
            // The entries from here down serve the special island types handled by the single-boss
            // and infinity branches of placeBossTileTypes.
            IslandType.HELL -> {
                TileType.HELL_FORTRESS
            }
            IslandType.HEAVEN -> {
                TileType.SILVER_THRONE
            }
            IslandType.TYRANT -> {
                TileType.TYRANT_QUARTERS
            }
            IslandType.BLACK_ISLAND -> {
                TileType.BLACK_MONOLITH
            }
            IslandType.WHITE_ISLAND -> {
                TileType.WHITE_MONOLITH
            }
            IslandType.VOID_ISLAND -> {
                TileType.VOID_VORTEX
            }
            IslandType.INFINITY_ISLAND -> {
                TileType.INFINITY_ENERGY_SOURCE
            }
            // TREASURE_ISLAND uses the same HIDEOUT tile as HUMANOID.
            IslandType.TREASURE_ISLAND -> {
                TileType.HIDEOUT
            }
        }
    }

    /**
     * Fills every cell from the noise value at the same position. It passes (y, x) into
     * Coordinates, so Coordinates.x carries the row and Coordinates.y the column, the same order
     * the placement methods use with (i, j).
     */
    private fun convertNoiseArrayToTileMap(
        noiseArray: Array<DoubleArray>,
        tileMap: Array<Array<Tile?>>,
        island: Island,
    ) {
        for (y in tileMap.indices) {
            for (x in tileMap[0].indices) {
                val noise = noiseArray[y][x]
                tileMap[y][x] = transformToTile(Coordinates(y, x), noise, island)
            }
        }
    }

    /**
     * The noise value arrives in the parameter named threshold; only the island's type is used for
     * the mapping.
     */
    private fun transformToTile(coordinates: Coordinates, threshold: Double, island: Island): Tile {
        return Tile(
            coordinates = coordinates,
            tileType = transformToTileType(threshold, island.islandType)
        )
    }

    /**
     * Maps one noise value to a terrain type through ordered bands for each island type. The first
     * condition that holds wins, so each bound only separates its band from the one below. Most
     * types use <= for the lowest bound and < for the rest, so a value exactly on a later bound
     * falls into the next band up. As with the boss mapping, the when must cover every IslandType.
     */
    private fun transformToTileType(threshold: Double, islandType: IslandType): TileType {
        return when (islandType) {
            // Example for VALLEY: 0.15 gives WATER, 0.2 gives BEACH, 0.35 gives PLAIN, and 0.8
            // fails every < check and becomes ICY_MOUNTAIN.
            IslandType.VALLEY -> when {
                threshold <= 0.15 -> {
                    TileType.WATER
                }
                threshold < 0.3 -> {
                    TileType.BEACH
                }
                threshold < 0.4 -> {
                    TileType.PLAIN
                }
                threshold < 0.6 -> {
                    TileType.FOREST
                }
                threshold < 0.8 -> {
                    TileType.MOUNTAIN
                }
                else -> {
                    TileType.ICY_MOUNTAIN
                }
            }
            IslandType.DESERT -> {
                when {
                    threshold <= 0.15 -> {
                        TileType.WATER
                    }
                    threshold < 0.3 -> {
                        TileType.BEACH
                    }
                    else -> {
                        TileType.DESERT
                    }
                }
            }
            // SWAMP gives SWAMP both from 0.15 up to 0.6 and from 0.7 up, with a FOREST band
            // between; for example, 0.65 is FOREST and 0.75 is SWAMP.
            IslandType.SWAMP -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.15 -> {
                        TileType.BEACH
                    }
                    threshold < 0.6 -> {
                        TileType.SWAMP
                    }
                    threshold < 0.7 -> {
                        TileType.FOREST
                    }
                    else -> {
                        TileType.SWAMP
                    }
                }
            }

            IslandType.FOREST -> when {
                threshold <= 0.15 -> {
                    TileType.WATER
                }
                threshold < 0.25 -> {
                    TileType.BEACH
                }
                threshold < 0.4 -> {
                    TileType.PLAIN
                }
                threshold < 0.9 -> {
                    TileType.FOREST
                }
                else -> {
                    TileType.MOUNTAIN
                }
            }
            IslandType.MOUNTAIN -> when {
                threshold <= 0.1 -> {
                    TileType.WATER
                }
                threshold < 0.2 -> {
                    TileType.BEACH
                }
                threshold < 0.3 -> {
                    TileType.PLAIN
                }
                threshold < 0.35 -> {
                    TileType.FOREST
                }
                else -> {
                    TileType.MOUNTAIN
                }
            }
            IslandType.SAVANNA -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.25 -> {
                        TileType.BEACH
                    }
                    threshold < 0.8 -> {
                        TileType.SAVANNA
                    }
                    else -> {
                        TileType.MOUNTAIN
                    }
                }
            }
            IslandType.JUNGLE -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.85 -> {
                        TileType.JUNGLE
                    }
                    else -> {
                        TileType.MOUNTAIN
                    }
                }
            }
            IslandType.TUNDRA -> when {
                threshold <= 0.1 -> {
                    TileType.WATER
                }
                threshold < 0.2 -> {
                    TileType.BEACH
                }
                else -> {
                    TileType.TUNDRA
                }
            }
            IslandType.TAIGA -> when {
                threshold <= 0.1 -> {
                    TileType.WATER
                }
                threshold < 0.2 -> {
                    TileType.BEACH
                }
                else -> {
                    TileType.TAIGA
                }
            }
            IslandType.MESA -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.8 -> {
                        TileType.MESA
                    }
                    else -> {
                        TileType.MOUNTAIN
                    }
                }
            }
            // BEACH has only two bands: values up to 0.4 are water and everything above is beach.
            IslandType.BEACH -> when {
                threshold <= 0.4 -> {
                    TileType.WATER
                }
                else -> {
                    TileType.BEACH
                }
            }
            IslandType.LAKE -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.15 -> {
                        TileType.BEACH
                    }
                    threshold < 0.3 -> {
                        TileType.PLAIN
                    }
                    else -> {
                        TileType.LAKE
                    }
                }
            }
            IslandType.BARRENS -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.15 -> {
                        TileType.BEACH
                    }
                    threshold < 0.3 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.8 -> {
                        TileType.DESERT
                    }
                    threshold < 0.85 -> {
                        TileType.FOREST
                    }
                    else -> {
                        TileType.MOUNTAIN
                    }
                }
            }
            // VOLCANO alternates VOLCANO and MOUNTAIN bands above 0.2: 0.65 and 0.85 give
            // MOUNTAIN, while 0.5, 0.75 and 0.95 give VOLCANO.
            IslandType.VOLCANO -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.6 -> {
                        TileType.VOLCANO
                    }
                    threshold < 0.7 -> {
                        TileType.MOUNTAIN
                    }
                    threshold < 0.8 -> {
                        TileType.VOLCANO
                    }
                    threshold < 0.9 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.VOLCANO
                    }
                }
            }
            IslandType.HIGH_MOUNTAINS -> {
                when {
                    threshold <= 0.05 -> {
                        TileType.WATER
                    }
                    threshold < 0.1 -> {
                        TileType.BEACH
                    }
                    threshold < 0.4 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            IslandType.GIANTS -> when {
                threshold <= 0.15 -> {
                    TileType.WATER
                }
                threshold < 0.3 -> {
                    TileType.BEACH
                }
                threshold < 0.8 -> {
                    TileType.PLAIN
                }
                threshold < 0.9 -> {
                    TileType.MOUNTAIN
                }
                else -> {
                    TileType.ICY_MOUNTAIN
                }
            }
            IslandType.DRAGONS -> when {
                threshold <= 0.15 -> {
                    TileType.WATER
                }
                threshold < 0.3 -> {
                    TileType.BEACH
                }
                threshold < 0.4 -> {
                    TileType.PLAIN
                }
                threshold < 0.5 -> {
                    TileType.FOREST
                }
                threshold < 0.85 -> {
                    TileType.MOUNTAIN
                }
                else -> {
                    TileType.VOLCANO
                }
            }
            IslandType.UNDEAD -> when {
                threshold <= 0.15 -> {
                    TileType.WATER
                }
                threshold < 0.2 -> {
                    TileType.BEACH
                }
                else -> {
                    TileType.DEADLAND
                }
            }
            IslandType.PLANT -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.6 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.7 -> {
                        TileType.FOREST
                    }
                    threshold < 0.8 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            IslandType.FEY -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.3 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.4 -> {
                        TileType.FOREST
                    }
                    threshold < 0.6 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.8 -> {
                        TileType.FOREST
                    }
                    else -> {
                        TileType.MOUNTAIN
                    }
                }
            }
            IslandType.BEAST -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.3 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.4 -> {
                        TileType.DESERT
                    }
                    threshold < 0.5 -> {
                        TileType.FOREST
                    }
                    threshold < 0.8 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            IslandType.HUMANOID -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.4 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.5 -> {
                        TileType.FOREST
                    }
                    threshold < 0.8 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            IslandType.CONSTRUCT -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.3 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.4 -> {
                        TileType.DESERT
                    }
                    threshold < 0.5 -> {
                        TileType.FOREST
                    }
                    threshold < 0.6 -> {
                        TileType.MOUNTAIN
                    }
                    threshold < 0.7 -> {
                        TileType.JUNGLE
                    }
                    threshold < 0.9 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            // ELEMENTAL has no BEACH band, because both bands from above 0.1 to below 0.3 return
            // PLAIN.
            IslandType.ELEMENTAL -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.3 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.4 -> {
                        TileType.DESERT
                    }
                    threshold < 0.6 -> {
                        TileType.MOUNTAIN
                    }
                    threshold < 0.7 -> {
                        TileType.MESA
                    }
                    threshold < 0.8 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            IslandType.SWARM -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.7 -> {
                        TileType.SWAMP
                    }
                    threshold < 0.9 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            // OOZE uses <= on its first three bounds, so exactly 0.2 is WATER, exactly 0.3 is
            // PLAIN and exactly 0.5 is FOREST, unlike the < bounds used elsewhere.
            IslandType.OOZE -> {
                when {
                    threshold <= 0.2 -> {
                        TileType.WATER
                    }
                    threshold <= 0.3 -> {
                        TileType.PLAIN
                    }
                    threshold <= 0.5 -> {
                        TileType.FOREST
                    }
                    threshold < 0.7 -> {
                        TileType.SWAMP
                    }
                    threshold < 0.9 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            IslandType.ABERRATION -> {
                when {
                    threshold <= 0.1 -> {
                        TileType.WATER
                    }
                    threshold < 0.2 -> {
                        TileType.BEACH
                    }
                    threshold < 0.3 -> {
                        TileType.PLAIN
                    }
                    threshold < 0.4 -> {
                        TileType.DESERT
                    }
                    threshold < 0.5 -> {
                        TileType.FOREST
                    }
                    threshold < 0.6 -> {
                        TileType.MOUNTAIN
                    }
                    threshold < 0.7 -> {
                        TileType.JUNGLE
                    }
                    threshold < 0.8 -> {
                        TileType.DEADLAND
                    }
                    threshold < 0.9 -> {
                        TileType.MOUNTAIN
                    }
                    else -> {
                        TileType.ICY_MOUNTAIN
                    }
                }
            }
            // HELL and HEAVEN use LAVA and CLOUD in place of water, so no WATER tiles appear on
            // them, and the land check in boss placement accepts every cell.
            IslandType.HELL -> {
                when {
                    threshold <= 0.15 -> {
                        TileType.LAVA
                    }
                    else -> {
                        TileType.HELL
                    }
                }
            }
            IslandType.HEAVEN -> {
                when {
                    threshold <= 0.15 -> {
                        TileType.CLOUD
                    }
                    else -> {
                        TileType.HEAVEN
                    }
                }
            }
            // TYRANT uses the same land type as UNDEAD, DEADLAND, but its water band ends lower,
            // at 0.1.
            IslandType.TYRANT -> when {
                threshold <= 0.1 -> {
                    TileType.WATER
                }
                threshold < 0.2 -> {
                    TileType.BEACH
                }
                else -> {
                    TileType.DEADLAND
                }
            }
            // BLACK_ISLAND and WHITE_ISLAND differ only in the sand type above 0.2.
            IslandType.BLACK_ISLAND -> {
                when {
                    threshold <= 0.2 -> {
                        TileType.WATER
                    }
                    else -> {
                        TileType.BLACK_SAND
                    }
                }
            }
            IslandType.WHITE_ISLAND -> {
                when {
                    threshold <= 0.2 -> {
                        TileType.WATER
                    }
                    else -> {
                        TileType.WHITE_SAND
                    }
                }
            }
            // VOID_ISLAND ignores the noise and makes every cell VOID.
            IslandType.VOID_ISLAND -> {
                TileType.VOID
            }
            // INFINITY_ISLAND: values up to 0.05 always give INFINITY; above that, a coin flip
            // chooses between INFINITY and a random tile type.
            IslandType.INFINITY_ISLAND -> {
                when {
                    threshold <= 0.05 -> {
                        TileType.INFINITY
                    }
                    else -> {
                        // When the flip is true, the candidates are all TileType values except
                        // NOT_EXPLORED and those flagged bossLocation or waterType, and one is
                        // picked with Kotlin's default random.
                        if (Random().nextBoolean()) {
                            TileType.values()
                                .filter { !it.bossLocation && !it.waterType && it != TileType.NOT_EXPLORED }
                                .random()
                        } else {
                            TileType.INFINITY
                        }
                    }
                }
            }
            // TREASURE_ISLAND ignores the noise and makes every cell BEACH, so its single boss
            // tile can land on any cell.
            IslandType.TREASURE_ISLAND -> {
                TileType.BEACH
            }
        }
    }
}
