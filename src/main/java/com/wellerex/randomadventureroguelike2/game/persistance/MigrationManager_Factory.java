/*
 * Builds a MigrationManager from four providers: the game collections repository, the preferences
 * repository, the persistence manager and the achievements use case. The constructor and create
 * only store the providers. get asks each provider for a value in that fixed order and passes all
 * four to newMigrationManager, which calls the MigrationManager constructor with them in the same
 * order.
 */
package com.wellerex.randomadventureroguelike2.game.persistance;

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MigrationManager_Factory implements Factory<MigrationManager> {
  private final Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PersistanceManager> persistanceManagerProvider;

  private final Provider<AchievementsUseCase> achievementsUseCaseProvider;

  public MigrationManager_Factory(
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PersistanceManager> persistanceManagerProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider) {
    this.gameCollectionsRepositoryProvider = gameCollectionsRepositoryProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.persistanceManagerProvider = persistanceManagerProvider;
    this.achievementsUseCaseProvider = achievementsUseCaseProvider;
  }

  @Override
  public MigrationManager get() {
    // The four get calls run from left to right. If one provider throws, the later providers are
    // not asked and no MigrationManager is made. Whether the returned dependencies are shared with
    // other objects depends on how each provider is bound.
    return newMigrationManager(gameCollectionsRepositoryProvider.get(), preferencesRepositoryProvider.get(), persistanceManagerProvider.get(), achievementsUseCaseProvider.get());
  }

  public static MigrationManager_Factory create(
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PersistanceManager> persistanceManagerProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider) {
    return new MigrationManager_Factory(gameCollectionsRepositoryProvider, preferencesRepositoryProvider, persistanceManagerProvider, achievementsUseCaseProvider);
  }

  public static MigrationManager newMigrationManager(
      GameCollectionsRepository gameCollectionsRepository,
      PreferencesRepository preferencesRepository, PersistanceManager persistanceManager,
      AchievementsUseCase achievementsUseCase) {
    return new MigrationManager(gameCollectionsRepository, preferencesRepository, persistanceManager, achievementsUseCase);
  }
}
