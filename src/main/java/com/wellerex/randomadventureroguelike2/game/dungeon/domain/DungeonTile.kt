/*
 * Holds one dungeon map cell and renders it as an HTML font-tag snippet. The cell can also be
 * passed through an Android Parcel. toString decides what the player sees: the hero marker comes
 * first, then the first content entry of a seen tile, and an unseen tile shows a black question
 * mark. changeTo sets type, symbol and colour together through DungeonTileType's helpers, so the
 * three fields stay consistent. writeToParcel and createFromParcel must handle the same fields in
 * the same order, or reading shifts and misparses every later value.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.domain

import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileContentModel
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType

data class DungeonTile(
    var type: DungeonTileType,
    var symbol: String,
    var symbolColorHex: String,
    var tileContent: MutableList<TileContentModel> = mutableListOf(),
    var seen: Boolean = false,
    var hero: Boolean = false,
) : Parcelable {

    /**
     * The checks run in priority order, so the hero marker hides anything seen on that tile. Only
     * tileContent[0] decides the glyph: a tile holding an item first and then a monster shows the
     * green "?".
     */
    override fun toString(): String {
        return when {
            hero -> "<font color=\"#00ffff\">@</font>"
            seen -> when {
                tileContent.isEmpty() -> tileString()
                tileContent[0].tileContentType.isItem -> itemString()
                // Monster entries are split by the boss flag from asMonster(), which gives "B" for
                // a boss and "M" otherwise.
                tileContent[0].tileContentType == TileContentType.Monster ->
                    if (tileContent[0].asMonster().boss) monsterBossString() else monsterString()
                // Content types not matched above fall through to the plain terrain glyph.
                tileContent[0].tileContentType == TileContentType.DungeonPortal -> dungeonPortalString()
                else -> tileString()
            }
            else -> unknownString()
        }
    }

    // Normal tile with no special interactions
    private fun tileString(): String {
        return "<font color=\"$symbolColorHex\">$symbol</font>"
    }

    // Tile with dungeon portal || Color violeta #D751FF
    private fun dungeonPortalString(): String {
        return "<font color=\"#D751FF\">O</font>"
    }

    // Tile with Item || Color green #00ff00
    private fun itemString(): String {
        return "<font color=\"#00ff00\">?</font>"
    }

    // Tile that contains a boss || Color pink #FF3DFF
    private fun monsterBossString(): String {
        return "<font color=\"#FF3DFF\">B</font>"
    }

    // Tile that contains a Monster || Color red #ff0000
    private fun monsterString(): String {
        return "<font color=\"#ff0000\">M</font>"
    }

    // Tile not known by hero
    private fun unknownString(): String {
        return "<font color=\"#000000\">?</font>"
    }

    /**
     * Symbol depends only on the new type, while colour also needs the dungeon type. For example,
     * changeTo(WALL, LAVA_CAVE) yields "#" in "#AD1717".
     */
    fun changeTo(type: DungeonTileType, dungeonType: DungeonType) {
        this.type = type
        symbol = DungeonTileType.toSymbol(type)
        symbolColorHex = DungeonTileType.toSymbolColorHex(dungeonType, type)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(type.name)
        parcel.writeString(symbol)
        parcel.writeString(symbolColorHex)
        // The count is written ahead of the entries so that createFromParcel knows how many
        // TileContentModel records to read before the two flags.
        parcel.writeInt(tileContent.size)
        tileContent.forEach { it.writeToParcel(parcel, 0) }
        // Booleans are stored as 1 or 0, and the reader treats any non-zero int as true.
        parcel.writeInt(if (seen) 1 else 0)
        parcel.writeInt(if (hero) 1 else 0)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DungeonTile> {
        override fun createFromParcel(parcel: Parcel): DungeonTile {
            // Each readString is asserted non-null, and valueOf throws if the stored name is not a
            // DungeonTileType constant.
            return DungeonTile(
                DungeonTileType.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readString()!!,
                mutableListOf<TileContentModel>().apply {
                    // The count is read here, between the three strings and the two flags,
                    // matching the write order.
                    val size = parcel.readInt()
                    for (i in 0 until size) {
                        add(TileContentModel.CREATOR.createFromParcel(parcel))
                    }
                },
                parcel.readInt() != 0,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<DungeonTile?> {
            return arrayOfNulls(size)
        }
    }

}
