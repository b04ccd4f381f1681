/*
 * Dagger members injector for BlacksmithScrapEquipmentBottomSheetFragment that assigns a GameVM to
 * its gameVM field. It follows the same two-step path as the other blacksmith sheet injectors:
 * create captures a Provider, then injectMembers resolves it and calls the static setter.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacksmithScrapEquipmentBottomSheetFragment_MembersInjector implements MembersInjector<BlacksmithScrapEquipmentBottomSheetFragment> {
  private final Provider<GameVM> gameVMProvider;

  public BlacksmithScrapEquipmentBottomSheetFragment_MembersInjector(
      Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  public static MembersInjector<BlacksmithScrapEquipmentBottomSheetFragment> create(
      Provider<GameVM> gameVMProvider) {
    return new BlacksmithScrapEquipmentBottomSheetFragment_MembersInjector(gameVMProvider);
  }

  @Override
  public void injectMembers(BlacksmithScrapEquipmentBottomSheetFragment instance) {
    injectGameVM(instance, gameVMProvider.get());
  }

  public static void injectGameVM(BlacksmithScrapEquipmentBottomSheetFragment instance,
      GameVM gameVM) {
    // The field is written without a null check, so it must be accessible from this package.
    instance.gameVM = gameVM;
  }
}
