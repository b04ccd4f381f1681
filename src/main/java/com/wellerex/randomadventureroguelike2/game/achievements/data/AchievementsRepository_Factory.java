/*
 * Dagger factory that builds an AchievementsRepository from a GsonBuilder.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.data;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsRepository_Factory implements Factory<AchievementsRepository> {
  private final Provider<GsonBuilder> gsonBuilderProvider;

  public AchievementsRepository_Factory(Provider<GsonBuilder> gsonBuilderProvider) {
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public AchievementsRepository get() {
    // A GsonBuilder is pulled from the provider on each get call, so whether repositories share
    // one builder depends on how that provider is scoped.
    return new AchievementsRepository(gsonBuilderProvider.get());
  }

  public static AchievementsRepository_Factory create(Provider<GsonBuilder> gsonBuilderProvider) {
    return new AchievementsRepository_Factory(gsonBuilderProvider);
  }

  /**
   * Static path for a caller that already holds a GsonBuilder and bypasses the provider.
   */
  public static AchievementsRepository newAchievementsRepository(GsonBuilder gsonBuilder) {
    return new AchievementsRepository(gsonBuilder);
  }
}
