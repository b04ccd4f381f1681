/*
 * Fills the viewModelFactory field of a GameOverActivity that already exists, taking the value
 * from the stored provider at the moment injectMembers runs.
 */
package com.wellerex.randomadventureroguelike2.game.gameover.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GameOverActivity_MembersInjector
    implements MembersInjector<GameOverActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public GameOverActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<GameOverActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new GameOverActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(GameOverActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Writes the field directly, so viewModelFactory must stay non-private and reachable from this
   * package; whatever is passed, null included, replaces any earlier value.
   */
  public static void injectViewModelFactory(GameOverActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
