/*
 * Supplies a GameCollectionsRepository on demand by pulling a GsonBuilder from its provider each
 * time get() runs and passing it to CollectionsModule.provideGameCollectionsRepository. The static
 * create method builds the factory from the module and the provider. The static proxy method does
 * the module call and the null check, so get() and any direct caller share one path.
 */
package com.wellerex.randomadventureroguelike2.game.collections.di;

import com.wellerex.randomadventureroguelike2.game.persistance.collections.domain.GameCollectionsRepository;
import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectionsModule_ProvideGameCollectionsRepositoryFactory implements Factory<GameCollectionsRepository> {
  private final CollectionsModule module;

  private final Provider<GsonBuilder> gsonBuilderProvider;

  public CollectionsModule_ProvideGameCollectionsRepositoryFactory(CollectionsModule module,
      Provider<GsonBuilder> gsonBuilderProvider) {
    this.module = module;
    this.gsonBuilderProvider = gsonBuilderProvider;
  }

  @Override
  public GameCollectionsRepository get() {
    return proxyProvideGameCollectionsRepository(module, gsonBuilderProvider.get());
  }

  public static CollectionsModule_ProvideGameCollectionsRepositoryFactory create(
      CollectionsModule module, Provider<GsonBuilder> gsonBuilderProvider) {
    return new CollectionsModule_ProvideGameCollectionsRepositoryFactory(module, gsonBuilderProvider);
  }

  public static GameCollectionsRepository proxyProvideGameCollectionsRepository(
      CollectionsModule instance, GsonBuilder gsonBuilder) {
    // A null from the module method is never returned; checkNotNull throws a NullPointerException
    // carrying this message instead.
    return Preconditions.checkNotNull(instance.provideGameCollectionsRepository(gsonBuilder), "Cannot return null from a non-@Nullable @Provides method");
  }
}
