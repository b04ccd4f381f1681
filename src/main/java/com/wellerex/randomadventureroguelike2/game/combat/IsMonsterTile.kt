/*
 * A predicate over tile contents that returns true only when the tile's content type is Monster,
 * so it can serve as a filter.
 */
package com.wellerex.randomadventureroguelike2.game.combat

import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

private class IsMonsterTile : (TileContentModel) -> Boolean {
    override fun invoke(t: TileContentModel): Boolean {
        return t.tileContentType == TileContentType.Monster
    }
}
