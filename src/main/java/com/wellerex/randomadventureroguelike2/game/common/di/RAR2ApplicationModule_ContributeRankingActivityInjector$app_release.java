/*
 * Hooks RankingActivity into Dagger Android injection. The nested subcomponent becomes a child of
 * the installing component, and its builder is bound as the AndroidInjector.Factory found under
 * RankingActivity's class key.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.ranking.presentation.RankingActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeRankingActivityInjector$app_release.RankingActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeRankingActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeRankingActivityInjector$app_release() {}

  /**
   * Removing this entry would leave RankingActivity with no factory, so its injection request
   * would fail at run time.
   */
  @Binds
  @IntoMap
  @ClassKey(RankingActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      RankingActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface RankingActivitySubcomponent extends AndroidInjector<RankingActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<RankingActivity> {}
  }
}
