/*
 * Creates a professional NPC of a uniformly random ProfessionalType and sets it up with the
 * island's level, id and name and the tile's coordinates.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.npc.ProfessionalType
import com.wellerex.randomadventureroguelike2.islandengine.model.Island
import com.wellerex.randomadventureroguelike2.islandengine.model.Tile

class ProfessionalGenerator {

    fun generateProfessional(island: Island, tile: Tile): ProfessionalModel {
        val randomType = ProfessionalType.values().random()
        return ProfessionalModel(
            professionalType = randomType
        ).apply {
            // The Long level is cut to Int, and a copy() of the coordinates is passed rather than
            // the tile's own object.
            setup(island.level.toInt(), tile.coordinates.copy(), islandId = island.id, islandName = island.name)
        }
    }
}
