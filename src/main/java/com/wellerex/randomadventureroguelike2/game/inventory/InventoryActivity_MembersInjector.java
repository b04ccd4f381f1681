/*
 * Sets two fields, viewModelFactory and preferencesRepository, on an InventoryActivity that
 * already exists. injectMembers reads one value from each provider and hands it to a matching
 * static setter; the setters can also be called alone to set a single field.
 */
package com.wellerex.randomadventureroguelike2.game.inventory;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InventoryActivity_MembersInjector
    implements MembersInjector<InventoryActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public InventoryActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<InventoryActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new InventoryActivity_MembersInjector(viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(InventoryActivity instance) {
    // The factory field is set before the repository is even fetched, so if
    // preferencesRepositoryProvider.get() throws, the activity is left with only viewModelFactory
    // set.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(InventoryActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  /**
   * Plain field write, so preferencesRepository must stay visible to this package.
   */
  public static void injectPreferencesRepository(InventoryActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
