/*
 * Registers OtherActionsBottomSheetFragment for member injection. The module names a child
 * subcomponent, and its builder is bound into the class-keyed AndroidInjector.Factory map, so a
 * request to inject that fragment builds the subcomponent seeded with it and fills the fragment's
 * fields.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.game.presentation.OtherActionsBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release.OtherActionsBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributeOtherActionsBottomSheetFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(OtherActionsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      OtherActionsBottomSheetFragmentSubcomponent.Builder builder);

  /**
   * The subcomponent declares no modules, so the fragment's injected dependencies must be provided
   * by the parent component; a missing one would fail the build.
   */
  @Subcomponent
  public interface OtherActionsBottomSheetFragmentSubcomponent extends AndroidInjector<OtherActionsBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<OtherActionsBottomSheetFragment> {}
  }
}
