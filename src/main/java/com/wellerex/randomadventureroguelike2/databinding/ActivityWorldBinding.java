/*
 * Declares the typed view holder for the world screen layout. It keeps final references to that
 * layout's views and to its two nested layout bindings, and it holds the WorldVM that the layout
 * reads. Static inflate and bind methods pass the layout resource to ViewDataBinding, which
 * creates the concrete subclass. That subclass supplies setWorldVM.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.world.WorldVM;

public abstract class ActivityWorldBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationButtonsBinding bottomNavigationButtons;

  @NonNull
  public final LinearLayout islandsLayout;

  @NonNull
  public final LayoutPlayerStatsBinding layoutPlayerStats;

  @NonNull
  public final LinearLayout tabButtonsLayout;

  @NonNull
  public final RecyclerView worldRecyclerView;

  @Bindable
  protected WorldVM mWorldVM;

  /**
   * Registering both nested bindings with setContainedBinding links them to this binding. The two
   * LinearLayouts and the RecyclerView are stored as plain views.
   */
  protected ActivityWorldBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationButtonsBinding bottomNavigationButtons, LinearLayout islandsLayout,
      LayoutPlayerStatsBinding layoutPlayerStats, LinearLayout tabButtonsLayout,
      RecyclerView worldRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationButtons = bottomNavigationButtons;
    setContainedBinding(this.bottomNavigationButtons);
    this.islandsLayout = islandsLayout;
    this.layoutPlayerStats = layoutPlayerStats;
    setContainedBinding(this.layoutPlayerStats);
    this.tabButtonsLayout = tabButtonsLayout;
    this.worldRecyclerView = worldRecyclerView;
  }

  /**
   * Abstract so that the subclass can register the model for change tracking and mark the affected
   * views dirty before storing it.
   */
  public abstract void setWorldVM(@Nullable WorldVM worldVM);

  @Nullable
  public WorldVM getWorldVM() {
    return mWorldVM;
  }

  @NonNull
  public static ActivityWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_world under the given parent, attaching it only if attachToRoot is true,
    // and returns the binding created for it.
    return ViewDataBinding.<ActivityWorldBinding>inflateInternal(inflater, R.layout.activity_world, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityWorldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the returned view hierarchy is detached and the caller
    // must add it to a window or container.
    return ViewDataBinding.<ActivityWorldBinding>inflateInternal(inflater, R.layout.activity_world, null, false, component);
  }

  @NonNull
  public static ActivityWorldBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityWorldBinding bind(@NonNull View view, @Nullable Object component) {
    // Wraps an already inflated activity_world view instead of inflating a new one; the cast
    // relies on the layout id passed here.
    return (ActivityWorldBinding)bind(component, view, R.layout.activity_world);
  }
}
