/*
 * Provides dagger.android's injector for StashActivity. It declares a subcomponent that injects
 * the activity and binds that subcomponent's builder into the injector-factory map under
 * StashActivity's class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.stash.StashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeStashActivityInjector$app_release.StashActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeStashActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeStashActivityInjector$app_release() {}

  /**
   * Binding the builder as the wildcard Factory<?> lets entries for different screen types share
   * one map value type.
   */
  @Binds
  @IntoMap
  @ClassKey(StashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface StashActivitySubcomponent extends AndroidInjector<StashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StashActivity> {}
  }
}
