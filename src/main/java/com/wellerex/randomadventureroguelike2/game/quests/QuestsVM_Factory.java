/*
 * Builds QuestsVM objects in two ways: get() pulls a GameVM from the stored provider on each call,
 * while the static newQuestsVM takes a GameVM the caller already holds.
 */
package com.wellerex.randomadventureroguelike2.game.quests;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QuestsVM_Factory implements Factory<QuestsVM> {
  private final Provider<GameVM> gameVMProvider;

  public QuestsVM_Factory(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  @Override
  public QuestsVM get() {
    return new QuestsVM(gameVMProvider.get());
  }

  public static QuestsVM_Factory create(Provider<GameVM> gameVMProvider) {
    return new QuestsVM_Factory(gameVMProvider);
  }

  public static QuestsVM newQuestsVM(GameVM gameVM) {
    return new QuestsVM(gameVM);
  }
}
