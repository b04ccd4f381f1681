/*
 * Declares typed access to the crafting screen's two recycler views, its two included layouts and
 * the CraftVM slot. It also supplies the inflate and bind factories for R.layout.activity_craft.
 * The constructor takes views located by a subclass and registers both include bindings as
 * children. setCraftVM is left to the subclass, which also writes mCraftVM.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.craft.presentation.CraftVM;

/**
 * Binding for R.layout.activity_craft. The two includes are exposed as their own bindings; the
 * recycler views are filled by the activity.
 */
public abstract class ActivityCraftBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationButtonsBinding bottomNavigationButtons;

  @NonNull
  public final RecyclerView craftingIngredientsRecyclerView;

  @NonNull
  public final RecyclerView craftingRecipesRecyclerView;

  @NonNull
  public final LayoutPlayerStatsBinding layoutPlayerStats;

  /**
   * Written only by a subclass's setCraftVM; getCraftVM returns it unchanged, so it stays null
   * until a VM is set.
   */
  @Bindable
  protected CraftVM mCraftVM;

  protected ActivityCraftBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationButtonsBinding bottomNavigationButtons,
      RecyclerView craftingIngredientsRecyclerView,
      RecyclerView craftingRecipesRecyclerView,
      LayoutPlayerStatsBinding layoutPlayerStats) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationButtons = bottomNavigationButtons;
    // Both includes become children here, and ActivityCraftBindingImpl relies on these fields
    // being non-null when it forwards invalidation, lifecycle owner and binding passes to them.
    setContainedBinding(this.bottomNavigationButtons);
    this.craftingIngredientsRecyclerView = craftingIngredientsRecyclerView;
    this.craftingRecipesRecyclerView = craftingRecipesRecyclerView;
    this.layoutPlayerStats = layoutPlayerStats;
    setContainedBinding(this.layoutPlayerStats);
  }

  public abstract void setCraftVM(@Nullable CraftVM craftVM);

  @Nullable
  public CraftVM getCraftVM() {
    return mCraftVM;
  }

  @NonNull
  public static ActivityCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Resolves the binding from R.layout.activity_craft; the same rules on root and attachToRoot
    // apply as for LayoutInflater.
    return ViewDataBinding.<ActivityCraftBinding>inflateInternal(inflater, R.layout.activity_craft, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null root and attachToRoot false, so the returned tree is not attached to any
    // parent.
    return ViewDataBinding.<ActivityCraftBinding>inflateInternal(inflater, R.layout.activity_craft, null, false, component);
  }

  @NonNull
  public static ActivityCraftBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCraftBinding bind(@NonNull View view, @Nullable Object component) {
    // The view has to be the root of an activity_craft layout for the library to build the
    // matching binding that this cast expects.
    return (ActivityCraftBinding)bind(component, view, R.layout.activity_craft);
  }
}
