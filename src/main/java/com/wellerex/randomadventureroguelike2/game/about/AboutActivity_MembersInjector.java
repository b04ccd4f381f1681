/*
 * Dagger members injector that fills the viewModelFactory field of an AboutActivity after the
 * activity has been constructed elsewhere. create wraps a provider, and injectMembers asks that
 * provider for a ViewModelFactory on each call and hands it to the static setter, which writes the
 * field directly, so the field must be visible from this package.
 */
package com.wellerex.randomadventureroguelike2.game.about;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AboutActivity_MembersInjector implements MembersInjector<AboutActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public AboutActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<AboutActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new AboutActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(AboutActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(
      AboutActivity instance, ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
