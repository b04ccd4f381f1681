/*
 * Registers SettingsActivity with dagger.android. It declares a subcomponent that injects the
 * activity and puts that subcomponent's builder into the class-keyed map of injector factories,
 * where the dispatching injector finds it for the activity's class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.settings.SettingsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release.SettingsActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release {
  /**
   * Private and abstract, so the module is never instantiated; Dagger reads only its abstract
   * binding.
   */
  private RAR2ApplicationModule_ContributeSettingsActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SettingsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SettingsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SettingsActivitySubcomponent extends AndroidInjector<SettingsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SettingsActivity> {}
  }
}
