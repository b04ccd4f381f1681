/*
 * Creates SplashVM objects for Dagger from three dependencies: an InitGameCollectionsUseCase, an
 * AchievementsUseCase and a MigrationManager. The factory holds one Provider for each. get pulls a
 * value from every provider and passes all three to newSplashVM, which calls the SplashVM
 * constructor with the arguments in the same order. newSplashVM can also be used directly when the
 * three objects are already at hand.
 */
package com.wellerex.randomadventureroguelike2.game.splash.presentation;

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.MigrationManager;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.InitGameCollectionsUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SplashVM_Factory implements Factory<SplashVM> {
  private final Provider<InitGameCollectionsUseCase> initGameCollectionsUseCaseProvider;

  private final Provider<AchievementsUseCase> achievementsUseCaseProvider;

  private final Provider<MigrationManager> migrationManagerProvider;

  public SplashVM_Factory(Provider<InitGameCollectionsUseCase> initGameCollectionsUseCaseProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    this.initGameCollectionsUseCaseProvider = initGameCollectionsUseCaseProvider;
    this.achievementsUseCaseProvider = achievementsUseCaseProvider;
    this.migrationManagerProvider = migrationManagerProvider;
  }

  @Override
  public SplashVM get() {
    // Java evaluates arguments left to right, so the providers are queried in the order
    // collections, achievements, migration. If the achievements provider throws, the migration
    // provider is never called and no SplashVM is built.
    return newSplashVM(initGameCollectionsUseCaseProvider.get(), achievementsUseCaseProvider.get(), migrationManagerProvider.get());
  }

  public static SplashVM_Factory create(
      Provider<InitGameCollectionsUseCase> initGameCollectionsUseCaseProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider,
      Provider<MigrationManager> migrationManagerProvider) {
    return new SplashVM_Factory(initGameCollectionsUseCaseProvider, achievementsUseCaseProvider, migrationManagerProvider);
  }

  public static SplashVM newSplashVM(InitGameCollectionsUseCase initGameCollectionsUseCase,
      AchievementsUseCase achievementsUseCase, MigrationManager migrationManager) {
    return new SplashVM(initGameCollectionsUseCase, achievementsUseCase, migrationManager);
  }
}
