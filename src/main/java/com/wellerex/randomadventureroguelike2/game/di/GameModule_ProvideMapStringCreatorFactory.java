/*
 * Supplies the MapCreator built by GameModule.provideMapStringCreator, and also exposes that
 * provider call through a static helper that can be used without a factory instance.
 */
package com.wellerex.randomadventureroguelike2.game.di;

import com.wellerex.randomadventureroguelike2.game.game.domain.other.strings.MapCreator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings("nullness")
public final class GameModule_ProvideMapStringCreatorFactory
    implements Factory<MapCreator> {
  private final GameModule module;

  public GameModule_ProvideMapStringCreatorFactory(GameModule module) {
    this.module = module;
  }

  @Override
  public MapCreator get() {
    return proxyProvideMapStringCreator(module);
  }

  public static GameModule_ProvideMapStringCreatorFactory create(GameModule module) {
    return new GameModule_ProvideMapStringCreatorFactory(module);
  }

  public static MapCreator proxyProvideMapStringCreator(GameModule instance) {
    // Preconditions.checkNotNull throws with this message when the module returns null, so any
    // caller of get or the static helper gets a non-null MapCreator or an exception.
    return Preconditions.checkNotNull(instance.provideMapStringCreator(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
