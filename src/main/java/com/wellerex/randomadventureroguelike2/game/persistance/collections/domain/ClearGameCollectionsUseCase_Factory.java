/*
 * Builds ClearGameCollectionsUseCase objects, each wired to a GameCollectionsRepository and a
 * PreferencesRepository taken from two stored providers. get pulls both values and forwards them
 * through the static helper. create and the public constructor only store the providers, so
 * nothing is resolved until get runs.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain;

import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ClearGameCollectionsUseCase_Factory implements Factory<ClearGameCollectionsUseCase> {
  private final Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public ClearGameCollectionsUseCase_Factory(
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.gameCollectionsRepositoryProvider = gameCollectionsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public ClearGameCollectionsUseCase get() {
    // Both providers are queried on every call, the collections repository first, matching the
    // order of the use case constructor's parameters. Swapping the arguments would not compile
    // because the two types differ.
    return newClearGameCollectionsUseCase(gameCollectionsRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static ClearGameCollectionsUseCase_Factory create(
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new ClearGameCollectionsUseCase_Factory(gameCollectionsRepositoryProvider, preferencesRepositoryProvider);
  }

  public static ClearGameCollectionsUseCase newClearGameCollectionsUseCase(
      GameCollectionsRepository gameCollectionsRepository,
      PreferencesRepository preferencesRepository) {
    return new ClearGameCollectionsUseCase(gameCollectionsRepository, preferencesRepository);
  }
}
