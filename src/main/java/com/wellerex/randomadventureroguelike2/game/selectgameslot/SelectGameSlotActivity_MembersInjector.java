/*
 * Sets the only injectable field of a SelectGameSlotActivity, its view-model factory, from a
 * Dagger provider stored at construction.
 */
package com.wellerex.randomadventureroguelike2.game.selectgameslot;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectGameSlotActivity_MembersInjector implements MembersInjector<SelectGameSlotActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public SelectGameSlotActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<SelectGameSlotActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new SelectGameSlotActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(SelectGameSlotActivity instance) {
    // The provider is asked on every call, so injecting the same activity twice overwrites the
    // field with the provider's second result.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(SelectGameSlotActivity instance,
      ViewModelFactory viewModelFactory) {
    // This is a direct field write, so viewModelFactory must stay non-private for this setter to
    // compile.
    instance.viewModelFactory = viewModelFactory;
  }
}
