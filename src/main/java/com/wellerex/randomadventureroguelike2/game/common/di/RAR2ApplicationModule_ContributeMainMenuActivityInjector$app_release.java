/*
 * Registers the injector for MainMenuActivity. A child subcomponent is declared, and its builder
 * is bound into the class-keyed factory map that the dispatching injector searches using the
 * activity's class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release.MainMenuActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeMainMenuActivityInjector$app_release() {}

  /**
   * A second module binding MainMenuActivity into this map would make Dagger report a duplicate
   * key when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(MainMenuActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MainMenuActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface MainMenuActivitySubcomponent extends AndroidInjector<MainMenuActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MainMenuActivity> {}
  }
}
