/*
 * Creates PetsVM instances, each built around the GameVM that the stored provider returns when get
 * is called. create and the constructor only store that provider.
 */
package com.wellerex.randomadventureroguelike2.game.pets;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PetsVM_Factory implements Factory<PetsVM> {
  private final Provider<GameVM> gameVMProvider;

  public PetsVM_Factory(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public PetsVM get() {
    return newPetsVM(gameVMProvider.get());
  }

  public static PetsVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new PetsVM_Factory(gameVMProvider);
  }

  /**
   * Builds a PetsVM from a GameVM already in hand, without going through the provider.
   */
  public static PetsVM newPetsVM(GameVM gameVM) {
    return new PetsVM(gameVM);
  }
}
