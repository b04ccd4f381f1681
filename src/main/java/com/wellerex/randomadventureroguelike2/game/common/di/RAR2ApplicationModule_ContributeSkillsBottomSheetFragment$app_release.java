/*
 * Registers SkillsBottomSheetFragment with dagger.android. A subcomponent injects the fragment,
 * and its builder is bound into the class-keyed factory map so that the fragment's class leads to
 * it.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release.SkillsBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributeSkillsBottomSheetFragment$app_release() {}

  /**
   * Lookups use the class of the instance being injected, so this entry serves
   * SkillsBottomSheetFragment instances.
   */
  @Binds
  @IntoMap
  @ClassKey(SkillsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkillsBottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SkillsBottomSheetFragmentSubcomponent extends AndroidInjector<SkillsBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SkillsBottomSheetFragment> {}
  }
}
