/*
 * Builds AddToGameCollectionsUseCase objects on demand: get asks the stored provider for a
 * GameCollectionsRepository and passes it to the static constructor helper, so each call yields a
 * fresh use case.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddToGameCollectionsUseCase_Factory implements Factory<AddToGameCollectionsUseCase> {
  private final Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider;

  public AddToGameCollectionsUseCase_Factory(
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider) {
    this.gameCollectionsRepositoryProvider = gameCollectionsRepositoryProvider;
  }

  @Override
  public AddToGameCollectionsUseCase get() {
    // The repository is fetched when get is called rather than in the constructor, so whatever the
    // provider returns at that moment is used.
    return newAddToGameCollectionsUseCase(gameCollectionsRepositoryProvider.get());
  }

  public static AddToGameCollectionsUseCase_Factory create(
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider) {
    return new AddToGameCollectionsUseCase_Factory(gameCollectionsRepositoryProvider);
  }

  public static AddToGameCollectionsUseCase newAddToGameCollectionsUseCase(GameCollectionsRepository gameCollectionsRepository) {
    return new AddToGameCollectionsUseCase(gameCollectionsRepository);
  }
}
