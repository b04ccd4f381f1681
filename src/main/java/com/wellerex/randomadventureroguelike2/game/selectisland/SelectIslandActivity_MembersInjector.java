/*
 * Injects a SelectIslandActivity's view-model factory and its SelectIslandVM field from two Dagger
 * providers given at construction. injectMembers resolves and writes the factory first, then the
 * view model. Each field has its own static setter, which can also be called alone to set one
 * field without touching the other.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectIslandActivity_MembersInjector implements MembersInjector<SelectIslandActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SelectIslandVM> selectIslandVMProvider;

  public SelectIslandActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SelectIslandVM> selectIslandVMProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectIslandVMProvider = selectIslandVMProvider;
  }

  public static MembersInjector<SelectIslandActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SelectIslandVM> selectIslandVMProvider) {
    return new SelectIslandActivity_MembersInjector(viewModelFactoryProvider, selectIslandVMProvider);
  }

  @Override
  public void injectMembers(SelectIslandActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The SelectIslandVM comes straight from its own provider, not through viewModelFactory, so
    // which instance arrives is decided by that provider's binding.
    injectSelectIslandVM(instance, selectIslandVMProvider.get());
  }

  public static void injectViewModelFactory(SelectIslandActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSelectIslandVM(SelectIslandActivity instance,
      SelectIslandVM selectIslandVM) {
    instance.selectIslandVM = selectIslandVM;
  }
}
