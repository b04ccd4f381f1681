/*
 * Dagger module that binds the GameCollectionsRepository interface to
 * GameCollectionsRepositoryLocal, built with the injected GsonBuilder; the method is unscoped, so
 * Dagger creates a new repository for each request.
 */
package com.wellerex.randomadventureroguelike2.game.collections.di

import com.wellerex.randomadventureroguelike2.game.persistance.collections.data.GameCollectionsRepositoryLocal
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides

@Module
class CollectionsModule {

    @Provides
    fun provideGameCollectionsRepository(gsonBuilder: GsonBuilder): GameCollectionsRepository = GameCollectionsRepositoryLocal(gsonBuilder)
}
