/*
 * Builds an InventoryVM from a GameVM: each get() takes a GameVM from the stored provider and
 * passes it to the constructor through newInventoryVM.
 */
package com.wellerex.randomadventureroguelike2.game.inventory;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InventoryVM_Factory implements Factory<InventoryVM> {
  private final Provider<GameVM> gameVMProvider;

  public InventoryVM_Factory(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public InventoryVM get() {
    // The GameVM is fetched on each call rather than once in the constructor.
    return newInventoryVM(gameVMProvider.get());
  }

  public static InventoryVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new InventoryVM_Factory(gameVMProvider);
  }

  public static InventoryVM newInventoryVM(GameVM gameVM) {
    return new InventoryVM(gameVM);
  }
}
