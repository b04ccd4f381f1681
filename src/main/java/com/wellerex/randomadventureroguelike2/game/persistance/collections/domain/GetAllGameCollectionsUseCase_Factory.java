/*
 * Supplies GetAllGameCollectionsUseCase instances, each built around the GameCollectionsRepository
 * that the stored provider returns at the moment get is called.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetAllGameCollectionsUseCase_Factory implements Factory<GetAllGameCollectionsUseCase> {
  private final Provider<GameCollectionsRepository> collectionsRepositoryProvider;

  public GetAllGameCollectionsUseCase_Factory(
      Provider<GameCollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetAllGameCollectionsUseCase get() {
    return newGetAllGameCollectionsUseCase(collectionsRepositoryProvider.get());
  }

  public static GetAllGameCollectionsUseCase_Factory create(
      Provider<GameCollectionsRepository> collectionsRepositoryProvider) {
    return new GetAllGameCollectionsUseCase_Factory(collectionsRepositoryProvider);
  }

  /**
   * Builds the use case directly from a repository already in hand. get delegates here, so any
   * change to how the use case is constructed belongs in this one place.
   */
  public static GetAllGameCollectionsUseCase newGetAllGameCollectionsUseCase(
      GameCollectionsRepository collectionsRepository) {
    return new GetAllGameCollectionsUseCase(collectionsRepository);
  }
}
