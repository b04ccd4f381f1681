/*
 * Populates an already created PetsActivity with a ViewModelFactory and a PreferencesRepository.
 * injectMembers reads one value from each stored provider and writes it into the activity through
 * the two static injectors, which assign the fields directly rather than through setters. Nothing
 * is fetched at construction time; values come from the providers on each injectMembers call.
 */
package com.wellerex.randomadventureroguelike2.game.pets;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetsActivity_MembersInjector implements MembersInjector<PetsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public PetsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<PetsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new PetsActivity_MembersInjector(viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(PetsActivity instance) {
    // The factory is assigned before the preferences repository. Each injector is independent, so
    // this order matters only if a provider's get has side effects.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(PetsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesRepository(PetsActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
