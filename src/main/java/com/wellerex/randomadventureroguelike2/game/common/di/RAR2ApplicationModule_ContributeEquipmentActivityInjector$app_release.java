/*
 * Supplies member injection for EquipmentActivity. It declares a subcomponent as a child of the
 * installing component and binds that subcomponent's builder as the factory keyed by
 * EquipmentActivity's class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release.EquipmentActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeEquipmentActivityInjector$app_release() {}

  /**
   * The entry goes into a map multibinding, so this entry must be the only one with this key
   * across all installed modules.
   */
  @Binds
  @IntoMap
  @ClassKey(EquipmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      EquipmentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface EquipmentActivitySubcomponent extends AndroidInjector<EquipmentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<EquipmentActivity> {}
  }
}
