/*
 * Dagger members injector that writes a ViewModelFactory into a CemeteryStatusActivity. The
 * activity receives a factory rather than a view model, so no view model is created during this
 * injection; create stores the provider and injectMembers resolves it.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CemeteryStatusActivity_MembersInjector implements MembersInjector<CemeteryStatusActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CemeteryStatusActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CemeteryStatusActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CemeteryStatusActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CemeteryStatusActivity instance) {
    // The provider is resolved on every call, giving the activity whatever ViewModelFactory the
    // provider yields at that moment.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CemeteryStatusActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
