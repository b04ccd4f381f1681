/*
 * Dagger members injector that gives a BlacksmithCraftBarsBottomSheetFragment its gameVM field.
 * The fragment receives the GameVM itself, not a factory, and GameVM is the same type that
 * BlacksmithVM_Factory passes into each BlacksmithVM.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacksmithCraftBarsBottomSheetFragment_MembersInjector implements MembersInjector<BlacksmithCraftBarsBottomSheetFragment> {
  private final Provider<GameVM> gameVMProvider;

  public BlacksmithCraftBarsBottomSheetFragment_MembersInjector(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  public static MembersInjector<BlacksmithCraftBarsBottomSheetFragment> create(
      Provider<GameVM> gameVMProvider) {
    return new BlacksmithCraftBarsBottomSheetFragment_MembersInjector(gameVMProvider);
  }

  @Override
  public void injectMembers(BlacksmithCraftBarsBottomSheetFragment instance) {
    // Runs once per injectMembers call; whether the GameVM is shared or fresh comes from the
    // provider, not from this class.
    injectGameVM(instance, gameVMProvider.get());
  }

  public static void injectGameVM(BlacksmithCraftBarsBottomSheetFragment instance,
      GameVM gameVM) {
    instance.gameVM = gameVM;
  }
}
