/*
 * Builds MainMenuVM objects for Dagger from three stored providers: a preferences repository, an
 * achievements use case and a SelectGameSlotVM. get() resolves all three at call time and hands
 * them to newMainMenuVM, which calls the constructor; create() just wraps the providers in a new
 * factory.
 */
package com.wellerex.randomadventureroguelike2.game.mainmenu.presentation;

import com.wellerex.randomadventureroguelike2.game.achievements.domain.AchievementsUseCase;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainMenuVM_Factory implements Factory<MainMenuVM> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  private final Provider<AchievementsUseCase> achievementsUseCaseProvider;

  private final Provider<SelectGameSlotVM> selectGameSlotVMProvider;

  /**
   * Only stores the providers; nothing is fetched until get(), so building the factory does no
   * dependency lookups.
   */
  public MainMenuVM_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider,
      Provider<SelectGameSlotVM> selectGameSlotVMProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
    this.achievementsUseCaseProvider = achievementsUseCaseProvider;
    this.selectGameSlotVMProvider = selectGameSlotVMProvider;
  }

  @Override
  public MainMenuVM get() {
    // Providers are asked left to right; an exception from any of them aborts before the
    // constructor runs.
    return newMainMenuVM(preferencesRepositoryProvider.get(), achievementsUseCaseProvider.get(), selectGameSlotVMProvider.get());
  }

  public static MainMenuVM_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider,
      Provider<AchievementsUseCase> achievementsUseCaseProvider,
      Provider<SelectGameSlotVM> selectGameSlotVMProvider) {
    return new MainMenuVM_Factory(preferencesRepositoryProvider, achievementsUseCaseProvider, selectGameSlotVMProvider);
  }

  /**
   * Static so code that already holds the three values can build the view model directly.
   */
  public static MainMenuVM newMainMenuVM(PreferencesRepository preferencesRepository,
      AchievementsUseCase achievementsUseCase, SelectGameSlotVM selectGameSlotVM) {
    return new MainMenuVM(preferencesRepository, achievementsUseCase, selectGameSlotVM);
  }
}
