/*
 * Registers AboutActivity with dagger.android. The AboutActivitySubcomponent builder is bound into
 * the injector-factory map under the AboutActivity.class key, and the subcomponent then injects
 * each AboutActivity handed to it.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.about.AboutActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeAboutActivityInjector$app_release.AboutActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeAboutActivityInjector$app_release {
  /**
   * The private constructor keeps the class from being instantiated, since it serves only as an
   * annotated module.
   */
  private RAR2ApplicationModule_ContributeAboutActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(AboutActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AboutActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AboutActivitySubcomponent extends AndroidInjector<AboutActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AboutActivity> {}
  }
}
