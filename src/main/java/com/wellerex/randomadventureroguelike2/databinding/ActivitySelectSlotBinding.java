/*
 * Holds typed references to the views of activity_select_slot, the save slot screen, together with
 * a SelectGameSlotVM variable. The static inflate and bind overloads build an instance either from
 * a LayoutInflater or from a view that is already inflated, always through ViewDataBinding with
 * R.layout.activity_select_slot. The overloads without a component forward
 * DataBindingUtil.getDefaultComponent(). setVm is abstract, and getVm returns whatever mVm holds.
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

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM;

/**
 * Binding for R.layout.activity_select_slot: the three save slot buttons, bound to a SelectGameSlotVM.
 */
public abstract class ActivitySelectSlotBinding extends ViewDataBinding {
  @NonNull
  public final Button backButton;

  @NonNull
  public final Button slot1Button;

  @NonNull
  public final Button slot2Button;

  @NonNull
  public final Button slot3Button;

  @NonNull
  public final LinearLayout slotButtonsLayout;

  @NonNull
  public final TextView titleSelectGameSlotTextView;

  /**
   * Protected so that a subclass setter can store the variable. It stays null until set, and getVm
   * returns it as is.
   */
  @Bindable
  protected SelectGameSlotVM mVm;

  protected ActivitySelectSlotBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button backButton,
      Button slot1Button,
      Button slot2Button,
      Button slot3Button,
      LinearLayout slotButtonsLayout,
      TextView titleSelectGameSlotTextView) {
    // The binding component, the root view and the local field count go to ViewDataBinding
    // unchanged. The views were already found by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.slot1Button = slot1Button;
    this.slot2Button = slot2Button;
    this.slot3Button = slot3Button;
    this.slotButtonsLayout = slotButtonsLayout;
    this.titleSelectGameSlotTextView = titleSelectGameSlotTextView;
  }

  public abstract void setVm(@Nullable SelectGameSlotVM vm);

  @Nullable
  public SelectGameSlotVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySelectSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Equivalent to the four-argument overload called with DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates the layout into root. The views are attached to root only when attachToRoot is
    // true.
    return ViewDataBinding.<ActivitySelectSlotBinding>inflateInternal(inflater, R.layout.activity_select_slot, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectSlotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSlotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null root and false, the inflated views have no parent and stay detached.
    return ViewDataBinding.<ActivitySelectSlotBinding>inflateInternal(inflater, R.layout.activity_select_slot, null, false, component);
  }

  @NonNull
  public static ActivitySelectSlotBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectSlotBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes that view is the root of an inflated activity_select_slot, since that is
    // the layout id looked up.
    return (ActivitySelectSlotBinding)bind(component, view, R.layout.activity_select_slot);
  }
}
