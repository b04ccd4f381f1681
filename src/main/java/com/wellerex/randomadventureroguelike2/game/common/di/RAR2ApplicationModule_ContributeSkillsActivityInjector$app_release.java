/*
 * Declares the subcomponent that dagger.android uses to inject SkillsActivity. It binds that
 * subcomponent's builder, keyed by the activity's class, into the map of injector factories that
 * the dispatching injector consults.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release.SkillsActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeSkillsActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SkillsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SkillsActivitySubcomponent.Builder builder);

  /**
   * Extending AndroidInjector ties the subcomponent to one type; its inject method fills in that
   * activity's injected members.
   */
  @Subcomponent
  public interface SkillsActivitySubcomponent extends AndroidInjector<SkillsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SkillsActivity> {}
  }
}
