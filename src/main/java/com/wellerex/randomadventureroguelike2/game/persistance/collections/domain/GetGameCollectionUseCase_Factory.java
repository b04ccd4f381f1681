/*
 * Supplies GetGameCollectionUseCase instances: get reads a repository from the stored provider and
 * hands it to newGetGameCollectionUseCase, producing a new object per call.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.domain;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GetGameCollectionUseCase_Factory implements Factory<GetGameCollectionUseCase> {
  private final Provider<GameCollectionsRepository> collectionsRepositoryProvider;

  public GetGameCollectionUseCase_Factory(
      Provider<GameCollectionsRepository> collectionsRepositoryProvider) {
    this.collectionsRepositoryProvider = collectionsRepositoryProvider;
  }

  @Override
  public GetGameCollectionUseCase get() {
    return newGetGameCollectionUseCase(collectionsRepositoryProvider.get());
  }

  /**
   * Does the same as calling the public constructor with this provider. It only stores the
   * provider, so no repository is requested until the first get.
   */
  public static GetGameCollectionUseCase_Factory create(
      Provider<GameCollectionsRepository> collectionsRepositoryProvider) {
    return new GetGameCollectionUseCase_Factory(collectionsRepositoryProvider);
  }

  public static GetGameCollectionUseCase newGetGameCollectionUseCase(
      GameCollectionsRepository collectionsRepository) {
    return new GetGameCollectionUseCase(collectionsRepository);
  }
}
