/*
 * Supplies a PetsBottomSheetFragment with four view models: PetsVM, GameVM, CombatVM and PlayerVM.
 * injectMembers resolves each one from its own stored provider and assigns it to the matching
 * field of the given fragment through a static injector, in the order pets, game, combat, player.
 * The static injectors can also be called one at a time to set a single field without touching the
 * others.
 */
package com.wellerex.randomadventureroguelike2.game.pets;

import com.wellerex.randomadventureroguelike2.game.combat.CombatVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PetsBottomSheetFragment_MembersInjector implements MembersInjector<PetsBottomSheetFragment> {
  private final Provider<PetsVM> petsVMProvider;

  private final Provider<GameVM> gameVMProvider;

  private final Provider<CombatVM> combatVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public PetsBottomSheetFragment_MembersInjector(Provider<PetsVM> petsVMProvider,
      Provider<GameVM> gameVMProvider, Provider<CombatVM> combatVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    this.petsVMProvider = petsVMProvider;
    this.gameVMProvider = gameVMProvider;
    this.combatVMProvider = combatVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  public static MembersInjector<PetsBottomSheetFragment> create(Provider<PetsVM> petsVMProvider,
      Provider<GameVM> gameVMProvider, Provider<CombatVM> combatVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    return new PetsBottomSheetFragment_MembersInjector(petsVMProvider, gameVMProvider, combatVMProvider, playerVMProvider);
  }

  @Override
  public void injectMembers(PetsBottomSheetFragment instance) {
    // Each provider is queried once per injectMembers call. The fragment gets whatever instance
    // the provider returns, so whether these view models are shared with other screens depends on
    // how the providers are set up.
    injectPetsVM(instance, petsVMProvider.get());
    injectGameVM(instance, gameVMProvider.get());
    injectCombatVM(instance, combatVMProvider.get());
    injectPlayerVM(instance, playerVMProvider.get());
  }

  public static void injectPetsVM(PetsBottomSheetFragment instance, PetsVM petsVM) {
    instance.petsVM = petsVM;
  }

  public static void injectGameVM(PetsBottomSheetFragment instance, GameVM gameVM) {
    instance.gameVM = gameVM;
  }

  public static void injectCombatVM(PetsBottomSheetFragment instance, CombatVM combatVM) {
    instance.combatVM = combatVM;
  }

  /**
   * Last field set by injectMembers. Once it returns, all four view model fields are assigned.
   */
  public static void injectPlayerVM(PetsBottomSheetFragment instance, PlayerVM playerVM) {
    instance.playerVM = playerVM;
  }
}
