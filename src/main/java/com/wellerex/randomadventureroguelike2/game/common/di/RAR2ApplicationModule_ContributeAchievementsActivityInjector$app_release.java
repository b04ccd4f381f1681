/*
 * Registers AchievementsActivity with dagger.android. The map entry keyed by
 * AchievementsActivity.class points to the AchievementsActivitySubcomponent builder, which creates
 * the subcomponent that injects that activity's fields.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.achievements.presentation.AchievementsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release.AchievementsActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeAchievementsActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(AchievementsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      AchievementsActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface AchievementsActivitySubcomponent extends AndroidInjector<AchievementsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<AchievementsActivity> {}
  }
}
