/*
 * IslandModel holds one island's state: a grid of tiles, the weather, the island type, and
 * progress flags that the game changes as the player advances. Query methods walk the whole grid,
 * outer list first and then each inner list, to count or find tile content such as bosses,
 * treasures, inns, merchants, quests, ships and doors. getCompleteName builds a colored display
 * label, and tick advances the weather for this island type. writeToParcel and
 * CREATOR.createFromParcel serialize the model and must read and write fields in exactly the same
 * order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorEnd
import com.wellerex.randomadventureroguelike2.game.common.presentation.colorStart
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherModel
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import kotlin.math.roundToInt
import timber.log.Timber

/**
 * The mutable vars are constructor properties, so they take part in the generated equals and
 * hashCode, and changing a flag changes the hash of an instance held in a set or map key.
 */
data class IslandModel(
    val id: Long,
    val level: Long,
    val name: String,
    val tiles: List<List<TileModel>>,
    var playerStartingCoordinates: Coordinates,
    var weather: WeatherModel,
    val islandType: IslandType,
    var islandSoulGiven: Boolean = false,
    var isFirstIsland: Boolean = false,
    var payedSailingTaxes: Boolean = false,
    var mainQuestCaveCoordinates: Coordinates? = null,
    var islandPurified: Boolean? = null,
    var islandPurifyingSeedPlanted: Boolean? = null
) : Parcelable {

    /**
     * Builds "[level] purified name (type)" with color markers around the level and the type; when
     * the island is not purified, purifiedStr is empty, so two spaces separate the level and the
     * name.
     */
    fun getCompleteName(context: Context): String {
        val levelColor = context.colorStart(R.color.level)
        val levelColorEnd = colorEnd()
        val levelStr = "[$levelColor$level$levelColorEnd]"
        val color = context.colorStart(IslandType.colorResId(islandType))
        val colorEnd = colorEnd()
        val typeName = context.getString(IslandType.islandTypeNameResId(islandType))
        val typeStr = "($color$typeName$colorEnd)"
        val purifiedStr = if (isPurified()) " ${context.getString(R.string.purifying_tree_text_purified_label)}" else ""
        return "$levelStr $purifiedStr $name $typeStr"
    }

    /**
     * Weather changes depend on the island type, so the type is passed along on each tick.
     */
    fun tick() {
        weather.tick(islandType)
    }

    /**
     * A null flag is turned into false and written back, so after this call the field is never
     * null and writeToParcel stores it with the present marker.
     */
    fun isPurified(): Boolean {
        if (islandPurified == null) islandPurified = false
        return islandPurified!!
    }

    fun isPurifyingSeedPlanted(): Boolean {
        if (islandPurifyingSeedPlanted == null) islandPurifyingSeedPlanted = false
        return islandPurifyingSeedPlanted!!
    }

    fun setPurifyingSeedPlanted() {
        islandPurifyingSeedPlanted = true
    }

    fun setPurified() {
        islandPurified = true
    }

    /**
     * Clears the planted flag as well, so the seed has to be planted again before the island can
     * be purified again.
     */
    fun removePurified() {
        islandPurified = false
        islandPurifyingSeedPlanted = false
    }

    /**
     * The total is the outer size times the first inner list's size, which assumes a rectangular,
     * non-empty grid. For example, 37 explored tiles on a 10 by 10 grid give 37, and 3 of 7 give
     * 42.857, which rounds to 43.
     */
    fun percentageExplored(): Int {
        var exploredTiles = tiles
            .map { column -> column.filter { tile -> tile.explored } }
            .flatten().size
        // An empty tiles list makes tiles[0] throw IndexOutOfBoundsException.
        var tilesSize = tiles.size * tiles[0].size
        return (100f * (exploredTiles/ tilesSize.toFloat())).roundToInt()
    }

    fun toIslandInfoModel(): IslandInfoModel {
        return IslandInfoModel(
            id = id,
            level = level,
            name = name,
            islandType = islandType,
            percentageExplored = percentageExplored()
        )
    }

    /**
     * x selects the outer list and y the entry inside it; out-of-range values throw.
     */
    fun getTileAt(x: Int, y: Int): TileModel {
        return tiles[x][y]
    }

    fun getTileAt(coordinates: Coordinates): TileModel {
        return tiles[coordinates.x][coordinates.y]
    }

    /**
     * Each monster entry is counted once even if it has several of the boss, tyrant, devil or
     * corrupted god flags, because the filter tests each entry only once.
     */
    fun calculateBosses(): Int {
        return tiles.sumOf { column -> column.sumOf { tile -> tile.monsters.filter { it.asMonster().boss || it.asMonster().isTheTyrant || it.asMonster().isTheDevil || it.asMonster().isCorruptedGod }.size } }
    }

    /**
     * Counts every content entry of any type whose found flag is false, not only treasure.
     */
    fun senseTreasures(): Int {
        return tiles.sumOf { column -> column.sumOf { tile -> tile.tileContent.filter { !it.found }.size } }
    }

    /**
     * Collects the coordinates of every inn and picks one at random, so repeated calls can return
     * different inns; returns null when there are none.
     */
    fun senseInns(): Coordinates? {
        val list = mutableListOf<Coordinates>()
        tiles.forEach { column ->
            column.forEach { tile ->
                if (tile.hasContent(TileContentType.Inn)) {
                    list.add(tile.coordinates)
                }
            }
        }
        return if (list.isNotEmpty()) list.random() else null
    }

    fun senseMerchants(): Int {
        // A merchantQuestGiven value of null counts as not given, so those merchants are included
        // in the count.
        return tiles.sumOf { column -> column.sumOf { tile -> tile.tileContent.filter { it.tileContentType == TileContentType.Merchant && it.asMerchant().merchantQuestGiven != true }.size } }
    }

    fun senseQuests(): Int {
        return tiles.sumOf { column -> column.sumOf { tile -> tile.tileContent.filter { it.tileContentType == TileContentType.Villager && (it.asVillager().quest != null) }.size } }
    }

    /**
     * Returns true at the first tile holding a monster with this index; the closing log lines are
     * written only when the whole grid has been searched without a match.
     */
    fun containsMonsterWithIndex(monsterIndex: Int): Boolean {
        Timber.v(".......................................................................")
        Timber.v(".. CHECKING IF ISLAND CONTAINS MONSTER WITH INDEX $monsterIndex ")
        tiles.forEach { column ->
            column.forEach { tile ->
                val found = tile.tileContent.firstOrNull {
                    it.tileContentType == TileContentType.Monster
                            && it.asMonster().index == monsterIndex
                }
                if (found != null) {
                    Timber.v(".. TILE (x: ${tile.coordinates.x}, y: ${tile.coordinates.y}) - CONTAINS MONSTER WITH INDEX: $monsterIndex")
                    return true
                } else {
                    Timber.v(".. TILE (x: ${tile.coordinates.x}, y: ${tile.coordinates.y})")
                }
            }
        }
        Timber.v("ISLAND DOESN'T CONTAIN MONSTER WITH INDEX $monsterIndex")
        Timber.v(".......................................................................")
        return false
    }

    /**
     * Stops at the first tile that has a ship.
     */
    fun containsShip(): Boolean {
        tiles.forEach { column ->
            column.forEach { tile ->
                if (tile.hasContent(TileContentType.Ship)) {
                    return true
                }
            }
        }
        return false
    }

    fun isMainStoryIsland(): Boolean {
        return listOf(IslandType.TYRANT, IslandType.HELL, IslandType.HEAVEN).contains(this.islandType)
    }

    /**
     * Looks for an infinity door whose destination is fromIslandId and returns that door's own
     * coordinates; only the first InfinityDoor entry on each tile is checked.
     */
    fun findComeBackInfinityDoorCoordinatesFrom(fromIslandId: Long): Coordinates? {
        tiles.forEach { column ->
            column.forEach { tile ->
                if (tile.hasContent(TileContentType.InfinityDoor)) {
                    val infinityDoor = tile.tileContent.first { it.tileContentType == TileContentType.InfinityDoor }.asInfinityDoor()
                    if (infinityDoor.destinationIslandId == fromIslandId) {
                        return infinityDoor.coordinates
                    }
                }
            }
        }
        return null
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Tiles are written as the outer count, then each inner count followed by that list's tiles,
     * so createFromParcel can rebuild the same grid shape.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(id)
        parcel.writeLong(level)
        parcel.writeString(name)
        // Write tiles
        parcel.writeInt(tiles.size)
        tiles.forEach { column ->
            parcel.writeInt(column.size)
            column.forEach { tile ->
                tile.writeToParcel(parcel, 0)
            }
        }
        parcel.writeParcelable(playerStartingCoordinates, flags)
        parcel.writeParcelable(weather, flags)
        // The enum is stored by name, so renaming an IslandType constant breaks reading parcels
        // written earlier.
        parcel.writeString(islandType.name)
        parcel.writeInt(if (islandSoulGiven) 1 else 0)
        parcel.writeInt(if (isFirstIsland) 1 else 0)
        parcel.writeInt(if (payedSailingTaxes) 1 else 0)
        // This may be null; writeParcelable writes a null marker, and readParcelable then returns
        // null.
        parcel.writeParcelable(mainQuestCaveCoordinates, flags)
        // Writing nullable Boolean
        islandPurified?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)

        islandPurifyingSeedPlanted?.let {
            parcel.writeInt(1)
            parcel.writeInt(if (it) 1 else 0)
        } ?: parcel.writeInt(0)
    }

    /**
     * Android looks up the Parcelable creator through a static field named CREATOR, which is why
     * the companion object has that name.
     */
    companion object CREATOR : Parcelable.Creator<IslandModel> {
        override fun createFromParcel(parcel: Parcel): IslandModel {
            val id = parcel.readLong()
            val level = parcel.readLong()
            val name = parcel.readString()!!

            // Read tiles
            val tilesSize = parcel.readInt()
            val tiles = mutableListOf<List<TileModel>>()
            repeat(tilesSize) {
                val columnSize = parcel.readInt()
                val column = mutableListOf<TileModel>()
                repeat(columnSize) {
                    column.add(TileModel.CREATOR.createFromParcel(parcel))
                }
                tiles.add(column)
            }

            val playerStartingCoordinates = parcel.readParcelable<Coordinates>(IslandModel::class.java.classLoader)!!
            val weather = parcel.readParcelable<WeatherModel>(IslandModel::class.java.classLoader)!!
            val islandType = IslandType.valueOf(parcel.readString()!!)
            val islandSoulGiven = parcel.readInt() != 0
            val isFirstIsland = parcel.readInt() != 0
            val payedSailingTaxes = parcel.readInt() != 0
            val mainQuestCaveCoordinates = parcel.readParcelable<Coordinates>(IslandModel::class.java.classLoader)

            // Reading nullable Boolean fields
            val islandPurified = if (parcel.readInt() != 0) parcel.readInt() != 0 else null
            val islandPurifyingSeedPlanted = if (parcel.readInt() != 0) parcel.readInt() != 0 else null

            return IslandModel(
                id,
                level,
                name,
                tiles,
                playerStartingCoordinates,
                weather,
                islandType,
                islandSoulGiven,
                isFirstIsland,
                payedSailingTaxes,
                mainQuestCaveCoordinates,
                islandPurified,
                islandPurifyingSeedPlanted
            )
        }

        /**
         * Used by the platform to allocate arrays when unparceling arrays of IslandModel.
         */
        override fun newArray(size: Int): Array<IslandModel?> {
            return arrayOfNulls(size)
        }
    }
}
