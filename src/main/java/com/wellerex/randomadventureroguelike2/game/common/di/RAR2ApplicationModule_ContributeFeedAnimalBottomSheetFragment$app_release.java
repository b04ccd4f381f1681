/*
 * Lets FeedAnimalBottomSheetFragment receive injected members. Its subcomponent builder is
 * published as the AndroidInjector.Factory for that fragment class, and the dispatching injector
 * picks it by the class of the fragment being injected.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.wellerex.randomadventureroguelike2.game.pets.FeedAnimalBottomSheetFragment;

import dagger.Binds;
import dagger.Module;
import dagger.Subcomponent;
import dagger.android.AndroidInjector;
import dagger.multibindings.ClassKey;
import dagger.multibindings.IntoMap;

@Module(subcomponents = RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release.FeedAnimalBottomSheetFragmentSubcomponent.class)
public abstract class RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release {
  /**
   * The private constructor prevents instances; the abstract class is only a container for the
   * module's annotations.
   */
  private RAR2ApplicationModule_ContributeFeedAnimalBottomSheetFragment$app_release() {}

  @Binds
  @IntoMap
  @ClassKey(FeedAnimalBottomSheetFragment.class)
  abstract AndroidInjector.Factory<?> bindAndroidInjectorFactory(
      FeedAnimalBottomSheetFragmentSubcomponent.Builder builder);

  /**
   * Without a modules list, the fragment's dependencies come only from the parent component that
   * installs this module.
   */
  @Subcomponent
  public interface FeedAnimalBottomSheetFragmentSubcomponent extends AndroidInjector<FeedAnimalBottomSheetFragment> {
    @Subcomponent.Builder
    abstract class Builder extends AndroidInjector.Builder<FeedAnimalBottomSheetFragment> {}
  }
}
