/*
 * Stores player save data as JSON files in app-private storage. It keeps one current file and one
 * backup file per slot, plus a single cemetery file of dead players that all slots share. Saves
 * return Completables that run on the IO scheduler. Loads run on the caller's thread and return
 * null on any failure. Each cemetery change reads the whole list, adds the new player, sorts by
 * level, trims the list to the cap and writes it back.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.data

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.data.gson
import com.wellerex.randomadventureroguelike2.game.game.data.gsonWithAdapters
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceModel
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers
import java.io.FileNotFoundException
import java.lang.reflect.Type
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * A singleton built from an injected Context and GsonBuilder. Every read or write passes that
 * shared builder to gson or gsonWithAdapters.
 */
@Singleton
class PlayerRepository @Inject constructor(
    private val context: Context,
    private val gsonBuilder: GsonBuilder
) {

    companion object {
        /**
         * Slot files get the slot number as a prefix, so slot 2 uses "2_player.json".
         */
        private const val PLAYER_JSON: String = "player.json"
        private const val BACKUP_PLAYER_JSON: String = "backup_player.json"
        /**
         * This name has no slot prefix, so one cemetery file serves every slot.
         */
        private const val CEMETERY_JSON: String = "cemetery.json"
        private const val MAX_PLAYERS_CEMETERY: Int = 100
    }

    /**
     * The save is subscribed fire-and-forget. The model is returned before the write finishes, and
     * a failed write is only logged.
     */
    fun createNewPlayer(slotNumber: Int, raceModel: RaceModel): PlayerModel {
        Timber.d("[CREATING NEW PLAYER…]")
        val model = PlayerModel("", slot = slotNumber, raceType = raceModel.raceType)
        Timber.d("[…NEW PLAYER CREATED]")
        savePlayer(model, slotNumber).subscribe({}, { Timber.e(it, "Throwable saving player!") })
        return model
    }

    /**
     * Nothing is written until a caller subscribes. MODE_PRIVATE replaces any earlier contents of
     * the slot file.
     */
    fun savePlayer(playerModel: PlayerModel, slotNumber: Int): Completable {
        val fileName = "${slotNumber}_${PLAYER_JSON}"
        return Completable.create { emitter ->
            try {
                Timber.d("[SAVING PLAYER ($fileName)…]")
                gsonWithAdapters(gsonBuilder).toJson(playerModel).also { json ->
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                        it.write(json.toByteArray())
                    }
                }
                Timber.d("[…SAVED PLAYER ($fileName)]")
                emitter.onComplete()
            } catch (t: Throwable) {
                Timber.e(t, "[…NOT SAVED PLAYER ($fileName)]")
                emitter.onError(t)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * Writes the same JSON as savePlayer, but to the backup file that loadBackupPlayer reads.
     */
    fun saveBackupPlayer(playerModel: PlayerModel, slotNumber: Int): Completable {
        val fileName = "${slotNumber}_$BACKUP_PLAYER_JSON"
        return Completable.create { emitter ->
            try {
                Timber.d("[SAVING PLAYER BACKUP ($fileName)…]")
                gsonWithAdapters(gsonBuilder).toJson(playerModel).also { json ->
                    context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
                        it.write(json.toByteArray())
                    }
                }
                Timber.d("[…SAVED PLAYER BACKUP ($fileName)]")
                emitter.onComplete()
            } catch (t: Throwable) {
                Timber.e(t, "[…NOT SAVED PLAYER BACKUP ($fileName)]")
                emitter.onError(t)
            }
        }.subscribeOn(Schedulers.io())
    }

    /**
     * A missing file gives null with a warning. Any other read or parse failure also gives null,
     * so callers cannot tell the two cases apart.
     */
    fun loadPlayer(slotNumber: Int): PlayerModel? {
        val playerFileName = "${slotNumber}_$PLAYER_JSON"
        return try {
            Timber.d("[LOADING PLAYER…]")
            val model = context.openFileInput(playerFileName).use { inputStream ->
                val byteArray = inputStream.readBytes()
                val json = String(byteArray)
                gsonWithAdapters(gsonBuilder).fromJson(json, PlayerModel::class.java).also {
                    Timber.d("[…LOADED PLAYER]")
                }
            }
            model
        } catch (e: FileNotFoundException) {
            Timber.w("[File $playerFileName not found]")
            null
        } catch (t: Throwable) {
            Timber.e(t, "Throwable trying to load player ($playerFileName).")
            null
        }
    }

    /**
     * Mirrors loadPlayer for the backup file. Unlike loadPlayer, it logs no message on success.
     */
    fun loadBackupPlayer(slotNumber: Int): PlayerModel? {
        val playerFileName = "${slotNumber}_$BACKUP_PLAYER_JSON"
        return try {
            Timber.d("[LOADING BACKUP PLAYER…]")
            val model = context.openFileInput(playerFileName).use { inputStream ->
                val byteArray = inputStream.readBytes()
                val json = String(byteArray)
                gsonWithAdapters(gsonBuilder).fromJson(json, PlayerModel::class.java)
            }
            model
        } catch (e: FileNotFoundException) {
            Timber.w("[File $playerFileName not found]")
            null
        } catch (t: Throwable) {
            Timber.e(t, "Throwable trying to load backup player ($playerFileName).")
            null
        }
    }

    /**
     * Truncates the file to zero bytes instead of removing it. A later loadPlayer therefore parses
     * an empty string rather than taking the FileNotFoundException branch.
     */
    fun deletePlayer(slotNumber: Int) {
        Timber.d("[DELETING PLAYER…]")
        val fileName = "${slotNumber}_$PLAYER_JSON"
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            it.write("".toByteArray())
        }
        Timber.d("[…PLAYER DELETED]")
    }

    fun deleteBackupPlayer(slotNumber: Int) {
        Timber.d("[DELETING BACKUP PLAYER…]")
        val fileName = "${slotNumber}_$BACKUP_PLAYER_JSON"
        context.openFileOutput(fileName, Context.MODE_PRIVATE).use {
            it.write("".toByteArray())
        }
        Timber.d("[…BACKUP PLAYER DELETED]")
    }

    /**
     * Returns the player's index in the level-sorted cemetery, and its index among entries with
     * the same permadeath flag. Both are -1 if the read fails or if trimming dropped the player.
     */
    fun saveToCemetery(playerModel: PlayerModel): Pair<Int, Int> {
        Timber.d("[SAVING PLAYER TO CEMETERY…]")
        val previousCemetery: List<PlayerModel> = try {
            readCemetery()
        } catch (t: Throwable) {
            Timber.e(t, "[…NOT SAVED PLAYER TO CEMETERY]")
            return -1 to -1
        }
        val playersCemetery: MutableList<PlayerModel> = previousCemetery.toMutableList().apply {
            add(playerModel)
            // sortByDescending is stable, so the new player, appended last, ranks behind existing
            // entries of equal level.
            if (this.size > 1) sortByDescending { it.level }
            // Trim the lowest-level entries so the cemetery keeps at most MAX_PLAYERS_CEMETERY players
            if (this.size > MAX_PLAYERS_CEMETERY) {
                // Removes from the tail so the remaining indices stay valid. With 101 entries, i
                // runs only over 101 and removes index 100. If that is a new lowest-level player,
                // contains is false, yet the file is still rewritten.
                for (i in this.size downTo MAX_PLAYERS_CEMETERY + 1) removeAt(i - 1)
            }
        }
        var cemeteryIndex = -1
        var cemeteryIndexWithPermFilter = -1
        // contains and indexOf use PlayerModel equality. If equal entries are present, the first
        // one's position is reported.
        if (playersCemetery.contains(playerModel)) {
            cemeteryIndex = playersCemetery.indexOf(playerModel)
            cemeteryIndexWithPermFilter = findPlayerPositionWithPermadeathFilter(playerModel, playersCemetery)
        }
        // Rewrites the whole cemetery file with the trimmed list.
        gson(gsonBuilder).toJson(playersCemetery).also { json ->
            context.openFileOutput(CEMETERY_JSON, Context.MODE_PRIVATE).use {
                it.write(json.toByteArray())
            }
        }
        Timber.d("[…SAVED PLAYER TO CEMETERY]")
        return cemeteryIndex to cemeteryIndexWithPermFilter
    }

    private fun findPlayerPositionWithPermadeathFilter(
        playerModel: PlayerModel,
        currentCemetery: MutableList<PlayerModel>
    ): Int {
        // filter keeps the level order, so the index is the player's rank among entries that share
        // its permadeath setting.
        return currentCemetery.filter { it.permadeath == playerModel.permadeath }.let {
            it.indexOf(playerModel)
        }.also {
            Timber.v("PLAYER INDEX WITH PERMADEATH FILTER: $it")
        }
    }

    /**
     * Replaces the cemetery file with the list exactly as given, without sorting or applying
     * MAX_PLAYERS_CEMETERY.
     */
    fun saveAllCemetery(playerList: List<PlayerModel>) {
        Timber.d("[SAVING ALL TO CEMETERY…]")
        gson(gsonBuilder).toJson(playerList).also { json ->
            context.openFileOutput(CEMETERY_JSON, Context.MODE_PRIVATE).use {
                it.write(json.toByteArray())
            }
        }
        Timber.d("[…SAVED ALL TO CEMETERY]")
    }

    /**
     * Both a missing file and a failed read or parse give an empty list. For a missing file
     * saveToCemetery then writes out only the new entry.
     */
    fun loadCemetery(): List<PlayerModel> {
        return try {
            readCemetery()
        } catch (t: Throwable) {
            Timber.e(t, "Throwable.")
            listOf()
        }
    }

    /**
     * Only a missing file is handled here. Other read or parse errors reach the callers:
     * saveToCemetery then returns -1 to -1, and loadCemetery returns an empty list.
     */
    private fun readCemetery(): List<PlayerModel> {
        return try {
            context.openFileInput(CEMETERY_JSON).use { inputStream ->
                val json = String(inputStream.readBytes())
                // The TypeToken carries the generic list type, so Gson builds PlayerModel elements
                // instead of untyped maps.
                val type: Type = object : TypeToken<List<PlayerModel?>?>() {}.type
                gsonWithAdapters(gsonBuilder).fromJson(json, type)
            }
        } catch (e: FileNotFoundException) {
            Timber.w("[File $CEMETERY_JSON not found]")
            listOf()
        }
    }

}
