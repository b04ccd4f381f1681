/*
 * Produces SkillsVM instances for Dagger by fetching a PreferencesRepository from the stored
 * provider and passing it to the SkillsVM constructor through newSkillsVM.
 */
package com.wellerex.randomadventureroguelike2.game.skills.presentation;

import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SkillsVM_Factory implements Factory<SkillsVM> {
  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public SkillsVM_Factory(Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  @Override
  public SkillsVM get() {
    // The repository is fetched at each get, not at construction, so the provider is only
    // consulted when a SkillsVM is requested.
    return newSkillsVM(preferencesRepositoryProvider.get());
  }

  public static SkillsVM_Factory create(
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new SkillsVM_Factory(preferencesRepositoryProvider);
  }

  public static SkillsVM newSkillsVM(PreferencesRepository preferencesRepository) {
    return new SkillsVM(preferencesRepository);
  }
}
