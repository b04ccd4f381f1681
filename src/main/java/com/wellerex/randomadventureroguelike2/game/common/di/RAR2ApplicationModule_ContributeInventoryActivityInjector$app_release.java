/*
 * Registers InventoryActivity's injector. The module links the nested subcomponent to its parent
 * and maps the subcomponent's builder to the InventoryActivity class, so injection requests for
 * that activity reach it.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.inventory.InventoryActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release.InventoryActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeInventoryActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(InventoryActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      InventoryActivitySubcomponent.Builder builder);

  /**
   * The subcomponent lists no modules, so all dependencies of InventoryActivity's injected members
   * must be bound in the parent component.
   */
  @Subcomponent
  public interface InventoryActivitySubcomponent extends AndroidInjector<InventoryActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<InventoryActivity> {}
  }
}
