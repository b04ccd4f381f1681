/*
 * Fills the gameVM, combatVM and playerVM fields of a SpellsBottomSheetFragment from three
 * providers. injectMembers asks for the game view model first, then the combat view model, then
 * the player view model, and writes each field through its own static method. This order differs
 * from the combat items fragment's injector, which starts with the combat view model.
 */
package com.wellerex.randomadventureroguelike2.game.combat;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SpellsBottomSheetFragment_MembersInjector implements MembersInjector<SpellsBottomSheetFragment> {
  private final Provider<GameVM> gameVMProvider;

  private final Provider<CombatVM> combatVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public SpellsBottomSheetFragment_MembersInjector(Provider<GameVM> gameVMProvider,
      Provider<CombatVM> combatVMProvider, Provider<PlayerVM> playerVMProvider) {
    this.gameVMProvider = gameVMProvider;
    this.combatVMProvider = combatVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  public static MembersInjector<SpellsBottomSheetFragment> create(
      Provider<GameVM> gameVMProvider, Provider<CombatVM> combatVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    return new SpellsBottomSheetFragment_MembersInjector(gameVMProvider, combatVMProvider, playerVMProvider);
  }

  @Override
  public void injectMembers(SpellsBottomSheetFragment instance) {
    // Each provider is read once per injection, so the fragment holds whatever objects the
    // providers return at that moment. Whether one view model is reused across fragments depends
    // on the providers, not on this class.
    injectGameVM(instance, gameVMProvider.get());
    injectCombatVM(instance, combatVMProvider.get());
    injectPlayerVM(instance, playerVMProvider.get());
  }

  public static void injectGameVM(SpellsBottomSheetFragment instance, GameVM gameVM) {
    instance.gameVM = gameVM;
  }

  public static void injectCombatVM(SpellsBottomSheetFragment instance, CombatVM combatVM) {
    instance.combatVM = combatVM;
  }

  public static void injectPlayerVM(SpellsBottomSheetFragment instance, PlayerVM playerVM) {
    instance.playerVM = playerVM;
  }
}
