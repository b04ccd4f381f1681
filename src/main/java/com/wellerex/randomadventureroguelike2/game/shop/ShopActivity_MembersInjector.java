/*
 * Fills the viewModelFactory field of a ShopActivity from a Dagger Provider. create or the
 * constructor keeps the provider, and each injectMembers call takes one ViewModelFactory from it
 * and hands it to the static injectViewModelFactory, which writes the field directly.
 */
package com.wellerex.randomadventureroguelike2.game.shop;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShopActivity_MembersInjector implements MembersInjector<ShopActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public ShopActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<ShopActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new ShopActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(ShopActivity instance) {
    // Asks the provider once per injection; whether activities share one factory depends on how
    // that provider is bound.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(ShopActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
