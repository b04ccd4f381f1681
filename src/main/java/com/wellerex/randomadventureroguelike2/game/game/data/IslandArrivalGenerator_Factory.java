/*
 * Provides IslandArrivalGenerator objects, which need no dependencies. create always returns the
 * same shared factory, and both get and newIslandArrivalGenerator build a new generator on every
 * call.
 */
package com.wellerex.randomadventureroguelike2.game.game.data;

import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class IslandArrivalGenerator_Factory implements Factory<IslandArrivalGenerator> {
  private static final IslandArrivalGenerator_Factory INSTANCE = new IslandArrivalGenerator_Factory();

  @Override
  public IslandArrivalGenerator get() {
    return new IslandArrivalGenerator();
  }

  public static IslandArrivalGenerator_Factory create() {
    return INSTANCE;
  }

  public static IslandArrivalGenerator newIslandArrivalGenerator() {
    return new IslandArrivalGenerator();
  }
}
