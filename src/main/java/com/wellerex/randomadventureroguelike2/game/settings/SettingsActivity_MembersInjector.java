/*
 * Injects three fields of a SettingsActivity, its view-model factory, its SettingsVM and its
 * preferences repository, from Dagger providers kept since construction. injectMembers resolves
 * each provider once per call and writes the fields in that order. The static setters assign the
 * fields directly, so all three must stay visible to this class within the package.
 */
package com.wellerex.randomadventureroguelike2.game.settings;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SettingsVM> settingsVMProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SettingsActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SettingsVM> settingsVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.settingsVMProvider = settingsVMProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<SettingsVM> settingsVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SettingsActivity_MembersInjector(viewModelFactoryProvider, settingsVMProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // Every get() here runs on each injection, so a second injectMembers call on the same activity
    // replaces all three fields with new provider results.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectSettingsVM(instance, settingsVMProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(SettingsActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSettingsVM(SettingsActivity instance, SettingsVM settingsVM) {
    // SettingsVM_Factory builds this type from a GameVM and a PreferencesRepository; this setter
    // only stores whichever instance the provider hands it.
    instance.settingsVM = settingsVM;
  }

  public static void injectPreferencesRepository(SettingsActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
