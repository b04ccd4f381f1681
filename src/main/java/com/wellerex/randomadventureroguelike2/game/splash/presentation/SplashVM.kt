/*
 * Runs three startup jobs, game collection setup, achievements setup and data migration, as one
 * merged Completable for the splash screen. The work is subscribed on the computation scheduler,
 * and results are delivered on the main thread. If the whole chain has not finished within 20
 * seconds, it fails with a timeout.
 */
package com.wellerex.randomadventureroguelike2.game.splash.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.persistance.MigrationManager
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.InitGameCollectionsUseCase
import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import timber.log.Timber

class SplashVM @Inject constructor(
    private val initGameCollectionsUseCase: InitGameCollectionsUseCase,
    private val achievementsUseCase: AchievementsUseCase,
    private val migrationManager: MigrationManager,
): BaseVM() {

    /**
     * If the 20-second timeout runs out, the caller receives a TimeoutException through its error
     * callback instead of completion.
     */
    fun initialise(context: Context): Completable {
        Timber.v("#########################")
        Timber.v("# SPLASH INITIALISE ... #")
        Timber.v("#########################")
        // mergeWith subscribes to all three jobs together. Completion is signalled only after
        // every job completes, and the first error from any of them is passed on.
        return Completable.create { emitter ->
            val disposable = initGameCollectionsUseCase.execute(context)
                .mergeWith(achievementsUseCase.initAchievements(context))
                .mergeWith(migrationManager.migrateIfNecessary(context))
                .subscribe(
                    {
                        Timber.v("#########################")
                        Timber.v("# SPLASH INITIALISE: OK #")
                        Timber.v("#########################")
                        emitter.onComplete()
                    },
                    {
                        Timber.w("#########################")
                        Timber.w("# SPLASH INITIALISE: KO #")
                        Timber.w("#########################")
                        emitter.onError(it)
                    }
                )
            // Tying the inner subscription to the emitter means that disposing the outer
            // Completable, including on timeout, also cancels the jobs still running.
            emitter.setDisposable(disposable)
        }.subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .timeout(20, TimeUnit.SECONDS)
    }
}
