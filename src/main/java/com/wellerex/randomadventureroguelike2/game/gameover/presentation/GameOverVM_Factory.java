/*
 * Builds GameOverVM objects for Dagger from five providers held since construction. Each get()
 * call asks every provider for a value, in constructor order, and passes the results to the
 * GameOverVM constructor through newGameOverVM; create() only wraps the providers in a new
 * factory.
 */
package com.wellerex.randomadventureroguelike2.game.gameover.presentation;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;
import com.wellerex.randomadventureroguelike2.game.gameover.domain.DeadUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.PersistanceManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class GameOverVM_Factory implements Factory<GameOverVM> {
  private final Provider<DeadUseCase> deadUseCaseProvider;

  private final Provider<PersistanceManager> persistanceManagerProvider;

  private final Provider<GameVM> gameVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  private final Provider<IslandVM> islandVMProvider;

  /**
   * Stores providers rather than values, so nothing is resolved until get() runs; the argument
   * order here matches create() and newGameOverVM.
   */
  public GameOverVM_Factory(Provider<DeadUseCase> deadUseCaseProvider,
      Provider<PersistanceManager> persistanceManagerProvider, Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider, Provider<IslandVM> islandVMProvider) {
    this.deadUseCaseProvider = deadUseCaseProvider;
    this.persistanceManagerProvider = persistanceManagerProvider;
    this.gameVMProvider = gameVMProvider;
    this.playerVMProvider = playerVMProvider;
    this.islandVMProvider = islandVMProvider;
  }

  @Override
  public GameOverVM get() {
    // The five provider calls run left to right; if one throws, the later ones are not called and
    // no GameOverVM is built.
    return newGameOverVM(deadUseCaseProvider.get(), persistanceManagerProvider.get(), gameVMProvider.get(), playerVMProvider.get(), islandVMProvider.get());
  }

  public static GameOverVM_Factory create(Provider<DeadUseCase> deadUseCaseProvider,
      Provider<PersistanceManager> persistanceManagerProvider, Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider, Provider<IslandVM> islandVMProvider) {
    return new GameOverVM_Factory(deadUseCaseProvider, persistanceManagerProvider, gameVMProvider, playerVMProvider, islandVMProvider);
  }

  /**
   * Static so callers already holding the five values can build the view model without a factory.
   */
  public static GameOverVM newGameOverVM(DeadUseCase deadUseCase,
      PersistanceManager persistanceManager, GameVM gameVM, PlayerVM playerVM, IslandVM islandVM) {
    return new GameOverVM(deadUseCase, persistanceManager, gameVM, playerVM, islandVM);
  }
}
