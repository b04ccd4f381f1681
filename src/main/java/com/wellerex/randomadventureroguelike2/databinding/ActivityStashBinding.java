/*
 * Declares the view holder for the stash screen layout. It keeps final references to its
 * navigation, mode, sorting and stash-size buttons, the custom horizontal scroll view, the list,
 * empty-message and title views, and a nested player-stats binding. A subclass supplies setStashVM
 * and fills the bindable StashVM slot that getStashVM returns. The static inflate and bind
 * overloads all lead to the library's inflateInternal or bind with R.layout.activity_stash, using
 * the default component from DataBindingUtil unless one is passed.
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
import com.wellerex.randomadventureroguelike2.game.common.presentation.RARHorizontalScrollView;
import com.wellerex.randomadventureroguelike2.game.stash.StashVM;

public abstract class ActivityStashBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonBack;

    @NonNull
    public final Button buttonIncreaseStash;

    @NonNull
    public final Button buttonInventoryMode;

    @NonNull
    public final Button buttonSortByAmount;

    @NonNull
    public final Button buttonSortByAz;

    @NonNull
    public final Button buttonSortByType;

    @NonNull
    public final Button buttonStashMode;

    /**
     * The only nested binding here; marked nullable, so check it before use.
     */
    @Nullable
    public final LayoutPlayerStatsBinding layoutPlayerStats;

    @NonNull
    public final View separatorView;

    @NonNull
    public final LinearLayout sortingButtons;

    @NonNull
    public final RARHorizontalScrollView stashButtonsScrollView;

    @NonNull
    public final TextView stashEmptyMessageTextView;

    @NonNull
    public final RelativeLayout stashLayout;

    @NonNull
    public final RecyclerView stashRecyclerView;

    @NonNull
    public final LinearLayout tabButtonsLayout;

    @NonNull
    public final TextView titleTextView;

    /**
     * Null until a subclass's setStashVM stores a view model.
     */
    @Bindable
    protected StashVM mStashVM;

    /**
     * The parameters follow the alphabetical order of the fields and callers pass them by
     * position, so reordering them needs matching changes at every call.
     */
    protected ActivityStashBinding(Object _bindingComponent, View _root, int _localFieldCount,
        Button buttonBack, Button buttonIncreaseStash, Button buttonInventoryMode,
        Button buttonSortByAmount, Button buttonSortByAz, Button buttonSortByType,
        Button buttonStashMode, LayoutPlayerStatsBinding layoutPlayerStats, View separatorView,
        LinearLayout sortingButtons, RARHorizontalScrollView stashButtonsScrollView,
        TextView stashEmptyMessageTextView, RelativeLayout stashLayout,
        RecyclerView stashRecyclerView, LinearLayout tabButtonsLayout, TextView titleTextView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.buttonBack = buttonBack;
        this.buttonIncreaseStash = buttonIncreaseStash;
        this.buttonInventoryMode = buttonInventoryMode;
        this.buttonSortByAmount = buttonSortByAmount;
        this.buttonSortByAz = buttonSortByAz;
        this.buttonSortByType = buttonSortByType;
        this.buttonStashMode = buttonStashMode;
        this.layoutPlayerStats = layoutPlayerStats;
        // Registers the nested player-stats binding as contained by this one.
        setContainedBinding(this.layoutPlayerStats);
        this.separatorView = separatorView;
        this.sortingButtons = sortingButtons;
        this.stashButtonsScrollView = stashButtonsScrollView;
        this.stashEmptyMessageTextView = stashEmptyMessageTextView;
        this.stashLayout = stashLayout;
        this.stashRecyclerView = stashRecyclerView;
        this.tabButtonsLayout = tabButtonsLayout;
        this.titleTextView = titleTextView;
    }

    /**
     * Implemented by a subclass; getStashVM only returns what that implementation stores in
     * mStashVM.
     */
    public abstract void setStashVM(@Nullable StashVM stashVM);

    @Nullable
    public StashVM getStashVM() {
        return mStashVM;
    }

    /**
     * Uses the default binding component; attachToRoot true adds the inflated views to root.
     */
    @NonNull
    public static ActivityStashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Common end point for the parent-aware inflate overloads.
        return ViewDataBinding.<ActivityStashBinding>inflateInternal(inflater, R.layout.activity_stash, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityStashBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStashBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root's layout params are not resolved and the caller
        // attaches the views itself.
        return ViewDataBinding.<ActivityStashBinding>inflateInternal(inflater, R.layout.activity_stash, null, false, component);
    }
    /**
     * Binds an existing hierarchy of this layout rather than inflating a new one.
     */
    @NonNull
    public static ActivityStashBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityStashBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view was inflated from activity_stash.
        return (ActivityStashBinding)bind(component, view, R.layout.activity_stash);
    }
}
