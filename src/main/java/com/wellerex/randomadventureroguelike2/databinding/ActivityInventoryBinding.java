/*
 * Declares the binding for the activity_inventory layout. Its public final fields expose the
 * sorting buttons, the inventory list and its empty-message and title text views, and two nested
 * bindings for the bottom navigation buttons and the player stats panel. A single bindable slot
 * holds an InventoryVM, stored by the subclass's setter and read back through getInventoryVM.
 * Static inflate and bind factories create an instance or attach one to an existing view, with the
 * default DataBindingUtil component used when none is given.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.inventory.InventoryVM;

public abstract class ActivityInventoryBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationButtonsBinding bottomNavigationButtons;
    @NonNull
    public final Button buttonSortByAmount;
    @NonNull
    public final Button buttonSortByAz;
    @NonNull
    public final Button buttonSortByType;
    @NonNull
    public final TextView inventoryEmptyMessageTextView;
    @NonNull
    public final ConstraintLayout inventoryLayout;
    @NonNull
    public final RecyclerView inventoryRecyclerView;
    @NonNull
    public final TextView inventoryTitleTextView;
    @NonNull
    public final LayoutPlayerStatsBinding layoutPlayerStats;
    @NonNull
    public final View separatorView;
    @NonNull
    public final LinearLayout sortingButtons;
    @NonNull
    public final LinearLayout tabButtonsLayout;
    /**
     * This field is protected so that the subclass setter can write it, and it stays null until
     * setInventoryVM is called.
     */
    @Bindable
    protected InventoryVM mInventoryVM;

    /**
     * The view arguments are assigned by position, so their order must match the caller exactly.
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ActivityInventoryBinding(Object _bindingComponent, View _root, int _localFieldCount,
            BottomNavigationButtonsBinding bottomNavigationButtons, Button buttonSortByAmount,
            Button buttonSortByAz, Button buttonSortByType, TextView inventoryEmptyMessageTextView,
            ConstraintLayout inventoryLayout, RecyclerView inventoryRecyclerView,
            TextView inventoryTitleTextView, LayoutPlayerStatsBinding layoutPlayerStats, View separatorView,
            LinearLayout sortingButtons, LinearLayout tabButtonsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationButtons = bottomNavigationButtons;
        // The nested navigation-button binding is registered as a child, so this binding's rebind
        // passes include it.
        setContainedBinding(this.bottomNavigationButtons);
        this.buttonSortByAmount = buttonSortByAmount;
        this.buttonSortByAz = buttonSortByAz;
        this.buttonSortByType = buttonSortByType;
        this.inventoryEmptyMessageTextView = inventoryEmptyMessageTextView;
        this.inventoryLayout = inventoryLayout;
        this.inventoryRecyclerView = inventoryRecyclerView;
        this.inventoryTitleTextView = inventoryTitleTextView;
        this.layoutPlayerStats = layoutPlayerStats;
        // The player stats panel is linked as a second child binding in the same way.
        setContainedBinding(this.layoutPlayerStats);
        this.separatorView = separatorView;
        this.sortingButtons = sortingButtons;
        this.tabButtonsLayout = tabButtonsLayout;
    }

    /**
     * Implementations are expected to store the model in mInventoryVM and request a rebind; null
     * clears it.
     */
    public abstract void setInventoryVM(@Nullable InventoryVM inventoryVM);

    @Nullable
    public InventoryVM getInventoryVM() {
        return mInventoryVM;
    }

    @NonNull
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Forwards the default component to the four-argument overload. When attachToRoot is true,
        // the inflated views are added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout resource id fixes which layout is inflated and which binding class is
        // returned.
        return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the returned root view is detached and must be added
        // by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityInventoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        return ViewDataBinding.<ActivityInventoryBinding>inflateInternal(inflater, R.layout.activity_inventory, null, false, component);
    }

    public static ActivityInventoryBinding bind(@NonNull View view) {
        // The view must be the root of a hierarchy inflated from activity_inventory.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityInventoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only when the binder recognises the view as coming from
        // activity_inventory.
        return (ActivityInventoryBinding) bind(component, view, R.layout.activity_inventory);
    }
}
