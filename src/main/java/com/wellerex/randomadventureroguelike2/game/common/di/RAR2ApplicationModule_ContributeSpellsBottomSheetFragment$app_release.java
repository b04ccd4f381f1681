/*
 * Makes the combat package's SpellsBottomSheetFragment injectable through dagger.android. It
 * declares the subcomponent that injects the fragment and binds that subcomponent's builder into
 * the class-keyed injector-factory map.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.combat.SpellsBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release.SpellsBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release {
  private RAR2ApplicationModule_ContributeSpellsBottomSheetFragment$app_release() {}

  /**
   * The key is the Class object of the imported combat fragment. A class with the same simple name
   * in another package would need its own entry.
   */
  @Binds
  @IntoMap
  @ClassKey(SpellsBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpellsBottomSheetFragmentSubcomponent.Builder builder);

  @Subcomponent
  public interface SpellsBottomSheetFragmentSubcomponent extends AndroidInjector<SpellsBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SpellsBottomSheetFragment> {}
  }
}
