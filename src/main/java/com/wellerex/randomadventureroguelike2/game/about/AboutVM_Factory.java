/*
 * Dagger factory for AboutVM, which has no dependencies; create returns one shared stateless
 * factory, while get and newAboutVM each build a fresh AboutVM.
 */
package com.wellerex.randomadventureroguelike2.game.about;

import dagger.internal.Factory;

public final class AboutVM_Factory implements Factory<AboutVM> {
  private static final AboutVM_Factory INSTANCE = new AboutVM_Factory();

  @Override
  public AboutVM get() {
    return new AboutVM();
  }

  public static AboutVM_Factory create() {
    return INSTANCE;
  }

  public static AboutVM newAboutVM() {
    return new AboutVM();
  }
}
