/*
 * Declares typed references to the settings layout's views and the SettingsVM variable it binds,
 * leaving setSettingsVM to a concrete subclass. The static inflate and bind methods create or
 * attach a binding for R.layout.activity_settings, and the overloads without a component argument
 * pass DataBindingUtil's default component. Each view field is final and set once in the
 * constructor, so the references stay fixed for the binding's life.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatSpinner;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.settings.SettingsVM;

public abstract class ActivitySettingsBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final LinearLayout bottomButtonsLayout;

  @NonNull
  public final Switch craftingToastSwitch;

  @NonNull
  public final LinearLayout languageLayout;

  @NonNull
  public final AppCompatSpinner languageSpinner;

  @NonNull
  public final Switch minimapButtonsSwitch;

  @NonNull
  public final Switch musicSwitch;

  @NonNull
  public final Switch navigationButtonsSwitch;

  @NonNull
  public final Switch outputButtonSwitch;

  @NonNull
  public final ScrollView settingsLayout;

  @NonNull
  public final LinearLayout settingsTitleLayout;

  @NonNull
  public final Switch showCombatShortcutsSwitch;

  @NonNull
  public final Switch showMainStatsSwitch;

  @NonNull
  public final Switch showPlayerTitleSwitch;

  @NonNull
  public final Switch soundSwitch;

  @NonNull
  public final AppCompatSpinner titleSpinner;

  @NonNull
  public final TextView titleSpinnerTitle;

  @NonNull
  public final TextView translatorTextView;

  @NonNull
  public final Switch vibrationSwitch;

  /**
   * Written by the subclass's setSettingsVM; getSettingsVM returns null until a view model has
   * been set.
   */
  @Bindable
  protected SettingsVM mSettingsVM;

  /**
   * _localFieldCount is the number of observable slots handed to ViewDataBinding; a subclass must
   * pass the views in exactly this parameter order, since every field is assigned by position.
   */
  protected ActivitySettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton, LinearLayout bottomButtonsLayout, Switch craftingToastSwitch,
      LinearLayout languageLayout, AppCompatSpinner languageSpinner, Switch minimapButtonsSwitch,
      Switch musicSwitch, Switch navigationButtonsSwitch, Switch outputButtonSwitch,
      ScrollView settingsLayout, LinearLayout settingsTitleLayout,
      Switch showCombatShortcutsSwitch, Switch showMainStatsSwitch, Switch showPlayerTitleSwitch,
      Switch soundSwitch, AppCompatSpinner titleSpinner, TextView titleSpinnerTitle,
      TextView translatorTextView, Switch vibrationSwitch) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.bottomButtonsLayout = bottomButtonsLayout;
    this.craftingToastSwitch = craftingToastSwitch;
    this.languageLayout = languageLayout;
    this.languageSpinner = languageSpinner;
    this.minimapButtonsSwitch = minimapButtonsSwitch;
    this.musicSwitch = musicSwitch;
    this.navigationButtonsSwitch = navigationButtonsSwitch;
    this.outputButtonSwitch = outputButtonSwitch;
    this.settingsLayout = settingsLayout;
    this.settingsTitleLayout = settingsTitleLayout;
    this.showCombatShortcutsSwitch = showCombatShortcutsSwitch;
    this.showMainStatsSwitch = showMainStatsSwitch;
    this.showPlayerTitleSwitch = showPlayerTitleSwitch;
    this.soundSwitch = soundSwitch;
    this.titleSpinner = titleSpinner;
    this.titleSpinnerTitle = titleSpinnerTitle;
    this.translatorTextView = translatorTextView;
    this.vibrationSwitch = vibrationSwitch;
  }

  public abstract void setSettingsVM(@Nullable SettingsVM settingsVM);

  @Nullable
  public SettingsVM getSettingsVM() {
    return mSettingsVM;
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot true the inflated layout is added to root; with false, root only supplies
    // layout parameters.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Deprecated overload that takes an explicit component and inflates the settings layout
    // through ViewDataBinding.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent and false, so the layout is inflated without a parent and is not
    // attached anywhere.
    return ViewDataBinding.<ActivitySettingsBinding>inflateInternal(inflater, R.layout.activity_settings, null, false, component);
  }

  @NonNull
  public static ActivitySettingsBinding bind(@NonNull View view) {
    // view must be the root of an inflated activity_settings layout, since binding is done against
    // that layout id.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySettingsBinding bind(@NonNull View view, @Nullable Object component) {
    // The result of the layout-id bind is cast to this type, so it only fits views inflated from
    // the settings layout.
    return (ActivitySettingsBinding)bind(component, view, R.layout.activity_settings);
  }
}
