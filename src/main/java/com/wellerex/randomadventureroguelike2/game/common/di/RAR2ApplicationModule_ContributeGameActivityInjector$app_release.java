/*
 * Hooks GameActivity into member injection. A child subcomponent is declared here, and its builder
 * is bound as the factory that a dispatching injector finds under the GameActivity class key.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeGameActivityInjector$app_release.GameActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeGameActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeGameActivityInjector$app_release() {}

  /**
   * This binding turns the Builder into an AndroidInjector.Factory; create takes the activity,
   * seeds it, builds the subcomponent and injects.
   */
  @Binds
  @IntoMap
  @ClassKey(GameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GameActivitySubcomponent extends AndroidInjector<GameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GameActivity> {}
  }
}
