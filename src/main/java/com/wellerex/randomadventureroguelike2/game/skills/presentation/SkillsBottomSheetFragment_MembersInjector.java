/*
 * Wires four view models into a SkillsBottomSheetFragment: skills, game, combat and player. The
 * constructor or create stores one Dagger Provider per view model, and injectMembers pulls one
 * value from each and writes it straight into the fragment's fields through the four static inject
 * methods. Each static method assigns a single field, so one field can be set by hand without
 * going through the providers.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation;

import com.wellerex.randomadventureroguelike2.game.combat.CombatVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SkillsBottomSheetFragment_MembersInjector implements MembersInjector<SkillsBottomSheetFragment> {
  private final Provider<SkillsVM> skillsVMProvider;

  private final Provider<GameVM> gameVMProvider;

  private final Provider<CombatVM> combatVMProvider;

  private final Provider<PlayerVM> playerVMProvider;

  public SkillsBottomSheetFragment_MembersInjector(Provider<SkillsVM> skillsVMProvider,
      Provider<GameVM> gameVMProvider, Provider<CombatVM> combatVMProvider,
      Provider<PlayerVM> playerVMProvider) {
    this.skillsVMProvider = skillsVMProvider;
    this.gameVMProvider = gameVMProvider;
    this.combatVMProvider = combatVMProvider;
    this.playerVMProvider = playerVMProvider;
  }

  public static MembersInjector<SkillsBottomSheetFragment> create(
      Provider<SkillsVM> skillsVMProvider, Provider<GameVM> gameVMProvider,
      Provider<CombatVM> combatVMProvider, Provider<PlayerVM> playerVMProvider) {
    return new SkillsBottomSheetFragment_MembersInjector(skillsVMProvider, gameVMProvider, combatVMProvider, playerVMProvider);
  }

  @Override
  public void injectMembers(SkillsBottomSheetFragment instance) {
    // Order is skills, game, combat, player; a provider that throws leaves the later fields unset
    // while earlier ones stay assigned, for example a failing CombatVM provider leaves playerVM
    // untouched.
    injectSkillsVM(instance, skillsVMProvider.get());
    injectGameVM(instance, gameVMProvider.get());
    injectCombatVM(instance, combatVMProvider.get());
    injectPlayerVM(instance, playerVMProvider.get());
  }

  public static void injectSkillsVM(SkillsBottomSheetFragment instance, SkillsVM skillsVM) {
    instance.skillsVM = skillsVM;
  }

  public static void injectGameVM(SkillsBottomSheetFragment instance, GameVM gameVM) {
    instance.gameVM = gameVM;
  }

  public static void injectCombatVM(SkillsBottomSheetFragment instance, CombatVM combatVM) {
    instance.combatVM = combatVM;
  }

  public static void injectPlayerVM(SkillsBottomSheetFragment instance, PlayerVM playerVM) {
    instance.playerVM = playerVM;
  }
}
