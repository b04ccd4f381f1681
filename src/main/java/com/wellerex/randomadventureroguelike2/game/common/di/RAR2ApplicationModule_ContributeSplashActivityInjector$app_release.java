/*
 * Registers SplashActivity for dagger.android injection. A subcomponent that injects the activity
 * is declared, and its builder becomes the SplashActivity entry in the multibound map of injector
 * factories.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSplashActivityInjector$app_release.SplashActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSplashActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeSplashActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SplashActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SplashActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SplashActivitySubcomponent extends AndroidInjector<SplashActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SplashActivity> {}
  }
}
