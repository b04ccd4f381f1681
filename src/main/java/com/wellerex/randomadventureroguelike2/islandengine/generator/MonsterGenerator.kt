/*
 * Builds monster encounters from definitions parsed from the bundled monsters.json asset. Regular
 * and boss generation follow the same path: start from a CR band, narrow by a type taken from the
 * island (or, failing that, the tile), apply island-specific overrides, and pick randomly. The
 * chosen entity becomes a MonsterModel at the requested level, with setup() already run. The
 * parsed list and the list of type names are both lazy, so the first call that touches either one
 * reads and parses the asset.
 */
package com.wellerex.randomadventureroguelike2.islandengine.generator

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.craft.domain.recipes.RecipeEnum
import com.wellerex.randomadventureroguelike2.game.game.data.monster.MonsterEntity
import com.wellerex.randomadventureroguelike2.game.game.domain.model.TileType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.monsters.MonsterModel
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

import java.util.Random

import javax.inject.Inject

class MonsterGenerator @Inject constructor(
    context: Context
) {

    /**
     * Parsed once on first access through the application context, then reused by every generator
     * method.
     */
    val monstersList: List<MonsterEntity> by lazy {
        context.applicationContext.assets.open("monsters.json").bufferedReader().use { reader ->
            Gson().fromJson(reader.readText(), object : TypeToken<ArrayList<MonsterEntity>>() {}.type)
        }
    }
    private val monsterTypeList: List<String> by lazy {
        // groupBy keys give each type name once, in the order it first appears in the JSON.
        monstersList.groupBy { it.type }.keys.toList()
    }

    /* Only regular monster (Not end of island boss) */
    fun generateRegularMonster(
        level: Int,
        tileType: TileType,
        islandType: IslandType,
        monsterIndex: Int? = null,
        challengeRating: Int? = null
    ): MonsterModel {
        if (monsterIndex != null) {
            // An explicit index overrides every other argument; first() throws if no entry has
            // that index.
            return monstersList.first { it.index == monsterIndex }.monsterModel(level)
        }
        if (challengeRating != null) {
            // random() throws if no monster has exactly this challenge rating.
            return monstersList.filter { it.challengeRating == challengeRating }.random().monsterModel(level)
        }
        // Filter out boss monsters by CR
        var monstersList = this.monstersList.filter { it.challengeRating < CR_BOSS_THRESHOLD_INFERIOR }
        // Find a monster type
        val monsterType = getMonsterTypeFor(islandType, tileType)

        // An empty type string means no type constraint, so the CR-filtered list is kept whole.
        if (monsterType.isNotEmpty()) {
            monstersList = monstersList.filter { it.type == monsterType }
        }

        monstersList = when (islandType) {
            // This narrows the list that has already been filtered by CR and type, leaving at most
            // the one spirit entry.
            IslandType.BLACK_ISLAND -> monstersList.filter { it.index == MonsterModel.INDEX_BLACK_SPIRIT }
            IslandType.WHITE_ISLAND -> monstersList.filter { it.index == MonsterModel.INDEX_WHITE_SPIRIT }
            else -> {
                // The swim filter runs before the index cut-off below, and the block's result is
                // what gets assigned.
                if (tileType.waterMonsterTypeTileTypes.contains(tileType)) {
                    monstersList = monstersList.filter { it.canSwim }
                }
                // Exclude special monsters (index 326 and above)
                monstersList.filter { it.index < 326 }
            }
        }
        // The void flag is set after setup(), because monsterModel() runs setup() inside its own
        // apply.
        return monstersList.random().monsterModel(level).apply {
            if (islandType == IslandType.VOID_ISLAND) {
                setupAsVoidMonster(true)
            }
        }
    }

    private fun getMonsterTypeFor(islandType: IslandType, tileType: TileType): String {
        // find monster Type for islandType first
        var monsterType = when(islandType) {
            IslandType.GIANTS -> "giant"
            IslandType.DRAGONS -> "dragon"
            IslandType.UNDEAD -> "undead"
            IslandType.ABERRATION -> "aberration"
            IslandType.SWARM -> "swarm"
            IslandType.OOZE -> "ooze"
            IslandType.BEAST -> "beast"
            IslandType.HUMANOID -> "humanoid"
            IslandType.PLANT -> "plant"
            IslandType.FEY -> "fey"
            IslandType.CONSTRUCT -> "construct"
            IslandType.ELEMENTAL -> "elemental"
            IslandType.HELL -> "fiend"
            IslandType.HEAVEN -> "celestial"
            IslandType.TYRANT -> "undead"
            else -> ""
        }
        // If no monster type was found for that island Type, look for monster type based on the TileType
        if (monsterType.isEmpty()) {
            // The tile is checked only when the island type has no mapping of its own.
            monsterType = when(tileType) {
                TileType.SWAMP -> "swarm"
                TileType.DEADLAND, TileType.CEMETERY -> "undead"
                TileType.FOREST -> "fey"
                TileType.GIANT_NEST -> "giant"
                TileType.DRAGON_NEST -> "dragon"
                TileType.HELL_FORTRESS -> "fiend"
                TileType.SILVER_THRONE -> "celestial"
                else -> ""
            }
        }
        return monsterType
    }

    /**
     * Special islands start from a single fixed index; other islands take CR 13 to 30 with index
     * below 326. The type filter below still applies to the fixed-index lists.
     */
    fun generateBossMonster(
        level: Int,
        tileType: TileType,
        islandType: IslandType
    ): MonsterModel {
        // Filter by boss monsters' CR
        var bossMonstersList = when(islandType) {
            IslandType.TYRANT -> monstersList.filter { it.index == MonsterModel.INDEX_TYRANT }
            IslandType.HELL -> monstersList.filter { it.index == MonsterModel.INDEX_DEVIL }
            IslandType.HEAVEN -> monstersList.filter { it.index == MonsterModel.INDEX_CORRUPTED_GOD }
            IslandType.BLACK_ISLAND -> monstersList.filter { it.index == MonsterModel.INDEX_BLACK_ELEMENTAL }
            IslandType.WHITE_ISLAND -> monstersList.filter { it.index == MonsterModel.INDEX_WHITE_ELEMENTAL }
            IslandType.VOID_ISLAND -> monstersList.filter { it.index == MonsterModel.INDEX_VOID_MASTER }
            else -> monstersList.filter { it.challengeRating in (CR_BOSS_THRESHOLD_INFERIOR + 1) .. CR_BOSS_THRESHOLD_SUPERIOR && it.index < 326 }
        }
        // Find a monster type
        val monsterType = getMonsterTypeFor(islandType, tileType)

        if (monsterType.isNotEmpty()) {
            bossMonstersList = bossMonstersList.filter { it.type == monsterType }
        }
        // random() throws if the type filter left no bosses.
        var monster = bossMonstersList.random()
        // Re-roll once if a dragon or monster 282 was picked
        if (monster.type == "dragon" || monster.index == MonsterModel.INDEX_TARRASQUE) {
            // The re-roll is not checked again, so it lowers the odds rather than excluding these
            // picks. With one such entry among four, the chance drops from 1/4 to 1/16.
            monster = bossMonstersList.random()
        }
        val monsterModel = monster.monsterModel(level, isBoss = true)
        // Chance to drop a Yin/Yang Amulet if monster is a black or white elemental
        if ((monster.index == MonsterModel.INDEX_BLACK_ELEMENTAL || monster.index == MonsterModel.INDEX_WHITE_ELEMENTAL) && Random().nextInt(100) <= BLACK_WHITE_ELEMENTAL_DROP_YIN_YANG_AMULET_PROBABILITY) {
            monsterModel.dropItem = RecipeEnum.recipeFrom(RecipeEnum.YING_YANG_AMULET)
        }
        return monsterModel
    }

    /**
     * Copies the entity's stats and abilities into a model, then calls setup() before returning
     * it.
     */
    private fun MonsterEntity.monsterModel(
        level: Int,
        isBoss: Boolean = false
    ) = MonsterModel(
        name = name,
        baseAttack = attack,
        baseDefense = defense,
        baseIntelligence = intelligence,
        baseSpeed = speed,
        baseHealth = health,
        baseMana = mana,
        monsterType = type,
        index = index,
        challengeRating = challengeRating,
        actions = actions,
        canSwim = canSwim,
        canClimb = canClimb,
        canBurrow = canBurrow,
        canWalk = canWalk,
        canFly = canFly,
        size = size,
        alignment = alignment,
        level = level,
        boss = isBoss // Make it Boss
    ).apply {
        setup()
    }

    /**
     * A "dragon" draw gets one more draw, which may itself be "dragon".
     */
    fun randomMonsterType() =
        monsterTypeList.random().let { if (it == "dragon") monsterTypeList.random() else it }

    fun getMonsterInfoForCollection(index: Int): MonsterModel {
        // Always built at level 1 and not as a boss.
        return monstersList.first { it.index == index }.monsterModel(1)
    }

    companion object {
        /**
         * Regular picks need CR below 12 and default bosses need CR 13 to 30, so CR 12 is reached
         * only through an explicit challengeRating or index.
         */
        const val CR_BOSS_THRESHOLD_INFERIOR = 12
        const val CR_BOSS_THRESHOLD_SUPERIOR = 30
        const val BLACK_WHITE_ELEMENTAL_DROP_YIN_YANG_AMULET_PROBABILITY = 40
    }
}
