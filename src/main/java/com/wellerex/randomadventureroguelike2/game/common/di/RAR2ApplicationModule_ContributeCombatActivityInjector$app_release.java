/*
 * Provides the injector for CombatActivity. The module links a child subcomponent to its parent
 * and binds that subcomponent's builder under the CombatActivity class key, where a dispatching
 * injector looks it up.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.combat.CombatActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeCombatActivityInjector$app_release.CombatActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeCombatActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeCombatActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(CombatActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      CombatActivitySubcomponent.Builder builder);

  /**
   * The subcomponent adds no bindings, so CombatActivity's injected fields are satisfied entirely
   * from the parent graph.
   */
  @Subcomponent
  public interface CombatActivitySubcomponent extends AndroidInjector<CombatActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<CombatActivity> {}
  }
}
