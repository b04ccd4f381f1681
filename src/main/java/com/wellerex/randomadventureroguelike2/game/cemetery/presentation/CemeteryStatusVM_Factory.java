/*
 * Dagger factory for the dependency-free CemeteryStatusVM; create hands back the single cached
 * factory, and get or newCemeteryStatusVM each construct a new view model.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation;

import dagger.internal.Factory;

public final class CemeteryStatusVM_Factory implements Factory<CemeteryStatusVM> {
  private static final CemeteryStatusVM_Factory INSTANCE = new CemeteryStatusVM_Factory();

  @Override
  public CemeteryStatusVM get() {
    return new CemeteryStatusVM();
  }

  public static CemeteryStatusVM_Factory create() {
    return INSTANCE;
  }

  public static CemeteryStatusVM newCemeteryStatusVM() {
    return new CemeteryStatusVM();
  }
}
