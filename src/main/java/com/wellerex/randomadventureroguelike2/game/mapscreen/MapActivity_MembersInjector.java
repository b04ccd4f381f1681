/*
 * Fills MapActivity's viewModelFactory field from a Provider of ViewModelFactory, for objects
 * Dagger does not construct itself. The provider is kept from construction. Each injectMembers
 * call asks it for a value and hands that value to the static setter, which can also be called
 * directly with a ready factory.
 */
package com.wellerex.randomadventureroguelike2.game.mapscreen;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MapActivity_MembersInjector implements MembersInjector<MapActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public MapActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<MapActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new MapActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(MapActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Injects the <b>viewModelFactory</b> field.
   */
  public static void injectViewModelFactory(MapActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
