/*
 * Supplies a GsonBuilder to Dagger by calling provideGsonBuilder on the held CommonModule. get
 * goes through the static proxy, so each call asks the module again and nothing is cached here.
 */
package com.wellerex.randomadventureroguelike2.game.common.di;

import com.google.gson.GsonBuilder;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CommonModule_ProvideGsonBuilderFactory implements Factory<GsonBuilder> {
  private final CommonModule module;

  public CommonModule_ProvideGsonBuilderFactory(CommonModule module) {
    this.module = module;
  }

  @Override
  public GsonBuilder get() {
    return proxyProvideGsonBuilder(module);
  }

  public static CommonModule_ProvideGsonBuilderFactory create(CommonModule module) {
    return new CommonModule_ProvideGsonBuilderFactory(module);
  }

  public static GsonBuilder proxyProvideGsonBuilder(CommonModule instance) {
    // If the module returns null, this throws with the given message instead of passing null on.
    return Preconditions.checkNotNull(instance.provideGsonBuilder(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
