/*
 * Fills the viewModelFactory field of a StashActivity for Dagger. injectMembers takes one
 * ViewModelFactory from the provider and passes it to the static injectViewModelFactory, which
 * assigns the field directly.
 */
package com.wellerex.randomadventureroguelike2.game.stash;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StashActivity_MembersInjector implements MembersInjector<StashActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StashActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StashActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StashActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StashActivity instance) {
    // get() runs on every injectMembers call, so the provider's scoping decides whether activities
    // share one factory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StashActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
