/*
 * Binds the injector factory for CemeteryStatusEquipmentActivity. The module names the nested
 * subcomponent as a child, and its single @Binds method places that child's builder in the
 * class-keyed AndroidInjector.Factory map.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release.CemeteryStatusEquipmentActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release {
  /**
   * Construction is blocked; Dagger only reads the annotations on this abstract holder.
   */
  private RAR2ApplicationModule_ContributeCemeteryStatusEquipmentActivityInjector$app_release() {}

  /**
   * CemeteryStatusEquipmentActivity is a different key from CemeteryStatusActivity, so the two
   * entries can sit in the same map without a duplicate-key error.
   */
  @Binds
  @IntoMap
  @ClassKey(CemeteryStatusEquipmentActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CemeteryStatusEquipmentActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface CemeteryStatusEquipmentActivitySubcomponent extends AndroidInjector<CemeteryStatusEquipmentActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CemeteryStatusEquipmentActivity> {}
  }
}
