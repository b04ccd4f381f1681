/*
 * Produces InitGameCollectionsUseCase objects that depend on both the game collections repository
 * and the preferences repository. The two providers are kept as fields and are read only inside
 * get, which obtains one value from each and builds a new use case through the static helper.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain;

import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InitGameCollectionsUseCase_Factory implements Factory<InitGameCollectionsUseCase> {
  private final Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public InitGameCollectionsUseCase_Factory(
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.gameCollectionsRepositoryProvider = gameCollectionsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public InitGameCollectionsUseCase get() {
    return newInitGameCollectionsUseCase(gameCollectionsRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static InitGameCollectionsUseCase_Factory create(
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new InitGameCollectionsUseCase_Factory(gameCollectionsRepositoryProvider, preferencesRepositoryProvider);
  }

  /**
   * Builds the use case from dependencies already in hand, bypassing the providers. Parameters
   * keep the order collections repository, then preferences repository, matching the constructor
   * it calls.
   */
  public static InitGameCollectionsUseCase newInitGameCollectionsUseCase(
      GameCollectionsRepository gameCollectionsRepository,
      PreferencesRepository preferencesRepository) {
    return new InitGameCollectionsUseCase(gameCollectionsRepository, preferencesRepository);
  }
}
