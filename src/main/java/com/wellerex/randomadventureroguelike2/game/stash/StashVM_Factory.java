package com.wellerex.randomadventureroguelike2.game.stash;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StashVM_Factory implements Factory<StashVM> {
  private final Provider<GameVM> gameVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  /**
   * Only providers are kept, so GameVM and PlayerVM are resolved later, on each get().
   */
  public StashVM_Factory(Provider<GameVM> gameVMProvider, Provider<PlayerVM> playerVMProvider) {
    this.gameVMProvider = gameVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  @Override
  public StashVM get() {
    // Every call builds a new StashVM; GameVM is fetched before PlayerVM, so their providers run
    // in that order.
    return new StashVM(gameVMProvider.get(), playerVMProvider.get());
  }

  public static StashVM_Factory create(Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    return new StashVM_Factory(gameVMProvider, playerVMProvider);
  }

  /** This method simply does the same as the constructor of {@link StashVM} by returning a new
   * instance but in a static context.*/
  public static StashVM newStashVM(GameVM gameVM, PlayerVM playerVM) {
    // This skips the providers, so the caller supplies both view models.
    return new StashVM(gameVM, playerVM);
  }
}
