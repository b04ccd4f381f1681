/*
 * Gives a SplashActivity its ViewModelFactory. The injector keeps a Dagger Provider, and each
 * injectMembers call takes one factory from it and stores it through the static
 * injectViewModelFactory, which assigns the activity's field directly.
 */
package com.wellerex.randomadventureroguelike2.game.splash.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SplashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SplashActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SplashActivity instance,
      ViewModelFactory viewModelFactory) {
    // Because this is a direct assignment from another class, the activity's field cannot be
    // private.
    instance.viewModelFactory = viewModelFactory;
  }
}
