/*
 * Hands out DungeonGenerator objects, which need no dependencies. create returns one shared
 * INSTANCE because the factory holds no state, while get and newDungeonGenerator each build a new
 * generator.
 */
package com.wellerex.randomadventureroguelike2.game.dungeon.domain;

import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class DungeonGenerator_Factory implements Factory<DungeonGenerator> {
  private static final DungeonGenerator_Factory INSTANCE = new DungeonGenerator_Factory();

  @Override
  public DungeonGenerator get() {
    return new DungeonGenerator();
  }

  public static DungeonGenerator_Factory create() {
    return INSTANCE;
  }

  public static DungeonGenerator newDungeonGenerator() {
    return new DungeonGenerator();
  }
}
