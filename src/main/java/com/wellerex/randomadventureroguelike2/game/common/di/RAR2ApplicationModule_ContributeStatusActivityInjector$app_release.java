/*
 * Lets dagger.android inject StatusActivity. The subcomponent declared here injects that activity,
 * and its builder is bound as the entry for StatusActivity's class among the injector factories.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeStatusActivityInjector$app_release.StatusActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeStatusActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeStatusActivityInjector$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(StatusActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      StatusActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface StatusActivitySubcomponent extends AndroidInjector<StatusActivity> {
    /**
     * The builder's seed method receives the activity instance, which then becomes available for
     * injection inside this subcomponent.
     */
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<StatusActivity> {}
  }
}
