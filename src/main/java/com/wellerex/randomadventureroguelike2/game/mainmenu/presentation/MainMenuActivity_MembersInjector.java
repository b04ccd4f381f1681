/*
 * Sets the viewModelFactory field of an existing MainMenuActivity, using a value taken from the
 * stored provider each time injectMembers is called.
 */
package com.wellerex.randomadventureroguelike2.game.mainmenu.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainMenuActivity_MembersInjector
    implements MembersInjector<MainMenuActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MainMenuActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MainMenuActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MainMenuActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MainMenuActivity instance) {
    // A second call fetches from the provider again and overwrites the field, so repeated
    // injection replaces the earlier factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(MainMenuActivity instance,
      ViewModelFactory viewModelFactory) {
    // Direct write; the field must stay non-private.
    instance.viewModelFactory = viewModelFactory;
  }
}
