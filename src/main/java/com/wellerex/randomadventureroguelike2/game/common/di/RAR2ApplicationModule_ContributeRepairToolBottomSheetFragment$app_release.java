/*
 * Makes RepairToolBottomSheetFragment injectable. The module adds a child subcomponent and binds
 * its builder into the class-keyed factory map, so injecting that fragment builds the
 * subcomponent, seeds the fragment instance and fills its members.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.inventory.RepairToolBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release.RepairToolBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributeRepairToolBottomSheetFragment$app_release() {}

  /**
   * The key must match the fragment's runtime class exactly; a duplicate of this key in another
   * installed module is a build-time error.
   */
  @Binds
  @IntoMap
  @ClassKey(RepairToolBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RepairToolBottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface RepairToolBottomSheetFragmentSubcomponent extends AndroidInjector<RepairToolBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RepairToolBottomSheetFragment> {}
  }
}
