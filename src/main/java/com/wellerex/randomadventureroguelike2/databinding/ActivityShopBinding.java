/*
 * Declares the shop screen's binding: public final references to its buttons, list, messages and
 * layouts, plus the ShopVM variable. Static inflate and bind entry points tie it to
 * R.layout.activity_shop. setShopVM is abstract, so a concrete subclass supplies the actual
 * binding logic. This class only stores the views handed to its constructor and registers the
 * included player-stats binding as a child.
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
import com.wellerex.randomadventureroguelike2.game.shop.ShopVM;

public abstract class ActivityShopBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonBack;

  @NonNull
  public final Button buttonBuyMode;

  @NonNull
  public final Button buttonSellMode;

  @NonNull
  public final Button buttonSortByAz;

  @NonNull
  public final Button buttonSortByPrice;

  @NonNull
  public final Button buttonSortByType;

  @NonNull
  public final LayoutPlayerStatsBinding layoutPlayerStats;

  @NonNull
  public final View pricesSeparatorView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final TextView shopEmptyMessageTextView;

  @NonNull
  public final RelativeLayout shopLayout;

  @NonNull
  public final TextView shopPricesMessageTextView;

  @NonNull
  public final RecyclerView shopRecyclerView;

  @NonNull
  public final LinearLayout sortingButtons;

  @NonNull
  public final LinearLayout tabButtonsLayout;

  @NonNull
  public final TextView titleTextView;

  /**
   * Holds the current view model; getShopVM returns it, and the subclass's setShopVM is what
   * assigns it.
   */
  @Bindable
  protected ShopVM mShopVM;

  /**
   * _localFieldCount is the number of observable slots the subclass tracks.
   */
  protected ActivityShopBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonBack, Button buttonBuyMode, Button buttonSellMode, Button buttonSortByAz,
      Button buttonSortByPrice, Button buttonSortByType,
      LayoutPlayerStatsBinding layoutPlayerStats, View pricesSeparatorView, View separatorView,
      TextView shopEmptyMessageTextView, RelativeLayout shopLayout,
      TextView shopPricesMessageTextView, RecyclerView shopRecyclerView,
      LinearLayout sortingButtons, LinearLayout tabButtonsLayout, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonBack = buttonBack;
    this.buttonBuyMode = buttonBuyMode;
    this.buttonSellMode = buttonSellMode;
    this.buttonSortByAz = buttonSortByAz;
    this.buttonSortByPrice = buttonSortByPrice;
    this.buttonSortByType = buttonSortByType;
    this.layoutPlayerStats = layoutPlayerStats;
    // Registers the included player-stats binding as contained in this one, so it follows this
    // binding's lifecycle.
    setContainedBinding(this.layoutPlayerStats);
    this.pricesSeparatorView = pricesSeparatorView;
    this.separatorView = separatorView;
    this.shopEmptyMessageTextView = shopEmptyMessageTextView;
    this.shopLayout = shopLayout;
    this.shopPricesMessageTextView = shopPricesMessageTextView;
    this.shopRecyclerView = shopRecyclerView;
    this.sortingButtons = sortingButtons;
    this.tabButtonsLayout = tabButtonsLayout;
    this.titleTextView = titleTextView;
  }

  public abstract void setShopVM(@Nullable ShopVM shopVM);

  @Nullable
  public ShopVM getShopVM() {
    return mShopVM;
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the app-wide default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // Inflates activity_shop into a new binding. When attachToRoot is false, root is only used for
    // layout parameters and the view is not added.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityShopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and no attachment, so the caller must add the returned root view
    // itself.
    return ViewDataBinding.<ActivityShopBinding>inflateInternal(inflater, R.layout.activity_shop, null, false, component);
  }

  /**
   * view must be the root of an inflated activity_shop layout.
   */
  public static ActivityShopBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityShopBinding bind(@NonNull View view, @Nullable Object component) {
    // Looks up or creates the binding for that view and layout id, then casts the result to this
    // type.
    return (ActivityShopBinding)bind(component, view, R.layout.activity_shop);
  }
}
