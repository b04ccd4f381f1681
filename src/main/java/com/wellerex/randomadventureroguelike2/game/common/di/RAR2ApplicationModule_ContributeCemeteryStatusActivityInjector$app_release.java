/*
 * Makes CemeteryStatusActivity injectable. The activity's subcomponent builder is registered as
 * the factory for that class, and an injection request creates a subcomponent that fills the
 * activity's fields from the parent component's bindings.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release.CemeteryStatusActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeCemeteryStatusActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CemeteryStatusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CemeteryStatusActivitySubcomponent.Builder builder);

  /**
   * The subcomponent names no modules of its own, so every dependency of CemeteryStatusActivity's
   * injected members must be resolvable in the parent component.
   */
  @Subcomponent
  public interface CemeteryStatusActivitySubcomponent extends AndroidInjector<CemeteryStatusActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CemeteryStatusActivity> {}
  }
}
