/*
 * Supplies SpellsVM objects that take no dependencies: create returns one shared factory, and each
 * get builds a fresh SpellsVM.
 */
package com.wellerex.randomadventureroguelike2.game.spells.presentation;

import dagger.internal.Factory;

public final class SpellsVM_Factory implements Factory<SpellsVM> {
  @Override
  public SpellsVM get() {
    return newSpellsVM();
  }

  public static SpellsVM_Factory create() {
    return InstanceHolder.INSTANCE;
  }

  public static SpellsVM newSpellsVM() {
    return new SpellsVM();
  }

  /**
   * The nested holder defers building the shared factory until create first runs.
   */
  private static final class InstanceHolder {
    private static final SpellsVM_Factory INSTANCE = new SpellsVM_Factory();
  }
}
