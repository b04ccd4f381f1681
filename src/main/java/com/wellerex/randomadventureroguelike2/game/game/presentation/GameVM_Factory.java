/*
 * Builds GameVM from seven dependencies: an Android Context, the PreferencesRepository, the
 * PersistanceManager, the collection use case and repository, the bottom menu highlight use case
 * and the achievements use case. get resolves all seven Providers on each call, so every call
 * yields a new GameVM unless the binding that wraps this factory caches it. The dungeon, island,
 * player, equipment and bottom sheet code in this document each take a GameVM from a Provider, so
 * the scope of that binding decides whether those screens share one GameVM.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation;

import android.content.Context;

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase;
import com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu.HighlightBottomMenuUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.AddToGameCollectionsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class GameVM_Factory implements Factory<GameVM> {
  private final Provider<Context> contextProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<PersistanceManager> persistanceManagerProvider;

  private final Provider<AddToGameCollectionsUseCase> addToGameCollectionsUseCaseProvider;

  private final Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider;

  private final Provider<HighlightBottomMenuUseCase> highlightBottomMenuUseCaseProvider;

  private final Provider<AchievementsUseCase> achievementsUseCaseProvider;

  /**
   * Nothing is resolved here. Keeping only Providers delays creating the persistence and
   * collection objects until a GameVM is actually requested.
   */
  public GameVM_Factory(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PersistanceManager> persistanceManagerProvider,
      Provider<AddToGameCollectionsUseCase> addToGameCollectionsUseCaseProvider,
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider,
      Provider<HighlightBottomMenuUseCase> highlightBottomMenuUseCaseProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider) {
    this.contextProvider = contextProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.persistanceManagerProvider = persistanceManagerProvider;
    this.addToGameCollectionsUseCaseProvider = addToGameCollectionsUseCaseProvider;
    this.gameCollectionsRepositoryProvider = gameCollectionsRepositoryProvider;
    this.highlightBottomMenuUseCaseProvider = highlightBottomMenuUseCaseProvider;
    this.achievementsUseCaseProvider = achievementsUseCaseProvider;
  }

  @Override
  public GameVM get() {
    // Java evaluates these arguments left to right, so contextProvider is asked first and
    // achievementsUseCaseProvider last. A failure in any of them aborts construction, and no
    // GameVM is returned.
    return new GameVM(contextProvider.get(), preferencesRepositoryProvider.get(), persistanceManagerProvider.get(), addToGameCollectionsUseCaseProvider.get(), gameCollectionsRepositoryProvider.get(), highlightBottomMenuUseCaseProvider.get(), achievementsUseCaseProvider.get());
  }

  public static GameVM_Factory create(Provider<Context> contextProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<PersistanceManager> persistanceManagerProvider,
      Provider<AddToGameCollectionsUseCase> addToGameCollectionsUseCaseProvider,
      Provider<GameCollectionsRepository> gameCollectionsRepositoryProvider,
      Provider<HighlightBottomMenuUseCase> highlightBottomMenuUseCaseProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider) {
    return new GameVM_Factory(contextProvider, preferencesRepositoryProvider, persistanceManagerProvider, addToGameCollectionsUseCaseProvider, gameCollectionsRepositoryProvider, highlightBottomMenuUseCaseProvider, achievementsUseCaseProvider);
  }

  /**
   * Constructs directly from values the caller already holds, with no Provider lookup and no
   * caching.
   */
  public static GameVM newGameVM(Context context, PreferencesRepository preferencesRepository,
      PersistanceManager persistanceManager,
      AddToGameCollectionsUseCase addToGameCollectionsUseCase,
      GameCollectionsRepository gameCollectionsRepository,
      HighlightBottomMenuUseCase highlightBottomMenuUseCase,
      AchievementsUseCase achievementsUseCase) {
    return new GameVM(context, preferencesRepository, persistanceManager, addToGameCollectionsUseCase, gameCollectionsRepository, highlightBottomMenuUseCase, achievementsUseCase);
  }
}
