/*
 * Dagger members injector that assigns a GameVM to the gameVM field of a
 * BlacksmithUpgradeEquipmentBottomSheetFragment. The provider is kept from construction and
 * resolved only inside injectMembers, so it is not consulted until injection actually happens.
 */
package com.wellerex.randomadventureroguelike2.game.blacksmith;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlacksmithUpgradeEquipmentBottomSheetFragment_MembersInjector implements MembersInjector<BlacksmithUpgradeEquipmentBottomSheetFragment> {
  private final Provider<GameVM> gameVMProvider;

  public BlacksmithUpgradeEquipmentBottomSheetFragment_MembersInjector(
      Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  public static MembersInjector<BlacksmithUpgradeEquipmentBottomSheetFragment> create(
      Provider<GameVM> gameVMProvider) {
    return new BlacksmithUpgradeEquipmentBottomSheetFragment_MembersInjector(gameVMProvider);
  }

  @Override
  public void injectMembers(BlacksmithUpgradeEquipmentBottomSheetFragment instance) {
    injectGameVM(instance, gameVMProvider.get());
  }

  /**
   * Static entry point that writes the given GameVM straight into the fragment, letting callers
   * skip the provider entirely.
   */
  public static void injectGameVM(BlacksmithUpgradeEquipmentBottomSheetFragment instance,
      GameVM gameVM) {
    instance.gameVM = gameVM;
  }
}
