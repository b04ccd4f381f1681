/*
 * Gives ShopActivity a dagger.android injector. The subcomponent below injects the activity, and
 * its builder enters the multibound map of injector factories under ShopActivity's class.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.shop.ShopActivity;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeShopActivityInjector$app_release.ShopActivitySubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeShopActivityInjector$app_release {
  private RAR2ApplicationModule_ContributeShopActivityInjector$app_release() {}

  /**
   * IntoMap with ClassKey adds one entry to a shared map. A second binding with the same class key
   * in the graph is a duplicate key, and the graph then fails to build.
   */
  @Binds
  @IntoMap
  @ClassKey(ShopActivity.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      ShopActivitySubcomponent.Builder builder);

  @Subcomponent
  public interface ShopActivitySubcomponent extends AndroidInjector<ShopActivity> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<ShopActivity> {}
  }
}
