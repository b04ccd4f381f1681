/*
 * Builds text maps of the current island as HTML-style strings: a minimap window centred on the
 * player, sized by the stored minimap preference, and a big map of the whole island plus a margin
 * of deep ocean. Both walk rows from the highest y down to the lowest, ask mapSquare for each
 * coordinate, and join rows with HtmlStrings.SEPARATOR. mapSquare sorts a coordinate into an
 * island tile, the player's own square, or out-of-bounds ocean. createMapSquareForTile picks the
 * glyph and colour by a fixed priority of quest marks, special contents and tile type, and
 * getSquareColor picks the background. Player, island and quests are read from GameVM on every
 * call.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.other.strings

import android.content.Context
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.Namable.Companion.hexColorFromColorId
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.FindLostItemQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.KillSingleMonsterQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest1QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest2QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.MainQuest3QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.ProfessionalQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.QuestType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.quests.RescueSomeoneQuestModel
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_C
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_D
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_DOLLAR
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_EXC
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_GREATER_THAN
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_M
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_P
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_S
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.CommonStrings.SYMBOL_X
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType.Castle
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType.Dungeon
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType.InfinityDoor
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType.MainStoryYoungBoy
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType.MerchantMaster
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType.PurifyingTree
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType.Ship
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType.WoodenSign

/**
 * Holds no instance state; everything lives in the companion object, so callers use the functions
 * without creating a MapCreator.
 */
class MapCreator {

    companion object {
        /**
         * These set the deep-ocean margin on the big map. With 10 as the size, y runs 11 downTo
         * -2, so indexes 10 and 11 and also -1 and -2 fall outside the tiles. That gives two ocean
         * rows on each side.
         */
        private const val DEEP_OCEAN_VISIBLE_TILES_POSITIVE = 1
        private const val DEEP_OCEAN_VISIBLE_TILES_NEGATIVE = -2

        /**
         * Returns the minimap as one string of squares, with a separator between rows and none
         * after the last row.
         */
        fun createMiniMapString(
            context: Context,
            gameVM: GameVM,
        ): String {
            val sb = StringBuilder()
            // The y range counts down so that the first row emitted is the largest y, which is
            // drawn at the top.
            for (y in minimapRangeY(context, gameVM)) {
                for (x in minimapRangeX(context, gameVM)) {
                    // The explicit toString gives the same text as the implicit one in
                    // createBigMapString, since StringBuilder.append(Any) calls toString.
                    sb.append(mapSquare(context, sb, Coordinates(x, y), gameVM).toString())
                }
                sb.append(HtmlStrings.SEPARATOR)
            }
            // This drops the separator appended after the final row. If no row was produced, the
            // builder is empty and substringBeforeLast returns the empty string unchanged.
            return sb.toString().substringBeforeLast(HtmlStrings.SEPARATOR)
        }

        /**
         * Walks the whole island plus the ocean margin from bigMapRangeY and bigMapRangeX, in the
         * same row order as the minimap.
         */
        fun createBigMapString(
            context: Context,
            gameVM: GameVM,
        ): String {
            val sb = StringBuilder()
            for (y in bigMapRangeY(gameVM)) {
                for (x in bigMapRangeX(gameVM)) {
                    sb.append(mapSquare(context, sb, Coordinates(x, y), gameVM))
                }
                sb.append(HtmlStrings.SEPARATOR)
            }

            return sb.toString().substringBeforeLast(HtmlStrings.SEPARATOR)
        }

        /**
         * Glyph priority runs as follows. Quest targets and MainStoryYoungBoy come first on any
         * tile. An explored tile is then checked for a marked villager, MerchantMaster, a safe
         * tile type, and then each special content in order. Otherwise the tile type's own symbol
         * is used. The first match wins, so an explored safe tile that also has a WoodenSign shows
         * "$", not "X".
         */
        fun createMapSquareForTile(
            context: Context,
            tile: TileModel,
            gameVM: GameVM,
            mapUsed: Boolean = false,
        ): MapSquare {
            // An unexplored tile shows NOT_EXPLORED unless the island's map has been used, in
            // which case its real type is shown.
            val tileTypeToShow = getTileType(tile, mapUsed)
            // The background follows tile.explored only and ignores mapUsed, so a map reveals
            // types without turning squares to the explored colour.
            val squareColor = getSquareColor(tile, tile.explored, tile.containsMonsterAttackingPlayer())
            return when {
                //Quest targets are shown even on unexplored tiles
                tileContainsQuestTarget(tile, gameVM) -> {
                    createMapSquare(
                        SYMBOL_EXC,
                        hexColorFromColorId(context, R.color.quest),
                        squareColor
                    )
                }

                // Like quest targets, this content is marked before the explored check, so it is
                // visible on unexplored tiles too.
                tile.hasContent(MainStoryYoungBoy) -> {
                    createMapSquare(
                        SYMBOL_EXC,
                        hexColorFromColorId(context, R.color.quest),
                        squareColor
                    )

                }

                tile.explored -> {
                    when {
                        tile.containsVillagerWithMark() -> {
                            createMapSquare(
                                SYMBOL_EXC,
                                hexColorFromColorId(context, R.color.quest),
                                squareColor
                            )
                        }

                        tile.hasContent(MerchantMaster) -> {
                            createMapSquare(
                                SYMBOL_M,
                                hexColorFromColorId(context, R.color.gold),
                                squareColor
                            )
                        }

                        // The safe tile-type check comes before the remaining content checks, so
                        // those contents never change the glyph on a safe tile.
                        tile.type in TileType.safeTileTypes -> {
                            createMapSquare(
                                SYMBOL_DOLLAR,
                                hexColorFromColorId(context, R.color.gold),
                                squareColor
                            )
                        }

                        tile.hasContent(WoodenSign) -> {
                            createMapSquare(
                                SYMBOL_X,
                                hexColorFromColorId(context, R.color.color_wooden_sign),
                                squareColor
                            )
                        }

                        tile.hasContent(Dungeon) -> {
                            createMapSquare(
                                SYMBOL_GREATER_THAN,
                                hexColorFromColorId(context, R.color.dungeon),
                                squareColor
                            )
                        }

                        tile.hasContent(Castle) -> {
                            createMapSquare(
                                SYMBOL_C,
                                hexColorFromColorId(context, R.color.castle),
                                squareColor
                            )
                        }

                        tile.hasContent(PurifyingTree) -> {
                            createMapSquare(
                                SYMBOL_P,
                                hexColorFromColorId(context, R.color.purifying),
                                squareColor
                            )
                        }

                        tile.hasContent(Ship) -> {
                            createMapSquare(
                                SYMBOL_S,
                                hexColorFromColorId(context, R.color.ship),
                                squareColor
                            )
                        }

                        tile.hasContent(InfinityDoor) -> {
                            createMapSquare(
                                SYMBOL_D,
                                hexColorFromColorId(context, R.color.infinity_key),
                                squareColor
                            )
                        }

                        else -> createMapSquare(
                            tileTypeToShow.symbol,
                            tileTypeToShow.colorHex,
                            squareColor
                        )
                    }
                }

                else -> {
                    // Here the tile is unexplored, so the glyph is NOT_EXPLORED, or the real type
                    // once the map has been used.
                    createMapSquare(
                        tileTypeToShow.symbol,
                        tileTypeToShow.colorHex,
                        squareColor
                    )
                }
            }
        }

        private fun getTileType(
            tile: TileModel,
            mapUsed: Boolean,
        ): TileType {
            return if (!tile.explored && !mapUsed) {
                TileType.NOT_EXPLORED
            } else {
                tile.type
            }
        }

        private fun minimapRangeY(
            context: Context,
            gameVM: GameVM,
        ): IntProgression {
            val minimapSize = getMinimapSize(context)
            val yProgress = gameVM.currentPlayer().coordinates
            // Integer halving makes the range size/2 on each side of the player. For example, size
            // 5 with the player at y=10 gives 12 downTo 8. An even size such as 4 yields 5 rows,
            // not 4.
            return yProgress.y + (minimapSize / 2) downTo yProgress.y - (minimapSize / 2)
        }

        private fun minimapRangeX(
            context: Context,
            gameVM: GameVM,
        ): IntRange {
            val minimapSize = getMinimapSize(context)
            val xProgress = gameVM.currentPlayer().coordinates
            // This runs left to right, with the same half-size on each side as the y range. It is
            // called again for every row.
            return xProgress.x - (minimapSize / 2)..xProgress.x + (minimapSize / 2)
        }

        private fun bigMapRangeY(gameVM: GameVM): IntProgression {
            // Rows run from tiles.size + 1 down to -2. Indexes outside the tiles become deep ocean
            // in mapSquare.
            return gameVM.currentIsland().tiles.size + DEEP_OCEAN_VISIBLE_TILES_POSITIVE downTo DEEP_OCEAN_VISIBLE_TILES_NEGATIVE
        }

        private fun bigMapRangeX(gameVM: GameVM): IntRange {
            // Columns run from -2 to tiles[0].size + 1. Reading tiles[0] requires at least one
            // inner list, so an empty tile list throws here.
            return DEEP_OCEAN_VISIBLE_TILES_NEGATIVE..gameVM.currentIsland().tiles[0].size + DEEP_OCEAN_VISIBLE_TILES_POSITIVE
        }

        /**
         * This reads the preference through a new PreferencesRepository on each call. A minimap
         * build calls it once for the y range and once per row for the x range.
         */
        private fun getMinimapSize(context: Context) =
            PreferencesRepository(context).minimapSize

        /**
         * In-bounds coordinates other than the player's use the tile itself. The player's
         * in-bounds coordinate uses the player's glyph. Anything out of bounds is drawn as deep
         * ocean.
         */
        private fun mapSquare(
            context: Context,
            sb: StringBuilder,
            coordinates: Coordinates,
            gameVM: GameVM,
        ): MapSquare {
            val player = gameVM.currentPlayer()
            val island = gameVM.currentIsland()
            return when {

                isValidTileAndNotPlayerPosition(coordinates, island.tiles, player) -> {
                    val tile = getTile(island.tiles, coordinates)
                    // Whether the island's map was used is looked up again for every tile square.
                    createMapSquareForTile(context, tile, gameVM, isMapUsed(player, island))
                }

                isValidTileAndPlayerPosition(coordinates, island.tiles, player) -> {
                    // This uses the player's symbol and colour. The background is computed as
                    // explored, so the square turns to the attack colour when the tile holds a
                    // monster attacking the player.
                    createMapSquareForPlayer(player, island.tiles, coordinates)
                }

                else -> {
                    createMapSquareForDeepOcean(context, coordinates, gameVM)
                }
            }
        }

        private fun createMapSquareForPlayer(
            player: PlayerModel,
            tiles: List<List<TileModel>>,
            coordinates: Coordinates,
        ) = createMapSquare(
            player.symbol,
            player.colorHex,
            getSquareColor(
                getTile(tiles, coordinates),
                true,
                getTile(tiles, coordinates).containsMonsterAttackingPlayer()
            )
        )

        private fun createMapSquareForDeepOcean(
            context: Context,
            coordinates: Coordinates,
            gameVM: GameVM,
        ): MapSquare {
            // This tile is built only for drawing and is not added to the island. It is marked
            // explored so getTileType returns DEEP_OCEAN rather than NOT_EXPLORED. It still passes
            // through the quest and content checks in createMapSquareForTile.
            val tileInvalid = TileModel(coordinates, TileType.DEEP_OCEAN)
            tileInvalid.explored = true
            return createMapSquareForTile(context, tileInvalid, gameVM)
        }

        private fun getTile(tiles: List<List<TileModel>>, coordinates: Coordinates) =
            tiles[coordinates.x][coordinates.y]

        private fun isMapUsed(playerModel: PlayerModel, islandModel: IslandModel): Boolean {
            // This matches the player's record of this island by id. If there is no record, the
            // result is false.
            return playerModel.islandList.firstOrNull { it.id == islandModel.id }?.getMapUsed()
                ?: false
        }

        private fun isValidTileAndNotPlayerPosition(
            coordinates: Coordinates,
            tiles: List<List<TileModel>>,
            playerModel: PlayerModel,
        ): Boolean =
            isValidTilePosition(coordinates, tiles) && coordinates != playerModel.coordinates

        private fun isValidTileAndPlayerPosition(
            coordinates: Coordinates,
            tiles: List<List<TileModel>>,
            playerModel: PlayerModel,
        ): Boolean =
            isValidTilePosition(coordinates, tiles) && coordinates == playerModel.coordinates

        private fun isValidTilePosition(
            coordinates: Coordinates,
            tiles: List<List<*>>,
        ): Boolean {
            // Bounds are tested by indexing directly. A negative or too-large x or y throws, and
            // the catch turns any Exception into false.
            return try {
                tiles[coordinates.x][coordinates.y]
                true
            } catch (e: Exception) {
                false
            }
        }

        private fun createMapSquare(
            text: String,
            colorHex: String,
            squareColor: String,
        ) = MapSquare(text, colorHex, squareColor)

        private fun getSquareColor(
            tile: TileModel,
            isExplored: Boolean,
            isDanger: Boolean,
        ): String {
            // Deep ocean wins over everything, including the attack colour. After that, explored
            // squares are red when in danger and light otherwise. Unexplored squares get the dark
            // colour.
            return when {
                tile.type == TileType.DEEP_OCEAN -> {
                    HexStrings.COLOR_SQUARE_DEEP_SEA
                }

                isExplored -> {
                    if (isDanger) {
                        HexStrings.COLOR_ATTACK
                    } else HexStrings.COLOR_SQUARE_EXPLORED
                }

                else -> {
                    HexStrings.COLOR_SQUARE_NOT_EXPLORED
                }
            }
        }

        /**
         * Returns true at the first quest that wants this tile marked. Quests are checked in this
         * order: kill, lost item, rescue, professional, merchant, and then main quest parts 1 to
         * 3. The casts rely on each quest's type matching its class.
         */
        private fun tileContainsQuestTarget(tile: TileModel, gameVM: GameVM): Boolean {
            val islandId = gameVM.currentIsland().id
            val quests: List<QuestModel> = gameVM.currentPlayer().questList

            quests.filter { it.type == QuestType.KillSingleMonster }.forEach { quest ->
                if ((quest as KillSingleMonsterQuestModel).shouldTileBeMarked(tile, islandId)) {
                    return true
                }
            }

            quests.filter { it.type == QuestType.FindLostItem }.forEach { quest ->
                if ((quest as FindLostItemQuestModel).shouldTileBeMarked(tile, islandId)) {
                    return true
                }
            }

            quests.filter { it.type == QuestType.RescueSomeone }.forEach { quest ->
                if ((quest as RescueSomeoneQuestModel).shouldTileBeMarked(tile, islandId)) {
                    return true
                }
            }

            quests.filter { it.type == QuestType.ProfessionalQuest }.forEach { quest ->
                if ((quest as ProfessionalQuestModel).shouldTileBeMarked(tile, islandId)) {
                    return true
                }
            }

            // Merchant quests come from a separate list on the player and need no type filter or
            // cast.
            gameVM.currentPlayer().merchantQuestList.forEach { quest ->
                if (quest.shouldTileBeMarked(tile, islandId)) {
                    return true
                }
            }

            // For each main quest part, only the first quest of that type is checked. Any later
            // duplicates are ignored.
            quests.firstOrNull { it.type == QuestType.MainQuestPart1 }?.let { quest ->
                if ((quest as MainQuest1QuestModel).shouldTileBeMarked(tile, islandId)) {
                    return true
                }
            }

            quests.firstOrNull { it.type == QuestType.MainQuestPart2 }?.let { quest ->
                if ((quest as MainQuest2QuestModel).shouldTileBeMarked(tile, islandId)) {
                    return true
                }
            }

            quests.firstOrNull { it.type == QuestType.MainQuestPart3 }?.let { quest ->
                if ((quest as MainQuest3QuestModel).shouldTileBeMarked(tile, islandId)) {
                    return true
                }
            }

            // No quest claimed the tile, so no quest mark is drawn.
            return false
        }
    }
}
