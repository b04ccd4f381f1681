/*
 * Declares the binding type for the cemetery equipment layout. It holds the bound view model in
 * mEquipmentVM and offers static factories that either inflate the layout or attach to a view that
 * already exists. Each factory without a component argument forwards to its deprecated twin with
 * DataBindingUtil's default component. That twin hands the layout id to ViewDataBinding, which
 * builds the concrete binding. setEquipmentVM is left abstract, so the subclass decides how
 * storing the model triggers a rebind.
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

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentVM;

/**
 * Binding for R.layout.activity_cemetery_status_equipment. It holds no view fields; all views
 * are bound to the CemeteryStatusEquipmentVM.
 */
public abstract class ActivityCemeteryStatusEquipmentBinding extends ViewDataBinding {
  @Bindable
  protected CemeteryStatusEquipmentVM mEquipmentVM;

  /**
   * _localFieldCount is the number of observable slots the subclass may register listeners in.
   */
  protected ActivityCemeteryStatusEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  /**
   * Implementations store the model here and schedule a refresh of every bound view; null is
   * accepted.
   */
  public abstract void setEquipmentVM(@Nullable CemeteryStatusEquipmentVM equipmentVM);

  @Nullable
  public CemeteryStatusEquipmentVM getEquipmentVM() {
    return mEquipmentVM;
  }

  /**
   * When attachToRoot is false, root only supplies layout params and the inflated view is not
   * added to it.
   */
  @NonNull
  public static ActivityCemeteryStatusEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCemeteryStatusEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityCemeteryStatusEquipmentBinding>inflateInternal(inflater, R.layout.activity_cemetery_status_equipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the root view gets no layout params until it is added to a
   * container.
   */
  @NonNull
  public static ActivityCemeteryStatusEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCemeteryStatusEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityCemeteryStatusEquipmentBinding>inflateInternal(inflater, R.layout.activity_cemetery_status_equipment, null, false, component);
  }

  /**
   * The view must come from activity_cemetery_status_equipment, because the two-argument form
   * casts the result for that layout id.
   */
  @NonNull
  public static ActivityCemeteryStatusEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCemeteryStatusEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    return (ActivityCemeteryStatusEquipmentBinding)bind(component, view, R.layout.activity_cemetery_status_equipment);
  }
}
