/*
 * Supplies the collections screen with its data and actions. It reads every stored GameCollection
 * through one use case, wipes them through another, and on an open click plays the select sound
 * and then launches CollectionActivity for that collection. Each method gets a Context passed in,
 * and the VM keeps no state of its own.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation

import android.content.Context
import com.wellerex.randomadventureroguelike2.game.collections.domain.GameCollection
import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM
import com.wellerex.randomadventureroguelike2.game.common.sound.Sound
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.ClearGameCollectionsUseCase
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GetAllGameCollectionsUseCase
import javax.inject.Inject

class CollectionsVM @Inject constructor(
    private val getAllGameCollectionsUseCase: GetAllGameCollectionsUseCase,
    private val clearGameCollectionsUseCase: ClearGameCollectionsUseCase
) : BaseVM() {

    /**
     * Get the entire list of collections
     */
    fun getCollectionsList(context: Context): List<GameCollection> =
        getAllGameCollectionsUseCase.execute(context) ?: emptyList()

    /**
     * Clear all entries from collections
     */
    fun clearCollections(context: Context) {
        clearGameCollectionsUseCase.execute(context)
    }

    fun onOpenCollectionClick(context: Context, gameCollection: GameCollection) {
        Sound.playSelectSound(context)
        val intent = CollectionActivity.getCallingIntent(context, gameCollection)
        // The intent is started from the given Context, which is the adapter's context when called
        // from GameCollectionsAdapter.
        context.startActivity(intent)
    }

}
