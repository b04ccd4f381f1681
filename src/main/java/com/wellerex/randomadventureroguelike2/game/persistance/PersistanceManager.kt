/*
 * Routes save, load and delete requests for players, islands, the cemetery and per-slot text
 * output to three injected repositories, logging each call through Timber. saveData and
 * saveBackupData run the player write first and start the island write only from its success
 * callback, so a subscriber sees completion only after both succeed, or the first error. Results
 * of island creation arrive on the Android main thread. Save slots are plain integers, and several
 * player methods default to SLOT_1.
 */
package com.wellerex.randomadventureroguelike2.game.persistance

import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.RaceModel
import com.wellerex.randomadventureroguelike2.game.persistance.data.IslandRepository
import com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository
import com.wellerex.randomadventureroguelike2.islandengine.generator.IslandConfiguration
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

@Singleton
class PersistanceManager @Inject constructor(
    private val playerRepository: PlayerRepository,
    private val islandRepository: IslandRepository,
    private val preferencesRepository: PreferencesRepository
) {


    /**
     * startTime is read when saveData is called, not when the Completable is subscribed, so the
     * logged total also counts any delay before subscription. Completable.create is lazy: nothing
     * is written until a subscriber arrives, and each new subscription runs both saves again.
     */
    fun saveData(playerModel: PlayerModel, islandModel: IslandModel, slotNumber: Int) =
        System.currentTimeMillis().let { startTime ->
            Timber.v("# [PERSISTANCE] saveData")
            Completable.create { emitter ->
                savePlayer(playerModel, slotNumber).subscribe({
                    Timber.d("# SAVED PLAYER - [PARTIAL TIME: ${System.currentTimeMillis() - startTime}]")
                    // The island timer restarts here so its partial time covers only the island
                    // write. For example, with a call at 1000, the player write done at 1200 and
                    // the island write done at 1500, the logs show 200, then 300, then a total of
                    // 500.
                    val startTimeIsland = System.currentTimeMillis()

                    saveIsland(islandModel, slotNumber).subscribe({
                        val endTime = System.currentTimeMillis()
                        Timber.d("# SAVED ISLAND - [PARTIAL TIME: ${endTime - startTimeIsland}]")
                        Timber.i("# SAVE DATA - [TOTAL TIME: ${endTime - startTime}]")
                        // The emitter completes only inside the island callback, which is what
                        // ties the returned Completable to the end of both writes.
                        emitter.onComplete()
                    }, {
                        Timber.e(
                            it,
                            "# [PERSISTANCE] THROWABLE in saveData-saveIsland (currentIsland: $$islandModel - id: ${islandModel.id})"
                        )
                        // A failed island write leaves the already completed player write in place
                        // and passes the error on to the subscriber.
                        emitter.onError(it)
                    })

                }, {
                    Timber.e(
                        it,
                        "# [PERSISTANCE] THROWABLE in saveData-savePlayer"
                    )
                    // When the player write fails, the island write is never started.
                    emitter.onError(it)
                })
            }
        }

    /**
     * Uses the same player-then-island chain as saveData, but with the backup variants, and then
     * starts a third write that backs up all of the player's islands.
     */
    fun saveBackupData(playerModel: PlayerModel, islandModel: IslandModel, slotNumber: Int) =
        System.currentTimeMillis().let { startTime ->
            Timber.v("# [PERSISTANCE] saveData")
            Completable.create { emitter ->
                Timber.v("# [PERSISTANCE] saveBackupPlayer")
                saveBackupPlayer(playerModel, slotNumber).subscribe({
                    Timber.v("# [PERSISTANCE] saveBackupIsland")

                    saveBackupIsland(islandModel, slotNumber).subscribe({
                        // This time includes the player backup and the current island backup,
                        // measured from the call to saveBackupData.
                        Timber.i("# SAVE BACKUP DATA - TOTAL TIME: ${System.currentTimeMillis() - startTime}")
                        Timber.i("# GOING TO SAVE ALL BACKUP ISLANDS…")
                        // Saving all backup islands runs on after the emitter completes
                        saveBackupAllIslands(playerModel, slotNumber).subscribe({
                            Timber.i("# …SAVED ALL BACKUP ISLANDS!")
                            Timber.i("# SAVED ALL BACKUP ISLANDS - TOTAL TIME: ${System.currentTimeMillis() - startTime}")
                        }, {
                            // A failure in the bulk island backup is only logged. It never reaches
                            // the emitter, so subscribers of saveBackupData cannot see it.
                            Timber.e(
                                it,
                                "# [PERSISTANCE] THROWABLE in saveBackupAllIslands…"
                            )
                        })
                        // onComplete is called right after subscribing to saveBackupAllIslands,
                        // not from its success callback, so the bulk backup's outcome has no
                        // effect on the result.
                        emitter.onComplete()
                    }, {
                        Timber.e(
                            it,
                            "# [PERSISTANCE] THROWABLE in saveData-saveIsland (currentIsland: $$islandModel - id: ${islandModel.id})"
                        )
                        emitter.onError(it)
                    })
                }, {
                    Timber.e(
                        it,
                        "# [PERSISTANCE] THROWABLE in saveData-savePlayer"
                    )
                    emitter.onError(it)
                })
            }
        }

    ////////////////////
    //   PREFERENCES  //
    ////////////////////

    fun getGameOutput(slotNumber: Int): String {
        Timber.v("# [PERSISTANCE] getGameOutput")
        return preferencesRepository.getGameOutputString(slotNumber)
    }

    fun getBackupGameOutput(slotNumber: Int): String {
        Timber.v("# [PERSISTANCE] getBackupGameOutputString")
        return preferencesRepository.getBackupGameOutputString(slotNumber)
    }

    fun saveGameOutput(output: String, slotNumber: Int) {
        Timber.v("# [PERSISTANCE] saveGameOutput")
        preferencesRepository.saveGameOutputString(output, slotNumber)
    }

    fun deleteGameOutput(slotNumber: Int) {
        Timber.v("# [PERSISTANCE] deleteGameOutput")
        // Deleting goes through the same save call as saveGameOutput and stores an empty string,
        // rather than using a separate removal call.
        preferencesRepository.saveGameOutputString("", slotNumber)
    }

    ////////////////////
    //     PLAYER     //
    ////////////////////

    fun createNewPlayer(slotNumber: Int, raceModel: RaceModel): PlayerModel {
        Timber.v("# [PERSISTANCE] createNewPlayer")
        return playerRepository.createNewPlayer(slotNumber, raceModel)
    }

    /**
     * The nullable result comes straight from the repository, so callers must handle a slot that
     * has no loadable player.
     */
    fun getPlayer(slotNumber: Int): PlayerModel? {
        Timber.v("# [PERSISTANCE] getPlayer")
        return playerRepository.loadPlayer(slotNumber)
    }

    /**
     * Like the other player methods with a slot default, this acts on SLOT_1 when no slot is
     * given.
     */
    fun getBackupPlayer(slotNumber: Int = SLOT_1): PlayerModel? {
        Timber.v("# [PERSISTANCE] isBackupPlayer")
        return playerRepository.loadBackupPlayer(slotNumber)
    }

    /**
     * Returns the repository's Completable without subscribing to it. The write happens only when
     * a caller subscribes, as saveData does.
     */
    fun savePlayer(playerModel: PlayerModel, slotNumber: Int = SLOT_1): Completable {
        Timber.v("# [PERSISTANCE] (savePlayer)")
        return playerRepository.savePlayer(playerModel, slotNumber)
    }

    fun saveBackupPlayer(playerModel: PlayerModel, slotNumber: Int = SLOT_1): Completable {
        Timber.v("# [PERSISTANCE] (saveBackupPlayer)")
        return playerRepository.saveBackupPlayer(playerModel, slotNumber)
    }

    fun deletePlayer(slotNumber: Int = SLOT_1) {
        Timber.v("# [PERSISTANCE] deletePlayer")
        playerRepository.deletePlayer(slotNumber)
    }

    fun deleteBackupPlayer(slotNumber: Int = SLOT_1) {
        Timber.v("# [PERSISTANCE] deleteBackupPlayer")
        playerRepository.deleteBackupPlayer(slotNumber)
    }

    fun getCemetery(): List<PlayerModel> {
        Timber.v("# [PERSISTANCE] calling loadCemetery…")
        return playerRepository.loadCemetery().also {
            Timber.d("[… cemetery loaded]")
        }
    }

    /**
     * The Pair comes back unchanged from the repository; this class does not interpret its two
     * values.
     */
    fun savePlayerToCemetery(playerModel: PlayerModel): Pair<Int, Int> {
        Timber.v("# [PERSISTANCE] savePlayerToCemetery")
        return playerRepository.saveToCemetery(playerModel)
    }

    fun saveAllCemetery(playerList: List<PlayerModel>) {
        Timber.v("# [PERSISTANCE] saveAllCemetery")
        playerRepository.saveAllCemetery(playerList)
    }

    ////////////////////
    //     ISLAND     //
    ////////////////////

    fun createIsland(
        level: Long,
        islandType: IslandType? = null,
        firstIsland: Boolean = false,
        slotNumber: Int,
        islandConfiguration: IslandConfiguration = IslandConfiguration()
    ): Single<IslandModel> {
        Timber.v("# [PERSISTANCE] createIsland")
        // observeOn moves only the downstream delivery to the main thread. Where the island
        // generation itself runs depends on the Single that the repository returns.
        return islandRepository.getNewIsland(level, islandType, firstIsland, slotNumber, islandConfiguration)
            .observeOn(AndroidSchedulers.mainThread())
    }

    fun getIsland(id: Long, slotNumber: Int): IslandModel? {
        Timber.v("# [PERSISTANCE] getIsland")
        return islandRepository.loadIsland(id, slotNumber)
    }

    fun getBackupIsland(id: Long, slotNumber: Int): IslandModel? {
        Timber.v("# [PERSISTANCE] getBackupIsland")
        return islandRepository.loadBackupIsland(id, slotNumber)
    }

    /**
     * Deletes each island whose id is listed in the player's islandList, one at a time and
     * synchronously. An empty list deletes nothing, a repeated id is deleted again, and the player
     * model itself is not changed.
     */
    fun deleteAllIslands(playerModel: PlayerModel, slotNumber: Int) {
        Timber.v("# [PERSISTANCE] delete all islands")
        val time = System.currentTimeMillis()
        playerModel.islandList
            .map(IslandInfoModel::id)
            .forEach { deleteIsland(it, slotNumber) }
        Timber.v("# [PERSISTANCE] deleted all islands in: ${System.currentTimeMillis() - time}")
    }

    ////////////////////
    //  PRIVATE FUNS  //
    ////////////////////

    private fun saveIsland(islandModel: IslandModel, slotNumber: Int): Completable {
        Timber.v("# [PERSISTANCE] (saveIsland)")
        return islandRepository.saveIsland(islandModel, slotNumber)
    }

    private fun saveBackupIsland(islandModel: IslandModel, slotNumber: Int): Completable {
        Timber.v("# [PERSISTANCE] (saveBackupIsland)")
        return islandRepository.saveBackupIsland(islandModel, slotNumber)
    }

    private fun saveBackupAllIslands(playerModel: PlayerModel, slotNumber: Int): Completable {
        Timber.v("# [PERSISTANCE] (saveBackupIsland)")
        // Passes the whole player model to the repository, which decides which islands to back up
        // for the slot.
        return islandRepository.saveBackupAllIslands(playerModel, slotNumber)
    }

    private fun deleteIsland(islandId: Long, slotNumber: Int) {
        Timber.v("# [PERSISTANCE] deleteIsland $islandId - slotNumber: $slotNumber")
        islandRepository.deleteIsland(islandId, slotNumber)
    }

    ////////////////
    //  COMPANION //
    ////////////////

    companion object {
        /**
         * The three slot numbers accepted across the class. SLOT_1 is the default wherever a slot
         * parameter has one.
         */
        const val SLOT_1 = 1
        const val SLOT_2 = 2
        const val SLOT_3 = 3
    }

}
