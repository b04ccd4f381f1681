/*
 * Sets the gameVM and playerVM fields of an existing OtherActionsBottomSheetFragment straight from
 * Providers, not through a ViewModelFactory as the activities here do. injectMembers writes GameVM
 * first and then PlayerVM, through static setters that can also be called on their own.
 */
package com.wellerex.randomadventureroguelike2.game.game.presentation;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings("nullness")
public final class OtherActionsBottomSheetFragment_MembersInjector implements MembersInjector<OtherActionsBottomSheetFragment> {
  private final Provider<GameVM> gameVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public OtherActionsBottomSheetFragment_MembersInjector(Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    this.gameVMProvider = gameVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  public static MembersInjector<OtherActionsBottomSheetFragment> create(
      Provider<GameVM> gameVMProvider, Provider<PlayerVM> playerVMProvider) {
    return new OtherActionsBottomSheetFragment_MembersInjector(gameVMProvider, playerVMProvider);
  }

  @Override
  public void injectMembers(OtherActionsBottomSheetFragment instance) {
    injectGameVM(instance, gameVMProvider.get());
    // If gameVMProvider throws, playerVM is never assigned. Because each get is a separate lookup,
    // the fragment shares these view models with other screens only if their bindings are scoped.
    injectPlayerVM(instance, playerVMProvider.get());
  }

  public static void injectGameVM(OtherActionsBottomSheetFragment instance, GameVM gameVM) {
    instance.gameVM = gameVM;
  }

  public static void injectPlayerVM(OtherActionsBottomSheetFragment instance, PlayerVM playerVM) {
    instance.playerVM = playerVM;
  }
}
