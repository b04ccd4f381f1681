/*
 * Builds SettingsVM objects from a GameVM and a PreferencesRepository, both resolved through
 * Dagger providers on every get() call. The static newSettingsVM does the same construction for
 * callers that already hold both objects, without the providers.
 */
package com.wellerex.randomadventureroguelike2.game.settings;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SettingsVM_Factory implements Factory<SettingsVM> {
  private final Provider<GameVM> gameVMProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SettingsVM_Factory(Provider<GameVM> gameVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.gameVMProvider = gameVMProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SettingsVM get() {
    // The GameVM is resolved before the preferences repository, matching the order of the
    // SettingsVM constructor's parameters.
    return new SettingsVM(gameVMProvider.get(), preferencesRepositoryProvider.get());
  }

  public static SettingsVM_Factory create(Provider<GameVM> gameVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SettingsVM_Factory(gameVMProvider, preferencesRepositoryProvider);
  }

  public static SettingsVM newSettingsVM(GameVM gameVM, PreferencesRepository preferencesRepository) {
    return new SettingsVM(gameVM, preferencesRepository);
  }
}
