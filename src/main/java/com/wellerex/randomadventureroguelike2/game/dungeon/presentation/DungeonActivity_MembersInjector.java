/*
 * Fills the viewModelFactory field of an existing DungeonActivity. injectMembers takes a value
 * from the Provider and passes it to the static setter, which other code can also call directly to
 * set the field.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class DungeonActivity_MembersInjector implements MembersInjector<DungeonActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public DungeonActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<DungeonActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new DungeonActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(DungeonActivity instance) {
    // The Provider is asked only when injection runs, not when this object is built, so the
    // binding's scope decides whether activities share one ViewModelFactory.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(DungeonActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain field assignment with no null check, so the field must be visible to this package and
    // a null from the Provider is stored as is.
    instance.viewModelFactory = viewModelFactory;
  }
}
