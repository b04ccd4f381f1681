/*
 * Builds PlayerRepository objects from an Android Context and a GsonBuilder, both obtained from
 * stored providers each time get is called and forwarded through newPlayerRepository.
 */
package com.wellerex.randomadventureroguelike2.game.persistance.data;

import android.content.Context;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PlayerRepository_Factory implements Factory<PlayerRepository> {
  private final Provider<Context> contextProvider;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public PlayerRepository_Factory(Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.contextProvider = contextProvider;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public PlayerRepository get() {
    return newPlayerRepository(contextProvider.get(), gsonBuilderProvider.get());
  }

  /**
   * create only wraps the providers, and no dependency is fetched until get.
   */
  public static PlayerRepository_Factory create(Provider<Context> contextProvider,
      Provider<GsonBuilder> gsonBuilderProvider) {
    return new PlayerRepository_Factory(contextProvider, gsonBuilderProvider);
  }

  /**
   * Construction path used by get. It takes the context first and the builder second, mirroring
   * the PlayerRepository constructor.
   */
  public static PlayerRepository newPlayerRepository(Context context, GsonBuilder gsonBuilder) {
    return new PlayerRepository(context, gsonBuilder);
  }
}
