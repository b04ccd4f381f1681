package com.wellerex.randomadventureroguelike2.game.world;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WorldVM_Factory implements Factory<WorldVM> {
  private final Provider<GameVM> gameVMProvider;

  public WorldVM_Factory(Provider<GameVM> gameVMProvider) {
    // Only the provider is kept here; resolution waits for get().
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public WorldVM get() {
    // Each call returns a new WorldVM built on the GameVM the provider hands out at that moment.
    return new WorldVM(gameVMProvider.get());
  }

  public static WorldVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new WorldVM_Factory(gameVMProvider);
  }

  /** This method simply does the same as the constructor of {@link WorldVM} by returning a new
   * instance but in a static context.*/
  public static WorldVM newWorldVM(GameVM gameVM) {
    return new WorldVM(gameVM);
  }
}
