/*
 * Supplies the injector for BlacksmithUpgradeEquipmentBottomSheetFragment. It adds the
 * subcomponent declared below to the parent component and publishes that subcomponent's builder as
 * the factory keyed by the fragment class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithUpgradeEquipmentBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

/**
 * Listing the subcomponent here makes it a child of whichever component installs this module.
 * Without this entry, nothing would provide the Builder that the binding below depends on.
 */
@Module(subcomponents = RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release.BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributeBlacksmithUpgradeEquipmentBottomSheetFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(BlacksmithUpgradeEquipmentBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BlacksmithUpgradeEquipmentBottomSheetFragmentSubcomponent extends AndroidInjector<BlacksmithUpgradeEquipmentBottomSheetFragment> {
    /**
     * Creating through this builder seeds the fragment instance before building, so bindings
     * inside the subcomponent may depend on the fragment itself.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlacksmithUpgradeEquipmentBottomSheetFragment> {}
  }
}
