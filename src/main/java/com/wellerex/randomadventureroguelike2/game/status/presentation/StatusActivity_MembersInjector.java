/*
 * Sets the viewModelFactory field of a StatusActivity. injectMembers pulls a ViewModelFactory from
 * the stored provider and hands it to the static injectViewModelFactory, which writes the field
 * directly.
 */
package com.wellerex.randomadventureroguelike2.game.status.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StatusActivity_MembersInjector implements MembersInjector<StatusActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public StatusActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<StatusActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new StatusActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(StatusActivity instance) {
    // Each call asks the provider again, so the provider's scoping decides whether repeated
    // injections receive the same factory instance.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(StatusActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
