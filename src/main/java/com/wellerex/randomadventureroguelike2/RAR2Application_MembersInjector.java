/*
 * Supplies an RAR2Application instance with its three dependencies through Dagger's
 * MembersInjector contract. The constructor or create stores one Provider per dependency.
 * injectMembers then asks each provider for a value and hands it to a static helper, which writes
 * it straight into the matching field of the instance. The order is activity injector, then
 * fragment injector, then preferences repository. The static helpers can also be called on their
 * own to set a single field.
 */
package com.wellerex.randomadventureroguelike2;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import com.wellerex.randomadventureroguelike2.game.persistance.PreferencesRepository;

import dagger.MembersInjector;
import dagger.android.DispatchingAndroidInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class RAR2Application_MembersInjector implements MembersInjector<RAR2Application> {
  // Providers are held rather than values, so each injectMembers call receives whatever each
  // provider returns at that moment.
  private final Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider;

  private final Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider;

  private final Provider<PreferencesRepository> preferencesRepositoryProvider;

  public RAR2Application_MembersInjector(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    this.dispatchingActivityInjectorProvider = dispatchingActivityInjectorProvider;
    this.dispatchingFragmentInjectorProvider = dispatchingFragmentInjectorProvider;
    this.preferencesRepositoryProvider = preferencesRepositoryProvider;
  }

  // Static factory that does the same as the constructor but returns the injector typed by its
  // interface.
  public static MembersInjector<RAR2Application> create(
      Provider<DispatchingAndroidInjector<Activity>> dispatchingActivityInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> dispatchingFragmentInjectorProvider,
      Provider<PreferencesRepository> preferencesRepositoryProvider) {
    return new RAR2Application_MembersInjector(dispatchingActivityInjectorProvider, dispatchingFragmentInjectorProvider, preferencesRepositoryProvider);
  }

  @Override
  public void injectMembers(RAR2Application instance) {
    // Each provider is asked once per call, in this order; if a get throws, the fields after it
    // stay unset.
    injectDispatchingActivityInjector(instance, dispatchingActivityInjectorProvider.get());
    injectDispatchingFragmentInjector(instance, dispatchingFragmentInjectorProvider.get());
    injectPreferencesRepository(instance, preferencesRepositoryProvider.get());
  }

  public static void injectDispatchingActivityInjector(RAR2Application instance,
      DispatchingAndroidInjector<Activity> dispatchingActivityInjector) {
    // The field is assigned directly, so it must be visible to this package, and no null check is
    // made on the value.
    instance.dispatchingActivityInjector = dispatchingActivityInjector;
  }

  public static void injectDispatchingFragmentInjector(RAR2Application instance,
      DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector) {
    instance.dispatchingFragmentInjector = dispatchingFragmentInjector;
  }

  public static void injectPreferencesRepository(RAR2Application instance,
      PreferencesRepository preferencesRepository) {
    instance.preferencesRepository = preferencesRepository;
  }
}
