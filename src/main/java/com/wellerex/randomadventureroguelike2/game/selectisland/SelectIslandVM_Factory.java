/*
 * Produces SelectIslandVM objects from three view-model dependencies, a GameVM, an IslandVM and a
 * PlayerVM, each resolved through its own Dagger provider. get() pulls all three on every call and
 * passes them in constructor order. The static newSelectIslandVM accepts ready-made instances and
 * bypasses the providers.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectIslandVM_Factory implements Factory<SelectIslandVM> {
  private final Provider<GameVM> gameVMProvider;

  private final Provider<IslandVM> islandVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public SelectIslandVM_Factory(Provider<GameVM> gameVMProvider, Provider<IslandVM> islandVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    this.gameVMProvider = gameVMProvider;
    this.islandVMProvider = islandVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  @Override
  public SelectIslandVM get() {
    // There are three provider lookups per call, so whether the GameVM, IslandVM and PlayerVM are
    // shared with other holders depends on their bindings' scopes.
    return new SelectIslandVM(gameVMProvider.get(), islandVMProvider.get(), playerVMProvider.get());
  }

  public static SelectIslandVM_Factory create(Provider<GameVM> gameVMProvider,
      Provider<IslandVM> islandVMProvider, Provider<PlayerVM> playerVMProvider) {
    return new SelectIslandVM_Factory(gameVMProvider, islandVMProvider, playerVMProvider);
  }

  public static SelectIslandVM newSelectIslandVM(GameVM gameVM, IslandVM islandVM, PlayerVM playerVM) {
    return new SelectIslandVM(gameVM, islandVM, playerVM);
  }
}
