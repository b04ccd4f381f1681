/*
 * Builds CraftVM objects for Dagger from a GameVM and a PreferencesRepository. get() takes both
 * from their providers on each call and passes them to the CraftVM constructor. newCraftVM() does
 * the same with values the caller already holds. create() only wraps the constructor.
 */
package com.wellerex.randomadventureroguelike2.game.craft.presentation;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CraftVM_Factory implements Factory<CraftVM> {
  private final Provider<GameVM> gameVMProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CraftVM_Factory(Provider<GameVM> gameVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.gameVMProvider = gameVMProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public CraftVM get() {
    // Both providers are asked again on every call, so whether the GameVM is shared between
    // CraftVMs depends on how its provider is bound.
    return new CraftVM(gameVMProvider.get(), preferencesRepositoryProvider.get());
  }

  public static CraftVM_Factory create(Provider<GameVM> gameVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CraftVM_Factory(gameVMProvider, preferencesRepositoryProvider);
  }

  public static CraftVM newCraftVM(GameVM gameVM, PreferencesRepository preferencesRepository) {
    return new CraftVM(gameVM, preferencesRepository);
  }
}
