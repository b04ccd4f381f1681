/*
 * Gives typed access to the game-over screen's views and to its GameOverVM. The static inflate and
 * bind methods create or attach an instance for R.layout.activity_game_over, and the constructor
 * only stores the two views it is given. The model lives in mGameOverVM and is assigned by a
 * subclass through setGameOverVM.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.gameover.presentation.GameOverVM;

/**
 * Binding for R.layout.activity_game_over. deadLayout is the root view.
 */
public abstract class ActivityGameOverBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout deadLayout;

  @NonNull
  public final TextView deadTextview;

  @Bindable
  protected GameOverVM mGameOverVM;

  protected ActivityGameOverBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout deadLayout,
      TextView deadTextview) {
    super(_bindingComponent, _root, _localFieldCount);
    this.deadLayout = deadLayout;
    this.deadTextview = deadTextview;
  }

  /**
   * Abstract: the concrete binding decides how a new model is stored and how the views are
   * refreshed.
   */
  public abstract void setGameOverVM(@Nullable GameOverVM gameOverVM);

  @Nullable
  public GameOverVM getGameOverVM() {
    // Returns the field as is; nothing in this class assigns it.
    return mGameOverVM;
  }

  @NonNull
  public static ActivityGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default binding component to the four-argument overload, so callers need not
    // supply one.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameOverBinding>inflateInternal(inflater, R.layout.activity_game_over, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityGameOverBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameOverBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller must add the returned root view
    // to a hierarchy.
    return ViewDataBinding.<ActivityGameOverBinding>inflateInternal(inflater, R.layout.activity_game_over, null, false, component);
  }

  @NonNull
  public static ActivityGameOverBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityGameOverBinding bind(@NonNull View view, @Nullable Object component) {
    // Attaches the binding to a view already inflated from activity_game_over; the cast assumes
    // that layout.
    return (ActivityGameOverBinding)bind(component, view, R.layout.activity_game_over);
  }
}
