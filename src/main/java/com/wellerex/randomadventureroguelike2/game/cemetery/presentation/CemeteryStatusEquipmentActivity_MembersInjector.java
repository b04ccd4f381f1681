/*
 * Dagger members injector that sets the viewModelFactory field on a
 * CemeteryStatusEquipmentActivity. It matches the CemeteryStatusActivity injector in shape: one
 * provider field, a create helper, an injectMembers that resolves the provider, and a static
 * setter.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CemeteryStatusEquipmentActivity_MembersInjector implements MembersInjector<CemeteryStatusEquipmentActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  public CemeteryStatusEquipmentActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CemeteryStatusEquipmentActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider) {
    return new CemeteryStatusEquipmentActivity_MembersInjector(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(CemeteryStatusEquipmentActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static void injectViewModelFactory(CemeteryStatusEquipmentActivity instance,
      ViewModelFactory viewModelFactory) {
    // Plain assignment with no null check; a second injection overwrites any factory set earlier.
    instance.viewModelFactory = viewModelFactory;
  }
}
