/*
 * Registers CollectionActivity for Dagger Android member injection. A child subcomponent is
 * declared, and its builder is bound as the factory that the dispatching injector selects for that
 * activity class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.collections.presentation.CollectionActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release.CollectionActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeCollectionActivityInjector$app_release() {}

  /**
   * The key must be the exact class injected at run time; a subclass of CollectionActivity would
   * not find this entry.
   */
  @Binds
  @IntoMap
  @ClassKey(CollectionActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CollectionActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CollectionActivitySubcomponent extends AndroidInjector<CollectionActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CollectionActivity> {}
  }
}
