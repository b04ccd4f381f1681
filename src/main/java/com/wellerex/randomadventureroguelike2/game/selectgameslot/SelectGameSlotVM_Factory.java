/*
 * Creates SelectGameSlotVM instances from an Android Context and a PersistanceManager supplied by
 * Dagger providers. get() resolves both providers on each call and passes the results to the
 * constructor. newSelectGameSlotVM skips the providers for callers that already hold both values.
 */
package com.wellerex.randomadventureroguelike2.game.selectgameslot;

import android.content.Context;

import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectGameSlotVM_Factory implements Factory<SelectGameSlotVM> {
  private final Provider<Context> contextProvider;

  private final Provider<PersistanceManager> persistanceManagerProvider;

  public SelectGameSlotVM_Factory(Provider<Context> contextProvider,
      Provider<PersistanceManager> persistanceManagerProvider) {
    this.contextProvider = contextProvider;
    this.persistanceManagerProvider = persistanceManagerProvider;
  }

  @Override
  public SelectGameSlotVM get() {
    // Java evaluates arguments left to right, so the context is resolved before the persistence
    // manager; if the first provider throws, the second is never asked.
    return new SelectGameSlotVM(contextProvider.get(), persistanceManagerProvider.get());
  }

  public static SelectGameSlotVM_Factory create(Provider<Context> contextProvider,
      Provider<PersistanceManager> persistanceManagerProvider) {
    return new SelectGameSlotVM_Factory(contextProvider, persistanceManagerProvider);
  }

  public static SelectGameSlotVM newSelectGameSlotVM(Context context,
      PersistanceManager persistanceManager) {
    return new SelectGameSlotVM(context, persistanceManager);
  }
}
