/*
 * Defines the races and maps each one to its icon, name and description resources, its starting
 * StatsModel, random selection rules and a cost multiplier. Every lookup is an exhaustive when
 * expression with no else branch, so adding a constant will not compile until each mapping is
 * extended. randomRaceTypeFor passes most island types to randomRaceTypeBalanced, which only reads
 * booleans and uniform picks from the Random it is given.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import java.util.Random
import kotlin.random.asKotlinRandom

enum class RaceType {

    HUMAN,
    DWARF,
    HALFLING,
    GNOME,
    ELF,
    DROW,
    UNDEAD,
    ORC,
    LIZARD,
    UNKNOWN;

    companion object {

        /**
         * Builds a new three-element list on every call, so only HUMAN, DWARF and ELF return true.
         * Every other constant, including UNKNOWN, returns false.
         */
        fun isDemoRace(raceType: RaceType): Boolean {
            return listOf(HUMAN, DWARF, ELF).contains(raceType)
        }

        fun getIconResIdFor(raceType: RaceType): Int {
            return when (raceType) {
                HUMAN -> R.drawable.icon_human
                DWARF -> R.drawable.icon_dwarf
                HALFLING -> R.drawable.icon_halfling
                GNOME -> R.drawable.icon_gnome
                ELF -> R.drawable.icon_elf
                DROW -> R.drawable.icon_drow
                UNDEAD -> R.drawable.icon_undead
                ORC -> R.drawable.icon_orc
                LIZARD -> R.drawable.icon_lizard
                UNKNOWN -> R.drawable.icon_unknown
            }
        }

        /**
         * Like the icon and description lookups, this returns an Android resource id that must be
         * resolved through a Context, not the text itself.
         */
        fun getNameResIdFor(raceType: RaceType): Int {
            return when (raceType) {
                HUMAN -> R.string.race_human
                DWARF -> R.string.race_dwarf
                HALFLING -> R.string.race_halfling
                GNOME -> R.string.race_gnome
                ELF -> R.string.race_elf
                DROW -> R.string.race_drow
                UNDEAD -> R.string.race_undead
                ORC -> R.string.race_orc
                LIZARD -> R.string.race_lizard
                UNKNOWN -> R.string.race_unknown
            }
        }

        fun getDescResIdFor(raceType: RaceType): Int {
            return when (raceType) {
                HUMAN -> R.string.race_human_desc
                DWARF -> R.string.race_dwarf_desc
                HALFLING -> R.string.race_halfling_desc
                GNOME -> R.string.race_gnome_desc
                ELF -> R.string.race_elf_desc
                DROW -> R.string.race_drow_desc
                UNDEAD -> R.string.race_undead_desc
                ORC -> R.string.race_orc_desc
                LIZARD -> R.string.race_lizard_desc
                UNKNOWN -> R.string.race_unknown_desc
            }
        }

        /**
         * Every row sums to 48 (HUMAN 12+12+12+12, DWARF 14+13+11+10), so races differ only in how
         * the same total is spread, and UNKNOWN copies HUMAN. A new object is returned on each
         * call.
         */
        fun getStatsFor(raceType: RaceType): StatsModel {
            return when (raceType) {
                HUMAN -> StatsModel(12, 12, 12, 12)
                DWARF -> StatsModel(14, 13, 11, 10)
                HALFLING -> StatsModel(11, 8, 15, 14)
                GNOME -> StatsModel(10, 10, 14, 14)
                ELF -> StatsModel(12, 10, 12, 14)
                DROW -> StatsModel(14, 9, 11, 14)
                UNDEAD -> StatsModel(13, 12, 10, 13)
                ORC -> StatsModel(14, 12, 11, 11)
                LIZARD -> StatsModel(14, 9, 14, 11)
                UNKNOWN -> StatsModel(12, 12, 12, 12)
            }
        }

        // Rare races (undead, unknown) are only picked in the less likely branches
        fun randomRaceTypeBalanced(random: Random): RaceType {
            // The first nextBoolean gives a 1/2 chance of picking among eight races, and the
            // second gives a 1/4 chance among nine (UNKNOWN allowed). That leaves 1/4 for all ten,
            // so UNDEAD comes up with probability 1/4 × 1/10 = 1/40. Draws happen in this fixed
            // order, so a seeded Random replays the same race.
            return when {
                random.nextBoolean() -> {
                    values().filter { it != UNDEAD && it != UNKNOWN }.random(random.asKotlinRandom())
                }
                random.nextBoolean() -> {
                    values().filter { it != UNDEAD }.random(random.asKotlinRandom())
                }
                else -> {
                    values().random(random.asKotlinRandom())
                }
            }
        }

        /**
         * Consumes exactly one boolean from the Random: true yields HALFLING and false yields
         * GNOME.
         */
        fun randomSmallRace(random: Random): RaceType {
            return if (random.nextBoolean()) {
                HALFLING
            } else {
                GNOME
            }
        }

        /**
         * The default argument creates a new unseeded Random on each call that omits it, so only
         * callers passing their own Random get repeatable results.
         */
        fun randomRaceTypeFor(
            islandType: IslandType,
            random: Random = Random()
        ): RaceType? {
            return when (islandType) {
                IslandType.VALLEY,
                IslandType.FOREST,
                IslandType.MOUNTAIN,
                IslandType.SWAMP,
                IslandType.SAVANNA,
                IslandType.JUNGLE,
                IslandType.DESERT,
                IslandType.TUNDRA,
                IslandType.TAIGA,
                IslandType.MESA,
                IslandType.BEACH,
                IslandType.LAKE,
                IslandType.BARRENS,
                IslandType.VOLCANO,
                IslandType.HIGH_MOUNTAINS,
                IslandType.GIANTS,
                IslandType.DRAGONS,
                IslandType.PLANT,
                IslandType.FEY,
                IslandType.BEAST,
                IslandType.CONSTRUCT,
                IslandType.ELEMENTAL,
                IslandType.SWARM,
                IslandType.OOZE,
                IslandType.ABERRATION,
                IslandType.HUMANOID -> {
                    randomRaceTypeBalanced(random)
                }
                // UNDEAD islands skip the draw entirely and consume nothing from the Random.
                IslandType.UNDEAD -> {
                    UNDEAD
                }
                IslandType.TYRANT,
                IslandType.HEAVEN,
                IslandType.HELL,
                IslandType.BLACK_ISLAND,
                IslandType.WHITE_ISLAND,
                IslandType.VOID_ISLAND,
                IslandType.INFINITY_ISLAND,
                IslandType.TREASURE_ISLAND -> {
                    // These island types get no race, so callers must handle the null result.
                    null
                }
            }
        }

        /**
         * A null on either side yields 1. The match check comes first, so an UNDEAD player on an
         * UNDEAD tile gets 0.5, while an UNDEAD player on any other race's tile gets 2. Non-UNDEAD
         * players pay 1 on any mismatch.
         */
        fun getCostMultiplierFor(playerRace: RaceType?, tileRace: RaceType?): Float {
            return if (playerRace != null && tileRace != null) {
                when {
                    playerRace == tileRace -> 0.5f
                    playerRace != tileRace && playerRace != UNDEAD -> 1f
                    playerRace == UNDEAD -> 2f
                    else -> {
                        1f
                    }
                }
            } else {
                1f
            }
        }

    }

}
