/*
 * Declares the injector for GameOverActivity. A child subcomponent is linked to the parent, and
 * its builder is bound as the factory under that activity's class key.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeDeadActivityInjector$app_release.GameOverActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeDeadActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeDeadActivityInjector$app_release() {}

  /**
   * The map key is GameOverActivity, the class whose instances this injector serves; the module's
   * own name plays no part in the lookup.
   */
  @Binds
  @IntoMap
  @ClassKey(GameOverActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      GameOverActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface GameOverActivitySubcomponent extends AndroidInjector<GameOverActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<GameOverActivity> {}
  }
}
