/*
 * Hooks SpellsActivity into dagger.android. It declares a subcomponent for injecting that activity
 * and binds the subcomponent's builder as the entry for SpellsActivity's class in the
 * injector-factory map.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release.SpellsActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeSpellsActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SpellsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SpellsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SpellsActivitySubcomponent extends AndroidInjector<SpellsActivity> {
    /**
     * The builder stays abstract; Dagger supplies the implementation that creates the subcomponent
     * for a given activity instance.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SpellsActivity> {}
  }
}
