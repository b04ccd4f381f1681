/*
 * Dagger factory that creates an AchievementsVM, the type AchievementsActivity_MembersInjector
 * assigns to the activity, from an AchievementsUseCase.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.presentation;

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AchievementsVM_Factory implements Factory<AchievementsVM> {
  private final Provider<AchievementsUseCase> achievementsUseCaseProvider;

  public AchievementsVM_Factory(Provider<AchievementsUseCase> achievementsUseCaseProvider) {
    this.achievementsUseCaseProvider = achievementsUseCaseProvider;
  }

  @Override
  public AchievementsVM get() {
    // The use case is fetched from its provider at construction time, so each view model keeps
    // whichever instance the provider returned then.
    return new AchievementsVM(achievementsUseCaseProvider.get());
  }

  public static AchievementsVM_Factory create(
      Provider<AchievementsUseCase> achievementsUseCaseProvider) {
    return new AchievementsVM_Factory(achievementsUseCaseProvider);
  }

  public static AchievementsVM newAchievementsVM(AchievementsUseCase achievementsUseCase) {
    return new AchievementsVM(achievementsUseCase);
  }
}
