/*
 * Creates NewGameVM objects from a PreferencesRepository provider. On each call, get asks the
 * provider for a repository and passes it to newNewGameVM, which calls the NewGameVM constructor.
 * The static create method is a shortcut to the constructor, which only stores the provider.
 */
package com.wellerex.randomadventureroguelike2.game.newgame;

import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NewGameVM_Factory implements Factory<NewGameVM> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public NewGameVM_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public NewGameVM get() {
    return newNewGameVM(preferencesRepositoryProvider.get());
  }

  public static NewGameVM_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new NewGameVM_Factory(preferencesRepositoryProvider);
  }

  public static NewGameVM newNewGameVM(PreferencesRepository preferencesRepository) {
    return new NewGameVM(preferencesRepository);
  }
}
