/*
 * Holds references to the views of the activity_game_left_navigation layout and exposes three
 * bindable view models, for the player, the island and the game, which a concrete subclass pushes
 * into those views. Instances come from the inflate overloads, which build a new tree, or from
 * bind, which wraps a tree already inflated from that layout. In both cases the constructor stores
 * each view and links the bottom navigation buttons and player stats as contained bindings. Each
 * getter returns its protected field, which stays null until assigned.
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
 * Abstract: the subclass implements the three setters and the rebinding, while this class declares
 * only view handles and factory methods.
 */
public abstract class ActivityGameLeftNavigationBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonsLayout;

  /**
   * Nested binding for an included layout. It and layoutPlayerStats are both registered as
   * contained bindings in the constructor, which ties their refresh to this one.
   */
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
   * Three independent bindable variables. Each is meant to be written by the implementation of its
   * abstract setter and read through the matching getter, and any of them may be null.
   */
  @Bindable
  protected PlayerVM mPlayerVM;

  @Bindable
  protected IslandVM mIslandVM;

  @Bindable
  protected GameVM mGameVM;

  /**
   * Protected, so it is reachable only from a subclass or this package. Parameters follow the
   * field order; views of the same type can be swapped without a compile error, so the order has
   * to match exactly.
   */
  protected ActivityGameLeftNavigationBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtonsLayout,
      BottomNavigationButtonsBinding bottomNavigationButtons, Button buttonEast, Button buttonNorth,
      Button buttonOther, Button buttonSouth, Button buttonWait, Button buttonWest,
      LinearLayout directionButtons, LayoutPlayerStatsBinding layoutPlayerStats,
      LinearLayout mainOutputLayout, ConstraintLayout mapAndOutputLayout, LinearLayout minimapHsView,
      Button minusButton, LinearLayout minusPlusButtonsLayout, LinearLayout outputStringLayout,
      Button plusButton, LinearLayout tabButtonsLayout, TextView tileContentEmptyTextView,
      RecyclerView tileItemsRecyclerView, Button unfoldOutputStringButton,
      LinearLayout unfoldOutputStringButtonLayout, TextView weatherTextView) {
    // Passes the observable-field count and the root view to ViewDataBinding before any field is
    // set.
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.bottomNavigationButtons = bottomNavigationButtons;
    // Linking here means that executing this binding also runs the nested bottom navigation
    // binding. The stats layout is linked the same way below.
    setContainedBinding(this.bottomNavigationButtons);
    this.buttonEast = buttonEast;
    this.buttonNorth = buttonNorth;
    this.buttonOther = buttonOther;
    this.buttonSouth = buttonSouth;
    this.buttonWait = buttonWait;
    this.buttonWest = buttonWest;
    this.directionButtons = directionButtons;
    this.layoutPlayerStats = layoutPlayerStats;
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
   * The setters are abstract, so the concrete subclass decides how each model maps onto the views;
   * the annotations allow null for all three.
   */
  public abstract void setPlayerVM(@Nullable PlayerVM playerVM);

  @Nullable
  public PlayerVM getPlayerVM() {
    return mPlayerVM;
  }

  public abstract void setIslandVM(@Nullable IslandVM islandVM);

  @Nullable
  public IslandVM getIslandVM() {
    return mIslandVM;
  }

  public abstract void setGameVM(@Nullable GameVM gameVM);

  @Nullable
  public GameVM getGameVM() {
    return mGameVM;
  }

  /**
   * Supplies the default binding component and delegates. The four-argument overload then inflates
   * activity_game_left_navigation through inflateInternal.
   */
  @NonNull
  public static ActivityGameLeftNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameLeftNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityGameLeftNavigationBinding>inflateInternal(inflater, R.layout.activity_game_left_navigation, root, attachToRoot, component);
  }

  /**
   * Parentless inflation: the tree is detached and gets no layout parameters from a container.
   */
  @NonNull
  public static ActivityGameLeftNavigationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityGameLeftNavigationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityGameLeftNavigationBinding>inflateInternal(inflater, R.layout.activity_game_left_navigation, null, false, component);
  }

  /**
   * Wraps a view already inflated from activity_game_left_navigation rather than creating one; the
   * lookup is keyed on that layout id.
   */
  public static ActivityGameLeftNavigationBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityGameLeftNavigationBinding bind(@NonNull View view,
      @Nullable Object component) {
    // The cast relies on the lookup for this layout id returning an
    // ActivityGameLeftNavigationBinding.
    return (ActivityGameLeftNavigationBinding)bind(component, view, R.layout.activity_game_left_navigation);
  }
}
