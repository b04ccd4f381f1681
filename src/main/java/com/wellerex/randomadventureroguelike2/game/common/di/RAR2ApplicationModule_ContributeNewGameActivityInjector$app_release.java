/*
 * Supplies the injector for NewGameActivity. The nested subcomponent is made a child of the
 * installing component, and its builder is mapped to NewGameActivity's class for lookup by a
 * dispatching injector.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.newgame.NewGameActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release.NewGameActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release {
  /**
   * The constructor is private so that no one creates this annotation-only holder.
   */
  private RAR2ApplicationModule_ContributeNewGameActivityInjector$app_release() {}

  /**
   * Only this binding links the NewGameActivity class to a factory; without it, injection for that
   * activity finds no entry.
   */
  @Binds
  @IntoMap
  @ClassKey(NewGameActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      NewGameActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface NewGameActivitySubcomponent extends AndroidInjector<NewGameActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<NewGameActivity> {}
  }
}
