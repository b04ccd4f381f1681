/*
 * Implements ViewModelComponent with a private constructor, so instances come only from the nested
 * Builder, which takes no settings.
 */
package com.wellerex.randomadventureroguelike2.game.common.di.viewmodels;

import com.wellerex.randomadventureroguelike2.game.common.presentation.BaseVM;

public final class DaggerViewModelComponent implements ViewModelComponent {
  private DaggerViewModelComponent() {

  }

  public static Builder builder() {
    return new Builder();
  }

  /**
   * Shortcut for builder().build(), since the Builder has nothing to configure.
   */
  public static ViewModelComponent create() {
    return new Builder().build();
  }

  @Override
  public void inject(BaseVM baseVM) {
  }

  public static final class Builder {
    private Builder() {
    }

    public ViewModelComponent build() {
      return new DaggerViewModelComponent();
    }
  }
}
