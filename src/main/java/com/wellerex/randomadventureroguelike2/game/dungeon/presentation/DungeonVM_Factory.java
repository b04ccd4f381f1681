/*
 * Builds DungeonVM from the game, player and island view models plus the PreferencesRepository.
 * get resolves all four Providers in constructor order on every call, so each call yields a new
 * DungeonVM unless the binding that uses this factory caches it. newDungeonVM skips the Providers
 * for a caller that already holds the four values.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.presentation;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DungeonVM_Factory implements Factory<DungeonVM> {
  private final Provider<GameVM> gameVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  private final Provider<IslandVM> islandVMProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  /**
   * Only the Providers are stored; no dependency is created until get is called.
   */
  public DungeonVM_Factory(Provider<GameVM> gameVMProvider, Provider<PlayerVM> playerVMProvider,
      Provider<IslandVM> islandVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.gameVMProvider = gameVMProvider;
    this.playerVMProvider = playerVMProvider;
    this.islandVMProvider = islandVMProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public DungeonVM get() {
    // Each call asks every Provider again, so this DungeonVM shares its GameVM and PlayerVM with
    // other view models only if those bindings are scoped.
    return new DungeonVM(gameVMProvider.get(), playerVMProvider.get(), islandVMProvider.get(), preferencesRepositoryProvider.get());
  }

  public static DungeonVM_Factory create(Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider, Provider<IslandVM> islandVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new DungeonVM_Factory(gameVMProvider, playerVMProvider, islandVMProvider, preferencesRepositoryProvider);
  }

  public static DungeonVM newDungeonVM(GameVM gameVM, PlayerVM playerVM, IslandVM islandVM,
      PreferencesRepository preferencesRepository) {
    return new DungeonVM(gameVM, playerVM, islandVM, preferencesRepository);
  }
}
