/*
 * Fills the combatVM, gameVM and playerVM fields of a CombatItemsBottomSheetFragment from three
 * providers. injectMembers fetches the combat view model, then the game view model, then the
 * player view model, assigning each before asking for the next. Each static inject method performs
 * one plain field write, and create() bundles the three providers into a new injector.
 */
package com.wellerex.randomadventureroguelike2.game.combat;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CombatItemsBottomSheetFragment_MembersInjector implements MembersInjector<CombatItemsBottomSheetFragment> {
  private final Provider<CombatVM> combatVMProvider;

  private final Provider<GameVM> gameVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public CombatItemsBottomSheetFragment_MembersInjector(Provider<CombatVM> combatVMProvider,
      Provider<GameVM> gameVMProvider, Provider<PlayerVM> playerVMProvider) {
    this.combatVMProvider = combatVMProvider;
    this.gameVMProvider = gameVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  public static MembersInjector<CombatItemsBottomSheetFragment> create(
      Provider<CombatVM> combatVMProvider, Provider<GameVM> gameVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    return new CombatItemsBottomSheetFragment_MembersInjector(combatVMProvider, gameVMProvider, playerVMProvider);
  }

  @Override
  public void injectMembers(CombatItemsBottomSheetFragment instance) {
    // If a provider throws, the fields assigned before it stay set and the later ones keep their
    // old values, since no step is undone.
    injectCombatVM(instance, combatVMProvider.get());
    injectGameVM(instance, gameVMProvider.get());
    injectPlayerVM(instance, playerVMProvider.get());
  }

  public static void injectCombatVM(CombatItemsBottomSheetFragment instance, CombatVM combatVM) {
    instance.combatVM = combatVM;
  }

  public static void injectGameVM(CombatItemsBottomSheetFragment instance, GameVM gameVM) {
    instance.gameVM = gameVM;
  }

  public static void injectPlayerVM(CombatItemsBottomSheetFragment instance, PlayerVM playerVM) {
    instance.playerVM = playerVM;
  }
}
