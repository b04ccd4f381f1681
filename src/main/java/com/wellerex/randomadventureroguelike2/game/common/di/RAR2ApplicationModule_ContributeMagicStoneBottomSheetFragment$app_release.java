/*
 * Makes MagicStoneBottomSheetFragment injectable through Dagger Android. Its subcomponent builder
 * is registered in the class-keyed AndroidInjector.Factory map, and each lookup by the fragment's
 * class yields a factory that builds the subcomponent and injects the fragment.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.inventory.MagicStoneBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release.MagicStoneBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributeMagicStoneBottomSheetFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(MagicStoneBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      MagicStoneBottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface MagicStoneBottomSheetFragmentSubcomponent extends AndroidInjector<MagicStoneBottomSheetFragment> {
    /**
     * Seeding the fragment through this builder makes the instance itself available as a binding
     * inside the subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<MagicStoneBottomSheetFragment> {}
  }
}
