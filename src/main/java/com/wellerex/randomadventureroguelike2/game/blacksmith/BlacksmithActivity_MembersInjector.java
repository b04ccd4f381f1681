/*
 * Dagger members injector that puts a ViewModelFactory into a BlacksmithActivity's
 * viewModelFactory field. create stores the provider; injectMembers resolves it and forwards to
 * the static injectViewModelFactory, which can also be called alone with a ready factory.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacksmithActivity_MembersInjector implements MembersInjector<BlacksmithActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public BlacksmithActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<BlacksmithActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new BlacksmithActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(BlacksmithActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(BlacksmithActivity instance,
      ViewModelFactory viewModelFactory) {
    // Direct field write with no null check, so a null factory passes through unchanged.
    instance.viewModelFactory = viewModelFactory;
  }
}
