/*
 * Base binding for the player stats layout, holding non-null references to its labels, progress
 * bars, container layouts and an included main-stats binding, plus the bindable PlayerVM. The
 * constructor stores the views and links the included binding as a child of this one. The static
 * inflate and bind methods either inflate R.layout.layout_player_stats or attach to an existing
 * view, and they return the concrete binding for that layout. When no component is passed, they
 * use DataBindingUtil's default component.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.common.presentation.RARProgressBar;
import com.wellerex.randomadventureroguelike2.game.game.presentation.PlayerVM;

public abstract class LayoutPlayerStatsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout experienceLayout;

  @NonNull
  public final RARProgressBar playerExperienceProgressbar;

  @NonNull
  public final TextView playerExperienceTextview;

  @NonNull
  public final TextView playerGoldTextview;

  @NonNull
  public final RARProgressBar playerHealthProgressbar;

  @NonNull
  public final TextView playerHealthTextview;

  @NonNull
  public final RARProgressBar playerHungerProgressbar;

  @NonNull
  public final TextView playerHungerTextview;

  @NonNull
  public final LinearLayout playerInfoLayout;

  @NonNull
  public final TextView playerLevelTextview;

  /**
   * Binding of the included main-stats layout, which holds its own PlayerVM variable.
   */
  @NonNull
  public final LayoutPlayerMainStatsBinding playerMainStats;

  @NonNull
  public final RARProgressBar playerManaProgressbar;

  @NonNull
  public final TextView playerManaTextview;

  @NonNull
  public final TextView playerNameTextview;

  @NonNull
  public final ImageView statsArrowImageView;

  @NonNull
  public final LinearLayout statsIdLayout;

  @Bindable
  protected PlayerVM mPlayerVM;

  protected LayoutPlayerStatsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout experienceLayout, RARProgressBar playerExperienceProgressbar,
      TextView playerExperienceTextview, TextView playerGoldTextview,
      RARProgressBar playerHealthProgressbar, TextView playerHealthTextview,
      RARProgressBar playerHungerProgressbar, TextView playerHungerTextview,
      LinearLayout playerInfoLayout, TextView playerLevelTextview,
      LayoutPlayerMainStatsBinding playerMainStats, RARProgressBar playerManaProgressbar,
      TextView playerManaTextview, TextView playerNameTextview, ImageView statsArrowImageView,
      LinearLayout statsIdLayout) {
    // _localFieldCount is the number of observable slots the concrete subclass uses for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.experienceLayout = experienceLayout;
    this.playerExperienceProgressbar = playerExperienceProgressbar;
    this.playerExperienceTextview = playerExperienceTextview;
    this.playerGoldTextview = playerGoldTextview;
    this.playerHealthProgressbar = playerHealthProgressbar;
    this.playerHealthTextview = playerHealthTextview;
    this.playerHungerProgressbar = playerHungerProgressbar;
    this.playerHungerTextview = playerHungerTextview;
    this.playerInfoLayout = playerInfoLayout;
    this.playerLevelTextview = playerLevelTextview;
    this.playerMainStats = playerMainStats;
    // Registers the included binding as a child of this one, so its pending bindings run when this
    // binding executes.
    setContainedBinding(this.playerMainStats);
    this.playerManaProgressbar = playerManaProgressbar;
    this.playerManaTextview = playerManaTextview;
    this.playerNameTextview = playerNameTextview;
    this.statsArrowImageView = statsArrowImageView;
    this.statsIdLayout = statsIdLayout;
  }

  /**
   * Subclasses store the model and schedule a rebind of the layout.
   */
  public abstract void setPlayerVM(@Nullable PlayerVM playerVM);

  @Nullable
  public PlayerVM getPlayerVM() {
    return mPlayerVM;
  }

  @NonNull
  public static LayoutPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Passes the default DataBindingComponent to the component-taking overload.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root, attaching it only when attachToRoot is true, and returns the
    // binding created for the inflated views.
    return ViewDataBinding.<LayoutPlayerStatsBinding>inflateInternal(inflater, R.layout.layout_player_stats, root, attachToRoot, component);
  }

  @NonNull
  public static LayoutPlayerStatsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static LayoutPlayerStatsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent is given, so the view is inflated detached and gets no layout params from a
    // container.
    return ViewDataBinding.<LayoutPlayerStatsBinding>inflateInternal(inflater, R.layout.layout_player_stats, null, false, component);
  }

  public static LayoutPlayerStatsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static LayoutPlayerStatsBinding bind(@NonNull View view, @Nullable Object component) {
    // Builds the binding for a view that already holds this layout's hierarchy; the cast assumes
    // the view came from R.layout.layout_player_stats.
    return (LayoutPlayerStatsBinding)bind(component, view, R.layout.layout_player_stats);
  }
}
