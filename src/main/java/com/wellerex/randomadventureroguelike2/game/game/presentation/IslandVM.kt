/*
 * Keeps the island the player is on in memory and moves the player between islands. createIsland
 * and loadIsland wrap persistence calls in Completables that do their work on the io scheduler and
 * deliver results on the Android main thread. Each one fills currentIsland only when it succeeds.
 * The travel methods subscribe to these, then post a Runnable that moves the player to the island,
 * runs a game tick and checks achievements. currentIsland is state shared with every caller of
 * this singleton, and the travel callbacks dereference it with !!, so they rely on the Completable
 * having set it first.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation

import android.content.Context
import android.os.Handler
import androidx.databinding.ObservableField
import com.wellerex.randomadventureroguelike2.R
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementEnum
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandInfoModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.IslandModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.PlayerModel
import com.wellerex.randomadventureroguelike2.game.game.domain.model.tilecontent.buildings.InfinityDoorModel
import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.MapCreator
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager
import com.wellerex.randomadventureroguelike2.islandengine.generator.IslandConfiguration
import com.wellerex.randomadventureroguelike2.islandengine.model.IslandType
import io.reactivex.Completable
import io.reactivex.CompletableEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import timber.log.Timber
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Being a singleton, every injection point sees the same currentIsland, so a load or create done
 * through one caller changes the island all the others read.
 */
@Singleton
class IslandVM @Inject constructor(
    private val persistanceManager: PersistanceManager,
    private val gameVM: GameVM
) : BaseVM() {

    /**
     * Null until a create or load succeeds. loadIsland also compares its id, to skip reloading the
     * island that is already held.
     */
    var currentIsland: IslandModel? = null
    /**
     * Holds the mini-map text for data binding. It is refreshed only through updateIslandMiniMap.
     */
    var islandMap = ObservableField<String>()


    fun isIslandInitialised(): Boolean {
        return currentIsland != null
    }

    /**
     * Delegates to GameVM, so the player is read fresh on each call rather than cached here.
     */
    fun playerModel(): PlayerModel {
        return gameVM.currentPlayer()
    }

    fun createIsland(
        level: Long,
        islandType: IslandType? = null,
        firstIsland: Boolean = false,
        slotNumber: Int,
        infinityDoorModel: InfinityDoorModel? = null
    ): Completable {
        return Completable.create { emitter ->
            val islandConfiguration = infinityDoorModel?.let {
                IslandConfiguration(
                    previousIslandId = currentIsland?.id,
                    previousIslandName = currentIsland?.name
                )
            } ?: IslandConfiguration()

            persistanceManager.createIsland(level, islandType, firstIsland, slotNumber, islandConfiguration)
                .subscribe({ island ->
                    infinityDoorModel?.let {
                        // The door is linked to the new island before the save, so the saved data
                        // includes the destination. currentIsland changes only after that save
                        // succeeds, so a failed save leaves the old island current.
                        it.destinationIslandId = island.id
                        it.destinationIslandName = island.name
                        gameVM.saveDataCompletable()
                            .subscribe(
                                {
                                    currentIsland = island
                                    emitter.onComplete()
                                },
                                { tr ->
                                    Timber.e(tr, "Throwable saveDataCompletable in createIsland infinity door…!")
                                    emitter.onError(tr)
                                }
                            )
                    } ?: run {
                        // Without a door there is nothing to save here, so the new island becomes
                        // current right away.
                        currentIsland = island
                        emitter.onComplete()
                    }
                }, { throwable ->
                    Timber.e(throwable, "Throwable getting new island!")
                    emitter.onError(throwable)
                })
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Runs no scheduler of its own. The loading happens inside loadIsland, which does set
     * schedulers.
     */
    fun setupCurrentIsland(backupPlayer: Boolean = false): Completable {
        return Completable.create { emitter ->
            if (isIslandInitialised()) {
                // Returns early when an island is already held, even if the player's
                // currentIslandId now points at another one.
                emitter.onComplete()
            } else {
                loadIsland(playerModel().currentIslandId, backupPlayer)
                    .subscribe({
                        // After restoring from the backup store, the island and player are saved
                        // back into the slot, so the next normal load can find them.
                        if (backupPlayer) {
                            // TODO check if there're other things to do!
                            persistanceManager.saveData(playerModel(), currentIsland!!, gameVM.currentPlayer().slotNumber)
                                .subscribe({
                                    emitter.onComplete()
                                }, { throwable ->
                                    Timber.e(throwable, "Throwable saving island!")
                                    emitter.onError(throwable)
                                })
                        } else {
                            emitter.onComplete()
                        }
                    }, { throwable ->
                        Timber.e(throwable, "Throwable loading island!")
                        emitter.onError(throwable)
                    })
            }
        }
    }

    /**
     * Does nothing before an island exists, since the map string is built from the current game
     * state.
     */
    fun updateIslandMiniMap(context: Context) {
        if (isIslandInitialised()) {
            // Updating the model seems to work, because we are changing the reference to the string and ViewBinding triggers the update
            islandMap.set(MapCreator.createMiniMapString(context, gameVM))
        }
    }

    /**
     * With backupPlayer true, only the backup store is read. Otherwise the main store is tried
     * first and the backup is the fallback. Either way a missing island ends in an
     * IllegalStateException error.
     */
    fun loadIsland(islandId: Long, backupPlayer: Boolean = false): Completable {
        return Completable.create { emitter ->

            if (isIslandInitialised() && currentIsland!!.id == islandId) {
                emitter.onComplete()
                return@create
            }

            if (backupPlayer) {
                Timber.d("[PERSISTANCE] getBackupIsland")
                persistanceManager.getBackupIsland(islandId, gameVM.currentPlayer().slotNumber)?.let { islandModel ->
                    Timber.d("# persistanceManager.getBackupIsland island loaded")
                    currentIsland = islandModel
                    emitter.onComplete()
                } ?: emitter.onError(IllegalStateException("Backup island $islandId not found"))
            } else {
                Timber.d("[PERSISTANCE] getIsland")
                persistanceManager.getIsland(islandId, gameVM.currentPlayer().slotNumber)?.let {
                    currentIsland = it
                    emitter.onComplete()
                } ?: run {
                    // Island does not exist. Loading backup Island
                    persistanceManager.getBackupIsland(islandId, gameVM.currentPlayer().slotNumber)?.let { islandModel ->
                        Timber.d("# persistanceManager.getBackupIsland island loaded")
                        currentIsland = islandModel
                        emitter.onComplete()
                    } ?: emitter.onError(IllegalStateException("Island $islandId not found"))
                }
            }
        }
        .subscribeOn(Schedulers.io())
        .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Creates an island at the player's level in the player's slot and makes it current. The
     * returned Disposable belongs to the caller.
     */
    private fun createIsland(emitter: CompletableEmitter, islandId: Long): Disposable {
        Timber.d("[PERSISTANCE] createIsland")
        // TODO set isVoid and previousIsland here?
        return persistanceManager.createIsland(
            playerModel().level.toLong(),
            slotNumber = gameVM.currentPlayer().slotNumber
        ).subscribe({ island ->
            currentIsland = island
            emitter.onComplete()
        }, { throwable ->
            Timber.e(throwable, "THROWABLE in loadIsland-persistanceManager.createIsland (islandId: $islandId)")
            emitter.onError(throwable)
        })
    }

    /**
     * Creation level is one below the player's level, but never below the player's own level when
     * that is 1 or less. For example, level 5 gives 4, and level 1 stays 1.
     */
    fun travelToNewIslandThroughInfinityDoor(
        context: Context,
        infinityDoorModel: InfinityDoorModel
    ) = playerModel().let { playerModel ->
        val levelForTyrant = if (playerModel.level > 1L) playerModel.level - 1 else playerModel.level
        createIsland(
            level = levelForTyrant.toLong(),
            islandType = IslandType.INFINITY_ISLAND,
            firstIsland = false,
            slotNumber = playerModel.slotNumber,
            infinityDoorModel = infinityDoorModel
        ).subscribe({

            // The subscriber already runs on the main thread, so this post only delays the player
            // update until after the current message has been handled.
            Handler().post {
                // When creating an island we also need to use the currentIsland.playerStartingCoordinates
                playerModel.coordinates = currentIsland!!.playerStartingCoordinates.copy()
                playerModel().lastSafeCoordinates = currentIsland!!.playerStartingCoordinates.copy()
                playerModel.currentIslandId = currentIsland!!.id
                // This entry is removed again a few lines below, because islands made through a
                // door have type INFINITY_ISLAND, and that type is stripped from islandList.
                playerModel.islandList.add(currentIsland!!.toIslandInfoModel())
                gameVM.addToCollection(context, currentIsland!!.islandType, false)
                gameVM.outputString(
                    context.getString(R.string.text_arrived_at, currentIsland!!.name)
                )

                // Removed TYRANT from the list on first tick
                gameVM.currentPlayer().islandList
                    .removeAll { islandInfoModel ->
                        listOf(
                            IslandType.TYRANT,
                            IslandType.HELL,
                            IslandType.HEAVEN,
                            IslandType.VOID_ISLAND,
                            IslandType.INFINITY_ISLAND
                        ).contains(islandInfoModel.islandType)
                    }

                // TODO Doing it here this many times. Maybe we should do it inside the gameVM.gameTick?
                gameVM.gameTick(context)
                // Runs after the removal, so the islandList size that WILLY_FOG checks excludes
                // the special island types.
                checkTravelAchievements(gameVM, context, playerModel)
                Sound.playDropSound(context)
            }
        }, { throwable ->
            Timber.e(throwable, "THROWABLE travelToNewIslandThroughInfinityDoor-createIsland (islandType: ${IslandType.INFINITY_ISLAND} - firstIsland: false)")
        })
    }

    /**
     * The gameVM parameter shadows the injected field inside this method, while createIsland still
     * uses the field. Unlike the door variant, the tick here also navigates to the journey and
     * shows the arrival dialog.
     */
    fun travelToNewIsland(
        gameVM: GameVM,
        context: Context,
        islandType: IslandType? = null,
        firstIsland: Boolean = false
    ) = playerModel().let { playerModel ->
        val levelForTyrant = if (playerModel.level > 1L) playerModel.level - 1 else playerModel.level
        createIsland(
            level = levelForTyrant.toLong(),
            islandType = islandType,
            firstIsland = firstIsland,
            slotNumber = playerModel.slotNumber
        ).subscribe({

            Handler().post {
                // When creating an island we also need to use the currentIsland.playerStartingCoordinates
                playerModel.coordinates = currentIsland!!.playerStartingCoordinates.copy()
                playerModel().lastSafeCoordinates = currentIsland!!.playerStartingCoordinates.copy()
                playerModel.currentIslandId = currentIsland!!.id
                // Kept only if its type is not one of the five removed below.
                playerModel.islandList.add(currentIsland!!.toIslandInfoModel())
                gameVM.addToCollection(context, currentIsland!!.islandType, false)
                gameVM.outputString(
                    context.getString(R.string.text_arrived_at, currentIsland!!.name)
                )

                // Removed TYRANT from the list on first tick
                gameVM.currentPlayer().islandList
                    .removeAll { islandInfoModel ->
                        listOf(
                            IslandType.TYRANT,
                            IslandType.HELL,
                            IslandType.HEAVEN,
                            IslandType.VOID_ISLAND,
                            IslandType.INFINITY_ISLAND
                        ).contains(islandInfoModel.islandType)
                    }

                // TODO Doing it here this many times. Maybe we should do it inside the gameVM.gameTick?
                gameVM.gameTick(context, navigateToJourney = true, showArrivedToIslandDialog = true)
                checkTravelAchievements(gameVM, context, playerModel)
                Sound.playDropSound(context)
            }
        }, { throwable ->
            Timber.e(throwable, "THROWABLE travelToNewIsland-createIsland (islandType: $islandType - firstIsland: $firstIsland)")
        })
    }

    /**
     * Does not add anything to islandList. If the id matches the island already held, loadIsland
     * completes at once and the player is still reset to the starting coordinates.
     */
    fun travelToExistingIsland(
        islandInfoModel: IslandInfoModel,
        gameVM: GameVM,
        context: Context
    ) = loadIsland(islandInfoModel.id)
        .subscribe({

            playerModel().coordinates = currentIsland!!.playerStartingCoordinates.copy()
            playerModel().lastSafeCoordinates = currentIsland!!.playerStartingCoordinates.copy()
            playerModel().currentIslandId = currentIsland!!.id
            gameVM.outputString(
                context.getString(R.string.text_arrived_at, currentIsland!!.name)
            )

            // TODO Doing it here this many times. Maybe we should do it inside the gameVM.gameTick?
            gameVM.gameTick(context)
            // Navigation is explicit here because this gameTick call passes no navigateToJourney
            // flag.
            gameVM.navigateToJourney(context) // TODO here?
        }, { throwable ->
            Timber.e(throwable, "THROWABLE travelToExistingIsland-loadIsland (islandInfoModel: $islandInfoModel)")
        })

    /**
     * For example, going back from island 7 to island 3 places the player at the door on island 3
     * that leads to 7, if one exists.
     */
    fun travelThroughInfinityToExistingIslandWithId(
        context: Context,
        gameVM: GameVM,
        fromIslandId: Long,
        toIslandId: Long
    ) = loadIsland(toIslandId)
        .subscribe({

            // Falls back to the starting coordinates when no infinity door leads back
            val coordinates = currentIsland!!.findComeBackInfinityDoorCoordinatesFrom(fromIslandId)
                ?: currentIsland!!.playerStartingCoordinates
            playerModel().coordinates = coordinates.copy()
            playerModel().lastSafeCoordinates = coordinates.copy()
            playerModel().currentIslandId = currentIsland!!.id
            gameVM.outputString(
                context.getString(R.string.text_arrived_at, currentIsland!!.name)
            )

            gameVM.gameTick(context)
            gameVM.navigateToJourney(context)
        }, { throwable ->
            Timber.e(throwable, "THROWABLE travelToExistingIsland-loadIsland (fromIslandId: $fromIslandId - toIslandId: $toIslandId)")
        })

    /**
     * TRAVELLER is requested on every new-island arrival. WILLY_FOG is requested once islandList
     * holds at least 80 entries, so an 80th kept island triggers it, and so does every later trip.
     */
    private fun checkTravelAchievements(gameVM: GameVM, context: Context, playerModel: PlayerModel) {
        gameVM.unlockAchievement(context, AchievementEnum.TRAVELLER)

        if (playerModel.islandList.size >= 80) {
            gameVM.unlockAchievement(context, AchievementEnum.WILLY_FOG)
        }
    }

}
