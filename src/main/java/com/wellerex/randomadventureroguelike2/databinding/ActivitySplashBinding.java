/*
 * Holds typed references to the two title TextViews of activity_splash and a SplashVM variable.
 * The static inflate and bind overloads build the binding from a LayoutInflater or from an
 * existing view through ViewDataBinding with R.layout.activity_splash. The overloads without a
 * component pass DataBindingUtil.getDefaultComponent(). setVm is abstract, and getVm returns mVm,
 * which is null until it is set.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.splash.presentation.SplashVM;

/**
 * Binding for R.layout.activity_splash, bound to a SplashVM.
 */
public abstract class ActivitySplashBinding extends ViewDataBinding {
  @NonNull
  public final TextView titleTextView;

  @NonNull
  public final TextView titleTextView2;

  /**
   * Protected so that a subclass setter can write it.
   */
  @Bindable
  protected SplashVM mVm;

  protected ActivitySplashBinding(Object _bindingComponent, View _root, int _localFieldCount,
      TextView titleTextView,
      TextView titleTextView2) {
    // Passes the component, the root and the local field count to ViewDataBinding unchanged, then
    // keeps the two views found by the caller.
    super(_bindingComponent, _root, _localFieldCount);
    this.titleTextView = titleTextView;
    this.titleTextView2 = titleTextView2;
  }

  public abstract void setVm(@Nullable SplashVM vm);

  @Nullable
  public SplashVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates into root. The views are attached only when attachToRoot is true.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and false leave the inflated views without a parent.
    return ViewDataBinding.<ActivitySplashBinding>inflateInternal(inflater, R.layout.activity_splash, null, false, component);
  }

  @NonNull
  public static ActivitySplashBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySplashBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast expects view to be the root of an inflated activity_splash, the layout id passed
    // here.
    return (ActivitySplashBinding)bind(component, view, R.layout.activity_splash);
  }
}
