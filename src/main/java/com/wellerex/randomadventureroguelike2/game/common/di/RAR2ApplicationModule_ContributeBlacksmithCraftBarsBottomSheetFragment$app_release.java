/*
 * Registers a member injector for BlacksmithCraftBarsBottomSheetFragment. The nested
 * subcomponent's builder is bound as that class's AndroidInjector.Factory in a class-keyed map.
 * When the fragment asks to be injected, the matching factory builds a child subcomponent seeded
 * with the fragment instance and fills its injected members.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.blacksmith.BlacksmithCraftBarsBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release.BlacksmithCraftBarsBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributeBlacksmithCraftBarsBottomSheetFragment$app_release() {}

  /**
   * The dispatching lookup goes by the instance's runtime class, so this key must name the exact
   * class being injected. If another module binds the same ClassKey into this map, Dagger reports
   * a duplicate map key when it builds the graph.
   */
  @Binds
  @IntoMap
  @ClassKey(BlacksmithCraftBarsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      BlacksmithCraftBarsBottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface BlacksmithCraftBarsBottomSheetFragmentSubcomponent extends AndroidInjector<BlacksmithCraftBarsBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<BlacksmithCraftBarsBottomSheetFragment> {}
  }
}
