/*
 * Converts an engine Island into the game's IslandModel. mapIslandToIslandModel copies the
 * island's fields and calls mapTilesToTileModel. That function rebuilds the tile grid row by row
 * as new TileModel objects, gives each one a race type through setupTileRace and carries over its
 * content.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model.mapper

import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType

/**
 * Weather is not taken from the island: every model starts SUNNY with variability 50. The cave
 * coordinates, when present, are passed as the result of copy() rather than the island's own
 * object.
 */
fun mapIslandToIslandModel(island: Island) = IslandModel(
    id = island.id,
    level = island.level,
    name = island.name,
    tiles = mapTilesToTileModel(island),
    playerStartingCoordinates = island.playerStartingCoordinates,
    weather = WeatherModel(weatherType = WeatherType.SUNNY, variability = 50),
    islandType = island.islandType,
    isFirstIsland = island.isFirstIsland,
    mainQuestCaveCoordinates = island.caveCoordinates?.let{it.copy()}
)

fun mapTilesToTileModel(island: Island): MutableList<MutableList<TileModel>> {
    // The output keeps the island's shape: one list per source row, in the same order, each
    // holding one TileModel per source tile.
    val rows = mutableListOf<MutableList<TileModel>>()
    //iterate rows:
    for (rowIndex in island.tiles) {
        //iterate columns:
        val columns = mutableListOf<TileModel>()
        for (column in rowIndex) {
            val tileModel = TileModel(column.coordinates, column.type)
            // The race type is looked up once per tile, not once per island, so each tile gets its
            // own result from RaceType.randomRaceTypeFor, which may be null.
            setupTileRace(island, tileModel)
            if (column.content.isNotEmpty()) {
                // The content items themselves are added to tileContent, so the model and the
                // source tile hold the same item objects.
                tileModel.tileContent.addAll(column.content)
            }
            columns.add(tileModel)
        }
        rows.add(columns)
    }
    return rows
}

fun setupTileRace(island: Island, tileModel: TileModel) {
    tileModel.raceType = getRaceTypeFrom(island.islandType)
}

private fun getRaceTypeFrom(islandType: IslandType): RaceType? = RaceType.randomRaceTypeFor(islandType)
