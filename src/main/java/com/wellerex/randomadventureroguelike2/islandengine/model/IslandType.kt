/*
 * Ranks island kinds by a difficulty number, and its companion picks a random kind for a level,
 * lists the weather each kind allows, maps each kind to Android color and string resources, and
 * rolls how many safe places an island gets. Every random pick builds a list of all constants,
 * keeps those under a difficulty ceiling, and indexes it with the caller's java.util.Random, so
 * the result depends on that Random's state and on declaration order. Difficulty decides both
 * which pool a level draws from and the safe-place count. The three resource and weather mappings
 * are exhaustive when-expressions, so a new constant will not compile until each gets a branch.
 */
package com.wellerex.randomadventureroguelike2.islandengine.model

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.CLOUDY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.EMPTYNESS
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.FOGGY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.ICY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.OVERCASTY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.PARTLY_CLOUDY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.PARTLY_SUNNY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.RAINY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.SNOWY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.STORMY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.SUNNY
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.weather.WeatherType.WINDY
import java.util.Random

/**
 * Pool sizes follow from these numbers: 3 kinds at difficulty 1, 3 at 2, 7 at 3, 2 at 4 and 12 at
 * 5, giving cumulative pools of 3, 6, 13 and 27. Difficulties 6 to 10 sit outside every random
 * picker here. Reordering constants changes which kind a given draw returns for the same seed,
 * because picks index into values() order.
 */
enum class IslandType(val difficulty: Int) {
    VALLEY(1),
    FOREST(1),
    MOUNTAIN(1),
    SWAMP(2),
    SAVANNA(2),
    JUNGLE(2),
    DESERT(3),
    TUNDRA(3),
    TAIGA(3),
    MESA(3),
    BEACH(3),
    LAKE(3),
    BARRENS(3),
    VOLCANO(4),
    HIGH_MOUNTAINS(4),
    GIANTS(5),
    DRAGONS(5),
    UNDEAD(5),
    PLANT(5),
    FEY(5),
    BEAST(5),
    HUMANOID(5),
    CONSTRUCT(5),
    ELEMENTAL(5),
    SWARM(5),
    OOZE(5),
    ABERRATION(5),
    TYRANT(6),
    HEAVEN(7),
    HELL(8),
    BLACK_ISLAND(10),
    WHITE_ISLAND(10),
    VOID_ISLAND(10),
    INFINITY_ISLAND(10),
    TREASURE_ISLAND(10);

    companion object {

        @JvmStatic
        fun randomIslandType(random: Random, level: Long): IslandType {
            return when {
                level <= 5 -> {
                    randomTypeUpTo1IslandType(
                        random
                    )
                }

                level <= 10 -> {
                    randomTypeUpTo2IslandType(
                        random
                    )
                }

                level <= 15 -> {
                    randomTypeUpTo3IslandType(
                        random
                    )
                }

                else -> {
                    randomTypeUpTo5IslandType(
                        random
                    )
                }
            }
        }

        @JvmStatic
        fun randomRareIslandType(random: Random): IslandType {
            // Draws uniformly from the 12 difficulty-5 kinds, so each has a 1 in 12 chance. The
            // filter is rebuilt on every call and consumes exactly one nextInt from the caller's
            // Random.
            return listOf(*values()).filter { it.difficulty == 5 }.let {
                it[random.nextInt(it.size)]
            }
        }

        @JvmStatic
        fun randomTypeUpTo1IslandType(random: Random): IslandType {
            // Pool of 3 kinds, VALLEY, FOREST and MOUNTAIN, in declaration order; draw 2 picks
            // MOUNTAIN.
            return listOf(*values()).filter { it.difficulty <= 1 }.let {
                it[random.nextInt(it.size)]
            }
        }

        @JvmStatic
        fun randomTypeUpTo2IslandType(random: Random): IslandType {
            // Pool of 6: the three difficulty-1 kinds followed by the three difficulty-2 kinds,
            // each with a 1 in 6 chance.
            return listOf(*values()).filter { it.difficulty <= 2 }.let {
                it[random.nextInt(it.size)]
            }
        }

        @JvmStatic
        fun randomTypeUpTo3IslandType(random: Random): IslandType {
            // Pool of 13, where the seven difficulty-3 kinds make up 7 of 13 outcomes.
            return listOf(*values()).filter { it.difficulty <= 3 }.let {
                it[random.nextInt(it.size)]
            }
        }

        @JvmStatic
        fun randomTypeUpTo5IslandType(random: Random): IslandType {
            // The ceiling of 5 also admits the difficulty-4 kinds, giving 27 entries. Draws 25 and
            // 26 land on the last two difficulty-5 constants.
            return listOf(*values()).filter { it.difficulty <= 5 }.let {
                it[random.nextInt(it.size)]
            }
        }

        /**
         * Returns true for exactly the kinds with difficulty 6, 7 or 8. None of them can come from
         * the random pickers above.
         */
        fun isMainStoryIsland(islandType: IslandType): Boolean {
            return islandType == TYRANT
                    || islandType == HELL
                    || islandType == HEAVEN
        }

        /**
         * Returns true for exactly the five difficulty-10 kinds.
         */
        fun isSpecialIsland(islandType: IslandType): Boolean {
            return islandType == BLACK_ISLAND
                    || islandType == WHITE_ISLAND
                    || islandType == VOID_ISLAND
                    || islandType == INFINITY_ISLAND
                    || islandType == TREASURE_ISLAND
        }

        /**
         * Each weather list is built once with the companion, so every caller of weatherTypesFor
         * receives the same instance. The order of entries is kept as written, and every list
         * holds at least one entry.
         */
        private val WT_VALLEY: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, WINDY
        )
        private val WT_FOREST: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY
        )
        private val WT_MOUNTAIN: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY, WINDY
        )
        /**
         * Some kinds share identical contents but still get separate lists, for example SWAMP,
         * SWARM and OOZE.
         */
        private val WT_SWAMP: List<WeatherType> = listOf(
            CLOUDY, OVERCASTY, PARTLY_CLOUDY, FOGGY, RAINY
        )
        private val WT_SAVANNA: List<WeatherType> = listOf(
            SUNNY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY
        )
        private val WT_JUNGLE: List<WeatherType> = listOf(
            SUNNY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY
        )
        private val WT_DESERT: List<WeatherType> = listOf(
            SUNNY, PARTLY_SUNNY
        )
        private val WT_TUNDRA: List<WeatherType> = listOf(
            SNOWY, ICY
        )
        private val WT_TAIGA: List<WeatherType> = listOf(
            SNOWY, ICY
        )
        private val WT_MESA: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY, WINDY
        )
        private val WT_BEACH: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, WINDY
        )
        private val WT_LAKE: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, WINDY
        )
        private val WT_BARRENS: List<WeatherType> = listOf(
            SUNNY, PARTLY_SUNNY
        )
        private val WT_VOLCANO: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY, WINDY, FOGGY
        )
        /**
         * Unlike MOUNTAIN, this list offers only rough weather, with no sunny or cloudy options.
         */
        private val WT_HIGH_MOUNTAINS: List<WeatherType> = listOf(
            STORMY, WINDY, FOGGY
        )
        private val WT_GIANTS: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY, WINDY, FOGGY
        )
        private val WT_DRAGONS: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY, WINDY, FOGGY
        )
        private val WT_UNDEAD: List<WeatherType> = listOf(
            FOGGY, RAINY
        )
        private val WT_FEY: List<WeatherType> = listOf(
            SUNNY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY
        )
        private val WT_PLANT: List<WeatherType> = listOf(
            SUNNY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, STORMY
        )
        private val WT_BEAST: List<WeatherType> = listOf(
            CLOUDY, PARTLY_CLOUDY, RAINY, STORMY
        )
        private val WT_HUMANOID: List<WeatherType> = listOf(
            SUNNY, CLOUDY, OVERCASTY, PARTLY_SUNNY, PARTLY_CLOUDY, RAINY, WINDY
        )
        private val WT_CONSTRUCT: List<WeatherType> = listOf(
            WINDY, STORMY
        )
        private val WT_ELEMENTAL: List<WeatherType> = listOf(
            FOGGY, RAINY
        )
        private val WT_SWARM: List<WeatherType> = listOf(
            CLOUDY, OVERCASTY, PARTLY_CLOUDY, FOGGY, RAINY
        )
        private val WT_OOZE: List<WeatherType> = listOf(
            CLOUDY, OVERCASTY, PARTLY_CLOUDY, FOGGY, RAINY
        )
        private val WT_ABERRATION: List<WeatherType> = listOf(
            STORMY, FOGGY
        )
        private val WT_TYRANT: List<WeatherType> = listOf(
            FOGGY, STORMY
        )
        private val WT_HELL: List<WeatherType> = listOf(
            FOGGY, STORMY
        )
        /**
         * A single-entry list: any index drawn within its size yields STORMY.
         */
        private val WT_HEAVEN: List<WeatherType> = listOf(
            STORMY
        )
        private val WT_BLACK_ISLAND: List<WeatherType> = listOf(
            CLOUDY
        )
        private val WT_WHITE_ISLAND: List<WeatherType> = listOf(
            CLOUDY
        )
        /**
         * VOID_ISLAND and INFINITY_ISLAND are the only kinds offered EMPTYNESS.
         */
        private val WT_VOID_ISLAND: List<WeatherType> = listOf(
            EMPTYNESS
        )
        private val WT_INFINITY_ISLAND: List<WeatherType> = listOf(
            EMPTYNESS
        )
        private val WT_TREASURE_ISLAND: List<WeatherType> = listOf(
            CLOUDY
        )

        /**
         * Returns the shared list for the kind rather than a copy. The expression body infers the
         * type as List<WeatherType>, and the exhaustive when fails compilation if a constant lacks
         * a branch.
         */
        fun weatherTypesFor(islandType: IslandType) = when (islandType) {
            VALLEY -> WT_VALLEY
            FOREST -> WT_FOREST
            MOUNTAIN -> WT_MOUNTAIN
            SWAMP -> WT_SWAMP
            SAVANNA -> WT_SAVANNA
            JUNGLE -> WT_JUNGLE
            DESERT -> WT_DESERT
            TUNDRA -> WT_TUNDRA
            TAIGA -> WT_TAIGA
            MESA -> WT_MESA
            BEACH -> WT_BEACH
            LAKE -> WT_LAKE
            BARRENS -> WT_BARRENS
            VOLCANO -> WT_VOLCANO
            HIGH_MOUNTAINS -> WT_HIGH_MOUNTAINS
            GIANTS -> WT_GIANTS
            DRAGONS -> WT_DRAGONS
            UNDEAD -> WT_UNDEAD
            FEY -> WT_FEY
            PLANT -> WT_PLANT
            BEAST -> WT_BEAST
            HUMANOID -> WT_HUMANOID
            CONSTRUCT -> WT_CONSTRUCT
            ELEMENTAL -> WT_ELEMENTAL
            SWARM -> WT_SWARM
            OOZE -> WT_OOZE
            ABERRATION -> WT_ABERRATION
            TYRANT -> WT_TYRANT
            HELL -> WT_HELL
            HEAVEN -> WT_HEAVEN
            BLACK_ISLAND -> WT_BLACK_ISLAND
            WHITE_ISLAND -> WT_WHITE_ISLAND
            VOID_ISLAND -> WT_VOID_ISLAND
            INFINITY_ISLAND -> WT_INFINITY_ISLAND
            TREASURE_ISLAND -> WT_TREASURE_ISLAND
        }

        /**
         * Returns an Int color resource id from the app's generated R class. FEY and PLANT share
         * one color, and BEACH uses the sand color rather than a color named after itself.
         */
        fun colorResId(islandType: IslandType) = when (islandType) {
            VALLEY -> R.color.valley
            FOREST -> R.color.forest
            MOUNTAIN -> R.color.mountain
            SWAMP -> R.color.swamp
            SAVANNA -> R.color.savanna
            JUNGLE -> R.color.jungle
            DESERT -> R.color.desert
            TUNDRA -> R.color.tundra
            TAIGA -> R.color.taiga
            MESA -> R.color.mesa
            BEACH -> R.color.sand
            LAKE -> R.color.lake
            BARRENS -> R.color.barrens
            VOLCANO -> R.color.volcano
            HIGH_MOUNTAINS -> R.color.high_mountains
            GIANTS -> R.color.giant_nest
            DRAGONS -> R.color.dragon_nest
            UNDEAD -> R.color.cemetery
            // This is the only branch that maps two kinds to one value, so the two cannot be told
            // apart by color alone.
            FEY, PLANT -> R.color.plant
            BEAST -> R.color.beast
            HUMANOID -> R.color.humanoid
            CONSTRUCT -> R.color.construct
            ELEMENTAL -> R.color.elemental
            SWARM -> R.color.swarm
            OOZE -> R.color.ooze
            ABERRATION -> R.color.aberration
            TYRANT -> R.color.tyrant
            HELL -> R.color.hell
            HEAVEN -> R.color.heaven
            BLACK_ISLAND -> R.color.black_island
            WHITE_ISLAND -> R.color.white_island
            VOID_ISLAND -> R.color.void_tile
            INFINITY_ISLAND -> R.color.infinity_key
            TREASURE_ISLAND -> R.color.gold
        }

        /**
         * Returns an Int string resource id. The ids come from several naming groups, so the
         * resource name alone does not show which kind it labels; the branch table here is the
         * mapping.
         */
        fun islandTypeNameResId(islandType: IslandType) = when (islandType) {
            VALLEY -> R.string.islandtype_valley
            FOREST -> R.string.tile_type_forest
            MOUNTAIN -> R.string.tile_type_mountain
            SWAMP -> R.string.tile_type_swamp
            SAVANNA -> R.string.tile_type_savanna
            JUNGLE -> R.string.tile_type_jungle
            DESERT -> R.string.tile_type_desert
            TUNDRA -> R.string.tile_type_tundra
            TAIGA -> R.string.tile_type_taiga
            MESA -> R.string.tile_type_mesa
            BEACH -> R.string.tile_type_beach
            LAKE -> R.string.tile_type_lake
            BARRENS -> R.string.tile_type_barrens
            VOLCANO -> R.string.tile_type_volcano
            HIGH_MOUNTAINS -> R.string.islandtype_high_mountains
            GIANTS -> R.string.islandtype_giants
            DRAGONS -> R.string.islandtype_dragons
            UNDEAD -> R.string.islandtype_undead
            FEY -> R.string.islandtype_fey
            PLANT -> R.string.islandtype_plant
            BEAST -> R.string.islandtype_beast
            HUMANOID -> R.string.islandtype_humanoid
            CONSTRUCT -> R.string.islandtype_construct
            ELEMENTAL -> R.string.islandtype_elemental
            SWARM -> R.string.islandtype_swarm
            OOZE -> R.string.islandtype_ooze
            ABERRATION -> R.string.islandtype_aberration
            TYRANT -> R.string.islandtype_tyrant
            HEAVEN -> R.string.islandtype_heaven
            HELL -> R.string.tile_type_hell
            BLACK_ISLAND -> R.string.island_type_black_island
            WHITE_ISLAND -> R.string.island_type_white_island
            VOID_ISLAND -> R.string.island_type_void
            INFINITY_ISLAND -> R.string.island_type_infinity
            TREASURE_ISLAND -> R.string.island_type_treasure
        }

        /**
         * Each of the two nextInt(2) calls adds 0 or 1, so below difficulty 5 the result is 2 to 4
         * with odds 1/4, 1/2 and 1/4. At difficulty 5 the result is 1 to 3 with the same shape,
         * and above 5 it is 0. Example: VOLCANO (difficulty 4) with draws 1 and 0 gives 2 + 1 + 0
         * = 3.
         */
        fun getAmountOfSafePlacesBy(islandType: IslandType, random: Random): Int {
            val amount: Int
            // Difficulty 5 and below consume two values from the caller's Random, while higher
            // difficulties consume none. Later draws from a shared Random therefore shift
            // depending on the island kind.
            when {
                islandType.difficulty < 5 -> amount = 2 + random.nextInt(2) + random.nextInt(2)
                islandType.difficulty == 5 -> amount = 1 + random.nextInt(2) + random.nextInt(2)
                islandType.difficulty > 5 -> amount = 0
                else -> amount = 0
            }
            // The value is assigned exactly once on whichever branch matches, which is what lets
            // amount be a val.
            return amount
        }
    }
}
