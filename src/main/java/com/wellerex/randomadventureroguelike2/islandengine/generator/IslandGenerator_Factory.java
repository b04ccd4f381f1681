package com.wellerex.randomadventureroguelike2.islandengine.generator;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IslandGenerator_Factory implements Factory<IslandGenerator> {
  private final Provider<Context> contextProvider;

  public IslandGenerator_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public IslandGenerator get() {
    // A Context is taken from the provider on each call, and each IslandGenerator gets whatever
    // that binding supplies.
    return new IslandGenerator(contextProvider.get());
  }

  /**
   * Only the provider is stored, and nothing is resolved until get().
   */
  public static IslandGenerator_Factory create(Provider<Context> contextProvider) {
    return new IslandGenerator_Factory(contextProvider);
  }

  /** This method simply does the same as the constructor of {@link IslandGenerator} by returning a
   * new instance but in a static context.*/
  public static IslandGenerator newIslandGenerator(Context context) {
    return new IslandGenerator(context);
  }
}
