/*
 * Declares the collection storage the use cases depend on: initialisation and adding return
 * Completables for callers to subscribe to, while update, clear and both reads return plain values
 * or nothing.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollectionType

import io.reactivex.Completable

interface GameCollectionsRepository {

    /**
     * InitGameCollectionsUseCase calls this only while the preferences flag is false.
     */
    fun initGameCollections(context: Context): Completable

    fun updateGameCollections(context: Context)

    fun clearGameCollections(context: Context)

    fun getAllGameCollections(context: Context): List<GameCollection>

    fun getGameCollection(context: Context, type: GameCollectionType): GameCollection?

    fun addToGameCollection(context: Context, type: GameCollectionType, id: Int, secondCheck: Boolean = false): Completable

}
