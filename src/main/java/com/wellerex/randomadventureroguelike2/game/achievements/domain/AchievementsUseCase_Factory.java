/*
 * Dagger factory that builds an AchievementsUseCase around an AchievementsRepository.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.domain;

import com.wellerex.randomadventureroguelike2.game.achievements.data.AchievementsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsUseCase_Factory implements Factory<AchievementsUseCase> {
  private final Provider<AchievementsRepository> achievementsRepositoryProvider;

  public AchievementsUseCase_Factory(
      Provider<AchievementsRepository> achievementsRepositoryProvider) {
    this.achievementsRepositoryProvider = achievementsRepositoryProvider;
  }

  @Override
  public AchievementsUseCase get() {
    // Each get asks the provider for a repository and builds a new use case, so nothing is cached
    // here; any sharing comes from the provider's scoping.
    return new AchievementsUseCase(achievementsRepositoryProvider.get());
  }

  public static AchievementsUseCase_Factory create(
      Provider<AchievementsRepository> achievementsRepositoryProvider) {
    return new AchievementsUseCase_Factory(achievementsRepositoryProvider);
  }

  /**
   * Direct constructor call for callers that already own a repository.
   */
  public static AchievementsUseCase newAchievementsUseCase(
      AchievementsRepository achievementsRepository) {
    return new AchievementsUseCase(achievementsRepository);
  }
}
