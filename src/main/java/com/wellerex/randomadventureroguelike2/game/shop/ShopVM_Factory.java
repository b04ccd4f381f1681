/*
 * Builds ShopVM objects for Dagger: get asks the stored GameVM provider for a GameVM and passes it
 * to newShopVM, which calls the ShopVM constructor.
 */
package com.wellerex.randomadventureroguelike2.game.shop;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ShopVM_Factory implements Factory<ShopVM> {
  private final Provider<GameVM> gameVMProvider;

  public ShopVM_Factory(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public ShopVM get() {
    // Each get makes a new ShopVM, even when the GameVM it receives is shared.
    return newShopVM(gameVMProvider.get());
  }

  public static ShopVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new ShopVM_Factory(gameVMProvider);
  }

  public static ShopVM newShopVM(GameVM gameVM) {
    return new ShopVM(gameVM);
  }
}
