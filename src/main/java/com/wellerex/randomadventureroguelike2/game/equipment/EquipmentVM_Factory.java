/*
 * Creates an EquipmentVM that depends only on a GameVM. get pulls a GameVM from its Provider on
 * every call and builds a new view model, and newEquipmentVM does the same for a caller that
 * already holds a GameVM.
 */
package com.wellerex.randomadventureroguelike2.game.equipment;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class EquipmentVM_Factory implements Factory<EquipmentVM> {
  private final Provider<GameVM> gameVMProvider;

  public EquipmentVM_Factory(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public EquipmentVM get() {
    return new EquipmentVM(gameVMProvider.get());
  }

  public static EquipmentVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new EquipmentVM_Factory(gameVMProvider);
  }

  public static EquipmentVM newEquipmentVM(GameVM gameVM) {
    return new EquipmentVM(gameVM);
  }
}
