/*
 * Dagger factory for CemeteryStatusEquipmentVM, which has no constructor dependencies.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation;

import dagger.internal.Factory;

public final class CemeteryStatusEquipmentVM_Factory implements Factory<CemeteryStatusEquipmentVM> {
  /**
   * One stateless instance is enough, so create always returns this same object while get still
   * builds a new view model each time.
   */
  private static final CemeteryStatusEquipmentVM_Factory INSTANCE = new CemeteryStatusEquipmentVM_Factory();

  @Override
  public CemeteryStatusEquipmentVM get() {
    return new CemeteryStatusEquipmentVM();
  }

  public static CemeteryStatusEquipmentVM_Factory create() {
    return INSTANCE;
  }

  public static CemeteryStatusEquipmentVM newCemeteryStatusEquipmentVM() {
    return new CemeteryStatusEquipmentVM();
  }
}
