/*
 * Creates PersistanceManager objects from providers of the player repository, the island
 * repository and the preferences repository. On every call, get draws one value from each provider
 * in that order and hands them to newPersistanceManager, which passes them to the
 * PersistanceManager constructor. The constructor and create only keep the providers.
 */
package com.wellerex.randomadventureroguelike2.game.persistance;

import com.wellerex.randomadventureroguelike2.game.persistance.data.IslandRepository;
import com.wellerex.randomadventureroguelike2.game.persistance.data.PlayerRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PersistanceManager_Factory implements Factory<PersistanceManager> {
  private final Provider<PlayerRepository> playerRepositoryProvider;

  private final Provider<IslandRepository> islandRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PersistanceManager_Factory(Provider<PlayerRepository> playerRepositoryProvider,
      Provider<IslandRepository> islandRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.playerRepositoryProvider = playerRepositoryProvider;
    this.islandRepositoryProvider = islandRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public PersistanceManager get() {
    // Each call constructs a new PersistanceManager, because nothing here caches the result. Any
    // sharing of one instance has to come from how this factory is bound.
    return newPersistanceManager(playerRepositoryProvider.get(), islandRepositoryProvider.get(), preferencesRepositoryProvider.get());
  }

  public static PersistanceManager_Factory create(
      Provider<PlayerRepository> playerRepositoryProvider,
      Provider<IslandRepository> islandRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PersistanceManager_Factory(playerRepositoryProvider, islandRepositoryProvider, preferencesRepositoryProvider);
  }

  public static PersistanceManager newPersistanceManager(PlayerRepository playerRepository,
      IslandRepository islandRepository, PreferencesRepository preferencesRepository) {
    return new PersistanceManager(playerRepository, islandRepository, preferencesRepository);
  }
}
