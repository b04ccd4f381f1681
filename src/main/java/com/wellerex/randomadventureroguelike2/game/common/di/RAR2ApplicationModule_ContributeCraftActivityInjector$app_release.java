/*
 * Makes CraftActivity injectable. The nested subcomponent is registered as a child, and its
 * builder is mapped to the CraftActivity class as an AndroidInjector.Factory that creates the
 * subcomponent and injects the activity.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeCraftActivityInjector$app_release.CraftActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeCraftActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeCraftActivityInjector$app_release() {}

  /**
   * If this map entry were removed, an injection request for CraftActivity would find no factory
   * and fail at run time instead of at build time.
   */
  @Binds
  @IntoMap
  @ClassKey(CraftActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CraftActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CraftActivitySubcomponent extends AndroidInjector<CraftActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CraftActivity> {}
  }
}
