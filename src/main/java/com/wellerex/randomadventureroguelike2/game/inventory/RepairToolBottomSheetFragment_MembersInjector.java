/*
 * Sets the inventoryVM, gameVM and playerVM fields of a RepairToolBottomSheetFragment after it has
 * been created. injectMembers asks the three providers in turn and passes each value to a static
 * setter that writes one field; outside code may call a setter by itself to replace just that
 * field.
 */
package com.wellerex.randomadventureroguelike2.game.inventory;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RepairToolBottomSheetFragment_MembersInjector
    implements MembersInjector<RepairToolBottomSheetFragment> {
  private final Provider<InventoryVM> inventoryVMProvider;

  private final Provider<GameVM> gameVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public RepairToolBottomSheetFragment_MembersInjector(Provider<InventoryVM> inventoryVMProvider,
      Provider<GameVM> gameVMProvider, Provider<PlayerVM> playerVMProvider) {
    this.inventoryVMProvider = inventoryVMProvider;
    this.gameVMProvider = gameVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  public static MembersInjector<RepairToolBottomSheetFragment> create(
      Provider<InventoryVM> inventoryVMProvider, Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    return new RepairToolBottomSheetFragment_MembersInjector(inventoryVMProvider, gameVMProvider, playerVMProvider);
  }

  @Override
  public void injectMembers(RepairToolBottomSheetFragment instance) {
    // Order is inventory, then game, then player; a provider that throws stops the sequence,
    // leaving the fields set so far in place.
    injectInventoryVM(instance, inventoryVMProvider.get());
    injectGameVM(instance, gameVMProvider.get());
    injectPlayerVM(instance, playerVMProvider.get());
  }

  public static void injectInventoryVM(RepairToolBottomSheetFragment instance,
      InventoryVM inventoryVM) {
    instance.inventoryVM = inventoryVM;
  }

  public static void injectGameVM(RepairToolBottomSheetFragment instance, GameVM gameVM) {
    // Assigns as given, with no null check, so a null GameVM simply clears the field.
    instance.gameVM = gameVM;
  }

  public static void injectPlayerVM(RepairToolBottomSheetFragment instance, PlayerVM playerVM) {
    instance.playerVM = playerVM;
  }
}
