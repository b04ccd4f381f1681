/*
 * Looks up one collection by type through the repository, with no scheduling or wrapping added.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType

import javax.inject.Inject

class GetGameCollectionUseCase @Inject constructor(
    private val collectionsRepository: GameCollectionsRepository
) {

    /**
     * Synchronous pass-through; null when the repository holds no collection of that type.
     */
    fun execute(
        context: Context,
        gameCollectionType: GameCollectionType
    ): GameCollection? {
        // No scheduler is applied, so the lookup runs on the calling thread, and any exception
        // from the repository reaches the caller unchanged.
        return collectionsRepository.getGameCollection(context, gameCollectionType)
    }

}
