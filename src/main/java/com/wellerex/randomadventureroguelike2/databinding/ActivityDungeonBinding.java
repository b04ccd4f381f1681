/*
 * Declares the abstract binding for the dungeon screen layout. It holds the two included layout
 * bindings and the DungeonVM variable, and offers static inflate and bind entry points that all
 * resolve to R.layout.activity_dungeon. A subclass supplies setDungeonVM and the work of updating
 * the views.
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
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM;

/**
 * Binding for R.layout.activity_dungeon. The navigation include gets its DungeonVM from the
 * activity, not from this binding.
 */
public abstract class ActivityDungeonBinding extends ViewDataBinding {
  @NonNull
  public final LayoutDungeonNavigationBinding layoutDungeonNavigation;

  @NonNull
  public final LayoutPlayerStatsBinding layoutPlayerStats;

  @Bindable
  protected DungeonVM mDungeonVM;

  protected ActivityDungeonBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LayoutDungeonNavigationBinding layoutDungeonNavigation,
      LayoutPlayerStatsBinding layoutPlayerStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutDungeonNavigation = layoutDungeonNavigation;
    // Registers each include as a child binding, so the subclass can invalidate, execute and pass
    // the lifecycle owner to it together with the outer views.
    setContainedBinding(this.layoutDungeonNavigation);
    this.layoutPlayerStats = layoutPlayerStats;
    setContainedBinding(this.layoutPlayerStats);
  }

  public abstract void setDungeonVM(@Nullable DungeonVM dungeonVM);

  @Nullable
  public DungeonVM getDungeonVM() {
    // Stays null until setDungeonVM is first called, and goes back to null if null is passed to
    // it.
    return mDungeonVM;
  }

  @NonNull
  public static ActivityDungeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates to the deprecated overload with the default component. In the end, every inflate
    // entry point reaches inflateInternal with the same layout id.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDungeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityDungeonBinding>inflateInternal(inflater, R.layout.activity_dungeon, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityDungeonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDungeonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and attachToRoot false, so the caller must add the returned root view to a
    // container itself.
    return ViewDataBinding.<ActivityDungeonBinding>inflateInternal(inflater, R.layout.activity_dungeon, null, false, component);
  }

  @NonNull
  public static ActivityDungeonBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityDungeonBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast holds only for a view inflated from activity_dungeon, because bind picks the
    // binding by that layout id.
    return (ActivityDungeonBinding)bind(component, view, R.layout.activity_dungeon);
  }
}
