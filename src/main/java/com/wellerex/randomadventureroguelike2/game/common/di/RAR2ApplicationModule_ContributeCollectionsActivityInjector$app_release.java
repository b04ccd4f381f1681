/*
 * Registers CollectionsActivity for Dagger Android member injection. Its subcomponent builder goes
 * into the same class-keyed factory map as the other injectors in this package.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release.CollectionsActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeCollectionsActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CollectionsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionsActivitySubcomponent.Builder builder);

  /**
   * CollectionsActivity and CollectionActivity are separate classes with separate keys, so this
   * subcomponent does not clash with the one that serves CollectionActivity.
   */
  @Subcomponent
  public interface CollectionsActivitySubcomponent extends AndroidInjector<CollectionsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectionsActivity> {}
  }
}
