/*
 * Synchronous pass-through that returns the repository's full list of collections on the calling
 * thread, with no scheduler switching or error handling of its own.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection

import javax.inject.Inject

class GetAllGameCollectionsUseCase @Inject constructor(
    private val collectionsRepository: GameCollectionsRepository
) {

    fun execute(context: Context): List<GameCollection> {
        return collectionsRepository.getAllGameCollections(context)
    }

}
