/*
 * Gives typed access to the north, south, east and west buttons of the layout_dungeon_navigation
 * layout and to the LinearLayout that contains them, and carries the DungeonVM the layout binds
 * against. Callers get an instance from one of the inflate or bind factories, each of which
 * resolves R.layout.layout_dungeon_navigation, and then pass the model in through setDungeonVM.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.dungeon.presentation.DungeonVM;

/**
 * Binding for R.layout.layout_dungeon_navigation, the four direction buttons of a dungeon.
 */
public abstract class LayoutDungeonNavigationBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonEast;

  @NonNull
  public final Button buttonNorth;

  @NonNull
  public final Button buttonSouth;

  @NonNull
  public final Button buttonWest;

  @NonNull
  public final LinearLayout dungeonNavigationButtons;

  /**
   * The model last given to setDungeonVM, which getDungeonVM returns; null until one is set.
   */
  @Bindable
  protected DungeonVM mDungeonVM;

  /**
   * Only stores the five view references; no listener or data is attached to the buttons here.
   */
  protected LayoutDungeonNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonEast,
      Button buttonNorth,
      Button buttonSouth,
      Button buttonWest,
      LinearLayout dungeonNavigationButtons) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonEast = buttonEast;
    this.buttonNorth = buttonNorth;
    this.buttonSouth = buttonSouth;
    this.buttonWest = buttonWest;
    this.dungeonNavigationButtons = dungeonNavigationButtons;
  }

  public abstract void setDungeonVM(@Nullable DungeonVM dungeonVM);

  @Nullable
  public DungeonVM getDungeonVM() {
    return mDungeonVM;
  }

  /**
   * Falls back to DataBindingUtil's default component; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static LayoutDungeonNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDungeonNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<LayoutDungeonNavigationBinding>inflateInternal(inflater, R.layout.layout_dungeon_navigation, root, attachToRoot, component);
  }

  /**
   * Passes a null parent and false, so the root view comes back unattached.
   */
  @NonNull
  public static LayoutDungeonNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDungeonNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<LayoutDungeonNavigationBinding>inflateInternal(inflater, R.layout.layout_dungeon_navigation, null, false, component);
  }

  /**
   * Binds an existing view inflated from layout_dungeon_navigation instead of creating a new tree.
   */
  @NonNull
  public static LayoutDungeonNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutDungeonNavigationBinding bind(@NonNull View view, @Nullable Object component) {
    return (LayoutDungeonNavigationBinding)bind(component, view, R.layout.layout_dungeon_navigation);
  }
}
