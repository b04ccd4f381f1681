package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType

import javax.inject.Inject

class GetGameCollectionUseCase @Inject constructor(
    private val collectionsRepository: GameCollectionsRepository
) {

    /**
     * Synchronous pass-through. The non-null return type means the repository must give a
     * collection for every type asked.
     */
    fun execute(
        context: Context,
        gameCollectionType: GameCollectionType
    ): GameCollection {
        return collectionsRepository.getGameCollection(context, gameCollectionType)
    }

}
