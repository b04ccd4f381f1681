/*
 * Holds the state of one map tile: its terrain, the content objects standing on it, queues of
 * things waiting to respawn, the explored flag and an optional race. Each game turn the caller
 * invokes tick, which runs the per-turn steps in a fixed order: monster regeneration, monster
 * respawn, corpse decay, then the two respawn queues, then material sources and dropped items.
 * Most of those steps read or mutate the shared tileContent list. The tile round-trips through a
 * Parcel, and writeToParcel and CREATOR must read and write the fields in exactly the same order.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.items.MaterialType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.MaterialSourceType
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.TileContentToRespawn
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.materialsource.TileMaterialToRespawn
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM
import com.wellerex.randomadventureroguelike2.islandengine.generator.MaterialGenerator
import com.wellerex.randomadventureroguelike2.islandengine.generator.MonsterGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.Coordinates
import com.wellerex.randomadventureroguelike2.islandengine.model.TileContentType
import java.util.Random

/**
 * As a data class, equals and hashCode cover every constructor property, including the mutable
 * lists, so a tile's hash changes whenever its contents change.
 */
data class TileModel(
    val coordinates: Coordinates,
    private var tileType: TileType = TileType.DEEP_OCEAN,
    val tileContent: MutableList<TileContentModel> = mutableListOf(),
    var tileContentToRespawnList: MutableList<TileContentToRespawn> = mutableListOf(),
    internal var explored: Boolean = false,
    var setupToRespawnMonster: Boolean = false,
    var respawnMonsterTurnsLeft: Int = 0,
    private var materialToRespawnList: MutableList<TileMaterialToRespawn>? = mutableListOf(),
    var raceType: RaceType? = null
) : Parcelable {

    /**
     * Exposes the private tileType for reading only; outside code cannot set the terrain through
     * this property.
     */
    val type: TileType
        get() = tileType

    companion object {
        /**
         * Bounds for setupMonsterRespawn; MAX is exclusive there, so a respawn delay falls between
         * 50 and 99.
         */
        const val MIN_TURNS_TO_RESPAWN_MONSTER = 50
        const val MAX_TURNS_TO_RESPAWN_MONSTER = 100

        @JvmField
        val CREATOR = object : Parcelable.Creator<TileModel> {
            override fun createFromParcel(parcel: Parcel): TileModel {
                val coordinates: Coordinates = parcel.readParcelable(TileModel::class.java.classLoader)!!
                val tileType: TileType = TileType.valueOf(parcel.readString()!!)
                val tileContentSize: Int = parcel.readInt()
                val tileContent: MutableList<TileContentModel> = mutableListOf()
                repeat(tileContentSize) {
                    // Content entries are read straight through TileContentModel.CREATOR, with no
                    // class-name header, because writeToParcel writes them with their own
                    // writeToParcel instead of writeParcelable.
                    val tileContentAux: TileContentModel = TileContentModel.CREATOR.createFromParcel(parcel)
                    tileContent.add(tileContentAux)
                }

                val tileContentToRespawnListSize: Int = parcel.readInt()
                val tileContentToRespawnList: MutableList<TileContentToRespawn> = mutableListOf()
                repeat(tileContentToRespawnListSize) {
                    val tileContentToRespawn: TileContentToRespawn = parcel.readParcelable(TileModel::class.java.classLoader)!!
                    tileContentToRespawnList.add(tileContentToRespawn)
                }

                // Booleans travel as ints, where any nonzero value reads as true.
                val explored: Boolean = parcel.readInt() != 0
                val setupToRespawnMonster: Boolean = parcel.readInt() != 0
                val respawnMonsterTurnsLeft: Int = parcel.readInt()
                // A presence flag comes before the size, so a null material list and an empty one
                // both survive the round trip as they were.
                val hasMaterialToRespawnList: Boolean = parcel.readInt() != 0
                val materialToRespawnList: MutableList<TileMaterialToRespawn>? =
                    if (hasMaterialToRespawnList) {
                        val size = parcel.readInt()
                        val list = mutableListOf<TileMaterialToRespawn>()
                        repeat(size) {
                            val material = parcel.readParcelable<TileMaterialToRespawn>(TileModel::class.java.classLoader)!!
                            list.add(material)
                        }
                        list
                    } else null
                // raceType is a flag int, followed by the enum name only when the flag is nonzero.
                val raceType: RaceType? = if (parcel.readInt() != 0) RaceType.valueOf(parcel.readString()!!) else null

                return TileModel(
                    coordinates = coordinates, tileType = tileType,
                    tileContent = tileContent, tileContentToRespawnList = tileContentToRespawnList,
                    explored = explored, setupToRespawnMonster = setupToRespawnMonster,
                    respawnMonsterTurnsLeft = respawnMonsterTurnsLeft, materialToRespawnList = materialToRespawnList,
                    raceType = raceType
                )
            }

            override fun newArray(size: Int): Array<TileModel?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Order matters here. A monster added by tickMonsterRespawn is not regenerated until the next
     * turn. A material source restored by tickMaterialSourceToRespawn is ticked by
     * tickMaterialSources in this same turn.
     */
    fun tick(context: Context, gameVM: GameVM) {
        tickMonsters(gameVM, context)
        tickMonsterRespawn(gameVM, context)
        tickCorpses(gameVM, context)
        tickMaterialSourceToRespawn()
        tickMaterialToRespawn(context)
        tickMaterialSources()
        tickItemsToRemove()
    }

    /**
     * The list is built anew on each access, so removing from it does not touch tileContent.
     */
    val monsters: List<TileContentModel> get() = tileContent.filter { it.tileContentType == TileContentType.Monster }

    /**
     * Hidden monsters, those whose shouldBeDisplayed is false, are ignored even if they are
     * flagged as attacking.
     */
    fun containsMonsterAttackingPlayer(): Boolean =
        monsters
            .filter { it.asMonster().shouldBeDisplayed() }
            .any { it.asMonster().isAttackingPlayer }

    fun removeAllTileContentBy(type: TileContentType) {
        tileContent.removeAll { it.tileContentType == type }
    }

    /**
     * Removes at most one entry, the first of the given type; it does nothing if none is present.
     */
    fun removeOneTileContentBy(type: TileContentType) {
        tileContent.firstOrNull { it.tileContentType == type }?.let {
            tileContent.remove(it)
        }
    }

    fun setupMonsterRespawn() {
        setupToRespawnMonster = true
        // nextInt(100 - 50) yields 0..49, plus 50 gives 50..99 turns.
        respawnMonsterTurnsLeft =
            Random().nextInt(MAX_TURNS_TO_RESPAWN_MONSTER - MIN_TURNS_TO_RESPAWN_MONSTER) + MIN_TURNS_TO_RESPAWN_MONSTER
    }

    fun containsVillagerWithMark(): Boolean =
        tileContent.any { it.tileContentType == TileContentType.Villager && it.asVillager().mark }

    fun hasContent(contentType: TileContentType): Boolean =
        tileContent.any { it.tileContentType == contentType }

    fun addMaterialTypeToRespawn(materialType: MaterialType) {
        // Only one pending respawn per material type is kept, so a second call for the same type
        // leaves the existing countdown untouched.
        if (!getMaterialToRespawn().any { it.materialType == materialType }) {
            getMaterialToRespawn().add(
                TileMaterialToRespawn(
                    materialType,
                    MaterialType.getTurnsToRespawn(materialType)
                )
            )
        }
    }

    /**
     * materialToRespawnList may be null when passed to the constructor or read from a parcel; this
     * replaces null with an empty list on first use.
     */
    private fun getMaterialToRespawn(): MutableList<TileMaterialToRespawn> {
        if (materialToRespawnList == null) materialToRespawnList = mutableListOf()
        return materialToRespawnList!!
    }

    private fun tickMaterialSources() {
        tileContent.filter { it.tileContentType == TileContentType.MaterialSource }.forEach { it.asMaterialSource().tick() }
    }

    private fun tickMonsters(gameVM: GameVM, context: Context) {
        tileContent.filter { it.tileContentType == TileContentType.Monster }.map { it.asMonster() }.forEach {
            // Each stat rises by 1 per turn only while it is below its total, so it stops exactly
            // at the total.
            if (it.currentHealth < it.totalHealth) it.currentHealth += 1
            if (it.currentMana < it.totalMana) it.currentMana += 1
        }
    }

    private fun tickMonsterRespawn(gameVM: GameVM, context: Context) {
        if (setupToRespawnMonster) {
            // On a purified island the countdown is paused rather than cancelled, so respawning
            // resumes if the island is no longer purified.
            if (!gameVM.currentIsland().isPurified()) {
                // The spawn happens on the tick after the counter reaches 0. A delay of 50
                // therefore takes 51 ticks.
                if (respawnMonsterTurnsLeft > 0) {
                    respawnMonsterTurnsLeft--
                } else {
                    val island = gameVM.currentIsland()
                    val level = island.level.toInt()
                    tileContent.add(
                        TileContentModel(
                            TileContentType.Monster,
                            content = MonsterGenerator(context).generateRegularMonster(
                                level + Random().nextInt(level + 3 - level),
                                tileType,
                                island.islandType
                            )
                        )
                    )
                    // Only the flag is cleared, and respawnMonsterTurnsLeft stays at 0 until
                    // setupMonsterRespawn is called again.
                    setupToRespawnMonster = false
                }
            }
        }
    }

    private fun tickCorpses(gameVM: GameVM, context: Context) {
        if (hasContent(TileContentType.MonsterCorpse)) {
            // All corpses are decremented first, and then a second pass removes the expired ones.
            tileContent.filter { it.tileContentType == TileContentType.MonsterCorpse }.forEach {
                it.asMonsterCorpse().turnsToDisappear--
            }
            // filter builds a separate list, so removing from tileContent inside this forEach does
            // not disturb the iteration.
            tileContent.filter { it.tileContentType == TileContentType.MonsterCorpse }.forEach {
                if (it.asMonsterCorpse().turnsToDisappear <= 0) {
                    // The dust message is shown only when this tile is the player's current tile;
                    // corpses elsewhere vanish silently.
                    if (this.coordinates == gameVM.currentTile().coordinates) {
                        gameVM.outputString(
                            context.getString(
                                R.string.corpse_turns_to_dust,
                                it.asMonsterCorpse().getCompleteName(context)
                            )
                        )
                    }
                    tileContent.remove(it)
                }
            }
        }
    }

    private fun tickItemsToRemove() {
        // Expired items are collected first and removed after the loop, because tileContent cannot
        // be modified while forEach walks it.
        val itemsToRemove: MutableList<TileContentModel> = mutableListOf()
        tileContent.forEach { tileContentModel ->
            if (tileContentModel.tileContentType.isItem && tileContentModel.asItem().isDropped()) {
                // The countdown is read through the getter and written back through the property,
                // lowering it by one per turn for dropped items only.
                tileContentModel.asItem().itemDroppedTurnsToRemove = tileContentModel.asItem().getItemDroppedTurnsToRemove() - 1
                if (tileContentModel.asItem().getItemDroppedTurnsToRemove() <= 0)
                    itemsToRemove.add(tileContentModel)
            }
        }
        itemsToRemove.forEach {
            tileContent.remove(it)
        }
    }

    private fun tickMaterialToRespawn(context: Context) {
        // Entries are counted down, and when one reaches 0 a freshly generated Material is added
        // to tileContent. The removeAll afterwards drops the entries that fired, so each one
        // spawns exactly once.
        getMaterialToRespawn().forEach {
            it.turnsToRespawn--
            if (it.turnsToRespawn <= 0) {
                tileContent.add(
                    TileContentModel(
                        TileContentType.Material,
                        content = MaterialGenerator(context).generateMaterial(it.materialType)
                    )
                )
            }
        }
        getMaterialToRespawn().removeAll { it.turnsToRespawn <= 0 }
    }

    private fun tickMaterialSourceToRespawn() {
        // The stored materialSourceModel instance itself goes back onto the tile, not a copy, so
        // it keeps any state it held when removed, apart from what is reset below.
        tileContentToRespawnList.forEach {
            it.turnsToRespawn--
            if (it.turnsToRespawn <= 0) {
                tileContent.add(
                    TileContentModel(
                        TileContentType.MaterialSource,
                        content = it.materialSourceModel.apply {
                            when (materialSourceType) {
                                MaterialSourceType.PALM_TREE -> {
                                    // For palm trees the secondary use becomes available again
                                    // before setup() reinitialises the source.
                                    this.secondaryUseUsed = false
                                }
                                else -> {}
                            }
                            setup()
                        }
                    )
                )
            }
        }
        // Entries that fired are dropped only after the loop, because removing them during forEach
        // would break the iteration.
        tileContentToRespawnList.removeAll { it.turnsToRespawn <= 0 }
    }

    override fun describeContents(): Int {
        // Returning 0 declares that the parcel contains no file descriptors.
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // The write order must match createFromParcel field for field, or every later field will
        // be read from the wrong position.
        dest.writeParcelable(coordinates, flags)
        dest.writeString(tileType.name)
        dest.writeInt(tileContent.size)
        tileContent.forEach {
            // Content entries are written inline with flags 0, matching the direct
            // TileContentModel.CREATOR call on read.
            it.writeToParcel(dest, 0)
        }
        dest.writeInt(tileContentToRespawnList.size)
        tileContentToRespawnList.forEach {
            dest.writeParcelable(it, flags)
        }
        dest.writeInt(if (explored) 1 else 0)
        dest.writeInt(if (setupToRespawnMonster) 1 else 0)
        dest.writeInt(respawnMonsterTurnsLeft)
        // The presence flag is written first, and the size and entries follow only when the list
        // is non-null.
        dest.writeInt(if (materialToRespawnList != null) 1 else 0)
        materialToRespawnList?.let { list ->
            dest.writeInt(list.size)
            list.forEach {
                dest.writeParcelable(it, flags)
            }
        }
        dest.writeInt(if (raceType != null) 1 else 0)
        raceType?.let { race -> dest.writeString(race.name) }
    }
}
