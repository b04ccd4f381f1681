/*
 * Supplies a SelectNauticalChartActivity with its view-model factory and its
 * SelectNauticalChartVM, taking both from Dagger providers stored at construction. injectMembers
 * writes the factory field before the view-model field, each through a static setter that assigns
 * the field directly.
 */
package com.wellerex.randomadventureroguelike2.game.selectisland;

import com.wellerex.randomadventureroguelike2.game.common.di.viewmodels.ViewModelFactory;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectNauticalChartActivity_MembersInjector implements MembersInjector<SelectNauticalChartActivity> {
  private final Provider<ViewModelFactory> viewModelFactoryProvider;

  private final Provider<SelectNauticalChartVM> selectNauticalChartVMProvider;

  public SelectNauticalChartActivity_MembersInjector(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SelectNauticalChartVM> selectNauticalChartVMProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.selectNauticalChartVMProvider = selectNauticalChartVMProvider;
  }

  public static MembersInjector<SelectNauticalChartActivity> create(
      Provider<ViewModelFactory> viewModelFactoryProvider,
      Provider<SelectNauticalChartVM> selectNauticalChartVMProvider) {
    return new SelectNauticalChartActivity_MembersInjector(viewModelFactoryProvider, selectNauticalChartVMProvider);
  }

  @Override
  public void injectMembers(SelectNauticalChartActivity instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    // The chart view model is taken from its own provider, independent of viewModelFactory;
    // injecting one activity twice replaces the field with the provider's second result.
    injectSelectNauticalChartVM(instance, selectNauticalChartVMProvider.get());
  }

  public static void injectViewModelFactory(SelectNauticalChartActivity instance,
      ViewModelFactory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static void injectSelectNauticalChartVM(SelectNauticalChartActivity instance,
      SelectNauticalChartVM selectNauticalChartVM) {
    // The value is assigned without any check, so a null argument leaves the activity's field
    // null.
    instance.selectNauticalChartVM = selectNauticalChartVM;
  }
}
