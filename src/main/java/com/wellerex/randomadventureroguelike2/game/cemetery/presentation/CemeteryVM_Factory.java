/*
 * Dagger factory that builds a CemeteryVM, the type CemeteryActivity_MembersInjector assigns to
 * the activity's cemeteryVM field, around a PersistanceManager.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation;

import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CemeteryVM_Factory implements Factory<CemeteryVM> {
  private final Provider<PersistanceManager> persistanceManagerProvider;

  public CemeteryVM_Factory(Provider<PersistanceManager> persistanceManagerProvider) {
    this.persistanceManagerProvider = persistanceManagerProvider;
  }

  @Override
  public CemeteryVM get() {
    // The PersistanceManager comes from the provider at each get, so whether view models share
    // storage access depends on how that provider is scoped.
    return new CemeteryVM(persistanceManagerProvider.get());
  }

  public static CemeteryVM_Factory create(Provider<PersistanceManager> persistanceManagerProvider) {
    return new CemeteryVM_Factory(persistanceManagerProvider);
  }

  public static CemeteryVM newCemeteryVM(PersistanceManager persistanceManager) {
    return new CemeteryVM(persistanceManager);
  }
}
