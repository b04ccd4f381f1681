/*
 * Constructs PlayerVM from a GameVM, the PersistanceManager and the PreferencesRepository. get
 * resolves the three Providers on each call in constructor order and returns a new PlayerVM.
 * newPlayerVM skips the Providers for a caller that already holds the three values.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation;

import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class PlayerVM_Factory implements Factory<PlayerVM> {
  /**
   * PlayerVM depends on GameVM, and DungeonVM_Factory takes both a GameVM and a PlayerVM. A
   * request for a DungeonVM therefore reaches the GameVM binding twice, and the two results are
   * the same object only if that binding is scoped.
   */
  private final Provider<GameVM> gameVMProvider;

  private final Provider<PersistanceManager> persistanceManagerProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PlayerVM_Factory(Provider<GameVM> gameVMProvider,
      Provider<PersistanceManager> persistanceManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.gameVMProvider = gameVMProvider;
    this.persistanceManagerProvider = persistanceManagerProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PlayerVM get() {
    return new PlayerVM(gameVMProvider.get(), persistanceManagerProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PlayerVM_Factory create(Provider<GameVM> gameVMProvider,
      Provider<PersistanceManager> persistanceManagerProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PlayerVM_Factory(gameVMProvider, persistanceManagerProvider, preferencesRepositoryProvider);
  }

  public static PlayerVM newPlayerVM(GameVM gameVM, PersistanceManager persistanceManager,
      PreferencesRepository preferencesRepository) {
    return new PlayerVM(gameVM, persistanceManager, preferencesRepository);
  }
}
