/*
 * Dagger factory that builds a BlacksmithVM wrapping a GameVM.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BlacksmithVM_Factory implements Factory<BlacksmithVM> {
  private final Provider<GameVM> gameVMProvider;

  public BlacksmithVM_Factory(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public BlacksmithVM get() {
    // A GameVM is requested from the provider for each new BlacksmithVM, so two blacksmith view
    // models share one GameVM only if the provider returns the same one.
    return new BlacksmithVM(gameVMProvider.get());
  }

  public static BlacksmithVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new BlacksmithVM_Factory(gameVMProvider);
  }

  public static BlacksmithVM newBlacksmithVM(GameVM gameVM) {
    return new BlacksmithVM(gameVM);
  }
}
