/*
 * Wires CemeteryActivity into member injection. It declares a child subcomponent and binds that
 * subcomponent's builder into the map that a dispatching injector consults using the activity's
 * class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release.CemeteryActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeCemeteryActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CemeteryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CemeteryActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CemeteryActivitySubcomponent extends AndroidInjector<CemeteryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CemeteryActivity> {}
  }
}
