/*
 * Supplies DeadUseCase objects to Dagger: create() hands out one shared factory, whose get()
 * builds a new DeadUseCase on every call.
 */
package com.wellerex.randomadventureroguelike2.game.gameover.domain;

import dagger.internal.Factory;

public final class DeadUseCase_Factory implements Factory<DeadUseCase> {
  private static final DeadUseCase_Factory INSTANCE = new DeadUseCase_Factory();

  @Override
  public DeadUseCase get() {
    return newDeadUseCase();
  }

  public static DeadUseCase_Factory create() {
    return INSTANCE;
  }

  public static DeadUseCase newDeadUseCase() {
    return new DeadUseCase();
  }
}
