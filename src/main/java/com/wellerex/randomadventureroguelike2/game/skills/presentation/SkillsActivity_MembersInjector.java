/*
 * Fills two fields of a SkillsActivity, viewModelFactory and preferencesRepository, from Dagger
 * Providers kept since construction. injectMembers reads one value from each provider and passes
 * it to the matching static method, which assigns the field directly. Those static methods can
 * also be called on their own to set one field without a provider.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillsActivity_MembersInjector implements MembersInjector<SkillsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SkillsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SkillsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SkillsActivity_MembersInjector(viewModelFactoryProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SkillsActivity instance) {
    // Fields are set in a fixed order, factory first, so if the repository provider throws, the
    // factory field is already assigned.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(SkillsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectPreferencesRepository(SkillsActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
