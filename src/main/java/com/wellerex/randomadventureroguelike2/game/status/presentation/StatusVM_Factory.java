package com.wellerex.randomadventureroguelike2.game.status.presentation;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StatusVM_Factory implements Factory<StatusVM> {
  private final Provider<GameVM> gameVMProvider;

  /**
   * Only the provider is stored; GameVM is not resolved until get() is called.
   */
  public StatusVM_Factory(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public StatusVM get() {
    // A new StatusVM comes from each call, wrapping whatever GameVM the provider returns then.
    return new StatusVM(gameVMProvider.get());
  }

  public static StatusVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new StatusVM_Factory(gameVMProvider);
  }

  /** This method simply does the same as the constructor of {@link StatusVM} by returning a new
   * instance but in a static context.*/
  public static StatusVM newStatusVM(GameVM gameVM) {
    return new StatusVM(gameVM);
  }
}
