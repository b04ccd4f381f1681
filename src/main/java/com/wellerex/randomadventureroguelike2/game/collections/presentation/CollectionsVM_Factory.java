/*
 * Creates CollectionsVM objects from two use cases, one that fetches all game collections and one
 * that clears them. The two providers are stored at construction. Each get() pulls one use case
 * from each provider, in that order, and passes them to the CollectionsVM constructor.
 * newCollectionsVM takes ready-made use cases for callers that already hold them, while create()
 * is the provider-based entry point.
 */
package com.wellerex.randomadventureroguelike2.game.collections.presentation;

import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.ClearGameCollectionsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GetAllGameCollectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CollectionsVM_Factory implements Factory<CollectionsVM> {
  private final Provider<GetAllGameCollectionsUseCase> getAllGameCollectionsUseCaseProvider;

  private final Provider<ClearGameCollectionsUseCase> clearGameCollectionsUseCaseProvider;

  public CollectionsVM_Factory(
      Provider<GetAllGameCollectionsUseCase> getAllGameCollectionsUseCaseProvider,
      Provider<ClearGameCollectionsUseCase> clearGameCollectionsUseCaseProvider) {
    this.getAllGameCollectionsUseCaseProvider = getAllGameCollectionsUseCaseProvider;
    this.clearGameCollectionsUseCaseProvider = clearGameCollectionsUseCaseProvider;
  }

  @Override
  public CollectionsVM get() {
    // The argument order must match the CollectionsVM constructor: the get-all use case first,
    // then the clear use case.
    return new CollectionsVM(getAllGameCollectionsUseCaseProvider.get(), clearGameCollectionsUseCaseProvider.get());
  }

  public static CollectionsVM_Factory create(
      Provider<GetAllGameCollectionsUseCase> getAllGameCollectionsUseCaseProvider,
      Provider<ClearGameCollectionsUseCase> clearGameCollectionsUseCaseProvider) {
    return new CollectionsVM_Factory(getAllGameCollectionsUseCaseProvider, clearGameCollectionsUseCaseProvider);
  }

  public static CollectionsVM newCollectionsVM(
      GetAllGameCollectionsUseCase getAllGameCollectionsUseCase,
      ClearGameCollectionsUseCase clearGameCollectionsUseCase) {
    return new CollectionsVM(getAllGameCollectionsUseCase, clearGameCollectionsUseCase);
  }
}
