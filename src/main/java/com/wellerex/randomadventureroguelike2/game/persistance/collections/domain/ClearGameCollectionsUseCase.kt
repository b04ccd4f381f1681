/*
 * Empties the repository's collections, then sets the preferences flag that marks them as
 * initialised.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain

import android.content.Context

import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository

import javax.inject.Inject

class ClearGameCollectionsUseCase @Inject constructor(
    private val gameCollectionsRepository: GameCollectionsRepository,
    private val preferencesRepository: PreferencesRepository
) {

    fun execute(context: Context){
        gameCollectionsRepository.clearGameCollections(context)
        // With the flag true, InitGameCollectionsUseCase completes without calling
        // initGameCollections, so the cleared collections are not filled again.
        preferencesRepository.isGameCollectionsInitialised = true
    }

}
