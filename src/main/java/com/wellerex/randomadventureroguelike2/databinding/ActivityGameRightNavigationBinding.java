/*
 * Declares the binding for the activity_game_right_navigation layout. Its public final fields
 * expose each identified view, including two nested bindings for the bottom navigation buttons and
 * the player stats panel, and three bindable view-model slots for the player, island and game.
 * Subclasses supply the abstract setters that store a model and schedule a rebind; the getters
 * here only return the stored fields. Static inflate and bind factories create an instance or
 * attach one to an existing view, and the variants without a component argument forward
 * DataBindingUtil's default component.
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
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.IslandVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

/**
 * Being abstract, this class cannot be built directly; instances come from the static factories,
 * which build the concrete subclass for this layout.
 */
public abstract class ActivityGameRightNavigationBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout bottomButtonsLayout;
    @NonNull
    public final BottomNavigationButtonsBinding bottomNavigationButtons;
    @NonNull
    public final Button buttonEast;
    @NonNull
    public final Button buttonNorth;
    @NonNull
    public final Button buttonOther;
    @NonNull
    public final Button buttonSouth;
    @NonNull
    public final Button buttonWait;
    @NonNull
    public final Button buttonWest;
    @NonNull
    public final LinearLayout directionButtons;
    @NonNull
    public final LayoutPlayerStatsBinding layoutPlayerStats;
    @NonNull
    public final LinearLayout mainOutputLayout;
    @NonNull
    public final ConstraintLayout mapAndOutputLayout;
    @NonNull
    public final LinearLayout minimapHsView;
    @NonNull
    public final Button minusButton;
    @NonNull
    public final LinearLayout minusPlusButtonsLayout;
    @NonNull
    public final LinearLayout outputStringLayout;
    @NonNull
    public final Button plusButton;
    @NonNull
    public final LinearLayout tabButtonsLayout;
    @NonNull
    public final TextView tileContentEmptyTextView;
    @NonNull
    public final RecyclerView tileItemsRecyclerView;
    @NonNull
    public final Button unfoldOutputStringButton;
    @NonNull
    public final LinearLayout unfoldOutputStringButtonLayout;
    @NonNull
    public final TextView weatherTextView;
    /**
     * The three model fields are protected so that subclass setters can write them. Each stays
     * null until its setter is called, and the getters then return null.
     */
    @Bindable
    protected PlayerVM mPlayerVM;
    @Bindable
    protected IslandVM mIslandVM;
    @Bindable
    protected GameVM mGameVM;

    /**
     * The view arguments are assigned by position, so their order must match the caller exactly.
     * _localFieldCount is the number of observable slots the subclass tracks.
     */
    protected ActivityGameRightNavigationBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout bottomButtonsLayout, BottomNavigationButtonsBinding bottomNavigationButtons,
            Button buttonEast, Button buttonNorth, Button buttonOther, Button buttonSouth, Button buttonWait,
            Button buttonWest, LinearLayout directionButtons, LayoutPlayerStatsBinding layoutPlayerStats,
            LinearLayout mainOutputLayout, ConstraintLayout mapAndOutputLayout, LinearLayout minimapHsView,
            Button minusButton, LinearLayout minusPlusButtonsLayout, LinearLayout outputStringLayout,
            Button plusButton, LinearLayout tabButtonsLayout, TextView tileContentEmptyTextView,
            RecyclerView tileItemsRecyclerView, Button unfoldOutputStringButton,
            LinearLayout unfoldOutputStringButtonLayout, TextView weatherTextView) {
        // The super constructor must run before any field is assigned, as Java requires, and it
        // gives the base class the root view and slot count.
        super(_bindingComponent, _root, _localFieldCount);
        this.bottomButtonsLayout = bottomButtonsLayout;
        this.bottomNavigationButtons = bottomNavigationButtons;
        // The included layout's binding is registered as a child, so that the rebind passes of
        // this binding also cover it.
        setContainedBinding(this.bottomNavigationButtons);
        this.buttonEast = buttonEast;
        this.buttonNorth = buttonNorth;
        this.buttonOther = buttonOther;
        this.buttonSouth = buttonSouth;
        this.buttonWait = buttonWait;
        this.buttonWest = buttonWest;
        this.directionButtons = directionButtons;
        this.layoutPlayerStats = layoutPlayerStats;
        // The player stats panel is a second included binding and is linked the same way as the
        // navigation buttons.
        setContainedBinding(this.layoutPlayerStats);
        this.mainOutputLayout = mainOutputLayout;
        this.mapAndOutputLayout = mapAndOutputLayout;
        this.minimapHsView = minimapHsView;
        this.minusButton = minusButton;
        this.minusPlusButtonsLayout = minusPlusButtonsLayout;
        this.outputStringLayout = outputStringLayout;
        this.plusButton = plusButton;
        this.tabButtonsLayout = tabButtonsLayout;
        this.tileContentEmptyTextView = tileContentEmptyTextView;
        this.tileItemsRecyclerView = tileItemsRecyclerView;
        this.unfoldOutputStringButton = unfoldOutputStringButton;
        this.unfoldOutputStringButtonLayout = unfoldOutputStringButtonLayout;
        this.weatherTextView = weatherTextView;
    }

    /**
     * Implementations are expected to store the model in mPlayerVM and request a rebind; passing
     * null clears the slot.
     */
    public abstract void setPlayerVM(@Nullable PlayerVM playerVM);

    @Nullable
    public PlayerVM getPlayerVM() {
        return mPlayerVM;
    }

    /**
     * Same contract as setPlayerVM, for the island model held in mIslandVM.
     */
    public abstract void setIslandVM(@Nullable IslandVM islandVM);

    @Nullable
    public IslandVM getIslandVM() {
        return mIslandVM;
    }

    /**
     * Same contract again, for the game model held in mGameVM.
     */
    public abstract void setGameVM(@Nullable GameVM gameVM);

    @Nullable
    public GameVM getGameVM() {
        return mGameVM;
    }

    @NonNull
    public static ActivityGameRightNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot) {
        // Delegates to the component overload using the application-wide default component, so
        // callers need not pass one.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameRightNavigationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
            boolean attachToRoot, @Nullable Object component) {
        // The layout resource id fixes which layout is inflated. When attachToRoot is true, the
        // new views are added to root.
        return ViewDataBinding.<ActivityGameRightNavigationBinding>inflateInternal(inflater, R.layout.activity_game_right_navigation, root, attachToRoot, component);
    }

    @NonNull
    public static ActivityGameRightNavigationBinding inflate(@NonNull LayoutInflater inflater) {
        // This overload passes no parent, so the returned root view is left detached and must be
        // added by the caller.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ActivityGameRightNavigationBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object component) {
        // The null parent and false attach flag leave the view hierarchy unattached.
        return ViewDataBinding.<ActivityGameRightNavigationBinding>inflateInternal(inflater, R.layout.activity_game_right_navigation, null, false, component);
    }

    public static ActivityGameRightNavigationBinding bind(@NonNull View view) {
        // The view must be the root of a view hierarchy inflated from
        // activity_game_right_navigation.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityGameRightNavigationBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id tells the binder which binding class to build for the view. The cast holds
        // only when the view came from this layout.
        return (ActivityGameRightNavigationBinding) bind(component, view, R.layout.activity_game_right_navigation);
    }
}
