/*
 * Lets BlacksmithScrapEquipmentBottomSheetFragment receive injected members through Dagger
 * Android. Its subcomponent builder is bound into the class-keyed factory map, where a dispatching
 * injector picks it by the fragment's class and runs it.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithScrapEquipmentBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release.BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release {
  /**
   * The private constructor keeps this class from being instantiated; it exists only to carry
   * annotations that Dagger reads.
   */
  private RAR2ApplicationModule_ContributeBlacksmithScrapEquipmentBottomSheetFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BlacksmithScrapEquipmentBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent.Builder builder);

  /**
   * No modules are listed on this subcomponent, so the fragment's injected fields can use only
   * bindings that come from the parent component.
   */
  @Subcomponent
  public interface BlacksmithScrapEquipmentBottomSheetFragmentSubcomponent extends AndroidInjector<BlacksmithScrapEquipmentBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlacksmithScrapEquipmentBottomSheetFragment> {}
  }
}
