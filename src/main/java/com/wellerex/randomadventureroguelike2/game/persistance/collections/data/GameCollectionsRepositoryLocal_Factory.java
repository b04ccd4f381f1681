/*
 * Creates GameCollectionsRepositoryLocal objects from a GsonBuilder provider. On every call, get
 * takes a builder from the provider and passes it to newGameCollectionsRepositoryLocal, which
 * hands it to the repository's constructor. A GsonBuilder can be changed after it is made, so
 * whether two repositories see the same builder depends on the provider.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.collections.data;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameCollectionsRepositoryLocal_Factory implements Factory<GameCollectionsRepositoryLocal> {
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public GameCollectionsRepositoryLocal_Factory(Provider<GsonBuilder> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public GameCollectionsRepositoryLocal get() {
    return newGameCollectionsRepositoryLocal(gsonBuilderProvider.get());
  }

  public static GameCollectionsRepositoryLocal_Factory create(
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new GameCollectionsRepositoryLocal_Factory(gsonBuilderProvider);
  }

  public static GameCollectionsRepositoryLocal newGameCollectionsRepositoryLocal(GsonBuilder gsonBuilder) {
    return new GameCollectionsRepositoryLocal(gsonBuilder);
  }
}
