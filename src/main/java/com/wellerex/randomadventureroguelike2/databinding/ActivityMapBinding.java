/*
 * Declares the binding for the map screen layout. It exposes the layout's views and two nested
 * layout bindings as final fields, holds the MapVM variable, and offers static factories that
 * either inflate R.layout.activity_map or bind an existing view. Setting the VM is left abstract,
 * so a concrete subclass decides how changes to mMapVM reach the views.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.mapscreen.MapVM;

public abstract class ActivityMapBinding extends ViewDataBinding {
    @NonNull
    public final BottomNavigationButtonsBinding bottomNavigationButtons;
    @NonNull
    public final LayoutPlayerStatsBinding layoutPlayerStats;
    @NonNull
    public final HorizontalScrollView mapHsView;
    @NonNull
    public final RelativeLayout mapInfoLayout;
    @NonNull
    public final TextView mapInfoTextView;
    @NonNull
    public final TextView percentageExplored;
    @NonNull
    public final LinearLayout tabButtonsLayout;
    // variables
    @Bindable
    protected MapVM mMapVM;

    /**
     * setContainedBinding links each nested binding to this one, so it is rebound along with the
     * parent layout.
     */
    protected ActivityMapBinding(Object _bindingComponent, View _root, int _localFieldCount, BottomNavigationButtonsBinding bottomNavigationButtons, LayoutPlayerStatsBinding layoutPlayerStats, HorizontalScrollView mapHsView, RelativeLayout mapInfoLayout, TextView mapInfoTextView, TextView percentageExplored, LinearLayout tabButtonsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationButtons = bottomNavigationButtons;
        setContainedBinding(this.bottomNavigationButtons);
        this.layoutPlayerStats = layoutPlayerStats;
        setContainedBinding(this.layoutPlayerStats);
        this.mapHsView = mapHsView;
        this.mapInfoLayout = mapInfoLayout;
        this.mapInfoTextView = mapInfoTextView;
        this.percentageExplored = percentageExplored;
        this.tabButtonsLayout = tabButtonsLayout;
    }

    public abstract void setMapVM(@Nullable MapVM MapVM);

    /**
     * Returns mMapVM, which stays null until a subclass assigns it.
     */
    @Nullable
    public MapVM getMapVM() {
        return mMapVM;
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup container, boolean attachToParent, @Nullable Object component) {
        return (ActivityMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, container, attachToParent, component);
    }

    @NonNull
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityMapBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent and false inflate the layout detached, so the caller must attach the
        // returned root itself.
        return (ActivityMapBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_map, null, false, component);
    }

    public static ActivityMapBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMapBinding bind(@NonNull View view, @Nullable Object component) {
        // Binds an already inflated view; the cast assumes the view came from the activity_map
        // layout.
        return (ActivityMapBinding) bind(component, view, R.layout.activity_map);
    }
}
