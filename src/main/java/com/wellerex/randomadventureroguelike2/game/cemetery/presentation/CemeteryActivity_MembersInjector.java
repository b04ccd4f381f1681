/*
 * Dagger members injector that fills two fields on a CemeteryActivity, cemeteryVM and
 * achievementsUseCase. Both providers are captured by the constructor, reached through create, and
 * are resolved only when injectMembers runs, each through its own static setter.
 */
package com.wellerex.randomadventureroguelike2.game.cemetery.presentation;

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CemeteryActivity_MembersInjector implements MembersInjector<CemeteryActivity> {
  private final Provider<CemeteryVM> cemeteryVMProvider;

  private final Provider<AchievementsUseCase> achievementsUseCaseProvider;

  public CemeteryActivity_MembersInjector(Provider<CemeteryVM> cemeteryVMProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider) {
    this.cemeteryVMProvider = cemeteryVMProvider;
    this.achievementsUseCaseProvider = achievementsUseCaseProvider;
  }

  public static MembersInjector<CemeteryActivity> create(
      Provider<CemeteryVM> cemeteryVMProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider) {
    return new CemeteryActivity_MembersInjector(cemeteryVMProvider, achievementsUseCaseProvider);
  }

  @Override
  public void injectMembers(CemeteryActivity instance) {
    // The view model is assigned before the use case; neither setter reads the other field, so
    // this order has no effect on the values set.
    injectCemeteryVM(instance, cemeteryVMProvider.get());
    injectAchievementsUseCase(instance, achievementsUseCaseProvider.get());
  }

  public static void injectCemeteryVM(CemeteryActivity instance, CemeteryVM cemeteryVM) {
    instance.cemeteryVM = cemeteryVM;
  }

  /**
   * Sets only achievementsUseCase, leaving cemeteryVM as it was, so it can be called on its own
   * with an already built use case.
   */
  public static void injectAchievementsUseCase(CemeteryActivity instance,
      AchievementsUseCase achievementsUseCase) {
    instance.achievementsUseCase = achievementsUseCase;
  }
}
