/*
 * Builds CombatVM objects from five dependencies: the skills and pets view models, the game view
 * model, a preferences repository and a use case that loads one game collection. The factory holds
 * a provider for each. On get() it asks every provider for a value and passes the values to the
 * CombatVM constructor in a fixed order. newCombatVM does the same with values already in hand,
 * and create() is the provider-based way to build the factory.
 */
package com.wellerex.randomadventureroguelike2.game.combat;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;
import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GetGameCollectionUseCase;
import com.wellerex.randomadventureroguelike2.game.pets.PetsVM;
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CombatVM_Factory implements Factory<CombatVM> {
  private final Provider<SkillsVM> skillsVMProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<GameVM> gameVMProvider;

  private final Provider<PetsVM> petsVMProvider;

  private final Provider<GetGameCollectionUseCase> getGameCollectionUseCaseProvider;

  /**
   * Stores the five providers without calling them, so no dependency is built until get() runs.
   */
  public CombatVM_Factory(Provider<SkillsVM> skillsVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GameVM> gameVMProvider, Provider<PetsVM> petsVMProvider,
      Provider<GetGameCollectionUseCase> getGameCollectionUseCaseProvider) {
    this.skillsVMProvider = skillsVMProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.gameVMProvider = gameVMProvider;
    this.petsVMProvider = petsVMProvider;
    this.getGameCollectionUseCaseProvider = getGameCollectionUseCaseProvider;
  }

  @Override
  public CombatVM get() {
    // Providers are read left to right: skills, preferences, game, pets, then the collection use
    // case. This matches the CombatVM constructor's parameter order, and a new CombatVM is made on
    // every call.
    return new CombatVM(skillsVMProvider.get(), preferencesRepositoryProvider.get(), gameVMProvider.get(), petsVMProvider.get(), getGameCollectionUseCaseProvider.get());
  }

  public static CombatVM_Factory create(Provider<SkillsVM> skillsVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<GameVM> gameVMProvider, Provider<PetsVM> petsVMProvider,
      Provider<GetGameCollectionUseCase> getGameCollectionUseCaseProvider) {
    return new CombatVM_Factory(skillsVMProvider, preferencesRepositoryProvider, gameVMProvider, petsVMProvider, getGameCollectionUseCaseProvider);
  }

  public static CombatVM newCombatVM(SkillsVM skillsVM,
      PreferencesRepository preferencesRepository, GameVM gameVM, PetsVM petsVM,
      GetGameCollectionUseCase getGameCollectionUseCase) {
    return new CombatVM(skillsVM, preferencesRepository, gameVM, petsVM, getGameCollectionUseCase);
  }
}
