/*
 * Holds the view references and view model slot for the pets screen, plus static factories that
 * inflate or attach the activity_pets layout and return its binding. Each factory either supplies
 * the default binding component or takes one explicitly, and all end in the library's
 * inflateInternal or bind with R.layout.activity_pets. The constructor receives views already
 * located by a subclass, stores them, and registers the two included layout bindings as children
 * so they follow this binding's rebinds. setPetsVM is left abstract; getPetsVM returns mPetsVM,
 * which no code in this class assigns.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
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
import com.wellerex.randomadventureroguelike2.game.pets.PetsVM;

public abstract class ActivityPetsBinding extends ViewDataBinding {
    @NonNull
    public final LinearLayout activePetButtonsLayout;
    @NonNull
    public final LinearLayout activePetIconNameLayout;
    @NonNull
    public final RelativeLayout activePetLayout;
    @NonNull
    public final TextView activePetNameTextView;
    @NonNull
    public final View activePetSeparatorView;
    /**
     * A binding for the included navigation buttons layout rather than a view; the constructor
     * registers it as a contained binding.
     */
    @NonNull
    public final BottomNavigationButtonsBinding bottomNavigationButtons;
    @NonNull
    public final Button buttonSortByAz;
    @NonNull
    public final Button buttonSortByLevel;
    @NonNull
    public final Button buttonSortByType;
    /**
     * Binding for the included player stats layout, registered the same way.
     */
    @NonNull
    public final LayoutPlayerStatsBinding layoutPlayerStats;
    @NonNull
    public final ImageView petImageView;
    @NonNull
    public final Button petInfoButton;
    @NonNull
    public final Button petRenameButton;
    @NonNull
    public final Button petWithdrawButton;
    @NonNull
    public final TextView petsEmptyMessageTextView;
    @NonNull
    public final RelativeLayout petsLayout;
    @NonNull
    public final RecyclerView petsRecyclerView;
    @NonNull
    public final View petsSeparatorView;
    @NonNull
    public final TextView petsTitleTextView;
    @NonNull
    public final LinearLayout sortingButtons;
    @NonNull
    public final LinearLayout tabButtonsLayout;
    @NonNull
    public final TextView titlePetActiveTextView;
    @NonNull
    public final TextView titlePetListActiveTextView;
    @Bindable
    protected PetsVM mPetsVM;

    protected ActivityPetsBinding(Object _bindingComponent, View _root, int _localFieldCount,
        LinearLayout activePetButtonsLayout, LinearLayout activePetIconNameLayout,
        RelativeLayout activePetLayout, TextView activePetNameTextView,
        View activePetSeparatorView, BottomNavigationButtonsBinding bottomNavigationButtons,
        Button buttonSortByAz, Button buttonSortByLevel, Button buttonSortByType,
        LayoutPlayerStatsBinding layoutPlayerStats, ImageView petImageView, Button petInfoButton,
        Button petRenameButton, Button petWithdrawButton, TextView petsEmptyMessageTextView,
        RelativeLayout petsLayout, RecyclerView petsRecyclerView, View petsSeparatorView,
        TextView petsTitleTextView, LinearLayout sortingButtons, LinearLayout tabButtonsLayout,
        TextView titlePetActiveTextView, TextView titlePetListActiveTextView) {
        // _localFieldCount tells the base class how many observable slots the subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.activePetButtonsLayout = activePetButtonsLayout;
        this.activePetIconNameLayout = activePetIconNameLayout;
        this.activePetLayout = activePetLayout;
        this.activePetNameTextView = activePetNameTextView;
        this.activePetSeparatorView = activePetSeparatorView;
        this.bottomNavigationButtons = bottomNavigationButtons;
        // Registering the child links it to this binding, so its rebinds run as part of this one.
        setContainedBinding(this.bottomNavigationButtons);
        this.buttonSortByAz = buttonSortByAz;
        this.buttonSortByLevel = buttonSortByLevel;
        this.buttonSortByType = buttonSortByType;
        this.layoutPlayerStats = layoutPlayerStats;
        setContainedBinding(this.layoutPlayerStats);
        this.petImageView = petImageView;
        this.petInfoButton = petInfoButton;
        this.petRenameButton = petRenameButton;
        this.petWithdrawButton = petWithdrawButton;
        this.petsEmptyMessageTextView = petsEmptyMessageTextView;
        this.petsLayout = petsLayout;
        this.petsRecyclerView = petsRecyclerView;
        this.petsSeparatorView = petsSeparatorView;
        this.petsTitleTextView = petsTitleTextView;
        this.sortingButtons = sortingButtons;
        this.tabButtonsLayout = tabButtonsLayout;
        this.titlePetActiveTextView = titlePetActiveTextView;
        this.titlePetListActiveTextView = titlePetListActiveTextView;
    }

    /**
     * Subclasses decide how the view model is stored and which views it drives.
     */
    public abstract void setPetsVM(@Nullable PetsVM petsVM);

    @Nullable
    public PetsVM getPetsVM() {
        return mPetsVM;
    }

    @NonNull
    public static ActivityPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component; root and attachToRoot are passed through to the
        // layout inflation.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // The type argument makes the library return the inflated activity_pets binding typed as
        // this class.
        return ViewDataBinding.<ActivityPetsBinding>inflateInternal(inflater, R.layout.activity_pets, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityPetsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, through the component-taking overload.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityPetsBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // A null parent with attachToRoot false leaves the new view detached for the caller to
        // add.
        return ViewDataBinding.<ActivityPetsBinding>inflateInternal(inflater, R.layout.activity_pets, null, false, component);
    }
    /**
     * For a view already inflated from activity_pets, using the default binding component.
     */
    public static ActivityPetsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityPetsBinding bind(@NonNull View view, @Nullable Object component) {
        // The layout id is passed with the view, and the result is cast to this class.
        return (ActivityPetsBinding)bind(component, view, R.layout.activity_pets);
    }
}
