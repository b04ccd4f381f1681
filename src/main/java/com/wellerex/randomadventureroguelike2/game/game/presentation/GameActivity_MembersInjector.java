/*
 * Injects four dependencies into the fields of an existing GameActivity: the ViewModelFactory, the
 * PreferencesRepository, the PersistanceManager and the IslandArrivalGenerator. injectMembers
 * reads each Provider once and writes the fields in a fixed order through static setters. Other
 * code can also call those setters to set one field alone. The activity should not use these
 * fields until injection has finished.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.game.data.IslandArrivalGenerator;
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class GameActivity_MembersInjector implements MembersInjector<GameActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PersistanceManager> persistanceManagerProvider;

  private final Provider<IslandArrivalGenerator> islandArrivalGeneratorProvider;

  /**
   * Only the Providers are kept, so no dependency is created until injectMembers runs, and
   * building this object costs nothing beyond four field writes.
   */
  public GameActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PersistanceManager> persistanceManagerProvider,
      Provider<IslandArrivalGenerator> islandArrivalGeneratorProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.persistanceManagerProvider = persistanceManagerProvider;
    this.islandArrivalGeneratorProvider = islandArrivalGeneratorProvider;
  }

  public static MembersInjector<GameActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PersistanceManager> persistanceManagerProvider,
      Provider<IslandArrivalGenerator> islandArrivalGeneratorProvider) {
    return new GameActivity_MembersInjector(viewModelFactoryProvider, preferencesRepositoryProvider, persistanceManagerProvider, islandArrivalGeneratorProvider);
  }

  @Override
  public void injectMembers(GameActivity instance) {
    // Fields are set in this order. An exception from any Provider leaves the later fields null;
    // for example, a failure in persistanceManagerProvider means islandArrivalGenerator is never
    // assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
    injectPersistanceManager(instance, persistanceManagerProvider.get());
    injectIslandArrivalGenerator(instance, islandArrivalGeneratorProvider.get());
  }

  public static void injectViewModelFactory(GameActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesRepository(GameActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }

  public static void injectPersistanceManager(GameActivity instance,
      PersistanceManager persistanceManager) {
    instance.persistanceManager = persistanceManager;
  }

  public static void injectIslandArrivalGenerator(GameActivity instance,
      IslandArrivalGenerator islandArrivalGenerator) {
    // Like the other setters, this assigns directly without checks, so the GameActivity field must
    // be visible to this package, and a null from a Provider is stored unchanged.
    instance.islandArrivalGenerator = islandArrivalGenerator;
  }
}
