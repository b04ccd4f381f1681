/*
 * Declares the view holder for the spells screen layout. It keeps final references to that
 * layout's sort buttons, empty-message text, list, separator and layouts, plus two nested layout
 * bindings and a bindable SpellsVM slot that a subclass fills through setSpellsVM. Callers get an
 * instance from the static inflate or bind overloads, which all lead to the library's
 * inflateInternal or bind with R.layout.activity_spells. The constructor stores each view and
 * registers both nested bindings as contained by this one.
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
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.spells.presentation.SpellsVM;

public abstract class ActivitySpellsBinding extends ViewDataBinding {

    @NonNull
    public final Button buttonSortByAz;

    @NonNull
    public final Button buttonSortByType;

    @NonNull
    public final TextView spellEmptyMessageTextView;

    @NonNull
    public final LinearLayout spellsLayout;

    @NonNull
    public final RecyclerView spellsRecyclerView;

    @NonNull
    public final View spellsTitleSeparatorView;

    @NonNull
    public final LinearLayout sortingButtons;

    /**
     * Marked nullable, so callers must null-check this nested binding, and bottomNavigationButtons
     * below, before use.
     */
    @Nullable
    public final LayoutPlayerStatsBinding layoutPlayerStats;
    @Nullable
    public final BottomNavigationButtonsBinding bottomNavigationButtons;
    /**
     * Holds the screen's view model; getSpellsVM returns it, and the subclass's setSpellsVM writes
     * it and schedules a rebind.
     */
    @Bindable
    protected SpellsVM mSpellsVM;

    @NonNull
    public final LinearLayout tabButtonsLayout;

    protected ActivitySpellsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        BottomNavigationButtonsBinding bottomNavigationButtons, Button buttonSortByAz,
        Button buttonSortByType, LayoutPlayerStatsBinding layoutPlayerStats, LinearLayout sortingButtons,
        TextView spellEmptyMessageTextView, LinearLayout spellsLayout, RecyclerView spellsRecyclerView,
        View spellsTitleSeparatorView, LinearLayout tabButtonsLayout) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomNavigationButtons = bottomNavigationButtons;
        // Registers the nested binding as owned by this one, as is done again for
        // layoutPlayerStats.
        setContainedBinding(this.bottomNavigationButtons);
        this.buttonSortByAz = buttonSortByAz;
        this.buttonSortByType = buttonSortByType;
        this.layoutPlayerStats = layoutPlayerStats;
        setContainedBinding(this.layoutPlayerStats);
        this.sortingButtons = sortingButtons;
        this.spellEmptyMessageTextView = spellEmptyMessageTextView;
        this.spellsLayout = spellsLayout;
        this.spellsRecyclerView = spellsRecyclerView;
        this.spellsTitleSeparatorView = spellsTitleSeparatorView;
        this.tabButtonsLayout = tabButtonsLayout;
    }

    /**
     * The concrete subclass records the view model, observes it in its first field slot and
     * requests a rebind.
     */
    public abstract void setSpellsVM(@Nullable SpellsVM spellsVM);

    @Nullable
    public SpellsVM getSpellsVM() {
        return mSpellsVM;
    }

    /**
     * Convenience overload that fills in the process-wide default binding component.
     */
    @NonNull
    public static ActivitySpellsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpellsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Every parent-aware inflate ends here; attachToRoot true adds the inflated views to root.
        return ViewDataBinding.<ActivitySpellsBinding>inflateInternal(inflater, R.layout.activity_spells, root, attachToRoot, component);
    }
    @NonNull
    public static ActivitySpellsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpellsBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // Inflates with no parent, so the root element's layout params are not resolved and the
        // caller attaches the views itself.
        return ViewDataBinding.<ActivitySpellsBinding>inflateInternal(inflater, R.layout.activity_spells, null, false, component);
    }
    /**
     * Wraps an already inflated hierarchy of this layout instead of inflating a new one.
     */
    @NonNull
    public static ActivitySpellsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivitySpellsBinding bind(@NonNull View view, @Nullable Object component) {
        // The cast holds only if the view came from activity_spells.
        return (ActivitySpellsBinding)bind(component, view, R.layout.activity_spells);
    }
}
