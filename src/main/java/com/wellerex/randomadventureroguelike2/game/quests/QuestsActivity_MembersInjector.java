/*
 * Fills the two injectable fields of a QuestsActivity instance, its view-model factory and its
 * preferences repository, from Dagger providers. The providers are stored at construction. Each
 * injectMembers call takes one value from each provider and passes it to a static setter that
 * writes the field directly, so both fields must stay reachable from this class in the same
 * package.
 */
package com.wellerex.randomadventureroguelike2.game.quests;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuestsActivity_MembersInjector implements MembersInjector<QuestsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public QuestsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<QuestsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new QuestsActivity_MembersInjector(viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(QuestsActivity instance) {
    // The providers are asked again on every call, so whether a new or a shared object arrives
    // depends on each binding's scope, not on this class.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(QuestsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesRepository(QuestsActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
