/*
 * Dagger module that supplies MapCreator; the unscoped provider builds a new instance for each
 * injection.
 */
package com.wellerex.randomadventureroguelike2.game.di

import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.MapCreator

import dagger.Module
import dagger.Provides

@Module
class GameModule {
	@Provides
	fun provideMapStringCreator(): MapCreator {
		return MapCreator()
	}
}
