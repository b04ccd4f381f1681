/*
 * Builds a random Island lazily: the public generateIsland draws a fresh seed from the shared
 * random field and hands it to the private overload, which returns a Single whose body runs on
 * subscription. That body settles the island type, generates a name, picks the matrix size and
 * fills the tiles through TilesGenerator, passing along the same Random. All randomness comes from
 * that one field except the infinity door limit, which uses a new Random.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context

import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.Tile

import io.reactivex.Single

import java.util.Random

import javax.inject.Inject

class IslandGenerator @Inject constructor(
    private val context: Context
) {
    private val random = Random()
    private val tilesGenerator = TilesGenerator()
    private val islandNameGenerator = IslandNameGenerator()

    fun generateIsland(
        level: Long,
        islandType: IslandType? = null,
        firstIsland: Boolean = false,
        slotNumber: Int,
        islandConfiguration: IslandConfiguration = IslandConfiguration()
    ): Single<Island> {
        return generateIsland(
            level = level,
            seed = random.nextLong(),
            islandType = islandType,
            firstIsland = firstIsland,
            slotNumber = slotNumber,
            islandConfiguration = islandConfiguration
        )
    }

    private fun generateIsland(
        level: Long,
        seed: Long,
        islandType: IslandType? = null,
        firstIsland: Boolean = false,
        slotNumber: Int,
        islandConfiguration: IslandConfiguration = IslandConfiguration()
    ): Single<Island> {
        // A first island is always FOREST, whatever islandType was passed; otherwise a null type
        // falls back to a level-based random type when the Island is built.
        val requestedType = if (firstIsland) IslandType.FOREST else islandType
        return Single.create<Island> {
            val island = Island(
                seed,
                generateIslandName(),
                seed,
                requestedType ?: IslandType.randomIslandType(random, level),
                level,
                firstIsland
            )
            // This tests the islandType argument, not the resolved type, so an INFINITY_ISLAND
            // drawn at random gets no limit set here.
            if (islandType == IslandType.INFINITY_ISLAND){
                // nextInt(3) yields 0 to 2, so the limit is 2, 3 or 4.
                island.infinityDoorsLimit = Random().nextInt(3) + 2L
            }

            // This is drawn even for treasure islands, so the shared Random is always advanced by
            // the same number of calls here.
            val numTiles = generateNumTiles()
            // Treasure islands use a fixed 3-column matrix; all others use 10 to 12.
            val matrixSize = if (islandType != null && islandType == IslandType.TREASURE_ISLAND)
                3 else numTiles
            val usedTilesMap = generateTilesArray(island, matrixSize, slotNumber, islandConfiguration)
            island.tiles = usedTilesMap
            it.onSuccess(island)
        }
    }

    private fun generateTilesArray(
        island: Island,
        numCols: Int,
        slotNumber: Int,
        islandConfiguration: IslandConfiguration = IslandConfiguration()
    ): Array<Array<Tile?>> {
        return tilesGenerator.generateTileMap(
            context = context,
            island = island,
            numCols = numCols,
            random = random,
            slotNumber = slotNumber,
            islandConfiguration = islandConfiguration
        )
    }

    private fun generateNumTiles(): Int {
        // nextInt(3) gives 0 to 2, so the result is 10, 11 or 12.
        return random.nextInt(3) + 10
    }

    private fun generateIslandName(): String {
        return islandNameGenerator.generateName(
            random,
            random.nextInt(3) + 3 + random.nextInt(3) + random.nextInt(3)
        )
    }
}
