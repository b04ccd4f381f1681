/*
 * Provides injection for PetsBottomSheetFragment. The subcomponent below is declared as a child of
 * the installing component, and its builder is bound into the factory map keyed by that fragment's
 * class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.pets.PetsBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release.PetsBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributePetsBottomSheetFragment$app_release() {}

  /**
   * PetsBottomSheetFragment has its own key, separate from PetsActivity's, so both factories
   * coexist in the same map.
   */
  @Binds
  @IntoMap
  @ClassKey(PetsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      PetsBottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface PetsBottomSheetFragmentSubcomponent extends AndroidInjector<PetsBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<PetsBottomSheetFragment> {}
  }
}
