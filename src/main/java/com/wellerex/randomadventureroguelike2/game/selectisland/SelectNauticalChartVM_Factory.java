/*
 * Constructs SelectNauticalChartVM objects from a GameVM, an IslandVM and a PlayerVM, the same
 * dependency set that SelectIslandVM_Factory uses. get() resolves all three providers each time it
 * runs. newSelectNauticalChartVM takes the three objects directly, for callers that do not go
 * through the providers.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectNauticalChartVM_Factory implements Factory<SelectNauticalChartVM> {
  private final Provider<GameVM> gameVMProvider;

  private final Provider<IslandVM> islandVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public SelectNauticalChartVM_Factory(Provider<GameVM> gameVMProvider,
      Provider<IslandVM> islandVMProvider, Provider<PlayerVM> playerVMProvider) {
    this.gameVMProvider = gameVMProvider;
    this.islandVMProvider = islandVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  @Override
  public SelectNauticalChartVM get() {
    // Providers are resolved left to right, GameVM first, matching the constructor's parameter
    // order; a provider that throws stops construction before the later ones are asked.
    return new SelectNauticalChartVM(gameVMProvider.get(), islandVMProvider.get(), playerVMProvider.get());
  }

  public static SelectNauticalChartVM_Factory create(Provider<GameVM> gameVMProvider,
      Provider<IslandVM> islandVMProvider, Provider<PlayerVM> playerVMProvider) {
    return new SelectNauticalChartVM_Factory(gameVMProvider, islandVMProvider, playerVMProvider);
  }

  public static SelectNauticalChartVM newSelectNauticalChartVM(GameVM gameVM, IslandVM islandVM,
      PlayerVM playerVM) {
    return new SelectNauticalChartVM(gameVM, islandVM, playerVM);
  }
}
