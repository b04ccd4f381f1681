/*
 * Carries the PlayerVM for the layout_player_main_stats layout. The factories create or wrap its
 * view tree through R.layout.layout_player_main_stats. LayoutPlayerStatsBindingV21Impl embeds it
 * as an include and invalidates it, checks its pending work, passes it the lifecycle owner and
 * runs its bindings together with its own.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

/**
 * Binding for R.layout.layout_player_main_stats. It has no view fields; the four stat texts are
 * bound to the PlayerVM.
 */
public abstract class LayoutPlayerMainStatsBinding extends ViewDataBinding {
  /**
   * The model last passed to setPlayerVM, which getPlayerVM returns; null until one is set.
   */
  @Bindable
  protected PlayerVM mPlayerVM;

  /**
   * There are no view fields to store, so the constructor only forwards to ViewDataBinding.
   */
  protected LayoutPlayerMainStatsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public abstract void setPlayerVM(@Nullable PlayerVM playerVM);

  @Nullable
  public PlayerVM getPlayerVM() {
    return mPlayerVM;
  }

  /**
   * Uses the default DataBindingComponent; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutPlayerMainStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerMainStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutPlayerMainStatsBinding>inflateInternal(inflater, R.layout.layout_player_main_stats, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerMainStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Inflates with a null parent and without attaching, using the given component.
   */
  @NonNull
  @Deprecated
  public static LayoutPlayerMainStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutPlayerMainStatsBinding>inflateInternal(inflater, R.layout.layout_player_main_stats, null, false, component);
  }

  /**
   * Wraps a view already inflated from layout_player_main_stats instead of inflating a new one.
   */
  @NonNull
  public static LayoutPlayerMainStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerMainStatsBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutPlayerMainStatsBinding)bind(component, view, R.layout.layout_player_main_stats);
  }
}
