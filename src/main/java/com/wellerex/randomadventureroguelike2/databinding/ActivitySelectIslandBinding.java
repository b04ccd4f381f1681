/*
 * Gives typed access to the island-selection screen: its three buttons, the island list with its
 * empty message, title and separator, the surrounding layouts, and a SelectIslandVM held in
 * mSelectIslandVM. The static inflate and bind methods create or attach an instance for
 * R.layout.activity_select_island. The constructor only stores the ten views it receives, and
 * pushing the model to those views is left to a subclass through setSelectIslandVM.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectIslandVM;

/**
 * Binding for R.layout.activity_select_island, bound to a SelectIslandVM.
 */
public abstract class ActivitySelectIslandBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonDiscoverNewIsland;

  @NonNull
  public final Button buttonUseNauticalChart;

  @NonNull
  public final LinearLayout discoverNewIslandLayout;

  @NonNull
  public final RelativeLayout islandsLayout;

  @NonNull
  public final TextView selectIslandEmptyMessageTextView;

  @NonNull
  public final RecyclerView selectIslandRecyclerView;

  @NonNull
  public final TextView selectIslandTitle;

  @NonNull
  public final View selectIslandTitleSeparator;

  @NonNull
  public final LinearLayout tabButtonsLayout;

  @Bindable
  protected SelectIslandVM mSelectIslandVM;

  /**
   * The ten view arguments are stored in the order received; _localFieldCount is passed on
   * unchanged for the base class to size its observer slots.
   */
  protected ActivitySelectIslandBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack,
      Button buttonDiscoverNewIsland,
      Button buttonUseNauticalChart,
      LinearLayout discoverNewIslandLayout,
      RelativeLayout islandsLayout,
      TextView selectIslandEmptyMessageTextView,
      RecyclerView selectIslandRecyclerView,
      TextView selectIslandTitle,
      View selectIslandTitleSeparator,
      LinearLayout tabButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonDiscoverNewIsland = buttonDiscoverNewIsland;
    this.buttonUseNauticalChart = buttonUseNauticalChart;
    this.discoverNewIslandLayout = discoverNewIslandLayout;
    this.islandsLayout = islandsLayout;
    this.selectIslandEmptyMessageTextView = selectIslandEmptyMessageTextView;
    this.selectIslandRecyclerView = selectIslandRecyclerView;
    this.selectIslandTitle = selectIslandTitle;
    this.selectIslandTitleSeparator = selectIslandTitleSeparator;
    this.tabButtonsLayout = tabButtonsLayout;
  }

  /**
   * Abstract: the concrete binding defines how a new model reaches the views.
   */
  public abstract void setSelectIslandVM(@Nullable SelectIslandVM selectIslandVM);

  @Nullable
  public SelectIslandVM getSelectIslandVM() {
    // Returns the field as is; this class never assigns it.
    return mSelectIslandVM;
  }

  @NonNull
  public static ActivitySelectIslandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Supplies the default binding component to the four-argument overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIslandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // When attachToRoot is true the inflated layout is added to root; otherwise root only guides
    // the layout parameters.
    return ViewDataBinding.<ActivitySelectIslandBinding>inflateInternal(inflater, R.layout.activity_select_island, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectIslandBinding inflate(@NonNull LayoutInflater inflater) {
    // Goes through the two-argument overload, which inflates with no parent.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIslandBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller must place the returned root view.
    return ViewDataBinding.<ActivitySelectIslandBinding>inflateInternal(inflater, R.layout.activity_select_island, null, false, component);
  }

  @NonNull
  public static ActivitySelectIslandBinding bind(@NonNull View view) {
    // Supplies the default binding component to the two-argument overload.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectIslandBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_select_island.
    return (ActivitySelectIslandBinding)bind(component, view, R.layout.activity_select_island);
  }
}
