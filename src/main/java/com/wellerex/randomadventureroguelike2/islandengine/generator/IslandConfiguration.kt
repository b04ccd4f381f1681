/*
 * Holds one island's generation budget: a fixed max cap and a running count for each kind of NPC,
 * building, mine and dungeon, plus flags for one-off places and props, and a link to the previous
 * island. The num fields and flags are vars, so a generator can update them in place as it places
 * things, while the max fields stay as constructed. isNotConfigured combines these counters with
 * the island type's safe-place count into one Boolean and logs some of the inputs at verbose
 * level.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import java.util.Random
import timber.log.Timber

/**
 * As a data class, equals, hashCode and copy cover every constructor field, counters and flags
 * included, so a copy keeps the counts reached so far. maxHiddenDropsGenerated is derived from
 * islandType as passed to the constructor: a type with difficulty 2 gets 3. Changing islandType
 * later leaves it unchanged.
 */
data class IslandConfiguration(
    var islandType: IslandType = IslandType.VALLEY,
    var islandLevel: Long = 1,

    val maxAlchemists: Int = 1,
    var numAlchemists: Int = 0,
    val maxMagicShops: Int = 1,
    var numMagicShops: Int = 0,
    val maxFlorists: Int = 1,
    var numFlorists: Int = 0,
    val maxArmories: Int = 3,
    var numArmories: Int = 0,
    val maxVillagers: Int = 10,
    var numVillagers: Int = 0,
    val maxBlacksmiths: Int = 1,
    var numBlacksmiths: Int = 0,
    val maxProfessionals: Int = 1,
    var numProfessionals: Int = 0,
    val maxAnimals: Int = 2,
    var numAnimals: Int = 0,
    val maxSpecialNpc: Int = 2,
    var numSpecialNpc: Int = 0,
    val maxSpecialBuildings: Int = 3,
    var numSpecialBuildings: Int = 0,
    val maxSpecialImportantBuildings: Int = 1,
    var numSpecialImportantBuildings: Int = 0,

    val maxMerchants: Int = 3,
    var numMerchants: Int = 0,
    val maxWise: Int = 1,
    var numWise: Int = 0,

    val maxMines: Int = 1,
    var numMines: Int = 0,
    val maxDungeons: Int = 1,
    var numDungeons: Int = 0,
    var mustHaveMine: Boolean = false,          //If the island must have a mine
    var mustHaveDungeon: Boolean = false,     //If the island must have a dungeon

    val maxHiddenDropsGenerated: Int = islandType.difficulty + 1,
    var numHiddenDropsGenerated: Int = 0,

    var innGenerated: Boolean = false,
    var barGenerated: Boolean = false,
    var shopGenerated: Boolean = false,
    var bankGenerated: Boolean = false,
    var stashGenerated: Boolean = false,
    var cartographerGenerated: Boolean = false,
    var blacksmithGenerated: Boolean = false,
    var bossGenerated: Boolean = false,

    var treePlaced: Boolean = false,
    var rockPlaced: Boolean = false,
    var firstIslandInnCoordinates: Coordinates? = null,
    var voidMonstersActivated: Boolean = false,
    var infinityDoorGenerated: Int = 0,

    var previousIslandId: Long? = null,
    var previousIslandName: String? = null
) {
    // Recomputed on every read with nothing cached. Having safe places or a generated boss picks
    // the stricter branch; otherwise only the mine and dungeon checks count.
    val isNotConfigured: Boolean
        get() {
            // A new Random is created on every read and passed to IslandType, so the count is not
            // tied to any seed kept here.
            val safeLocations = IslandType.getAmountOfSafePlacesBy(islandType, Random())

            val hasSafeLocations = safeLocations > 0

            // Each failure holds only when its must-have flag is set and its count is still 0.
            // With the flag false, the failure is false whatever the count.
            val mineFailure = mustHaveMine && numMines == 0
            val dungeonFailure = mustHaveDungeon && numDungeons == 0

            Timber.v("hasSafeLocations: $hasSafeLocations")
            Timber.v("bossGenerated: $bossGenerated")
            Timber.v("mustHaveDungeon: $mustHaveDungeon")
            Timber.v("numDungeons: $numDungeons")
            Timber.v("mustHaveDungeon && numDungeons == 0 -> ${mustHaveDungeon && numDungeons == 0}")


            // With no safe places and no boss, the result is true only when both mine and dungeon
            // are required and both counts are 0. If only one of them is missing, the result is
            // false.
            return if (hasSafeLocations || bossGenerated) {
                // hasSafeLocations is tested first, so a boss with no safe places gives false
                // here. A true result needs safe places, villagers below the cap (9 of 10 passes,
                // 10 does not), none of the seven one-off buildings generated, and both the mine
                // and dungeon failures.
                hasSafeLocations &&
                        numVillagers < maxVillagers &&
                        (!innGenerated && !barGenerated && !shopGenerated && !bankGenerated && !stashGenerated && !cartographerGenerated && !blacksmithGenerated) &&
                        (mineFailure) && (dungeonFailure)
            } else {
                (mineFailure && dungeonFailure)
            }
        }

    // Leaves out the magic shop, important building, dungeon and must-have fields
    override fun toString(): String =
        "IslandConfiguration(islandType=$islandType, islandLevel=$islandLevel, maxAlchemists=$maxAlchemists, " +
                "numAlchemists=$numAlchemists, maxFlorists=$maxFlorists, numFlorists=$numFlorists, " +
                "maxArmories=$maxArmories, numArmories=$numArmories, maxVillagers=$maxVillagers, " +
                "numVillagers=$numVillagers, maxBlacksmiths=$maxBlacksmiths, numBlacksmiths=$numBlacksmiths, " +
                "maxProfessionals=$maxProfessionals, numProfessionals=$numProfessionals, maxAnimals=$maxAnimals, " +
                "numAnimals=$numAnimals, maxSpecialNpc=$maxSpecialNpc, numSpecialNpc=$numSpecialNpc, " +
                "maxSpecialBuildings=$maxSpecialBuildings, numSpecialBuildings=$numSpecialBuildings, " +
                "maxMerchants=$maxMerchants, numMerchants=$numMerchants, maxWise=$maxWise, numWise=$numWise, " +
                "maxMines=$maxMines, numMines=$numMines, maxHiddenDropsGenerated=$maxHiddenDropsGenerated, " +
                "numHiddenDropsGenerated=$numHiddenDropsGenerated, innGenerated=$innGenerated, " +
                "barGenerated=$barGenerated, shopGenerated=$shopGenerated, bankGenerated=$bankGenerated, " +
                "stashGenerated=$stashGenerated, cartographerGenerated=$cartographerGenerated, " +
                "blacksmithGenerated=$blacksmithGenerated, bossGenerated=$bossGenerated, treePlaced=$treePlaced, " +
                "rockPlaced=$rockPlaced, firstIslandInnCoordinates=$firstIslandInnCoordinates, " +
                "voidMonstersActivated=$voidMonstersActivated, infinityDoorGenerated=$infinityDoorGenerated, " +
                "previousIslandId=$previousIslandId, previousIslandName=$previousIslandName)"
}
