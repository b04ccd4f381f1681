/*
 * Holds a multi-floor dungeon as grids of DungeonTile keyed by floor number, tracks which floor is
 * active and where the hero stands, and can be written to and rebuilt from an Android Parcel. A
 * move first checks the neighbouring tile with a canMove method. It then shifts the hero flag
 * between tiles, records the previous position on the current player of the given GameVM, and
 * reveals the surrounding tiles. Floor changes point currentDungeonMap at another stored grid and
 * place the hero on that grid's stairs or entry tile. Coordinates are (row, column) pairs with row
 * 0 at the top, so going north lowers the row index.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.domain

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import java.util.UUID

/**
 * Floors run from 1 to floorsNumber, as isFirstFloor and isLastFloor assume. Because currentFloor,
 * currentDungeonMap and heroPosition are constructor properties of a data class, the generated
 * equals and hashCode change as the hero moves. dungeonId defaults to a fresh random UUID but is
 * carried through the parcel, so a restored model keeps its id.
 */
data class DungeonModel(

    val floorsNumber: Int,

    private val dungeonType: DungeonType,

    private val dungeonFloorsMaps: Map<Int, List<List<DungeonTile>>>,

    private var currentFloor: Int,

    private var currentDungeonMap: List<List<DungeonTile>>,

    private var heroPosition: Pair<Int, Int>,

    private val name: String,

    private val dungeonId: String = UUID.randomUUID().toString()

) : Parcelable {

    /**
     * Points currentDungeonMap at the stored grid for currentFloor, so hero and seen flags written
     * later land in the grid that getCurrentDungeonMap returns. After createFromParcel the two are
     * separate tile copies until this runs. Throws NullPointerException if no grid is stored for
     * currentFloor.
     */
    fun initialise() {
        this.currentDungeonMap = this.dungeonFloorsMaps[currentFloor]!!
        markTilesSeen()
    }

    fun getCurrentDungeonMap(): List<List<DungeonTile>>? {
        return getDungeonMap(currentFloor)
    }

    /**
     * Returns false without touching any state when the move is blocked. The four move methods
     * differ only in the row or column offset, so from (3, 5) north targets (2, 5).
     */
    fun moveNorth(gameVM: GameVM): Boolean {
        return if (canMoveNorth()) {
            val newPositionUp = Pair(heroPosition.first - 1, heroPosition.second)
            updateHeroPositionWhenMoving(gameVM, newPositionUp)
            true
        } else {
            false
        }
    }

    fun moveSouth(gameVM: GameVM): Boolean {
        return if (canMoveSouth()) {
            val newPositionUp = Pair(heroPosition.first + 1, heroPosition.second)
            updateHeroPositionWhenMoving(gameVM, newPositionUp)
            true
        } else {
            false
        }
    }

    fun moveWest(gameVM: GameVM): Boolean {
        return if (canMoveWest()) {
            val newPositionRight = Pair(heroPosition.first, heroPosition.second - 1)
            updateHeroPositionWhenMoving(gameVM, newPositionRight)
            true
        } else {
            false
        }
    }

    fun moveEast(gameVM: GameVM): Boolean {
        return if (canMoveEast()) {
            val newPositionRight = Pair(heroPosition.first, heroPosition.second + 1)
            updateHeroPositionWhenMoving(gameVM, newPositionRight)
            true
        } else {
            false
        }
    }

    /**
     * A target row above the top edge counts as not walkable. Only the row index is bounds-checked
     * here; the hero's column is used as is in the row above.
     */
    fun canMoveNorth(): Boolean {
        val north: Int = heroPosition.first - 1
        var walkable = false
        if (north >= 0) walkable = DungeonTileType.isWalkable(this.currentDungeonMap[north][heroPosition.second].type)
        return walkable
    }

    fun canMoveSouth(): Boolean {
        val south: Int = heroPosition.first + 1
        var walkable = false
        if (south < this.currentDungeonMap.size) walkable = DungeonTileType.isWalkable(this.currentDungeonMap[south][heroPosition.second].type)
        return walkable
    }

    fun canMoveWest(): Boolean {
        val west = heroPosition.second - 1
        var walkable = false
        if (west >= 0) walkable = DungeonTileType.isWalkable(this.currentDungeonMap[heroPosition.first][west].type)
        return walkable
    }

    /**
     * Rows may differ in length, so east is bounded by the length of the hero's own row rather
     * than the first row.
     */
    fun canMoveEast(): Boolean {
        val east = heroPosition.second + 1
        var walkable = false
        if (east < this.currentDungeonMap[heroPosition.first].size) walkable = DungeonTileType.isWalkable(
            this.currentDungeonMap[heroPosition.first][east].type)
        return walkable
    }

    /**
     * Does nothing on the last floor. On the next floor every hero flag is reset and the hero is
     * placed on the STAIRS_UP tile, so going down lands the hero at the way back up. The !! throws
     * if the next floor has no stored grid.
     */
    fun goDown() {
        if (!isLastFloor()) {
            currentFloor += 1
            currentDungeonMap = dungeonFloorsMaps[currentFloor]!!
            for ((i, row) in currentDungeonMap.withIndex()) {
                for ((j, tile) in row.withIndex()) {
                    if (tile.type == DungeonTileType.STAIRS_UP) {
                        updateHeroPositionWhenChangingFloor(Pair(i, j))
                        tile.hero = true
                    } else {
                        tile.hero = false
                    }
                }
            }
        }
    }

    /**
     * Mirrors goDown: does nothing on floor 1, otherwise moves one floor up onto the STAIRS_DOWN
     * tile. A missing grid throws IllegalStateException with an empty message.
     */
    fun goUp() {
        if (!isFirstFloor()) {
            currentFloor -= 1
            currentDungeonMap = dungeonFloorsMaps[currentFloor] ?: error("")
            for ((i, row) in currentDungeonMap.withIndex()) {
                for ((j, tile) in row.withIndex()) {
                    if (tile.type == DungeonTileType.STAIRS_DOWN) {
                        updateHeroPositionWhenChangingFloor(Pair(i, j))
                        tile.hero = true
                    } else {
                        tile.hero = false
                    }
                }
            }
        }
    }

    /**
     * A null position is ignored. Otherwise every hero flag on the current floor is cleared before
     * one is set. Unlike a move, this neither marks neighbours seen nor records a last valid
     * position.
     */
    fun setHeroPosition(position: Pair<Int, Int>?) {
        if (position != null) {
            heroPosition = position
            this.currentDungeonMap.forEach { row ->
                row.forEach { tile -> tile.hero = false }
            }
            this.currentDungeonMap[position.first][position.second].hero = true
        }
    }

    /**
     * X is the column index; together with getPlayerY it gives coordinates whose origin is the
     * bottom-left tile.
     */
    fun getPlayerX() = heroPosition.second

    // Rows are stored top-down, so the Y coordinate is counted from the last row
    fun getPlayerY() = currentDungeonMap.size - heroPosition.first - 1

    /**
     * Throws IndexOutOfBoundsException if heroPosition lies outside the current grid.
     */
    fun getCurrentTile(): DungeonTile {
        return this.currentDungeonMap[heroPosition.first][heroPosition.second]
    }

    fun getCurrentFloor() = currentFloor

    fun getDungeonType() = dungeonType

    /**
     * Fills the dungeon_title resource with the entrance name, the floor, and X and Y. On a 10-row
     * floor, a hero at row 0, column 4 shows as X 4, Y 9.
     */
    fun getCompleteName(context: Context) =
        context.getString(R.string.dungeon_title, getEntranceName(context), currentFloor, getPlayerX(), getPlayerY())

    fun getEntranceName(context: Context) =
        context.getString(R.string.dungeon_entrance_name, name, DungeonType.nameFor(context, dungeonType))

    fun getId() = dungeonId

    fun getHeroPosition() = heroPosition

    /**
     * Always returns to floor 1, whatever floor is active. It places the hero on the ENTRY tile
     * and clears the hero flag on every other tile of that floor.
     */
    fun teleportToEntrance() {
        currentFloor = 1
        currentDungeonMap = dungeonFloorsMaps[currentFloor] ?: error("")
        for ((i, row) in currentDungeonMap.withIndex()) {
            for ((j, tile) in row.withIndex()) {
                if (tile.type == DungeonTileType.ENTRY) {
                    updateHeroPositionWhenChangingFloor(Pair(i, j))
                    tile.hero = true
                } else {
                    tile.hero = false
                }
            }
        }
    }

    private fun getDungeonMap(floorNumber: Int): List<List<DungeonTile>>? {
        return this.dungeonFloorsMaps[floorNumber]
    }

    private fun isLastFloor(): Boolean {
        return this.currentFloor == floorsNumber
    }

    private fun isFirstFloor(): Boolean {
        return this.currentFloor == 1
    }

    /**
     * The old position is stored on the player before heroPosition is overwritten; swapping these
     * steps would record the new position instead. Clearing the old tile's flag before setting the
     * new one leaves a single hero tile on the grid.
     */
    private fun updateHeroPositionWhenMoving(gameVM: GameVM, newHeroPosition: Pair<Int, Int>) {
        gameVM.currentPlayer().dungeonLastValidPosition = heroPosition
        currentDungeonMap[heroPosition.first][heroPosition.second].hero = false
        currentDungeonMap[newHeroPosition.first][newHeroPosition.second].hero = true
        heroPosition = newHeroPosition
        markTilesSeen()
    }

    /**
     * Its callers clear the other hero flags themselves while scanning the floor; this only sets
     * the flag on the new tile and reveals its surroundings.
     */
    private fun updateHeroPositionWhenChangingFloor(position: Pair<Int, Int>) {
        currentDungeonMap[position.first][position.second].hero = true
        heroPosition = position
        markTilesSeen()
    }

    /**
     * Reveals the hero tile and its eight neighbours, skipping any outside the grid. For a hero at
     * (0, 0) on a 3x3 floor, only (0,0), (1,0), (0,1) and (1,1) become seen. Column bounds use the
     * length of the row being touched, because rows may differ in size.
     */
    private fun markTilesSeen() {
        currentDungeonMap[heroPosition.first][heroPosition.second].seen = true
        if (heroPosition.first - 1 >= 0) currentDungeonMap[heroPosition.first - 1][heroPosition.second].seen = true
        if (heroPosition.first + 1 < currentDungeonMap.size) currentDungeonMap[heroPosition.first + 1][heroPosition.second].seen = true
        if (heroPosition.second - 1 >= 0) currentDungeonMap[heroPosition.first][heroPosition.second - 1].seen = true
        if (heroPosition.second + 1 < currentDungeonMap[heroPosition.first].size) currentDungeonMap[heroPosition.first][heroPosition.second + 1].seen = true
        if (heroPosition.first - 1 >= 0 && heroPosition.second - 1 >= 0) currentDungeonMap[heroPosition.first - 1][heroPosition.second - 1].seen = true
        if (heroPosition.first - 1 >= 0 && heroPosition.second + 1 < currentDungeonMap[heroPosition.first - 1].size) currentDungeonMap[heroPosition.first - 1][heroPosition.second + 1].seen = true
        if (heroPosition.first + 1 < currentDungeonMap.size && heroPosition.second - 1 >= 0) currentDungeonMap[heroPosition.first + 1][heroPosition.second - 1].seen = true
        if (heroPosition.first + 1 < currentDungeonMap.size && heroPosition.second + 1 < currentDungeonMap[heroPosition.first + 1].size) currentDungeonMap[heroPosition.first + 1][heroPosition.second + 1].seen = true
    }

    private fun getTileAt(position: Pair<Int, Int>): DungeonTile {
        return this.currentDungeonMap[position.first][position.second]
    }

    /**
     * Each neighbour getter returns null rather than throwing when that side is past the grid
     * edge. None of them checks whether the tile is walkable.
     */
    fun getSouthTile(): DungeonTile? = if (heroPosition.first + 1 < currentDungeonMap.size) currentDungeonMap[heroPosition.first + 1][heroPosition.second] else null
    fun getNorthTile(): DungeonTile? = if (heroPosition.first - 1 >= 0) currentDungeonMap[heroPosition.first - 1][heroPosition.second] else null
    fun getEastTile(): DungeonTile? = if (heroPosition.second + 1 < currentDungeonMap[heroPosition.first].size) currentDungeonMap[heroPosition.first][heroPosition.second + 1] else null
    fun getWestTile(): DungeonTile? = if (heroPosition.second - 1 >= 0) currentDungeonMap[heroPosition.first][heroPosition.second - 1] else null

    /**
     * CREATOR reads fields in exactly the order writeToParcel writes them. A change on one side
     * must be mirrored on the other, or later values are read from the wrong positions.
     */
    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<DungeonModel> {
            override fun createFromParcel(parcel: Parcel): DungeonModel {
                val floorsNumber = parcel.readInt()
                // The type is stored by name, so renaming a DungeonType constant makes valueOf
                // throw IllegalArgumentException for parcels written earlier.
                val dungeonType = DungeonType.valueOf(parcel.readString()!!)
                val floorsMapsSize = parcel.readInt()
                val floorsMaps = mutableMapOf<Int, MutableList<MutableList<DungeonTile>>>()
                // Each floor is stored as its key and a row count, then for every row its length
                // followed by its tiles. Because each row is rebuilt with its own length, uneven
                // grids survive the round trip.
                for (i in 0 until floorsMapsSize) {
                    val floorNumber = parcel.readInt()
                    val mapRowSize = parcel.readInt()
                    val map = mutableListOf<MutableList<DungeonTile>>()
                    for (j in 0 until mapRowSize) {
                        val rowSize = parcel.readInt()
                        val row = mutableListOf<DungeonTile>()
                        for (k in 0 until rowSize) {
                            val tile: DungeonTile = parcel.readParcelable(DungeonModel::class.java.classLoader)!!
                            row.add(tile)
                        }
                        map.add(row)
                    }
                    floorsMaps[floorNumber] = map
                }
                // The current grid is written separately from the floor map, so its tiles are read
                // back as new objects, distinct from those in floorsMaps, until initialise relinks
                // them.
                val currentFloor = parcel.readInt()
                val floorRowSize = parcel.readInt()
                val currentMap = mutableListOf<MutableList<DungeonTile>>()
                for (i in 0 until floorRowSize) {
                    val rowSize = parcel.readInt()
                    val row = mutableListOf<DungeonTile>()
                    for (k in 0 until rowSize) {
                        val tile: DungeonTile = parcel.readParcelable(DungeonModel::class.java.classLoader)!!
                        row.add(tile)
                    }
                    currentMap.add(row)
                }
                // Kotlin's Pair is Serializable, so the position travels as one serialized object;
                // the cast back is unchecked.
                val heroPosition = parcel.readSerializable() as Pair<Int, Int>
                val name = parcel.readString()!!
                val dungeonId = parcel.readString()!!
                return DungeonModel(
                    floorsNumber = floorsNumber,
                    dungeonType = dungeonType,
                    dungeonFloorsMaps = floorsMaps,
                    currentFloor = currentFloor,
                    currentDungeonMap = currentMap,
                    heroPosition = heroPosition,
                    name = name,
                    dungeonId = dungeonId
                )
            }

            override fun newArray(size: Int): Array<DungeonModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * No file descriptors are written, so no content flags are reported.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order is floorsNumber, type name, floor count, each floor's grid, currentFloor,
     * current grid, hero position, name and id.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(floorsNumber)
        parcel.writeString(dungeonType.name)
        parcel.writeInt(dungeonFloorsMaps.size)
        dungeonFloorsMaps.forEach { entry ->
            parcel.writeInt(entry.key)
            parcel.writeInt(entry.value.size)
            entry.value.forEach { rows ->
                parcel.writeInt(rows.size)
                rows.forEach { tile -> parcel.writeParcelable(tile, flags) }
            }
        }
        parcel.writeInt(currentFloor)
        parcel.writeInt(currentDungeonMap.size)
        currentDungeonMap.forEach { rows ->
            parcel.writeInt(rows.size)
            rows.forEach { tile -> parcel.writeParcelable(tile, flags) }
        }
        parcel.writeSerializable(heroPosition)
        parcel.writeString(name)
        parcel.writeString(dungeonId)
    }
}
