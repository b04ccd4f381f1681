/*
 * Generates islands and stores them as JSON in app-private storage, with one main file and one
 * backup file per island id and save slot. getNewIsland generates an island, calls saveIsland and
 * then saveBackupIsland, and emits the model only once both writes have completed. Loads run
 * synchronously and return null instead of throwing. saveBackupAllIslands moves each of a player's
 * main island files onto its backup name. All file names come from the two private name helpers,
 * so saves, loads and deletes for the same id and slot point to the same file.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.data

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.game.data.gsonWithAdapters
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.mapper.mapIslandToIslandModel
import com.wellerex.randomadventureroguelike2.islandengine.generator.IslandConfiguration
import com.wellerex.randomadventureroguelike2.islandengine.generator.IslandGenerator
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import com.google.gson.GsonBuilder
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.io.File
import java.io.FileNotFoundException
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The single instance holds one GsonBuilder, and each save or load builds a Gson from it through
 * gsonWithAdapters.
 */
@Singleton
class IslandRepository @Inject constructor(
    internal val islandGenerator: IslandGenerator,
    private val context: Context,
    private val gsonBuilder: GsonBuilder
) {
    /**
     * These pieces are joined by the file-name helpers; the backup name adds BACKUP in front of
     * ISLAND.
     */
    companion object {
        private const val ISLAND = "island_"
        private const val BACKUP = "backup_"
        private const val JSON = ".json"
    }

    /**
     * Returns a Single that emits the mapped model only after the generated island has been
     * written to both its main file and its backup file in the given slot.
     */
    fun getNewIsland(
        level: Long,
        islandType: IslandType? = null,
        firstIsland: Boolean = false,
        slotNumber: Int = 1,
        islandConfiguration: IslandConfiguration = IslandConfiguration()
    ): Single<IslandModel> {

        // The work starts only when the Single is subscribed, and it runs on the io scheduler.
        return Single.create<IslandModel> { emitter ->

            Timber.d("# [GENERATING NEW ISLAND… (slot: $slotNumber, firstIsland: $firstIsland, islandType: $islandType)")

            /*
            Here we have to:
            1. Generate new island
            2. Save new island
            3. Save backup of new island
            4. Return new island
             */
            islandGenerator.generateIsland(
                level = level,
                islandType = islandType,
                firstIsland = firstIsland,
                slotNumber = slotNumber,
                islandConfiguration = islandConfiguration
            ).subscribe(
                { island ->
                    val islandModel = mapIslandToIslandModel(island)

                    Timber.d("# […GENERATED NEW ISLAND (island id: ${islandModel.id}, islandType: ${islandModel.islandType})]")
                    Timber.d("# [SAVING ISLAND AND BACKUP ISLAND…]")

                    // The backup write is nested inside the main write's success callback. If the
                    // main save fails, no backup is attempted.
                    this.saveIsland(islandModel, slotNumber).subscribe({
                        this.saveBackupIsland(islandModel, slotNumber).subscribe({
                            /*
                            Backup saved successfully
                             */
                            Timber.d("# […SAVED ISLAND AND BACKUP ISLAND]")
                            emitter.onSuccess(islandModel)
                        }, { e ->
                            Timber.e(e, "# Throwable saving backup island!")
                            // The main file has already been written at this point, so it stays on
                            // disk even though the Single fails.
                            emitter.onError(e)
                        })
                    }, { e ->
                        Timber.e(e, "# Throwable saving island!")
                        emitter.onError(e)
                    })
                },
                { e ->
                    Timber.e(e, "# Throwable generating island!")
                    // Generation errors go straight to the caller, and no file is written.
                    emitter.onError(e)
                })
        }.subscribeOn(Schedulers.io())
    }

    /**
     * The file name is fixed when this is called, but the write itself happens only when the
     * Completable is subscribed. Completion is delivered on the Android main thread.
     */
    fun saveIsland(islandModel: IslandModel, slotNumber: Int): Completable {

        val fileName = getIslandFileName(islandModel.id, slotNumber)
        return Completable.create { emitter ->
            try {
                Timber.d("[SAVING ISLAND ($fileName)…]")

                val islandJson = gsonWithAdapters(gsonBuilder).toJson(islandModel)
                // MODE_PRIVATE replaces any existing file with this name, so saving again with the
                // same id and slot overwrites the old content.
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { openFileOutput ->
                    openFileOutput.write(islandJson.toByteArray())
                }
                Timber.d("# […SAVED ISLAND ($fileName)]")
                emitter.onComplete()
            } catch (e: Throwable) {
                Timber.e(e, "# […NOT SAVED ISLAND ($fileName)]")
                // Any failure during serialization or the write completes the Completable with an
                // error instead of throwing to the caller.
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Writes the same JSON as saveIsland, but under the backup file name, with the same threading
     * and error handling.
     */
    fun saveBackupIsland(islandModel: IslandModel, slotNumber: Int): Completable {

        val fileName = getIslandBackupFileName(islandModel.id, slotNumber)
        return Completable.create { emitter ->
            try {
                Timber.d("# [SAVING BACKUP ISLAND ($fileName)…]")

                val islandJson = gsonWithAdapters(gsonBuilder).toJson(islandModel)
                context.openFileOutput(fileName, Context.MODE_PRIVATE).use { openFileOutput ->
                    openFileOutput.write(islandJson.toByteArray())
                }

                Timber.d("# [SAVED BACKUP ISLAND ($fileName)]")
                emitter.onComplete()
            } catch (e: Throwable) {
                Timber.e(e, "# [NOT SAVED BACKUP ISLAND ($fileName)]")
                emitter.onError(e)
            }
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Reads synchronously on the calling thread. Returns null when the file is missing or cannot
     * be parsed, so callers can fall back to loadBackupIsland.
     */
    fun loadIsland(id: Long, slotNumber: Int): IslandModel? {
        val fileName = getIslandFileName(id, slotNumber)
        return try {
            Timber.d("# [LOADING ISLAND (fileName: $fileName)…")

            // The return inside use exits loadIsland directly and closes the stream first.
            context.openFileInput(fileName).use { openFileInput ->
                val json = openFileInput.readBytes().toString(Charsets.UTF_8)
                val island =
                    gsonWithAdapters(gsonBuilder).fromJson(json, IslandModel::class.java)
                Timber.d("# […LOADED ISLAND ($fileName)]")
                return island
            }
        } catch (e: FileNotFoundException) {
            Timber.w("# [File $fileName not found]")
            null
        } catch (e: Throwable) {
            Timber.e(e, "# Json Parse exception.")
            null
        }
    }

    /**
     * Works like loadIsland, but reads the backup file and logs the raw JSON at verbose level.
     * Every failure ends at the final return null.
     */
    fun loadBackupIsland(id: Long, slotNumber: Int): IslandModel? {
        val backupFileName = getIslandBackupFileName(id, slotNumber)
        Timber.d("# [LOADING BACKUP ISLAND (fileName: $backupFileName)…")

        try {
            context.openFileInput(backupFileName).use { openFileInput ->
                val json = openFileInput.readBytes().toString(Charsets.UTF_8)
                Timber.v("# island: $json")
                return gsonWithAdapters(gsonBuilder).fromJson(json, IslandModel::class.java)
            }
        } catch (e: FileNotFoundException) {
            Timber.w("# [File $backupFileName not found]")
        } catch (e: Throwable) {
            Timber.e(e, "# Json Parse exception.")
        }

        return null
    }

    /**
     * Context.deleteFile returns a Boolean, which is only logged. A missing file produces false
     * rather than an error, and nothing is reported to the caller.
     */
    fun deleteIsland(islandId: Long, slotNumber: Int) {
        val fileName = getIslandFileName(islandId, slotNumber)
        try {
            Timber.d("# [DELETING ISLAND ($fileName)…]")
            Timber.d("# [… DELETED ISLAND (fileName: $fileName) => ${context.deleteFile(fileName)}")
        } catch (e: FileNotFoundException) {
            Timber.w("# [… COULDN'T DELETE ISLAND ($fileName)]")
        } catch (e: Throwable) {
            Timber.e(e, "# Throwable trying to delete island.")
        }
    }

    /**
     * For example, id 15 in slot 2 gives "2_island_15.json".
     */
    private fun getIslandFileName(id: Long, slotNumber: Int) =
        "${slotNumber}_$ISLAND${id}$JSON"

    /**
     * For example, id 15 in slot 2 gives "2_backup_island_15.json".
     */
    private fun getIslandBackupFileName(id: Long, slotNumber: Int) =
        "${slotNumber}_$BACKUP$ISLAND${id}$JSON"

    /**
     * For each island id in the player's list, renames the main file onto its backup name. After a
     * successful rename, only the backup copy remains until saveIsland writes the main file again.
     */
    fun saveBackupAllIslands(playerModel: PlayerModel, slotNumber: Int): Completable {
        Timber.v("# saveBackupAllIslands")
        return Completable.create { emitter ->
            playerModel.islandList.map { it.id }.forEach { id ->
                val islandFileName = getIslandFileName(id, slotNumber)
                val backupIslandFileName = getIslandBackupFileName(id, slotNumber)
                copyIslandBackup(islandFileName, backupIslandFileName)
            }
            // Completes after the loop in every case, because copyIslandBackup reports no per-file
            // outcome.
            emitter.onComplete()
            Timber.v("# END OF SAVE BACKUP ALL ISLANDS")
        }.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    private fun copyIslandBackup(islandToBackupFileName: String, backupFileName: String) {
        // getFileStreamPath resolves names in the same private files directory that openFileOutput
        // and openFileInput use.
        val srcFile = context.getFileStreamPath(islandToBackupFileName)
        val tgtFile = context.getFileStreamPath(backupFileName)

        renameOrCopy(srcFile, tgtFile)
    }

    /**
     * java.io.File.renameTo returns a Boolean instead of throwing for most failures. That value is
     * not read here, so the catch block only handles exceptions such as a SecurityException.
     */
    private fun renameOrCopy(src: File, dst: File) {
        try {
            Timber.v("# Trying to rename (${src.name}) to (${dst.name})…")
            src.renameTo(dst)
            Timber.v("# ... renamed (${src.name}) to (${dst.name})!")
        } catch (e: Throwable) {
            Timber.e("# ... couldn't rename (${src.name}) to dst (${dst.name}). It doesn't exist!")
        }
    }
}
