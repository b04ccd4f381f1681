/*
 * Fills the gameVM field of an existing FeedAnimalBottomSheetFragment: injectMembers pulls a
 * GameVM from the stored provider and assigns it through injectGameVM, which writes the field
 * directly.
 */
package com.wellerex.randomadventureroguelike2.game.pets;

import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedAnimalBottomSheetFragment_MembersInjector implements MembersInjector<FeedAnimalBottomSheetFragment> {
  private final Provider<GameVM> gameVMProvider;

  public FeedAnimalBottomSheetFragment_MembersInjector(Provider<GameVM> gameVMProvider) {
    this.gameVMProvider = gameVMProvider;
  }

  public static MembersInjector<FeedAnimalBottomSheetFragment> create(
      Provider<GameVM> gameVMProvider) {
    return new FeedAnimalBottomSheetFragment_MembersInjector(gameVMProvider);
  }

  @Override
  public void injectMembers(FeedAnimalBottomSheetFragment instance) {
    injectGameVM(instance, gameVMProvider.get());
  }

  /**
   * Writes straight to the field, so that field must stay visible to this package. Calling this
   * again overwrites the previous value.
   */
  public static void injectGameVM(FeedAnimalBottomSheetFragment instance, GameVM gameVM) {
    instance.gameVM = gameVM;
  }
}
