/*
 * Builds IslandVM from a PersistanceManager and a GameVM. get asks both Providers on every call
 * and passes the values to the constructor in that order, and newIslandVM constructs directly from
 * values a caller already has.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation;

import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class IslandVM_Factory implements Factory<IslandVM> {
  private final Provider<PersistanceManager> persistanceManagerProvider;

  private final Provider<GameVM> gameVMProvider;

  public IslandVM_Factory(Provider<PersistanceManager> persistanceManagerProvider,
      Provider<GameVM> gameVMProvider) {
    this.persistanceManagerProvider = persistanceManagerProvider;
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public IslandVM get() {
    // The GameVM comes from the shared GameVM Provider, so the island view model sees the same
    // game state as the other view models only if that binding is scoped.
    return new IslandVM(persistanceManagerProvider.get(), gameVMProvider.get());
  }

  public static IslandVM_Factory create(Provider<PersistanceManager> persistanceManagerProvider,
      Provider<GameVM> gameVMProvider) {
    return new IslandVM_Factory(persistanceManagerProvider, gameVMProvider);
  }

  public static IslandVM newIslandVM(PersistanceManager persistanceManager, GameVM gameVM) {
    return new IslandVM(persistanceManager, gameVM);
  }
}
