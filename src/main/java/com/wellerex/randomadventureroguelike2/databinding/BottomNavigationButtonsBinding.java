/*
 * Declares the typed view holder for the bottom navigation button bar. It keeps final references
 * to the bar's container, its two arrow images, its horizontal scroll view and its eleven buttons,
 * and it holds the GameVM that the layout can read. Static inflate and bind methods pass
 * bottom_navigation_buttons to ViewDataBinding, which produces the concrete subclass. The world
 * screen's binding includes this layout and drives it through executeBindingsOn.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.common.presentation.RARHorizontalScrollView;
import com.wellerex.randomadventureroguelike2.game.game.presentation.GameVM;

public abstract class BottomNavigationButtonsBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final ImageView bottomButtonsLeftArrow;

  @NonNull
  public final ImageView bottomButtonsRightArrow;

  @NonNull
  public final RARHorizontalScrollView bottomButtonsScrollView;

  @NonNull
  public final Button buttonCraft;

  @NonNull
  public final Button buttonEquipment;

  @NonNull
  public final Button buttonInventory;

  @NonNull
  public final Button buttonJourney;

  @NonNull
  public final Button buttonMap;

  @NonNull
  public final Button buttonPets;

  @NonNull
  public final Button buttonQuests;

  @NonNull
  public final Button buttonSettings;

  @NonNull
  public final Button buttonSkills;

  @NonNull
  public final Button buttonSpells;

  @NonNull
  public final Button buttonStatus;

  @NonNull
  public final Button buttonWorld;

  @Bindable
  protected GameVM mGameVM;

  /**
   * Each view is stored as a plain final reference. No setContainedBinding calls are made here
   * because this layout declares no nested bindings of its own. Callers reach the buttons and
   * arrows directly to attach listeners or to change their visibility.
   */
  protected BottomNavigationButtonsBinding(Object _bindingComponent, View _root,
      int _localFieldCount, LinearLayout bottomButtonsLayout, ImageView bottomButtonsLeftArrow,
      ImageView bottomButtonsRightArrow, RARHorizontalScrollView bottomButtonsScrollView,
      Button buttonCraft, Button buttonEquipment, Button buttonInventory, Button buttonJourney,
      Button buttonMap, Button buttonPets, Button buttonQuests, Button buttonSettings,
      Button buttonSkills, Button buttonSpells, Button buttonStatus, Button buttonWorld) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.bottomButtonsLeftArrow = bottomButtonsLeftArrow;
    this.bottomButtonsRightArrow = bottomButtonsRightArrow;
    this.bottomButtonsScrollView = bottomButtonsScrollView;
    this.buttonCraft = buttonCraft;
    this.buttonEquipment = buttonEquipment;
    this.buttonInventory = buttonInventory;
    this.buttonJourney = buttonJourney;
    this.buttonMap = buttonMap;
    this.buttonPets = buttonPets;
    this.buttonQuests = buttonQuests;
    this.buttonSettings = buttonSettings;
    this.buttonSkills = buttonSkills;
    this.buttonSpells = buttonSpells;
    this.buttonStatus = buttonStatus;
    this.buttonWorld = buttonWorld;
  }

  /**
   * Abstract so that the subclass can register the model and mark its dependent views dirty when
   * the model changes.
   */
  public abstract void setGameVM(@Nullable GameVM gameVM);

  @Nullable
  public GameVM getGameVM() {
    return mGameVM;
  }

  @NonNull
  public static BottomNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Convenience overload that supplies the default binding component and keeps the caller's
    // parent and attach choice.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates bottom_navigation_buttons under the given parent, adding it only if attachToRoot is
    // true.
    return ViewDataBinding.<BottomNavigationButtonsBinding>inflateInternal(inflater, R.layout.bottom_navigation_buttons, root, attachToRoot, component);
  }

  @NonNull
  public static BottomNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNavigationButtonsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Uses a null parent and false, so the layout is returned detached and its root layout
    // parameters come from no parent.
    return ViewDataBinding.<BottomNavigationButtonsBinding>inflateInternal(inflater, R.layout.bottom_navigation_buttons, null, false, component);
  }

  @NonNull
  public static BottomNavigationButtonsBinding bind(@NonNull View view) {
    // Delegates with the default component for a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static BottomNavigationButtonsBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Wraps an existing view of this layout; the cast depends on the layout id passed here.
    return (BottomNavigationButtonsBinding)bind(component, view, R.layout.bottom_navigation_buttons);
  }
}
