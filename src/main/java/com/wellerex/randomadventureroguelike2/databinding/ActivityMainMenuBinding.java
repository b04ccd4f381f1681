/*
 * Abstract binding for the activity_main_menu layout. It holds final references to the menu's
 * buttons, text views, grouping layouts and scroll view, plus a bindable MainMenuVM that a
 * subclass sets through setVm. Static inflate overloads create the view tree and its binding, and
 * bind overloads attach a binding to a view that is already inflated. The overloads without a
 * component argument use DataBindingUtil's default component. The subclass supplies the actual
 * view updates.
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

public abstract class ActivityMainMenuBinding extends ViewDataBinding {

    @NonNull
    public final android.widget.LinearLayout achievementsRankingLayout;
    @NonNull
    public final android.widget.LinearLayout cemeteryCollectionLayout;
    @NonNull
    public final android.widget.TextView mainMenuDemoTextView;
    @NonNull
    public final android.widget.ScrollView mainMenuScrollview;
    @NonNull
    public final android.widget.TextView mainMenuVersionTextView;
    @NonNull
    public final android.widget.LinearLayout rateShareLayout;
    @NonNull
    public final android.widget.LinearLayout settingsLayout;
    @NonNull
    public final android.widget.Button titleAboutButton;
    @NonNull
    public final android.widget.Button titleAchievementsButton;
    @NonNull
    public final android.widget.Button titleCemeteryButton;
    @NonNull
    public final android.widget.Button titleCollectionButton;
    @NonNull
    public final android.widget.Button titleDownloadGameButton;
    @NonNull
    public final android.widget.TextView titleMainMenuTextview;
    @NonNull
    public final android.widget.Button titlePlayButton;
    @NonNull
    public final android.widget.Button titleRankingButton;
    @NonNull
    public final android.widget.Button titleRateButton;
    @NonNull
    public final android.widget.Button titleSettingsButton;
    @NonNull
    public final android.widget.Button titleShareButton;
    @Bindable
    protected com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM mVm;

    /**
     * The view references arrive already resolved from the layout's view tree, in this parameter
     * order.
     */
    protected ActivityMainMenuBinding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.LinearLayout achievementsRankingLayout, android.widget.LinearLayout cemeteryCollectionLayout
        , android.widget.TextView mainMenuDemoTextView, android.widget.ScrollView mainMenuScrollview
        , android.widget.TextView mainMenuVersionTextView, android.widget.LinearLayout rateShareLayout
        , android.widget.LinearLayout settingsLayout, android.widget.Button titleAboutButton
        , android.widget.Button titleAchievementsButton, android.widget.Button titleCemeteryButton
        , android.widget.Button titleCollectionButton, android.widget.Button titleDownloadGameButton
        , android.widget.TextView titleMainMenuTextview, android.widget.Button titlePlayButton
        , android.widget.Button titleRankingButton, android.widget.Button titleRateButton
        , android.widget.Button titleSettingsButton, android.widget.Button titleShareButton
    ) {
        // _localFieldCount is the number of observed field slots that the base class reserves for
        // this binding.
        super(_bindingComponent, _root, _localFieldCount);
        this.achievementsRankingLayout = achievementsRankingLayout;
        this.cemeteryCollectionLayout = cemeteryCollectionLayout;
        this.mainMenuDemoTextView = mainMenuDemoTextView;
        this.mainMenuScrollview = mainMenuScrollview;
        this.mainMenuVersionTextView = mainMenuVersionTextView;
        this.rateShareLayout = rateShareLayout;
        this.settingsLayout = settingsLayout;
        this.titleAboutButton = titleAboutButton;
        this.titleAchievementsButton = titleAchievementsButton;
        this.titleCemeteryButton = titleCemeteryButton;
        this.titleCollectionButton = titleCollectionButton;
        this.titleDownloadGameButton = titleDownloadGameButton;
        this.titleMainMenuTextview = titleMainMenuTextview;
        this.titlePlayButton = titlePlayButton;
        this.titleRankingButton = titleRankingButton;
        this.titleRateButton = titleRateButton;
        this.titleSettingsButton = titleSettingsButton;
        this.titleShareButton = titleShareButton;
    }

    /**
     * The subclass decides how a new VM is stored and when the views are refreshed.
     */
    public abstract void setVm(@Nullable com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM Vm);

    @Nullable
    public com.wellerex.randomadventureroguelike2.game.mainmenu.presentation.MainMenuVM getVm() {
        return mVm;
    }

    @NonNull
    public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Delegates using the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // As with LayoutInflater, attachToRoot true adds the inflated view to root, and root also
        // supplies the layout parameters.
        return ViewDataBinding.<ActivityMainMenuBinding>inflateInternal(inflater, com.wellerex.randomadventureroguelike2.R.layout.activity_main_menu, root, attachToRoot, component);
    }
    @NonNull
    public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater) {
        // Delegates using the default binding component, with no parent view.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ActivityMainMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passing no parent and false means the view is created detached, without layout
        // parameters from any container.
        return ViewDataBinding.<ActivityMainMenuBinding>inflateInternal(inflater, com.wellerex.randomadventureroguelike2.R.layout.activity_main_menu, null, false, component);
    }
    public static ActivityMainMenuBinding bind(@NonNull View view) {
        // Delegates using the default binding component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ActivityMainMenuBinding bind(@NonNull View view, @Nullable Object component) {
        // The base bind resolves the binding for the activity_main_menu layout on this view, and
        // the result is cast to this type.
        return (ActivityMainMenuBinding)bind(component, view, com.wellerex.randomadventureroguelike2.R.layout.activity_main_menu);
    }
}
