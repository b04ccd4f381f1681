/*
 * Returns a Completable that, when subscribed, reads the preferences flag and runs the
 * repository's initialisation only while the flag is false, setting it true after success. No
 * schedulers are applied, so the check and the inner subscription run on whichever thread
 * subscribes, and nothing happens before that. ClearGameCollectionsUseCase also sets the flag,
 * which makes later executions complete at once.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository

import io.reactivex.Completable
import io.reactivex.CompletableEmitter

import javax.inject.Inject

import timber.log.Timber

class InitGameCollectionsUseCase @Inject constructor(
    private val gameCollectionsRepository: GameCollectionsRepository,
    private val preferencesRepository: PreferencesRepository
) {
    fun execute(context: Context) : Completable {
        return Completable.create { emitter: CompletableEmitter ->
            Timber.v("####################################")
            Timber.v("# IS GAME COLLECTIONS INITIALISED? #")
            Timber.v("####################################")
            // The flag is read again on every subscription, so subscribing again after a failure
            // retries the initialisation.
            if (!preferencesRepository.isGameCollectionsInitialised) {
                Timber.v("#######################################")
                Timber.v("# IS GAME COLLECTIONS INITIALISED: NO #")
                Timber.v("#######################################")
                Timber.v("#####################################")
                Timber.v("# GAME COLLECTIONS INITIALISING ... #")
                Timber.v("#####################################")
                gameCollectionsRepository.initGameCollections(context).subscribe({
                    // The flag is set before onComplete, so a subscriber reacting to completion
                    // already sees it as true.
                    preferencesRepository.isGameCollectionsInitialised = true
                    Timber.v("#####################################")
                    Timber.v("# GAME COLLECTIONS INITIALISING: OK #")
                    Timber.v("#####################################")
                    emitter.onComplete()
                }, { e ->
                    Timber.w("#####################################")
                    Timber.w("# GAME COLLECTIONS INITIALISING: KO #")
                    Timber.w("#####################################")
                    // On failure the flag stays false and the error goes to the subscriber.
                    emitter.onError(e)
                })
            } else {
                Timber.v("########################################")
                Timber.v("# IS GAME COLLECTIONS INITIALISED: YES #")
                Timber.v("########################################")
                emitter.onComplete()
            }
        }
    }

}
