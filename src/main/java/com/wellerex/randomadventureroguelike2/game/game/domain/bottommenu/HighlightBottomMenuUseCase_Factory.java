/*
 * Supplies HighlightBottomMenuUseCase objects that take no dependencies. The factory holds no
 * state, so create hands back one shared INSTANCE, while get and newHighlightBottomMenuUseCase
 * each construct a new use case.
 */
package com.wellerex.randomadventureroguelike2.game.game.domain.bottommenu;

import dagger.internal.Factory;

@SuppressWarnings("nullness")
public final class HighlightBottomMenuUseCase_Factory implements Factory<HighlightBottomMenuUseCase> {
  private static final HighlightBottomMenuUseCase_Factory INSTANCE = new HighlightBottomMenuUseCase_Factory();

  @Override
  public HighlightBottomMenuUseCase get() {
    return new HighlightBottomMenuUseCase();
  }

  public static HighlightBottomMenuUseCase_Factory create() {
    return INSTANCE;
  }

  public static HighlightBottomMenuUseCase newHighlightBottomMenuUseCase() {
    return new HighlightBottomMenuUseCase();
  }
}
