/*
 * Registers BlacksmithActivity with dagger.android. The BlacksmithActivitySubcomponent builder is
 * bound into the injector-factory map under BlacksmithActivity.class, so an injector for that
 * activity can be found by its class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release.BlacksmithActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeBlacksmithActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BlacksmithActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlacksmithActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface BlacksmithActivitySubcomponent extends AndroidInjector<BlacksmithActivity> {
    /**
     * Builder extends AndroidInjector.Builder, whose create takes the activity instance and builds
     * the subcomponent for it.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlacksmithActivity> {}
  }
}
