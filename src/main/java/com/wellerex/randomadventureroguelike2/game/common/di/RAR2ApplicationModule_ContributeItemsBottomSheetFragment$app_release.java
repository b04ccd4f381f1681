/*
 * Provides injection for CombatItemsBottomSheetFragment. The subcomponent declared below becomes a
 * child of the installing component, and its builder is bound as the factory that a dispatching
 * injector uses when that fragment asks to be injected.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.combat.CombatItemsBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release.CombatItemsBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributeItemsBottomSheetFragment$app_release() {}

  /**
   * The ClassKey is CombatItemsBottomSheetFragment, and lookup matches the exact runtime class, so
   * only instances of that class reach this factory.
   */
  @Binds
  @IntoMap
  @ClassKey(CombatItemsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CombatItemsBottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface CombatItemsBottomSheetFragmentSubcomponent extends AndroidInjector<CombatItemsBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CombatItemsBottomSheetFragment> {}
  }
}
