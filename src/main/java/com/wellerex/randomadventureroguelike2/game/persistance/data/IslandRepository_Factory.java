/*
 * Creates IslandRepository instances from three dependencies: an IslandGenerator, an Android
 * Context and a Gson GsonBuilder. Each is held as a provider and resolved only when get runs, then
 * passed by position to the IslandRepository constructor through newIslandRepository. The argument
 * order here must therefore follow that constructor.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.data;

import android.content.Context;

import com.wellerex.randomadventureroguelike2.islandengine.generator.IslandGenerator;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IslandRepository_Factory implements Factory<IslandRepository> {
  private final Provider<IslandGenerator> islandGeneratorProvider;

  private final Provider<Context> contextProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public IslandRepository_Factory(Provider<IslandGenerator> islandGeneratorProvider,
      Provider<Context> contextProvider, Provider<GsonBuilder> gsonBuilderProvider) {
    this.islandGeneratorProvider = islandGeneratorProvider;
    this.contextProvider = contextProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public IslandRepository get() {
    // Three provider lookups happen per call, in the order generator, context, builder. Each call
    // returns a separate IslandRepository built from whatever the providers supply.
    return newIslandRepository(islandGeneratorProvider.get(), contextProvider.get(), gsonBuilderProvider.get());
  }

  public static IslandRepository_Factory create(
      Provider<IslandGenerator> islandGeneratorProvider, Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new IslandRepository_Factory(islandGeneratorProvider, contextProvider, gsonBuilderProvider);
  }

  public static IslandRepository newIslandRepository(IslandGenerator islandGenerator, Context context,
      GsonBuilder gsonBuilder) {
    return new IslandRepository(islandGenerator, context, gsonBuilder);
  }
}
