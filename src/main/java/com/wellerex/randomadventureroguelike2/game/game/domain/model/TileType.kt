/*
 * Defines every kind of map tile as a constant that carries its map glyph and colour, the material
 * sources and loose materials that can appear on it, whether it is a boss or safe location, any
 * environmental damage with its protection type, and whether it counts as water. The companion
 * object adds lookups that sit outside those constructor flags: a localized name resource per
 * constant, and fixed subsets for fully-water, water-monster, protection and safe tiles. The
 * instance getters `waterMonsterTypeTileTypes` and `possibleProtectionTileTypes` return those
 * shared companion lists unchanged, so they give the same result whichever constant they are
 * called on. Parcelling stores only the constant's `name` and restores it with `valueOf`, so
 * constant names must stay stable.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.ProtectionType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceType

/**
 * Represents the type of each tile on the map.
 */
enum class TileType(
    val symbol: String,
    val colorHex: String,
    val possibleMaterialSourceTypes: List<MaterialSourceType> = emptyList(),
    val possibleMaterialTypes: List<MaterialType> = emptyList(),
    val bossLocation: Boolean = false,
    val safeLocation: Boolean = false,
    val damageType: ProtectionType? = null,
    val damageAmount: Int = 0,
    val waterType: Boolean = false,
): Parcelable {

    /**
     * Every constructor argument except `symbol` and `colorHex` has a default, so a constant that
     * lists only those two has no materials, is neither boss nor safe, is not water and deals 0
     * damage with a null `damageType`.
     */
    NOT_EXPLORED(
        symbol = "#",
        colorHex = "#777777",
    ),

    /**
     * Uses the same glyph as NOT_EXPLORED but a different colour, and `nameResId` gives both the
     * same string, so only the colour tells them apart on screen.
     */
    NOT_EXPLORED_MAP_USED(
        symbol = "#",
        colorHex = "#D8CFAD",
    ),

    /**
     * Has `waterType` set but is absent from `completelyWaterTileTypeList` and
     * `waterTileTypesList`, so `isCompletelyWaterTileType(DEEP_OCEAN)` returns false.
     */
    DEEP_OCEAN(
        symbol = "~",
        colorHex = "#0000ff",
        waterType = true,
    ),

    /**
     * The "~" glyph is shared by DEEP_OCEAN, WATER, LAKE and LAVA, so `symbol` alone cannot
     * identify a tile type.
     */
    WATER(
        symbol = "~",
        colorHex = "#2677FF",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.FISH),
        waterType = true,
    ),

    LAKE(
        symbol = "~",
        colorHex = "#5985E6",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.FISH),
        waterType = true,
    ),

    /**
     * BEACH is not flagged `waterType`, yet it appears in `waterTileTypesList` next to WATER and
     * LAKE.
     */
    BEACH(
        symbol = "B",
        colorHex = "#C8B7A3",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.FISH, MaterialSourceType.PALM_TREE),
        possibleMaterialTypes = listOf(MaterialType.Stick, MaterialType.Sand),
    ),

    PLAIN(
        symbol = "P",
        colorHex = "#84BE6A",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.TREE),
        possibleMaterialTypes = listOf(MaterialType.Stick, MaterialType.Plant),
    ),

    FOREST(
        symbol = "F",
        colorHex = "#228B22",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.TREE, MaterialSourceType.INSECT),
        possibleMaterialTypes = listOf(MaterialType.Stick, MaterialType.Plant),
    ),

    MOUNTAIN(
        symbol = "M",
        colorHex = "#97694F",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.TREE, MaterialSourceType.ROCK),
    ),

    /**
     * `damageType` and `damageAmount` are set together here; a constant that sets neither keeps a
     * null type and 0 damage.
     */
    ICY_MOUNTAIN(
        symbol = "M",
        colorHex = "#74BBFB",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.ROCK),
        possibleMaterialTypes = listOf(MaterialType.IcyStone),
        damageType = ProtectionType.COLD,
        damageAmount = 1,
    ),

    SAVANNA(
        symbol = "S",
        colorHex = "#EBB485",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.TREE),
        possibleMaterialTypes = listOf(MaterialType.Plant, MaterialType.Stick),
    ),

    JUNGLE(
        symbol = "J",
        colorHex = "#017900",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.TREE, MaterialSourceType.INSECT),
        possibleMaterialTypes = listOf(MaterialType.Plant, MaterialType.Stick, MaterialType.Liana),
    ),

    DESERT(
        symbol = "D",
        colorHex = "#856C60",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.PALM_TREE),
        possibleMaterialTypes = listOf(MaterialType.Sand, MaterialType.Cactus),
        damageType = ProtectionType.HOT,
        damageAmount = 1
    ),

    /**
     * CAVE shares its colour with MOUNTAIN and its "C" glyph with several other tiles, so
     * `colorHex` and `symbol` are not unique keys either.
     */
    CAVE(
        symbol = "C",
        colorHex = "#97694F",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.ROCK),
        bossLocation = true,
    ),

    WHITE_LOTUS(
        symbol = "W",
        colorHex = "#ffffff",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.FISH),
        possibleMaterialTypes = listOf(MaterialType.Plant),
        bossLocation = true,
    ),

    GREEN_CAVE(
        symbol = "C",
        colorHex = "#0EFF09",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.ROCK, MaterialSourceType.TREE),
        possibleMaterialTypes = listOf(MaterialType.Plant),
        bossLocation = true,
    ),

    /**
     * SWAMP is flagged `waterType` but is in none of the water lists, so
     * `isCompletelyWaterTileType` returns false for it.
     */
    SWAMP(
        symbol = "S",
        colorHex = "#7b1fa2",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.INSECT),
        possibleMaterialTypes = listOf(MaterialType.Mushroom),
        waterType = true,
    ),

    MESA(
        symbol = "M",
        colorHex = "#913535",
    ),

    TAIGA(
        symbol = "T",
        colorHex = "#38EEEE",
        possibleMaterialTypes = listOf(MaterialType.IcyStone),
        damageType = ProtectionType.COLD,
        damageAmount = 2,
    ),

    TUNDRA(
        symbol = "T",
        colorHex = "#5ED6D6",
        possibleMaterialTypes = listOf(MaterialType.IcyStone),
        damageType = ProtectionType.COLD,
        damageAmount = 2,
    ),

    VOLCANO(
        symbol = "V",
        colorHex = "#AD1717",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.ROCK),
        possibleMaterialTypes = listOf(MaterialType.VolcanicStone),
        damageType = ProtectionType.HOT,
        damageAmount = 1,
    ),

    DEADLAND(
        symbol = "D",
        colorHex = "#AAAAAA",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.INSECT),
    ),

    /**
     * At 5, LAVA has the largest `damageAmount` of all the constants; the others that deal damage
     * have values from 1 to 3.
     */
    LAVA(
        symbol = "~",
        colorHex = "#E41919",
        possibleMaterialTypes = listOf(MaterialType.VolcanicStone),
        damageType = ProtectionType.HOT,
        damageAmount = 5,
    ),

    CLOUD(
        symbol = "C",
        colorHex = "#FFFFFF",
        possibleMaterialTypes = listOf(MaterialType.IcyStone),
    ),

    HEAVEN(
        symbol = "H",
        colorHex = "#ADFFFF",
        possibleMaterialTypes = listOf(MaterialType.IcyStone),
    ),

    SILVER_THRONE(
        symbol = "S",
        colorHex = "#C0C0C0",
        possibleMaterialTypes = listOf(MaterialType.IcyStone),
        bossLocation = true,
    ),

    HELL(
        symbol = "H",
        colorHex = "#DF0000",
        possibleMaterialTypes = listOf(MaterialType.VolcanicStone),
        damageType = ProtectionType.HOT,
        damageAmount = 3,
    ),

    /**
     * Sets both `bossLocation` and a HOT damage of 2, so one tile can be a boss location and also
     * deal damage.
     */
    HELL_FORTRESS(
        symbol = "F",
        colorHex = "#FF0000",
        possibleMaterialTypes = listOf(MaterialType.VolcanicStone),
        bossLocation = true,
        damageType = ProtectionType.HOT,
        damageAmount = 2,
    ),

    TYRANT_QUARTERS(
        symbol = "T",
        colorHex = "#CCAEAE",
        bossLocation = true,
    ),

    CEMETERY(
        symbol = "C",
        colorHex = "#B9008F",
        possibleMaterialTypes = listOf(MaterialType.Bone),
        bossLocation = true,
    ),

    DRAGON_NEST(
        symbol = "N",
        colorHex = "#A500FF",
        possibleMaterialTypes = listOf(MaterialType.Scale, MaterialType.VolcanicStone),
        bossLocation = true,
    ),

    GIANT_NEST(
        symbol = "N",
        colorHex = "#FF8C00",
        possibleMaterialTypes = listOf(MaterialType.Bone, MaterialType.Blood),
        bossLocation = true,
    ),

    BEAST_NEST(
        symbol = "N",
        colorHex = "#09B106",
        possibleMaterialTypes = listOf(MaterialType.Claw, MaterialType.Fang, MaterialType.Blood),
        bossLocation = true,
    ),

    SWARM_NEST(
        symbol = "N",
        colorHex = "#7b1fa2",
        possibleMaterialTypes = listOf(MaterialType.Blood),
        bossLocation = true,
    ),

    OOZE_NEST(
        symbol = "N",
        colorHex = "#C763FA",
        possibleMaterialTypes = listOf(MaterialType.Blood, MaterialType.Bone),
        bossLocation = true,
    ),

    HIDEOUT(
        symbol = "H",
        colorHex = "#DA9023",
        possibleMaterialTypes = listOf(MaterialType.GoldOre),
        bossLocation = true,
    ),

    FACTORY(
        symbol = "F",
        colorHex = "#50676b",
        possibleMaterialTypes = listOf(MaterialType.IronBar),
        bossLocation = true,
    ),

    EYE_OF_THE_STORM(
        symbol = "E",
        colorHex = "#7D64EB",
        possibleMaterialTypes = listOf(MaterialType.Dust),
        bossLocation = true,
    ),

    CRATER(
        symbol = "C",
        colorHex = "#E41919",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.ROCK),
        possibleMaterialTypes = listOf(MaterialType.VolcanicStone),
        bossLocation = true,
    ),

    FROZEN_CAVE(
        symbol = "C",
        colorHex = "#38EEEE",
        possibleMaterialSourceTypes = listOf(MaterialSourceType.ROCK),
        possibleMaterialTypes = listOf(MaterialType.IcyStone),
        bossLocation = true,
        damageType = ProtectionType.COLD,
        damageAmount = 1,
    ),

    PYRAMID(
        symbol = "P",
        colorHex = "#D1AD00",
        possibleMaterialTypes = listOf(MaterialType.Dust, MaterialType.Sand),
        bossLocation = true,
        damageType = ProtectionType.HOT,
        damageAmount = 2,
    ),

    WITCH_HUT(
        symbol = "H",
        colorHex = "#8700D3",
        possibleMaterialTypes = listOf(MaterialType.Mushroom),
        bossLocation = true,
    ),

    OASIS(
        symbol = "O",
        colorHex = "#099E06",
        possibleMaterialTypes = listOf(MaterialType.Sand),
    ),

    /**
     * CITY, TOWN and VILLAGE have the same glyph and colour and are the only constants with
     * `safeLocation` true; only their name resources differ.
     */
    CITY(
        symbol = "$",
        colorHex = "#FFD769",
        safeLocation = true,
    ),

    TOWN(
        symbol = "$",
        colorHex = "#FFD769",
        safeLocation = true,
    ),

    VILLAGE(
        symbol = "$",
        colorHex = "#FFD769",
        safeLocation = true,
    ),

    BLACK_SAND(
        symbol = "S",
        colorHex = "#666666",
    ),

    WHITE_SAND(
        symbol = "S",
        colorHex = "#FFFFFF",
    ),

    BLACK_MONOLITH(
        symbol = "M",
        colorHex = "#666666",
        bossLocation = true,
    ),

    WHITE_MONOLITH(
        symbol = "M",
        colorHex = "#FFFFFF",
        bossLocation = true,
    ),

    VOID(
        symbol = "V",
        colorHex = "#D751FF",
    ),

    VOID_VORTEX(
        symbol = "V",
        colorHex = "#FAB6FF",
        bossLocation = true,
    ),

    INFINITY(
        symbol = "I",
        colorHex = "#D8FF00",
    ),

    INFINITY_ENERGY_SOURCE(
        symbol = "S",
        colorHex = "#D4FF00",
        bossLocation = true,
    ),

    /**
     * The last constant takes no trailing comma, and the semicolon that follows is required
     * because members come after the entries.
     */
    DUNGEON(
        symbol = "D",
        colorHex = "#d3d4d5",
    )
    ;

    /**
     * Computed on each access by delegating to the companion `nameResId`, so a tile's name
     * resource is defined only by that `when` mapping.
     */
    val nameResourceId: Int get() = nameResId(this)

    /**
     * The receiver is ignored: every constant returns the same `waterTileTypesList`, namely WATER,
     * BEACH and LAKE.
     */
    val waterMonsterTypeTileTypes: List<TileType> get() = waterTileTypesList

    /**
     * Also ignores the receiver and returns the shared `possibleProtectionTileTypeList`.
     */
    val possibleProtectionTileTypes: List<TileType> get() = possibleProtectionTileTypeList

    companion object {

        /**
         * True only for WATER and LAKE. For example, WATER gives true, while DEEP_OCEAN and SWAMP
         * give false even though both have `waterType` set.
         */
        fun isCompletelyWaterTileType(tileType: TileType) = TileType.completelyWaterTileTypeList.contains(tileType)

        /**
         * A `when` used as an expression on an enum must cover every constant, so adding a
         * constant without a branch here stops compilation.
         */
        fun nameResId(
            tileType: TileType
        ) = when (tileType) {
            // Both unexplored variants map to the same string.
            NOT_EXPLORED -> R.string.tile_unexplored
            NOT_EXPLORED_MAP_USED -> R.string.tile_unexplored
            DEEP_OCEAN -> R.string.tile_type_deepocean
            // WATER is labelled with the ocean string, while DEEP_OCEAN has its own deep-ocean
            // entry.
            WATER -> R.string.tile_type_ocean
            BEACH -> R.string.tile_type_beach
            PLAIN -> R.string.tile_type_plain
            FOREST -> R.string.tile_type_forest
            MOUNTAIN -> R.string.tile_type_mountain
            ICY_MOUNTAIN -> R.string.tile_type_icy_mountain
            SAVANNA -> R.string.tile_type_savanna
            JUNGLE -> R.string.tile_type_jungle
            DESERT -> R.string.tile_type_desert
            CAVE -> R.string.tile_type_cave
            GREEN_CAVE -> R.string.tile_type_green_cave
            SWAMP -> R.string.tile_type_swamp
            MESA -> R.string.tile_type_mesa
            TAIGA -> R.string.tile_type_taiga
            TUNDRA -> R.string.tile_type_tundra
            // LAKE is listed out of declaration order; `when` branch order has no effect on the
            // result.
            LAKE -> R.string.tile_type_lake
            VOLCANO -> R.string.tile_type_volcano
            DEADLAND -> R.string.tile_type_deadland
            LAVA -> R.string.tile_type_lava
            CLOUD -> R.string.tile_type_cloud
            HEAVEN -> R.string.tile_type_heaven
            SILVER_THRONE -> R.string.tile_type_silver_throne
            HELL -> R.string.tile_type_hell
            HELL_FORTRESS -> R.string.tile_type_hell_fortress
            CEMETERY -> R.string.tile_type_cemetery
            WHITE_LOTUS -> R.string.tile_type_white_lotus
            DRAGON_NEST -> R.string.tile_type_dragon_nest
            GIANT_NEST -> R.string.tile_type_giant_nest
            BEAST_NEST -> R.string.tile_type_beast_nest
            HIDEOUT -> R.string.tile_type_hideout
            FACTORY -> R.string.tile_type_factory
            EYE_OF_THE_STORM -> R.string.tile_type_eye_of_the_storm
            SWARM_NEST -> R.string.tile_type_swarm_nest
            OOZE_NEST -> R.string.tile_type_ooze_nest
            CRATER -> R.string.tile_type_crater
            FROZEN_CAVE -> R.string.tile_type_frozen_cave
            PYRAMID -> R.string.tile_type_pyramid
            WITCH_HUT -> R.string.tile_type_witch_hut
            OASIS -> R.string.tile_type_oasis
            CITY -> R.string.tile_type_city
            TOWN -> R.string.tile_type_town
            VILLAGE -> R.string.tile_type_village
            TYRANT_QUARTERS -> R.string.tile_type_tyrant_quarters
            BLACK_SAND -> R.string.tile_type_black_sand
            WHITE_SAND -> R.string.tile_type_white_sand
            BLACK_MONOLITH -> R.string.tile_type_black_monolith
            WHITE_MONOLITH -> R.string.tile_type_white_monolith
            VOID -> R.string.tile_type_void
            VOID_VORTEX -> R.string.tile_type_void_vortex
            INFINITY -> R.string.tile_type_infinity
            INFINITY_ENERGY_SOURCE -> R.string.tile_type_energy_source
            DUNGEON -> R.string.tile_type_dungeon
        }

        /**
         * Exposes the same list as the public `safeTileTypesList`; both give CITY, TOWN and
         * VILLAGE.
         */
        val safeTileTypes get() = safeTileTypesList

        @JvmField
        val CREATOR = Creator()

        /**
         * Backs `isCompletelyWaterTileType`. The companion is initialised after the enum
         * constants, so these constant references are already set when the list is built.
         */
        private val completelyWaterTileTypeList: List<TileType> = listOf(
            WATER, LAKE
        )

        /**
         * Holds only LAVA, ICY_MOUNTAIN and TUNDRA, a subset of the constants that have a
         * `damageType`; DESERT, TAIGA and VOLCANO, for example, are not in it.
         */
        private val possibleProtectionTileTypeList: List<TileType> = listOf(
            LAVA, ICY_MOUNTAIN, TUNDRA
        )

        /**
         * Shared by every constant through `waterMonsterTypeTileTypes`.
         */
        private val waterTileTypesList: List<TileType> = listOf(
            WATER, BEACH, LAKE
        )

        /**
         * Matches exactly the constants whose `safeLocation` is true. Unlike the other lists it is
         * public, so callers can reach it directly as well as through `safeTileTypes`.
         */
        val safeTileTypesList: List<TileType> = listOf(
            CITY, TOWN, VILLAGE
        )
    }

    /**
     * Rebuilds a constant from the single string written by `writeToParcel`. The reads must match
     * the writes in order and type.
     */
    class Creator : Parcelable.Creator<TileType> {
        override fun createFromParcel(parcel: Parcel): TileType {
            // `!!` throws if the parcel holds a null string, and `valueOf` throws
            // `IllegalArgumentException` when the stored name matches no constant, such as a name
            // saved before a constant was renamed.
            return TileType.valueOf(parcel.readString()!!)
        }

        /**
         * Returns an array of nulls of the requested size; a size of 0 gives an empty array.
         */
        override fun newArray(size: Int): Array<TileType?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Returns 0 because the parcel holds only a string and no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Writes only the constant's `name`. All other fields are fixed per constant and come back
     * through `valueOf`, so nothing else needs to be stored.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
    }
}
