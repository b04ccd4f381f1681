/*
 * Sets the viewModelFactory and preferencesRepository fields of an existing EquipmentActivity.
 * injectMembers reads both Providers and writes the fields one after the other through static
 * setters, and each setter can also be called alone to set a single field.
 */
package com.wellerex.randomadventureroguelike2.game.equipment;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class EquipmentActivity_MembersInjector implements MembersInjector<EquipmentActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public EquipmentActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<EquipmentActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new EquipmentActivity_MembersInjector(viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(EquipmentActivity instance) {
    // The two writes are independent: if the first Provider throws, preferencesRepository is never
    // set. The activity must not use either field until injection has returned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(EquipmentActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesRepository(EquipmentActivity instance,
      PreferencesRepository preferencesRepository) {
    // Direct assignment with no check, so a null from the Provider is stored unchanged.
    instance.preferencesRepository = preferencesRepository;
  }
}
