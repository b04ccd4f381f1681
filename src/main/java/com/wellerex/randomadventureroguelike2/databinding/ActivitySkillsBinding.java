/*
 * Declares the binding for the activity_skills layout. It holds final references to that layout's
 * buttons, text view, recycler views, layouts, separators and two included layout bindings, plus
 * the bindable SkillsVM slot that a subclass fills through setSkillsVM. Static inflate and bind
 * methods create an instance for that layout or attach one to an existing view, using the default
 * binding component unless one is passed in.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.skills.presentation.SkillsVM;

public abstract class ActivitySkillsBinding extends ViewDataBinding {
  public final Button alphabeticalButton;

  public final Button backButton;

  /**
   * Nested binding for an included layout; the constructor links it so it is driven together with
   * this binding.
   */
  public final BottomNavigationButtonsBinding bottomNavigationButtons;

  public final LayoutPlayerStatsBinding layoutPlayerStats;

  public final Button levelSortButton;

  public final TextView skillEmptyMessageTextView;

  public final LinearLayout skillsButtons;

  public final View skillsButtonsSeparatorView;

  public final LinearLayout skillsLayout;

  public final RecyclerView skillsRecyclerView;

  public final View skillsTitleSeparatorView;

  public final Button skillsTreeButton;

  public final Button skillsTreeHighlightedButton;

  public final RecyclerView skillsTreeRecyclerView;

  public final LinearLayout sortingButtons;

  public final LinearLayout tabButtonsLayout;

  public final Button typeSortButton;

  /**
   * Returned by getSkillsVM and stays null until a concrete subclass stores a value in
   * setSkillsVM.
   */
  @Bindable
  protected SkillsVM mSkillsVM;

  protected ActivitySkillsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button alphabeticalButton, Button backButton,
      BottomNavigationButtonsBinding bottomNavigationButtons,
      LayoutPlayerStatsBinding layoutPlayerStats, Button levelSortButton,
      TextView skillEmptyMessageTextView, LinearLayout skillsButtons, View skillsButtonsSeparatorView,
      LinearLayout skillsLayout, RecyclerView skillsRecyclerView, View skillsTitleSeparatorView,
      Button skillsTreeButton, Button skillsTreeHighlightedButton,
      RecyclerView skillsTreeRecyclerView, LinearLayout sortingButtons,
      LinearLayout tabButtonsLayout, Button typeSortButton) {
    // _localFieldCount is the number of observable slots a subclass may register for change
    // tracking.
    super(_bindingComponent, _root, _localFieldCount);
    this.alphabeticalButton = alphabeticalButton;
    this.backButton = backButton;
    this.bottomNavigationButtons = bottomNavigationButtons;
    // Links each included binding to this one, so the child's rebind requests are forwarded here
    // instead of being scheduled on their own.
    setContainedBinding(this.bottomNavigationButtons);
    this.layoutPlayerStats = layoutPlayerStats;
    setContainedBinding(this.layoutPlayerStats);
    this.levelSortButton = levelSortButton;
    this.skillEmptyMessageTextView = skillEmptyMessageTextView;
    this.skillsButtons = skillsButtons;
    this.skillsButtonsSeparatorView = skillsButtonsSeparatorView;
    this.skillsLayout = skillsLayout;
    this.skillsRecyclerView = skillsRecyclerView;
    this.skillsTitleSeparatorView = skillsTitleSeparatorView;
    this.skillsTreeButton = skillsTreeButton;
    this.skillsTreeHighlightedButton = skillsTreeHighlightedButton;
    this.skillsTreeRecyclerView = skillsTreeRecyclerView;
    this.sortingButtons = sortingButtons;
    this.tabButtonsLayout = tabButtonsLayout;
    this.typeSortButton = typeSortButton;
  }

  /**
   * Abstract because storing the view model and scheduling a rebind is left to the concrete
   * subclass.
   */
  public abstract void setSkillsVM(SkillsVM skillsVM);

  public SkillsVM getSkillsVM() {
    return mSkillsVM;
  }

  /**
   * Uses the application-wide default component; attachToRoot decides whether the inflated view is
   * added to root.
   */
  public static ActivitySkillsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillsBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return ViewDataBinding.<ActivitySkillsBinding>inflateInternal(inflater, R.layout.activity_skills, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so nothing is attached and no parent is used to build the root
   * element's layout params.
   */
  public static ActivitySkillsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillsBinding inflate(LayoutInflater inflater, Object component) {
    return ViewDataBinding.<ActivitySkillsBinding>inflateInternal(inflater, R.layout.activity_skills, null, false, component);
  }

  /**
   * Attaches a binding to a view already inflated from activity_skills, using the default
   * component.
   */
  public static ActivitySkillsBinding bind(View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySkillsBinding bind(View view, Object component) {
    // The cast assumes the view was inflated from activity_skills, since that layout id is what
    // selects the binding class.
    return (ActivitySkillsBinding)bind(component, view, R.layout.activity_skills);
  }
}
