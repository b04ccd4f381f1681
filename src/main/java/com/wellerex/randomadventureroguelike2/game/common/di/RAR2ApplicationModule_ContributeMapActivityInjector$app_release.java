/*
 * Wires MapActivity into member injection. Its subcomponent builder is bound as the
 * AndroidInjector.Factory under the MapActivity class key, so an injection call on the activity
 * resolves here.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.mapscreen.MapActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeMapActivityInjector$app_release.MapActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeMapActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeMapActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(MapActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MapActivitySubcomponent.Builder builder);

  /**
   * This subcomponent has no modules, so MapActivity's fields draw on the parent graph alone.
   */
  @Subcomponent
  public interface MapActivitySubcomponent extends AndroidInjector<MapActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MapActivity> {}
  }
}
