/*
 * Supplies BaseVM instances as a Dagger Factory; create() returns one shared factory instance,
 * while get() and newBaseVM() each construct a new BaseVM.
 */
package com.wellerex.randomadventureroguelike2.game.common.presentation;

import dagger.internal.Factory;

public final class BaseVM_Factory implements Factory<BaseVM> {
  private static final BaseVM_Factory INSTANCE = new BaseVM_Factory();

  @Override
  public BaseVM get() {
    return new BaseVM();
  }

  public static BaseVM_Factory create() {
    return INSTANCE;
  }

  public static BaseVM newBaseVM() {
    return new BaseVM();
  }
}
