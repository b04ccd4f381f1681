/*
 * Makes SelectNauticalChartActivity injectable through dagger.android. A subcomponent that injects
 * the activity is declared here, and its builder is bound into the map of injector factories under
 * the activity's class key.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release.SelectNauticalChartActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeSelectNauticalChartActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(SelectNauticalChartActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      SelectNauticalChartActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface SelectNauticalChartActivitySubcomponent extends AndroidInjector<SelectNauticalChartActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<SelectNauticalChartActivity> {}
  }
}
