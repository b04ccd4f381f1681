/*
 * Registers DungeonActivity with Dagger Android. The activity's subcomponent builder is bound into
 * the class-keyed factory map, so an injection call on the activity selects this entry and fills
 * its members.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release.DungeonActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeDungeonActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(DungeonActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      DungeonActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface DungeonActivitySubcomponent extends AndroidInjector<DungeonActivity> {
    /**
     * The builder seeds the DungeonActivity instance into the subcomponent before building it, so
     * bindings there may depend on the activity.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<DungeonActivity> {}
  }
}
