/*
 * Holds typed references to the views of R.layout.activity_combat and the CombatVM slot they bind
 * to. It also provides the inflate and bind entry points that produce an instance. The constructor
 * receives views already located by a subclass and links the included player stats binding as a
 * child. A subclass implements setCombatVM and writes mCombatVM, which getCombatVM only returns.
 * The overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * deprecated forms or to the library.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.combat.CombatVM;
import com.wellerex.randomadventureroguelike2.game.common.presentation.RARProgressBar;

/**
 * Binding for R.layout.activity_combat: the monster header, the combat output and the action buttons,
 * bound to a CombatVM.
 */
public abstract class ActivityCombatBinding extends ViewDataBinding {
  @NonNull
  public final Button buttonAttack;

  @NonNull
  public final Button buttonCombatPets;

  @NonNull
  public final Button buttonCombatShortcut1;

  @NonNull
  public final Button buttonCombatShortcut2;

  @NonNull
  public final Button buttonFlee;

  @NonNull
  public final Button buttonItems;

  @NonNull
  public final Button buttonSkillsCombat;

  @NonNull
  public final Button buttonSpellsCombat;

  @NonNull
  public final ConstraintLayout buttonsLayout;

  @NonNull
  public final LinearLayout col1Buttons;

  @NonNull
  public final LinearLayout col2Buttons;

  @NonNull
  public final ConstraintLayout combatLayout;

  @NonNull
  public final TextView combatOutputTextView;

  /**
   * Binding of the included player stats layout; the constructor registers it with
   * setContainedBinding, which ties it to this binding as its container.
   */
  @NonNull
  public final LayoutPlayerStatsBinding layoutPlayerStats;

  @NonNull
  public final RARProgressBar monsterHealthProgressBar;

  @NonNull
  public final TextView monsterHealthTextView;

  @NonNull
  public final LinearLayout monsterNameLayout;

  @NonNull
  public final ScrollView outputScrollView;

  @NonNull
  public final View separatorView;

  @Bindable
  protected CombatVM mCombatVM;

  protected ActivityCombatBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonAttack,
      Button buttonCombatPets,
      Button buttonCombatShortcut1,
      Button buttonCombatShortcut2,
      Button buttonFlee,
      Button buttonItems,
      Button buttonSkillsCombat,
      Button buttonSpellsCombat,
      ConstraintLayout buttonsLayout,
      LinearLayout col1Buttons,
      LinearLayout col2Buttons,
      ConstraintLayout combatLayout,
      TextView combatOutputTextView,
      LayoutPlayerStatsBinding layoutPlayerStats,
      RARProgressBar monsterHealthProgressBar,
      TextView monsterHealthTextView,
      LinearLayout monsterNameLayout,
      ScrollView outputScrollView,
      View separatorView) {
    // _localFieldCount sizes the table of observed fields a subclass may register, one slot per
    // local field id.
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonAttack = buttonAttack;
    this.buttonCombatPets = buttonCombatPets;
    this.buttonCombatShortcut1 = buttonCombatShortcut1;
    this.buttonCombatShortcut2 = buttonCombatShortcut2;
    this.buttonFlee = buttonFlee;
    this.buttonItems = buttonItems;
    this.buttonSkillsCombat = buttonSkillsCombat;
    this.buttonSpellsCombat = buttonSpellsCombat;
    this.buttonsLayout = buttonsLayout;
    this.col1Buttons = col1Buttons;
    this.col2Buttons = col2Buttons;
    this.combatLayout = combatLayout;
    this.combatOutputTextView = combatOutputTextView;
    this.layoutPlayerStats = layoutPlayerStats;
    // Must come after the assignment above, because it takes the field as its argument and marks
    // this binding as the include's container.
    setContainedBinding(this.layoutPlayerStats);
    this.monsterHealthProgressBar = monsterHealthProgressBar;
    this.monsterHealthTextView = monsterHealthTextView;
    this.monsterNameLayout = monsterNameLayout;
    this.outputScrollView = outputScrollView;
    this.separatorView = separatorView;
  }

  /**
   * A subclass supplies the body; the parameter is nullable, so callers may clear the bound VM.
   */
  public abstract void setCombatVM(@Nullable CombatVM combatVM);

  @Nullable
  public CombatVM getCombatVM() {
    return mCombatVM;
  }

  @NonNull
  public static ActivityCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses whatever default component is set on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // attachToRoot follows LayoutInflater rules: when true, the inflated tree is added to root,
    // which then has to be non-null.
    return ViewDataBinding.<ActivityCombatBinding>inflateInternal(inflater, R.layout.activity_combat, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityCombatBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCombatBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller places the root view itself,
    // for example through setContentView.
    return ViewDataBinding.<ActivityCombatBinding>inflateInternal(inflater, R.layout.activity_combat, null, false, component);
  }

  @NonNull
  public static ActivityCombatBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityCombatBinding bind(@NonNull View view, @Nullable Object component) {
    // The view passed in has to be the root of an inflated activity_combat layout; the cast holds
    // because the library builds the binding for the layout id given here.
    return (ActivityCombatBinding)bind(component, view, R.layout.activity_combat);
  }
}
