package com.wellerex.randomadventureroguelike2.islandengine.generator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MonsterGenerator_Factory implements Factory<MonsterGenerator> {
  private final Provider<Context> contextProvider;

  public MonsterGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public MonsterGenerator get() {
    // Each get() builds a new MonsterGenerator around the Context the provider currently returns.
    return new MonsterGenerator(contextProvider.get());
  }

  public static MonsterGenerator_Factory create(Provider<Context> contextProvider) {
    // Keeps the provider only; the Context is looked up later, not at creation.
    return new MonsterGenerator_Factory(contextProvider);
  }

  /** This method simply does the same as the constructor of {@link MonsterGenerator} by returning a
   * new instance but in a static context.*/
  public static MonsterGenerator newMonsterGenerator(Context context) {
    return new MonsterGenerator(context);
  }
}
