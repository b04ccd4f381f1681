/*
 * Registers WorldActivity with dagger.android. It declares the subcomponent that injects the
 * activity and binds that subcomponent's builder into the class-keyed map of injector factories.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.world.WorldActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeWorldActivityInjector$app_release.WorldActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeWorldActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeWorldActivityInjector$app_release() {}

  /**
   * Without this entry the dispatching injector finds no factory for WorldActivity, and injection
   * fails with an exception.
   */
  @Binds
  @IntoMap
  @ClassKey(WorldActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      WorldActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface WorldActivitySubcomponent extends AndroidInjector<WorldActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<WorldActivity> {}
  }
}
