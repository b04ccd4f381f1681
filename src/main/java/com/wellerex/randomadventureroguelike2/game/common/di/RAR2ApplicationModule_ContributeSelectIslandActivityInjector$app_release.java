/*
 * Registers SelectIslandActivity for member injection. A child subcomponent is declared, and its
 * builder is bound into the class-keyed AndroidInjector.Factory map that the dispatching injector
 * consults.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release.SelectIslandActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeSelectIslandActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SelectIslandActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectIslandActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectIslandActivitySubcomponent extends AndroidInjector<SelectIslandActivity> {
    /**
     * Seeding the activity through this builder lets bindings inside the subcomponent depend on
     * the SelectIslandActivity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectIslandActivity> {}
  }
}
