/*
 * Supplies the injector for SelectGameSlotActivity. Its subcomponent builder is registered as the
 * factory for that class, and a dispatching injector selects it by the activity's class when
 * injection is requested.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release.SelectGameSlotActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeSelectGameSlotActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SelectGameSlotActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectGameSlotActivitySubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so SelectGameSlotActivity's injected members can use only
   * bindings from the parent graph.
   */
  @Subcomponent
  public interface SelectGameSlotActivitySubcomponent extends AndroidInjector<SelectGameSlotActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectGameSlotActivity> {}
  }
}
