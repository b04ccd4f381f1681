/*
 * Declares the typed binding for the activity_select_nautical_chart layout: final references to
 * its back button, layouts, RecyclerView, title and separator, plus the bindable
 * SelectNauticalChartVM field that a subclass fills through setSelectNauticalChartVM. Every static
 * inflate and bind method ends in ViewDataBinding.inflateInternal or bind with that layout id. The
 * shorter overloads supply DataBindingUtil.getDefaultComponent() as the component.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.wellerex.randomadventureroguelike2.game.selectisland.SelectNauticalChartVM;

public abstract class ActivitySelectNauticalChartBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final RelativeLayout nauticalChartsLayout;

  @NonNull
  public final RecyclerView selectNauticalChartRecyclerView;

  @NonNull
  public final TextView selectNauticalChartTitle;

  @NonNull
  public final View selectNauticalChartTitleSeparator;

  @NonNull
  public final LinearLayout tabButtonsLayout;

  /**
   * Holds the view model last set. The subclass setter writes it, and getSelectNauticalChartVM
   * returns it, giving null until a model is set.
   */
  @Bindable
  protected SelectNauticalChartVM mSelectNauticalChartVM;

  /**
   * _localFieldCount is the number of observable slots the subclass registers; the views are
   * stored in the order the subclass passes them.
   */
  protected ActivitySelectNauticalChartBinding(Object _bindingComponent, View _root,
      int _localFieldCount, Button buttonBack, RelativeLayout nauticalChartsLayout,
      RecyclerView selectNauticalChartRecyclerView, TextView selectNauticalChartTitle,
      View selectNauticalChartTitleSeparator, LinearLayout tabButtonsLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.nauticalChartsLayout = nauticalChartsLayout;
    this.selectNauticalChartRecyclerView = selectNauticalChartRecyclerView;
    this.selectNauticalChartTitle = selectNauticalChartTitle;
    this.selectNauticalChartTitleSeparator = selectNauticalChartTitleSeparator;
    this.tabButtonsLayout = tabButtonsLayout;
  }

  /**
   * Implemented by the subclass in this document, which stores the model, observes it and
   * schedules a rebind.
   */
  public abstract void setSelectNauticalChartVM(@Nullable SelectNauticalChartVM selectNauticalChartVM);

  @Nullable
  public SelectNauticalChartVM getSelectNauticalChartVM() {
    return mSelectNauticalChartVM;
  }

  @NonNull
  public static ActivitySelectNauticalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectNauticalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot false, the parent only supplies layout parameters and the returned root is
    // not added to it.
    return ViewDataBinding.<ActivitySelectNauticalChartBinding>inflateInternal(inflater, R.layout.activity_select_nautical_chart, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySelectNauticalChartBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySelectNauticalChartBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Passes a null parent without attaching, so the root gets no layout parameters from a parent.
    return ViewDataBinding.<ActivitySelectNauticalChartBinding>inflateInternal(inflater, R.layout.activity_select_nautical_chart, null, false, component);
  }

  public static ActivitySelectNauticalChartBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySelectNauticalChartBinding bind(@NonNull View view,
      @Nullable Object component) {
    // Binds a view of this layout that is already inflated, casting the result to this type.
    return (ActivitySelectNauticalChartBinding)bind(component, view, R.layout.activity_select_nautical_chart);
  }
}
