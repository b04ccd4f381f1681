/*
 * Gives a CombatActivity its ViewModelFactory: the injector keeps a provider, and injectMembers
 * reads it once per call and assigns the result to the activity's viewModelFactory field through
 * injectViewModelFactory.
 */
package com.wellerex.randomadventureroguelike2.game.combat;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CombatActivity_MembersInjector implements MembersInjector<CombatActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CombatActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CombatActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CombatActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CombatActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CombatActivity instance,
      ViewModelFactory viewModelFactory) {
    // The field is written directly, so it cannot be private, and it is only set once the activity
    // object already exists.
    instance.viewModelFactory = viewModelFactory;
  }
}
