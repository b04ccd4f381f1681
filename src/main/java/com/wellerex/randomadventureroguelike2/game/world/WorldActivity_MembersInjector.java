/*
 * Sets two fields of a WorldActivity, viewModelFactory and worldVM, each from its own provider.
 * injectMembers fetches a value from each provider and writes the factory first, then the view
 * model, through static setters that assign the fields directly. Those setters can also be called
 * separately.
 */
package com.wellerex.randomadventureroguelike2.game.world;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WorldActivity_MembersInjector implements MembersInjector<WorldActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<WorldVM> worldVMProvider;

  public WorldActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<WorldVM> worldVMProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.worldVMProvider = worldVMProvider;
  }

  public static MembersInjector<WorldActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<WorldVM> worldVMProvider) {
    return new WorldActivity_MembersInjector(viewModelFactoryProvider, worldVMProvider);
  }

  @Override
  public void injectMembers(WorldActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The WorldVM comes straight from its provider rather than through the ViewModelFactory, so
    // the activity ends up holding both objects.
    injectWorldVM(instance, worldVMProvider.get());
  }

  public static void injectViewModelFactory(WorldActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectWorldVM(WorldActivity instance, WorldVM worldVM) {
    instance.worldVM = worldVM;
  }
}
