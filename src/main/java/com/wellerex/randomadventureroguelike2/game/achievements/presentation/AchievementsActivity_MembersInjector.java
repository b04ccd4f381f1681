/*
 * Dagger members injector that sets the achievementsVM field of an AchievementsActivity. The
 * activity receives its view model object directly here, rather than a ViewModelFactory as the
 * about and blacksmith activities do.
 */
package com.wellerex.randomadventureroguelike2.game.achievements.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AchievementsActivity_MembersInjector implements MembersInjector<AchievementsActivity> {
  private final Provider<AchievementsVM> achievementsVMProvider;

  public AchievementsActivity_MembersInjector(Provider<AchievementsVM> achievementsVMProvider) {
    this.achievementsVMProvider = achievementsVMProvider;
  }

  public static MembersInjector<AchievementsActivity> create(
      Provider<AchievementsVM> achievementsVMProvider) {
    return new AchievementsActivity_MembersInjector(achievementsVMProvider);
  }

  @Override
  public void injectMembers(AchievementsActivity instance) {
    // The provider is queried every time injectMembers runs, so re-injecting the same activity may
    // assign a different view model, depending on the provider.
    injectAchievementsVM(instance, achievementsVMProvider.get());
  }

  public static void injectAchievementsVM(AchievementsActivity instance,
      AchievementsVM achievementsVM) {
    instance.achievementsVM = achievementsVM;
  }
}
