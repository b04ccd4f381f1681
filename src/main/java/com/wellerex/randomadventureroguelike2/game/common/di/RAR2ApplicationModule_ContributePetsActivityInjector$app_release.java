/*
 * Makes PetsActivity injectable. Its subcomponent builder is bound as the factory under the
 * PetsActivity class key, and the dispatching injector picks that factory when the activity
 * requests injection.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.pets.PetsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributePetsActivityInjector$app_release.PetsActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributePetsActivityInjector$app_release {
  private RAR2ApplicationModule_ContributePetsActivityInjector$app_release() {}

  /**
   * Lookup is by exact runtime class, so this entry serves PetsActivity instances and not
   * subclasses.
   */
  @Binds
  @IntoMap
  @ClassKey(PetsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PetsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface PetsActivitySubcomponent extends AndroidInjector<PetsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PetsActivity> {}
  }
}
