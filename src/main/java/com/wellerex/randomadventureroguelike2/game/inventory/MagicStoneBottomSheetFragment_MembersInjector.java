/*
 * Sets the inventoryVM, gameVM and playerVM fields of a MagicStoneBottomSheetFragment that already
 * exists. injectMembers fetches one value per provider and routes each through its own static
 * setter, in the order inventory, game, player; each setter is a plain field write that replaces
 * any previous value.
 */
package com.wellerex.randomadventureroguelike2.game.inventory;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MagicStoneBottomSheetFragment_MembersInjector
    implements MembersInjector<MagicStoneBottomSheetFragment> {
  private final Provider<InventoryVM> inventoryVMProvider;

  private final Provider<GameVM> gameVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public MagicStoneBottomSheetFragment_MembersInjector(
      Provider<InventoryVM> inventoryVMProvider, Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    this.inventoryVMProvider = inventoryVMProvider;
    this.gameVMProvider = gameVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  public static MembersInjector<MagicStoneBottomSheetFragment> create(
      Provider<InventoryVM> inventoryVMProvider, Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    return new MagicStoneBottomSheetFragment_MembersInjector(inventoryVMProvider, gameVMProvider, playerVMProvider);
  }

  @Override
  public void injectMembers(MagicStoneBottomSheetFragment instance) {
    // Each provider is called only just before its field is set, so an exception from a later
    // provider leaves the earlier fields filled and the rest unchanged.
    injectInventoryVM(instance, inventoryVMProvider.get());
    injectGameVM(instance, gameVMProvider.get());
    injectPlayerVM(instance, playerVMProvider.get());
  }

  public static void injectInventoryVM(MagicStoneBottomSheetFragment instance,
      InventoryVM inventoryVM) {
    // Requires the inventoryVM field to be non-private and reachable from this package.
    instance.inventoryVM = inventoryVM;
  }

  public static void injectGameVM(MagicStoneBottomSheetFragment instance, GameVM gameVM) {
    instance.gameVM = gameVM;
  }

  public static void injectPlayerVM(MagicStoneBottomSheetFragment instance, PlayerVM playerVM) {
    instance.playerVM = playerVM;
  }
}
