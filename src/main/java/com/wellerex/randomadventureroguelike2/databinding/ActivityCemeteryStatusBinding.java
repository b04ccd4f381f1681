/*
 * Declares the abstract binding for the cemetery status layout. The four views found by id are
 * public final fields, filled once by the constructor. The VM field and its getter live here, but
 * the setter is left to the generated subclass. Every static factory ends in ViewDataBinding's
 * inflateInternal or bind with R.layout.activity_cemetery_status.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusVM;

/**
 * Binding for R.layout.activity_cemetery_status, the status sheet of a dead hero. The texts come
 * from the bindable CemeteryStatusVM.
 */
public abstract class ActivityCemeteryStatusBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout bottomButtons;

  @NonNull
  public final Button buttonShare;

  @NonNull
  public final LinearLayout statusLayout;

  @NonNull
  public final ScrollView statusScrollView;

  /**
   * Written by the subclass setter; the getter below returns it without taking the subclass's
   * lock.
   */
  @Bindable
  protected CemeteryStatusVM mCemeteryStatusVM;

  /**
   * _localFieldCount goes straight to ViewDataBinding and sizes its table of observed slots; the
   * four views come from the subclass's bindings array.
   */
  protected ActivityCemeteryStatusBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout bottomButtons,
      Button buttonShare,
      LinearLayout statusLayout,
      ScrollView statusScrollView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomButtons = bottomButtons;
    this.buttonShare = buttonShare;
    this.statusLayout = statusLayout;
    this.statusScrollView = statusScrollView;
  }

  /**
   * Implementations must store the value in mCemeteryStatusVM so that getCemeteryStatusVM returns
   * it.
   */
  public abstract void setCemeteryStatusVM(@Nullable CemeteryStatusVM cemeteryStatusVM);

  @Nullable
  public CemeteryStatusVM getCemeteryStatusVM() {
    return mCemeteryStatusVM;
  }

  @NonNull
  public static ActivityCemeteryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // The non-deprecated overloads pass DataBindingUtil.getDefaultComponent() as the component to
    // the deprecated ones.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCemeteryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, root only guides the layout params and the view is not added to it.
    return ViewDataBinding.<ActivityCemeteryStatusBinding>inflateInternal(inflater, R.layout.activity_cemetery_status, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCemeteryStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCemeteryStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false attach leave the inflated view detached; the caller must add
    // binding.getRoot() itself.
    return ViewDataBinding.<ActivityCemeteryStatusBinding>inflateInternal(inflater, R.layout.activity_cemetery_status, null, false, component);
  }

  @NonNull
  public static ActivityCemeteryStatusBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCemeteryStatusBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id mapping to this binding class through the registered
    // mappers.
    return (ActivityCemeteryStatusBinding)bind(component, view, R.layout.activity_cemetery_status);
  }
}
