/*
 * Dagger factory for PreferencesRepository: get pulls a Context from contextProvider and passes it
 * to the static newPreferencesRepository, so each call builds a separate repository.
 */
package com.wellerex.randomadventureroguelike2.game.persistance;

import android.content.Context;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PreferencesRepository_Factory implements Factory<PreferencesRepository> {
  private final Provider<Context> contextProvider;

  public PreferencesRepository_Factory(Provider<Context> contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public PreferencesRepository get() {
    return newPreferencesRepository(contextProvider.get());
  }

  /**
   * Same result as calling the constructor; create only forwards the provider.
   */
  public static PreferencesRepository_Factory create(Provider<Context> contextProvider) {
    return new PreferencesRepository_Factory(contextProvider);
  }

  public static PreferencesRepository newPreferencesRepository(Context context) {
    return new PreferencesRepository(context);
  }
}
