/*
 * Fills the three injectable fields of a CraftActivity (viewModelFactory, craftVM and
 * preferencesRepository) by assigning them directly, so those fields must be visible to this
 * package. injectMembers asks each Provider for a value at the moment it is called, in that fixed
 * order, and passes each value to the matching static inject method. The static methods can also
 * be called on their own with a value that is already built.
 */
package com.wellerex.randomadventureroguelike2.game.craft.presentation;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;
import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CraftActivity_MembersInjector implements MembersInjector<CraftActivity> {
  /**
   * Providers are stored instead of values, so each injectMembers call fetches its values then
   * rather than when this injector is built.
   */
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<CraftVM> craftVMProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public CraftActivity_MembersInjector(Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<CraftVM> craftVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.craftVMProvider = craftVMProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  public static MembersInjector<CraftActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider, Provider<CraftVM> craftVMProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new CraftActivity_MembersInjector(viewModelFactoryProvider, craftVMProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(CraftActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // craftVM comes from its own Provider, not from viewModelFactory, so the two are obtained
    // independently of each other.
    injectCraftVM(instance, craftVMProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectViewModelFactory(CraftActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectCraftVM(CraftActivity instance, CraftVM craftVM) {
    instance.craftVM = craftVM;
  }

  public static void injectPreferencesRepository(CraftActivity instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
