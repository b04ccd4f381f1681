/*
 * Builds MapVM objects from a GameVM provider. On each call, get pulls a GameVM and passes it to
 * newMapVM, which calls the MapVM constructor. The constructor and create only store the provider.
 */
package com.wellerex.randomadventureroguelike2.game.mapscreen;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MapVM_Factory implements Factory<MapVM> {
  private final Provider<GameVM> gameVMProvider;

  public MapVM_Factory(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public MapVM get() {
    return newMapVM(gameVMProvider.get());
  }

  public static MapVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new MapVM_Factory(gameVMProvider);
  }

  public static MapVM newMapVM(GameVM gameVM) {
    return new MapVM(gameVM);
  }
}
