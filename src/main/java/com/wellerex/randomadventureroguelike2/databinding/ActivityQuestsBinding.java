/*
 * Declares typed handles for the quests screen: the two RecyclerViews, the included player-stats
 * and bottom-navigation bindings, and a QuestsVM held in mQuestsVM. The static inflate and bind
 * methods create or attach a binding for R.layout.activity_quests. ActivityQuestsBindingImpl
 * supplies the constructor arguments and implements setQuestsVM.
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
import androidx.recyclerview.widget.RecyclerView;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.quests.QuestsVM;

/**
 * Binding for R.layout.activity_quests, with the quest and merchant lists and the two includes.
 */
public abstract class ActivityQuestsBinding extends ViewDataBinding {
  @NonNull
  public final BottomNavigationButtonsBinding bottomNavigationButtons;

  @NonNull
  public final LayoutPlayerStatsBinding layoutPlayerStats;

  @NonNull
  public final RecyclerView merchantsRecyclerView;

  @NonNull
  public final RecyclerView questRecyclerView;

  @Bindable
  protected QuestsVM mQuestsVM;

  protected ActivityQuestsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomNavigationButtonsBinding bottomNavigationButtons,
      LayoutPlayerStatsBinding layoutPlayerStats,
      RecyclerView merchantsRecyclerView,
      RecyclerView questRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationButtons = bottomNavigationButtons;
    // Each include is registered as contained by this binding, so a rebind the include requests is
    // handled through this parent; the Impl then invalidates and executes both includes along with
    // its own views.
    setContainedBinding(this.bottomNavigationButtons);
    this.layoutPlayerStats = layoutPlayerStats;
    setContainedBinding(this.layoutPlayerStats);
    this.merchantsRecyclerView = merchantsRecyclerView;
    this.questRecyclerView = questRecyclerView;
  }

  /**
   * Implemented in ActivityQuestsBindingImpl, which also starts observing the model and marks it
   * for a full re-read.
   */
  public abstract void setQuestsVM(@Nullable QuestsVM questsVM);

  @Nullable
  public QuestsVM getQuestsVM() {
    // Returns the field as is; it stays null until setQuestsVM assigns a model.
    return mQuestsVM;
  }

  @NonNull
  public static ActivityQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Fills in the default binding component; the deprecated overloads take one explicitly.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityQuestsBinding>inflateInternal(inflater, R.layout.activity_quests, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityQuestsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // No parent and no attachment, so the caller places the returned root view.
    return ViewDataBinding.<ActivityQuestsBinding>inflateInternal(inflater, R.layout.activity_quests, null, false, component);
  }

  @NonNull
  public static ActivityQuestsBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityQuestsBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from activity_quests.
    return (ActivityQuestsBinding)bind(component, view, R.layout.activity_quests);
  }
}
