/*
 * Holds direct references to every view in the activity_equipment layout and exposes one bindable
 * EquipmentVM that feeds them. A caller gets an instance through inflate, which builds a new view
 * tree, or through bind, which wraps a tree already inflated from that layout. Both paths end in
 * ViewDataBinding, which creates the concrete subclass that calls this constructor and implements
 * setEquipmentVM. The constructor stores each view once and links the two nested bindings, so the
 * bottom navigation buttons and player stats refresh together with this screen. After construction
 * the caller supplies the view model through setEquipmentVM, and the subclass pushes its values
 * into the views.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM;

public abstract class ActivityEquipmentBinding extends ViewDataBinding {
  @NonNull
  public final View armorBodySeparatorView;

  @NonNull
  public final View armorBootsSeparatorView;

  @NonNull
  public final View armorHandsSeparatorView;

  @NonNull
  public final View armorHeadSeparatorView;

  @NonNull
  public final View armorNeckSeparatorView;

  @NonNull
  public final View armorPantsSeparatorView;

  /**
   * Binding for an included layout rather than a plain view. The constructor registers it as a
   * contained binding, so its pending updates run when this binding executes its own.
   */
  @NonNull
  public final BottomNavigationButtonsBinding bottomNavigationButtons;

  /**
   * Each equipment slot shares one group of widgets: a ConstraintLayout container, an ImageView, a
   * name TextView and an info Button. Armor slots add a Remove Button, and the weapon, ranged
   * weapon and shield slots add an Unwield Button.
   */
  @NonNull
  public final ImageView equipmentAmorBodyImageView;

  @NonNull
  public final Button equipmentAmorBodyInfoButton;

  @NonNull
  public final ConstraintLayout equipmentAmorBodyLayout;

  @NonNull
  public final TextView equipmentAmorBodyNameTextView;

  @NonNull
  public final Button equipmentAmorBodyRemoveButton;

  /**
   * The head slot's container is declared here, apart from its image, name and buttons, which
   * appear further down under the equipmentArmorHead names.
   */
  @NonNull
  public final ConstraintLayout equipmentAmorHeadLayout;

  @NonNull
  public final ImageView equipmentAmorNeckImageView;

  @NonNull
  public final Button equipmentAmorNeckInfoButton;

  @NonNull
  public final ConstraintLayout equipmentAmorNeckLayout;

  @NonNull
  public final TextView equipmentAmorNeckNameTextView;

  @NonNull
  public final Button equipmentAmorNeckRemoveButton;

  @NonNull
  public final ImageView equipmentArmorBootsImageView;

  @NonNull
  public final Button equipmentArmorBootsInfoButton;

  @NonNull
  public final ConstraintLayout equipmentArmorBootsLayout;

  @NonNull
  public final TextView equipmentArmorBootsNameTextView;

  @NonNull
  public final Button equipmentArmorBootsRemoveButton;

  @NonNull
  public final ImageView equipmentArmorFingerImageView;

  @NonNull
  public final Button equipmentArmorFingerInfoButton;

  @NonNull
  public final ConstraintLayout equipmentArmorFingerLayout;

  @NonNull
  public final TextView equipmentArmorFingerNameTextView;

  @NonNull
  public final Button equipmentArmorFingerRemoveButton;

  @NonNull
  public final ImageView equipmentArmorHandsImageView;

  @NonNull
  public final Button equipmentArmorHandsInfoButton;

  @NonNull
  public final ConstraintLayout equipmentArmorHandsLayout;

  @NonNull
  public final TextView equipmentArmorHandsNameTextView;

  @NonNull
  public final Button equipmentArmorHandsRemoveButton;

  @NonNull
  public final ImageView equipmentArmorHeadImageView;

  @NonNull
  public final Button equipmentArmorHeadInfoButton;

  @NonNull
  public final TextView equipmentArmorHeadNameTextView;

  @NonNull
  public final Button equipmentArmorHeadRemoveButton;

  @NonNull
  public final ImageView equipmentArmorPantsImageView;

  @NonNull
  public final Button equipmentArmorPantsInfoButton;

  @NonNull
  public final ConstraintLayout equipmentArmorPantsLayout;

  @NonNull
  public final TextView equipmentArmorPantsNameTextView;

  @NonNull
  public final Button equipmentArmorPantsRemoveButton;

  @NonNull
  public final ConstraintLayout equipmentLayout;

  @NonNull
  public final ImageView equipmentRangedWeaponImageView;

  @NonNull
  public final Button equipmentRangedWeaponInfoButton;

  @NonNull
  public final ConstraintLayout equipmentRangedWeaponLayout;

  @NonNull
  public final TextView equipmentRangedWeaponNameTextView;

  @NonNull
  public final Button equipmentRangedWeaponUnwieldButton;

  @NonNull
  public final Button equipmentShieldInfoButton;

  @NonNull
  public final ImageView equipmentShieldItemImageView;

  @NonNull
  public final ConstraintLayout equipmentShieldLayout;

  @NonNull
  public final TextView equipmentShieldNameTextView;

  @NonNull
  public final Button equipmentShieldUnwieldButton;

  @NonNull
  public final TextView equipmentTitleTextView;

  @NonNull
  public final ImageView equipmentWeaponImageView;

  @NonNull
  public final Button equipmentWeaponInfoButton;

  @NonNull
  public final ConstraintLayout equipmentWeaponLayout;

  @NonNull
  public final TextView equipmentWeaponNameTextView;

  @NonNull
  public final Button equipmentWeaponUnwieldButton;

  /**
   * Second included layout; like bottomNavigationButtons, it is linked as a contained binding in
   * the constructor.
   */
  @NonNull
  public final LayoutPlayerStatsBinding layoutPlayerStats;

  @NonNull
  public final View rangedWeaponSeparatorView;

  @NonNull
  public final View separatorView;

  @NonNull
  public final View shieldSeparatorView;

  @NonNull
  public final LinearLayout tabButtonsLayout;

  @NonNull
  public final View weaponSeparatorView;

  @Bindable
  protected EquipmentVM mEquipmentVM;

  /**
   * Reached only from a subclass, which passes views it has already located in the inflated tree.
   * The argument order has to match the field list exactly: parameters of type View, Button or
   * ConstraintLayout can be swapped with others of the same type and still compile, but the wrong
   * widget would then be wired to the field.
   */
  protected ActivityEquipmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View armorBodySeparatorView, View armorBootsSeparatorView, View armorHandsSeparatorView,
      View armorHeadSeparatorView, View armorNeckSeparatorView, View armorPantsSeparatorView,
      BottomNavigationButtonsBinding bottomNavigationButtons,
      ImageView equipmentAmorBodyImageView, Button equipmentAmorBodyInfoButton,
      ConstraintLayout equipmentAmorBodyLayout, TextView equipmentAmorBodyNameTextView,
      Button equipmentAmorBodyRemoveButton, ConstraintLayout equipmentAmorHeadLayout,
      ImageView equipmentAmorNeckImageView, Button equipmentAmorNeckInfoButton,
      ConstraintLayout equipmentAmorNeckLayout, TextView equipmentAmorNeckNameTextView,
      Button equipmentAmorNeckRemoveButton, ImageView equipmentArmorBootsImageView,
      Button equipmentArmorBootsInfoButton, ConstraintLayout equipmentArmorBootsLayout,
      TextView equipmentArmorBootsNameTextView, Button equipmentArmorBootsRemoveButton,
      ImageView equipmentArmorFingerImageView, Button equipmentArmorFingerInfoButton,
      ConstraintLayout equipmentArmorFingerLayout, TextView equipmentArmorFingerNameTextView,
      Button equipmentArmorFingerRemoveButton, ImageView equipmentArmorHandsImageView,
      Button equipmentArmorHandsInfoButton, ConstraintLayout equipmentArmorHandsLayout,
      TextView equipmentArmorHandsNameTextView, Button equipmentArmorHandsRemoveButton,
      ImageView equipmentArmorHeadImageView, Button equipmentArmorHeadInfoButton,
      TextView equipmentArmorHeadNameTextView, Button equipmentArmorHeadRemoveButton,
      ImageView equipmentArmorPantsImageView, Button equipmentArmorPantsInfoButton,
      ConstraintLayout equipmentArmorPantsLayout, TextView equipmentArmorPantsNameTextView,
      Button equipmentArmorPantsRemoveButton, ConstraintLayout equipmentLayout,
      ImageView equipmentRangedWeaponImageView, Button equipmentRangedWeaponInfoButton,
      ConstraintLayout equipmentRangedWeaponLayout, TextView equipmentRangedWeaponNameTextView,
      Button equipmentRangedWeaponUnwieldButton, Button equipmentShieldInfoButton,
      ImageView equipmentShieldItemImageView, ConstraintLayout equipmentShieldLayout,
      TextView equipmentShieldNameTextView, Button equipmentShieldUnwieldButton,
      TextView equipmentTitleTextView, ImageView equipmentWeaponImageView,
      Button equipmentWeaponInfoButton, ConstraintLayout equipmentWeaponLayout,
      TextView equipmentWeaponNameTextView, Button equipmentWeaponUnwieldButton,
      LayoutPlayerStatsBinding layoutPlayerStats, View rangedWeaponSeparatorView, View separatorView,
      View shieldSeparatorView, LinearLayout tabButtonsLayout, View weaponSeparatorView) {
    // _localFieldCount tells ViewDataBinding how many observable values to track with listeners.
    // _root becomes the view that getRoot returns.
    super(_bindingComponent, _root, _localFieldCount);
    this.armorBodySeparatorView = armorBodySeparatorView;
    this.armorBootsSeparatorView = armorBootsSeparatorView;
    this.armorHandsSeparatorView = armorHandsSeparatorView;
    this.armorHeadSeparatorView = armorHeadSeparatorView;
    this.armorNeckSeparatorView = armorNeckSeparatorView;
    this.armorPantsSeparatorView = armorPantsSeparatorView;
    this.bottomNavigationButtons = bottomNavigationButtons;
    // setContainedBinding makes this binding the parent of the nested one, so executing pending
    // bindings here also runs those of the bottom navigation buttons. It must follow the
    // assignment because it passes the field just set.
    setContainedBinding(this.bottomNavigationButtons);
    this.equipmentAmorBodyImageView = equipmentAmorBodyImageView;
    this.equipmentAmorBodyInfoButton = equipmentAmorBodyInfoButton;
    this.equipmentAmorBodyLayout = equipmentAmorBodyLayout;
    this.equipmentAmorBodyNameTextView = equipmentAmorBodyNameTextView;
    this.equipmentAmorBodyRemoveButton = equipmentAmorBodyRemoveButton;
    this.equipmentAmorHeadLayout = equipmentAmorHeadLayout;
    this.equipmentAmorNeckImageView = equipmentAmorNeckImageView;
    this.equipmentAmorNeckInfoButton = equipmentAmorNeckInfoButton;
    this.equipmentAmorNeckLayout = equipmentAmorNeckLayout;
    this.equipmentAmorNeckNameTextView = equipmentAmorNeckNameTextView;
    this.equipmentAmorNeckRemoveButton = equipmentAmorNeckRemoveButton;
    this.equipmentArmorBootsImageView = equipmentArmorBootsImageView;
    this.equipmentArmorBootsInfoButton = equipmentArmorBootsInfoButton;
    this.equipmentArmorBootsLayout = equipmentArmorBootsLayout;
    this.equipmentArmorBootsNameTextView = equipmentArmorBootsNameTextView;
    this.equipmentArmorBootsRemoveButton = equipmentArmorBootsRemoveButton;
    this.equipmentArmorFingerImageView = equipmentArmorFingerImageView;
    this.equipmentArmorFingerInfoButton = equipmentArmorFingerInfoButton;
    this.equipmentArmorFingerLayout = equipmentArmorFingerLayout;
    this.equipmentArmorFingerNameTextView = equipmentArmorFingerNameTextView;
    this.equipmentArmorFingerRemoveButton = equipmentArmorFingerRemoveButton;
    this.equipmentArmorHandsImageView = equipmentArmorHandsImageView;
    this.equipmentArmorHandsInfoButton = equipmentArmorHandsInfoButton;
    this.equipmentArmorHandsLayout = equipmentArmorHandsLayout;
    this.equipmentArmorHandsNameTextView = equipmentArmorHandsNameTextView;
    this.equipmentArmorHandsRemoveButton = equipmentArmorHandsRemoveButton;
    this.equipmentArmorHeadImageView = equipmentArmorHeadImageView;
    this.equipmentArmorHeadInfoButton = equipmentArmorHeadInfoButton;
    this.equipmentArmorHeadNameTextView = equipmentArmorHeadNameTextView;
    this.equipmentArmorHeadRemoveButton = equipmentArmorHeadRemoveButton;
    this.equipmentArmorPantsImageView = equipmentArmorPantsImageView;
    this.equipmentArmorPantsInfoButton = equipmentArmorPantsInfoButton;
    this.equipmentArmorPantsLayout = equipmentArmorPantsLayout;
    this.equipmentArmorPantsNameTextView = equipmentArmorPantsNameTextView;
    this.equipmentArmorPantsRemoveButton = equipmentArmorPantsRemoveButton;
    this.equipmentLayout = equipmentLayout;
    this.equipmentRangedWeaponImageView = equipmentRangedWeaponImageView;
    this.equipmentRangedWeaponInfoButton = equipmentRangedWeaponInfoButton;
    this.equipmentRangedWeaponLayout = equipmentRangedWeaponLayout;
    this.equipmentRangedWeaponNameTextView = equipmentRangedWeaponNameTextView;
    this.equipmentRangedWeaponUnwieldButton = equipmentRangedWeaponUnwieldButton;
    this.equipmentShieldInfoButton = equipmentShieldInfoButton;
    this.equipmentShieldItemImageView = equipmentShieldItemImageView;
    this.equipmentShieldLayout = equipmentShieldLayout;
    this.equipmentShieldNameTextView = equipmentShieldNameTextView;
    this.equipmentShieldUnwieldButton = equipmentShieldUnwieldButton;
    this.equipmentTitleTextView = equipmentTitleTextView;
    this.equipmentWeaponImageView = equipmentWeaponImageView;
    this.equipmentWeaponInfoButton = equipmentWeaponInfoButton;
    this.equipmentWeaponLayout = equipmentWeaponLayout;
    this.equipmentWeaponNameTextView = equipmentWeaponNameTextView;
    this.equipmentWeaponUnwieldButton = equipmentWeaponUnwieldButton;
    this.layoutPlayerStats = layoutPlayerStats;
    // Same linking for the player stats layout, done right after its field is assigned.
    setContainedBinding(this.layoutPlayerStats);
    this.rangedWeaponSeparatorView = rangedWeaponSeparatorView;
    this.separatorView = separatorView;
    this.shieldSeparatorView = shieldSeparatorView;
    this.tabButtonsLayout = tabButtonsLayout;
    this.weaponSeparatorView = weaponSeparatorView;
  }

  /**
   * Implemented by the concrete subclass. The annotation allows null as an argument.
   */
  public abstract void setEquipmentVM(@Nullable EquipmentVM equipmentVM);

  @Nullable
  public EquipmentVM getEquipmentVM() {
    return mEquipmentVM;
  }

  /**
   * Preferred entry point when a parent ViewGroup is known. It fills in the default binding
   * component from DataBindingUtil and defers to the four-argument overload. With attachToRoot
   * false, the parent only supplies layout parameters, and the caller must add getRoot to a
   * container itself.
   */
  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  /**
   * Variant that accepts an explicit binding component. All four inflate overloads end in
   * inflateInternal with the activity_equipment layout id.
   */
  @Deprecated
  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivityEquipmentBinding>inflateInternal(inflater, R.layout.activity_equipment, root, attachToRoot, component);
  }

  /**
   * Inflates with no parent, so the returned root is detached and gets no layout parameters from a
   * container. It forwards to the component overload with the default component.
   */
  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  @NonNull
  public static ActivityEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // A null root and a false attach flag give a detached tree; the layout id ties the result to
    // this binding class.
    return ViewDataBinding.<ActivityEquipmentBinding>inflateInternal(inflater, R.layout.activity_equipment, null, false, component);
  }

  public static ActivityEquipmentBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityEquipmentBinding bind(@NonNull View view, @Nullable Object component) {
    // Delegates to ViewDataBinding.bind with the layout id and casts the result. The cast relies
    // on the lookup for that id yielding an ActivityEquipmentBinding.
    return (ActivityEquipmentBinding)bind(component, view, R.layout.activity_equipment);
  }
}
