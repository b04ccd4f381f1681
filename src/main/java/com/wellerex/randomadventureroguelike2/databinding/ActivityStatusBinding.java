/*
 * Holds typed references to the views of the activity_status layout, its two included sub-layout
 * bindings, and the StatusVM the layout binds to. The static inflate and bind factories all end in
 * ViewDataBinding.inflateInternal or bind with R.layout.activity_status. A caller either inflates
 * a fresh view tree or wraps one that already exists, then calls setStatusVM to supply the data.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.status.presentation.StatusVM;

/**
 * Binding for R.layout.activity_status, the hero status sheet, bound to a StatusVM.
 */
public abstract class ActivityStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtons;

  /**
   * Binding of an included layout; the constructor registers it as a contained binding so it is
   * handled as part of this one.
   */
  @NonNull
  public final BottomNavigationButtonsBinding bottomNavigationButtons;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final LayoutPlayerStatsBinding layoutPlayerStats;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ScrollView statusScrollView;

  @NonNull
  public final LinearLayout tabButtonsLayout;

  /**
   * The last view model given to setStatusVM, which getStatusVM returns; null until one is set.
   */
  @Bindable
  protected StatusVM mStatusVM;

  /**
   * _localFieldCount is the number of observable slots the concrete binding listens on; it is
   * passed unchanged to ViewDataBinding.
   */
  protected ActivityStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtons,
      BottomNavigationButtonsBinding bottomNavigationButtons,
      Button buttonShare,
      LayoutPlayerStatsBinding layoutPlayerStats,
      LinearLayout statusLayout,
      ScrollView statusScrollView,
      LinearLayout tabButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.bottomNavigationButtons = bottomNavigationButtons;
    // Registering the include as contained makes it a child of this binding rather than a separate
    // root; the same is done for layoutPlayerStats below.
    setContainedBinding(this.bottomNavigationButtons);
    this.buttonShare = buttonShare;
    this.layoutPlayerStats = layoutPlayerStats;
    setContainedBinding(this.layoutPlayerStats);
    this.statusLayout = statusLayout;
    this.statusScrollView = statusScrollView;
    this.tabButtonsLayout = tabButtonsLayout;
  }

  /**
   * Implemented by the concrete binding for this layout; the annotation allows null.
   */
  public abstract void setStatusVM(@Nullable StatusVM statusVM);

  @Nullable
  public StatusVM getStatusVM() {
    return mStatusVM;
  }

  /**
   * Uses the app-wide default DataBindingComponent; root and attachToRoot mean the same as in
   * LayoutInflater.inflate.
   */
  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root view is not attached to anything.
   */
  @NonNull
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityStatusBinding>inflateInternal(inflater, R.layout.activity_status, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_status instead of inflating a new one.
   */
  @NonNull
  public static ActivityStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityStatusBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityStatusBinding)bind(component, view, R.layout.activity_status);
  }
}
