/*
 * Registers the injector for QuestsActivity. A child subcomponent is declared, and its builder is
 * mapped to the QuestsActivity class so that a dispatching injector can build it and inject the
 * activity.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.quests.QuestsActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release.QuestsActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeQuestsActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(QuestsActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      QuestsActivitySubcomponent.Builder builder);

  /**
   * Having no modules of its own, the subcomponent resolves QuestsActivity's dependencies from the
   * parent component.
   */
  @Subcomponent
  public interface QuestsActivitySubcomponent extends AndroidInjector<QuestsActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<QuestsActivity> {}
  }
}
