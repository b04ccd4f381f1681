/*
 * Adds one item to a collection in the background: the repository's Completable is wrapped in an
 * outer Completable that is subscribed on the io scheduler and observed on the Android main
 * thread, and that outer Completable is subscribed at once.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType

import io.reactivex.Completable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AddToGameCollectionsUseCase @Inject constructor(
    private val gameCollectionsRepository: GameCollectionsRepository
) {

    /**
     * The caller gets only the Disposable, so success or failure is only logged here and never
     * reaches it; secondCheck is passed to the repository unchanged.
     */
    fun execute(
        context: Context,
        type: GameCollectionType,
        itemId: Int,
        secondCheck: Boolean = false
    ): Disposable {
        return Completable.create { emitter ->
            gameCollectionsRepository.addToGameCollection(context, type, itemId, secondCheck).subscribe({
                emitter.onComplete()
            }, { e ->
                Timber.e(e, "~ Error adding to collections. type: $type, itemId: $itemId")
                // Forwarding the error means it is logged twice, once here and once by the outer
                // subscriber below.
                emitter.onError(e)
            })
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { Timber.i("Success executing AddToGameCollectionsUseCase (GameCollectionType: $type - itemId: $itemId - secondCheck: $secondCheck)") },
                { Timber.e(it, "Throwable executing AddToGameCollectionsUseCase (GameCollectionType: $type - itemId: $itemId - secondCheck: $secondCheck)") }
            )
    }

}
