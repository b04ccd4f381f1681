/*
 * Binds the equipment screen's views to an EquipmentVM. For each slot (ranged weapon, weapon,
 * shield, head, neck, body, hands, legs, feet, finger) it shows an icon resource and an
 * HTML-rendered name, and it sets the enabled state of the slot's info and remove or unwield
 * buttons. Click listeners forward each button to the matching EquipmentVM handler. Every observed
 * ObservableField has a local id from 0 to 42 whose bit in mDirtyFlags is set when it notifies.
 * executeBindings then takes a snapshot of the bits, reads only the dirty fields, writes only the
 * affected views, and finally runs the two included layouts' bindings.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.text.Html;
import android.text.Spanned;
import android.view.View;

import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import com.wellerex.randomadventureroguelike2.BR;
import com.wellerex.randomadventureroguelike2.R;
import com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM;
import com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt;

/**
 * Adds to ActivityEquipmentBinding, whose constructor receives all view references and which holds
 * mEquipmentVM. This class keeps the dirty-bit state, maps each observed field to one bit, and
 * builds the cached click forwarders that point at the current view model.
 */
public class ActivityEquipmentBindingImpl extends ActivityEquipmentBinding  {

    /**
     * Tells mapBindings which parent slots hold included layouts and where each child binding goes
     * in the bindings array, so the child bindings end up at fixed indices the constructor can
     * cast.
     */
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps view ids to binding slots for views that carry no binding expression. They still get
     * array entries, so the base class can expose them as fields even though executeBindings never
     * writes to them.
     */
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // The bindings array has 66 slots. Slots 0 to 41 are views located by binding tags, 42 and
        // 43 are the two included bindings, and 44 to 65 are the id-only views registered below,
        // so 65 is the highest index used.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(66);
        // Slot 0 is the root ConstraintLayout. The layout_player_stats include inside it becomes a
        // LayoutPlayerStatsBinding at slot 42, which the constructor casts from bindings[42].
        sIncludes.setIncludes(0, 
            new String[] {"layout_player_stats"},
            new int[] {42},
            new int[] {R.layout.layout_player_stats});
        // Slot 41 is the LinearLayout later used as tabButtonsLayout. The
        // bottom_navigation_buttons include inside it becomes a BottomNavigationButtonsBinding at
        // slot 43.
        sIncludes.setIncludes(41, 
            new String[] {"bottom_navigation_buttons"},
            new int[] {43},
            new int[] {R.layout.bottom_navigation_buttons});
        // Keys are R.id values and values are binding slot numbers, used by mapBindings for views
        // found by id rather than by tag.
        sViewsWithIds = new android.util.SparseIntArray();
        // The id-only slots run in sequence from 44 here to 65 at the last entry, directly after
        // the two include slots 42 and 43.
        sViewsWithIds.put(R.id.equipment_layout, 44);
        sViewsWithIds.put(R.id.separatorView, 45);
        sViewsWithIds.put(R.id.equipmentRangedWeaponLayout, 46);
        sViewsWithIds.put(R.id.rangedWeaponSeparatorView, 47);
        sViewsWithIds.put(R.id.equipmentWeaponLayout, 48);
        sViewsWithIds.put(R.id.weaponSeparatorView, 49);
        sViewsWithIds.put(R.id.equipmentShieldLayout, 50);
        // equipmentShieldItemImageView is id-mapped only, at slot 51. Unlike the other slots'
        // image views, no icon value is written to it anywhere in executeBindings.
        sViewsWithIds.put(R.id.equipmentShieldItemImageView, 51);
        sViewsWithIds.put(R.id.shieldSeparatorView, 52);
        sViewsWithIds.put(R.id.equipmentAmorHeadLayout, 53);
        sViewsWithIds.put(R.id.armorHeadSeparatorView, 54);
        sViewsWithIds.put(R.id.equipmentAmorNeckLayout, 55);
        sViewsWithIds.put(R.id.armorNeckSeparatorView, 56);
        sViewsWithIds.put(R.id.equipmentAmorBodyLayout, 57);
        sViewsWithIds.put(R.id.armorBodySeparatorView, 58);
        sViewsWithIds.put(R.id.equipmentArmorHandsLayout, 59);
        sViewsWithIds.put(R.id.armorHandsSeparatorView, 60);
        sViewsWithIds.put(R.id.equipmentArmorPantsLayout, 61);
        sViewsWithIds.put(R.id.armorPantsSeparatorView, 62);
        sViewsWithIds.put(R.id.equipmentArmorBootsLayout, 63);
        sViewsWithIds.put(R.id.armorBootsSeparatorView, 64);
        // Slot 65 is the last one, which is why IncludedLayouts and mapBindings are sized with 66.
        sViewsWithIds.put(R.id.equipmentArmorFingerLayout, 65);
    }
    // views
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    // listeners
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl headInfoListener;
    /**
     * The twenty cached listener fields start null. Each is created on the first bind that has a
     * non-null view model and is reused afterwards, so setValue only re-points it at the current
     * EquipmentVM instead of allocating a new listener on every rebind.
     */
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl1 rangedWeaponInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl2 bodyInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl3 headRemoveListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl4 feetInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl5 weaponUnwieldListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl6 shieldInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl7 bodyRemoveListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl8 neckRemoveListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl9 rangedWeaponUnwieldListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl10 legsRemoveListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl11 neckInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl12 handsInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl13 shieldUnwieldListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl14 legsInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl15 fingerInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl16 weaponInfoListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl17 fingerRemoveListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl18 feetRemoveListener;
    private com.wellerex.randomadventureroguelike2.databinding.ActivityEquipmentBindingImpl.OnClickListenerImpl19 handsRemoveListener;
    // dirty flag bits: 0-42 per observed field, 43 for invalidateAll
    private long mDirtyFlags = 0xffffffffffffffffL;

    /**
     * Public entry point. mapBindings walks the inflated root once, using sIncludes and
     * sViewsWithIds, and fills a 66-slot array that the private constructor then unpacks into
     * typed fields.
     */
    public ActivityEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 66, sIncludes, sViewsWithIds));
    }
    /**
     * Receives the already-mapped array. Each cast index must match the slot numbering set up in
     * the static block, or a view would be cast to the wrong type or bound to the wrong field.
     */
    private ActivityEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 43 passed to the base class is the number of local observed-field ids (0 through 42)
        // that updateRegistration and onFieldChange use. Adding another observed field would
        // require raising it.
        super(bindingComponent, root, 43
            , (android.view.View) bindings[58]
            , (android.view.View) bindings[64]
            , (android.view.View) bindings[60]
            , (android.view.View) bindings[54]
            , (android.view.View) bindings[56]
            , (android.view.View) bindings[62]
            , (com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) bindings[43]
            , (android.widget.ImageView) bindings[21]
            , (android.widget.Button) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[57]
            , (android.widget.TextView) bindings[22]
            , (android.widget.Button) bindings[23]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[53]
            , (android.widget.ImageView) bindings[17]
            , (android.widget.Button) bindings[20]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[55]
            , (android.widget.TextView) bindings[18]
            , (android.widget.Button) bindings[19]
            , (android.widget.ImageView) bindings[33]
            , (android.widget.Button) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[63]
            , (android.widget.TextView) bindings[34]
            , (android.widget.Button) bindings[35]
            , (android.widget.ImageView) bindings[37]
            , (android.widget.Button) bindings[40]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[65]
            , (android.widget.TextView) bindings[38]
            , (android.widget.Button) bindings[39]
            , (android.widget.ImageView) bindings[25]
            , (android.widget.Button) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[59]
            , (android.widget.TextView) bindings[26]
            , (android.widget.Button) bindings[27]
            , (android.widget.ImageView) bindings[13]
            , (android.widget.Button) bindings[16]
            , (android.widget.TextView) bindings[14]
            , (android.widget.Button) bindings[15]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.Button) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[61]
            , (android.widget.TextView) bindings[30]
            , (android.widget.Button) bindings[31]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[44]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.Button) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[46]
            , (android.widget.TextView) bindings[3]
            , (android.widget.Button) bindings[4]
            , (android.widget.Button) bindings[12]
            , (android.widget.ImageView) bindings[51]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[50]
            , (android.widget.TextView) bindings[10]
            , (android.widget.Button) bindings[11]
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.Button) bindings[9]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[48]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[8]
            , (com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) bindings[42]
            , (android.view.View) bindings[47]
            , (android.view.View) bindings[45]
            , (android.view.View) bindings[52]
            , (android.widget.LinearLayout) bindings[41]
            , (android.view.View) bindings[49]
            );
        // mapBindings found these views by the binding tags on them. Clearing the tags here
        // removes those markers once each view has been captured into a field.
        this.equipmentAmorBodyImageView.setTag(null);
        this.equipmentAmorBodyInfoButton.setTag(null);
        this.equipmentAmorBodyNameTextView.setTag(null);
        this.equipmentAmorBodyRemoveButton.setTag(null);
        this.equipmentAmorNeckImageView.setTag(null);
        this.equipmentAmorNeckInfoButton.setTag(null);
        this.equipmentAmorNeckNameTextView.setTag(null);
        this.equipmentAmorNeckRemoveButton.setTag(null);
        this.equipmentArmorBootsImageView.setTag(null);
        this.equipmentArmorBootsInfoButton.setTag(null);
        this.equipmentArmorBootsNameTextView.setTag(null);
        this.equipmentArmorBootsRemoveButton.setTag(null);
        this.equipmentArmorFingerImageView.setTag(null);
        this.equipmentArmorFingerInfoButton.setTag(null);
        this.equipmentArmorFingerNameTextView.setTag(null);
        this.equipmentArmorFingerRemoveButton.setTag(null);
        this.equipmentArmorHandsImageView.setTag(null);
        this.equipmentArmorHandsInfoButton.setTag(null);
        this.equipmentArmorHandsNameTextView.setTag(null);
        this.equipmentArmorHandsRemoveButton.setTag(null);
        this.equipmentArmorHeadImageView.setTag(null);
        this.equipmentArmorHeadInfoButton.setTag(null);
        this.equipmentArmorHeadNameTextView.setTag(null);
        this.equipmentArmorHeadRemoveButton.setTag(null);
        this.equipmentArmorPantsImageView.setTag(null);
        this.equipmentArmorPantsInfoButton.setTag(null);
        this.equipmentArmorPantsNameTextView.setTag(null);
        this.equipmentArmorPantsRemoveButton.setTag(null);
        this.equipmentRangedWeaponImageView.setTag(null);
        this.equipmentRangedWeaponInfoButton.setTag(null);
        this.equipmentRangedWeaponNameTextView.setTag(null);
        this.equipmentRangedWeaponUnwieldButton.setTag(null);
        this.equipmentShieldInfoButton.setTag(null);
        this.equipmentShieldNameTextView.setTag(null);
        this.equipmentShieldUnwieldButton.setTag(null);
        this.equipmentTitleTextView.setTag(null);
        this.equipmentWeaponImageView.setTag(null);
        this.equipmentWeaponInfoButton.setTag(null);
        this.equipmentWeaponNameTextView.setTag(null);
        this.equipmentWeaponUnwieldButton.setTag(null);
        // The root layout gets its own field because the base class signature does not receive
        // slot 0.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.tabButtonsLayout.setTag(null);
        // Associates this binding with the root view, so the root can later be looked up to get
        // this binding back.
        setRootTag(root);
        // Marks everything dirty and requests the first rebind. Until it runs, the views keep
        // their layout defaults, and with no view model set, safeUnbox yields false and 0 for the
        // buttons and icons.
        invalidateAll();
    }

    /**
     * Forces a full refresh of this binding and of both included bindings, for example after a
     * configuration change or when the caller wants every view re-read.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Overwrites rather than ORs the flags with only bit 43 set. Every read block's
                // mask includes bit 43, so all 43 field blocks and the listener block run on the
                // next pass, while bits 20 and 36 stay clear because the children are invalidated
                // directly below.
                mDirtyFlags = 0x80000000000L;
        }
        // The included layouts keep their own dirty state, so invalidating this binding alone
        // would not refresh them.
        layoutPlayerStats.invalidateAll();
        bottomNavigationButtons.invalidateAll();
        // Schedules executeBindings instead of running it now, so several invalidations in a row
        // fold into one pass.
        requestRebind();
    }

    /**
     * Reports whether a rebind is still owed. Callers use it to decide whether
     * executePendingBindings has work to do.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any non-zero bit means a field, the view model, an include, or a full invalidate is
            // still waiting to be applied. The check runs under the same lock that executeBindings
            // uses to clear the flags.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children's own pending work counts too, because executeBindings finishes by running
        // their bindings.
        if (layoutPlayerStats.hasPendingBindings()) {
            return true;
        }
        if (bottomNavigationButtons.hasPendingBindings()) {
            return true;
        }
        // Reached only when this binding and both includes are clean.
        return false;
    }

    /**
     * Generic setter used when a variable is set by its BR id. Only BR.equipmentVM is recognised,
     * and the cast throws ClassCastException if the object is not an EquipmentVM.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // When variableId matches, the typed setter does all the work, including registration and
        // scheduling a rebind.
        if (BR.equipmentVM == variableId) {
            setEquipmentVM((com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM) variable);
        }
        else {
            // Any other id leaves the binding unchanged, and the false result tells the caller
            // that this layout has no such variable.
            variableSet = false;
        }
            return variableSet;
    }

    /**
     * Installs or replaces the view model. Passing null is allowed: every read block then sees a
     * null EquipmentVM, unregisters its field, and falls back to false, 0 or a null source string.
     */
    @Override
    public void setEquipmentVM(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM EquipmentVM) {
        // Registers this binding on the view model itself under local id 28, so a notification on
        // the EquipmentVM as a whole sets bit 28 through onChangeEquipmentVM. Registering again
        // with a different object drops the previous registration.
        updateRegistration(28, EquipmentVM);
        this.mEquipmentVM = EquipmentVM;
        synchronized(this) {
            // 0x10000000 is bit 28. Each read mask contains it, so replacing the view model
            // re-reads all 43 fields and rebuilds every click listener on the next pass.
            mDirtyFlags |= 0x10000000L;
        }
        // Tells observers of this binding that its equipmentVM property changed, for code that
        // watches the binding itself.
        notifyPropertyChanged(BR.equipmentVM);
        // Queues executeBindings, so setting the view model does not update the views
        // synchronously.
        super.requestRebind();
    }

    /**
     * Passes the owner down to both included bindings, so their LiveData-style observers follow
     * the same lifecycle as this screen.
     */
    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Without this, the included layouts would keep a different owner, or none, and their
        // lifecycle-aware bindings would behave differently from this one.
        layoutPlayerStats.setLifecycleOwner(lifecycleOwner);
        bottomNavigationButtons.setLifecycleOwner(lifecycleOwner);
    }

    /**
     * Invoked through the base class whenever a registered observable notifies. localFieldId is
     * the slot passed to updateRegistration, and the result says whether this binding became
     * dirty.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Each case maps one local id to its handler. The id numbering here, the
        // updateRegistration calls in executeBindings, and the dirty bit (1L << id) must stay in
        // step.
        switch (localFieldId) {
            case 0 :
                // Id 0 is the head slot's remove-enabled flag, registered at the head remove read
                // block and stored in bit 0.
                return onChangeEquipmentVMHeadRemoveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 1 :
                return onChangeEquipmentVMFeetRemoveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 2 :
                return onChangeEquipmentVMHeadIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeEquipmentVMLegsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEquipmentVMBodyInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 5 :
                return onChangeEquipmentVMFingerIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 6 :
                return onChangeEquipmentVMFeetInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 7 :
                return onChangeEquipmentVMFingerInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 8 :
                return onChangeEquipmentVMRangedWeaponName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeEquipmentVMRangedWeaponIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 10 :
                return onChangeEquipmentVMNeckIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 11 :
                return onChangeEquipmentVMFingerRemoveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 12 :
                return onChangeEquipmentVMWeaponInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 13 :
                return onChangeEquipmentVMFeetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 14 :
                return onChangeEquipmentVMEquipmentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 15 :
                return onChangeEquipmentVMLegsInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 16 :
                return onChangeEquipmentVMBodyIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 17 :
                return onChangeEquipmentVMRangedWeaponUnwieldEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 18 :
                return onChangeEquipmentVMHandsInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 19 :
                return onChangeEquipmentVMNeckName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 20 :
                // Id 20 belongs to the included player-stats binding, not to an EquipmentVM field.
                // That is why the read blocks skip from id 19 to id 21.
                return onChangeLayoutPlayerStats((com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding) object, fieldId);
            case 21 :
                return onChangeEquipmentVMLegsRemoveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 22 :
                return onChangeEquipmentVMHandsRemoveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 23 :
                return onChangeEquipmentVMBodyRemoveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 24 :
                return onChangeEquipmentVMWeaponName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 25 :
                return onChangeEquipmentVMWeaponUnwieldEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 26 :
                return onChangeEquipmentVMHeadInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 27 :
                return onChangeEquipmentVMBodyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 28 :
                // Id 28 is the view model object itself, registered in setEquipmentVM rather than
                // in executeBindings.
                return onChangeEquipmentVM((com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM) object, fieldId);
            case 29 :
                return onChangeEquipmentVMShieldName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 30 :
                return onChangeEquipmentVMLegsIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 31 :
                return onChangeEquipmentVMFeetIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 32 :
                return onChangeEquipmentVMRangedWeaponInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 33 :
                return onChangeEquipmentVMWeaponIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 34 :
                return onChangeEquipmentVMHandsIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 35 :
                return onChangeEquipmentVMNeckInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 36 :
                // Id 36 belongs to the included bottom navigation binding. Like id 20, its bit is
                // masked out of the read phase.
                return onChangeBottomNavigationButtons((com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding) object, fieldId);
            case 37 :
                return onChangeEquipmentVMHeadName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 38 :
                return onChangeEquipmentVMNeckRemoveEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 39 :
                return onChangeEquipmentVMShieldUnwieldEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 40 :
                return onChangeEquipmentVMShieldInfoEnabled((androidx.databinding.ObservableField<java.lang.Boolean>) object, fieldId);
            case 41 :
                return onChangeEquipmentVMFingerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 42 :
                return onChangeEquipmentVMHandsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        // Unknown ids leave the flags untouched and return false, so no rebind is requested.
        return false;
    }
    /**
     * Handles local id 0. Only a whole-object notification (BR._all, which ObservableField.set
     * sends) sets the bit. Notifications for a specific property id return false and are ignored.
     */
    private boolean onChangeEquipmentVMHeadRemoveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMHeadRemoveEnabled, int fieldId) {
        // ObservableField reports every value change as BR._all, so a set on the head
        // remove-enabled field always reaches this branch.
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0 (0x1) selects the head remove-enabled read block and the matching
                    // setEnabled on equipmentArmorHeadRemoveButton.
                    mDirtyFlags |= 0x1L;
            }
            // Returning true lets the base class know this change needs a rebind.
            return true;
        }
        return false;
    }
    /**
     * Local id 1, bit 0x2: the feet remove-enabled flag. It drives
     * equipmentArmorBootsRemoveButton, because the boots views show the feet fields.
     */
    private boolean onChangeEquipmentVMFeetRemoveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMFeetRemoveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 2, bit 0x4: the head icon resource id, which ends up on
     * equipmentArmorHeadImageView.
     */
    private boolean onChangeEquipmentVMHeadIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMHeadIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 3, bit 0x8: the legs name string. It is shown on equipmentArmorPantsNameTextView
     * after HTML parsing.
     */
    private boolean onChangeEquipmentVMLegsName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMLegsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMBodyInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMBodyInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFingerIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMFingerIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFeetInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMFeetInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFingerInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMFingerInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMRangedWeaponName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMRangedWeaponName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMRangedWeaponIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMRangedWeaponIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMNeckIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMNeckIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFingerRemoveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMFingerRemoveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMWeaponInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMWeaponInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFeetName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMFeetName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 14, bit 0x4000: the screen title string, parsed as HTML into
     * equipmentTitleTextView.
     */
    private boolean onChangeEquipmentVMEquipmentTitle(androidx.databinding.ObservableField<java.lang.String> EquipmentVMEquipmentTitle, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMLegsInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMLegsInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMBodyIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMBodyIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMRangedWeaponUnwieldEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMRangedWeaponUnwieldEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMHandsInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMHandsInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMNeckName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMNeckName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 20, bit 0x100000: the included player-stats binding. This bit marks the binding
     * dirty but is excluded by the read-phase mask, because executeBindingsOn(layoutPlayerStats)
     * at the end refreshes that child.
     */
    private boolean onChangeLayoutPlayerStats(com.wellerex.randomadventureroguelike2.databinding.LayoutPlayerStatsBinding LayoutPlayerStats, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMLegsRemoveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMLegsRemoveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMHandsRemoveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMHandsRemoveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMBodyRemoveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMBodyRemoveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMWeaponName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMWeaponName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMWeaponUnwieldEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMWeaponUnwieldEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMHeadInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMHeadInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMBodyName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMBodyName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 28, bit 0x10000000: a notification on the EquipmentVM itself. It has the same
     * effect as setting a new view model, so every field and listener is re-read.
     */
    private boolean onChangeEquipmentVM(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM EquipmentVM, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Same bit that setEquipmentVM sets, so a whole-object change and a
                    // replacement take the same path through executeBindings.
                    mDirtyFlags |= 0x10000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMShieldName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMShieldName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMLegsIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMLegsIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFeetIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMFeetIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMRangedWeaponInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMRangedWeaponInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMWeaponIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMWeaponIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMHandsIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMHandsIconResId, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMNeckInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMNeckInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 36, bit 0x1000000000: the included bottom navigation binding. Like bit 20, it is
     * outside the read-phase mask and is handled by executeBindingsOn at the end.
     */
    private boolean onChangeBottomNavigationButtons(com.wellerex.randomadventureroguelike2.databinding.BottomNavigationButtonsBinding BottomNavigationButtons, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMHeadName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMHeadName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMNeckRemoveEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMNeckRemoveEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMShieldUnwieldEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMShieldUnwieldEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMShieldInfoEnabled(androidx.databinding.ObservableField<java.lang.Boolean> EquipmentVMShieldInfoEnabled, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10000000000L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFingerName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMFingerName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20000000000L;
            }
            return true;
        }
        return false;
    }
    /**
     * Local id 42, bit 0x40000000000: the hands name string. It is the highest field bit, one
     * below the invalidate-all bit 43 (0x80000000000).
     */
    private boolean onChangeEquipmentVMHandsName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMHandsName, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40000000000L;
            }
            return true;
        }
        return false;
    }

    /**
     * Runs one refresh pass. It reads the view model fields whose bits are dirty, writes only the
     * views those bits affect, then lets both included bindings run. Reads finish before any view
     * is written.
     */
    @Override
    protected void executeBindings() {
        // The working copy of the flags, so the rest of the pass never looks at mDirtyFlags again.
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and clear happen together under the lock. A field that notifies while this
            // pass runs sets a fresh bit that the next pass handles, and its change is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local, so a setEquipmentVM during the pass cannot mix two view models
        // in one pass. It may be null.
        EquipmentVM equipmentVM = mEquipmentVM;
        // Listener locals default to null. If the view model is null, they stay null and the
        // buttons lose their click handlers.
        OnClickListenerImpl equipmentVMOnHeadInfoClick = null;
        OnClickListenerImpl1 equipmentVMOnRangedWeaponInfoClick = null;
        OnClickListenerImpl2 equipmentVMOnBodyInfoClick = null;
        OnClickListenerImpl3 equipmentVMOnHeadRemoveClick = null;
        OnClickListenerImpl4 equipmentVMOnFeetInfoClick = null;
        OnClickListenerImpl5 equipmentVMOnWeaponUnwieldClick = null;
        OnClickListenerImpl6 equipmentVMOnShieldInfoClick = null;
        OnClickListenerImpl7 equipmentVMOnBodyRemoveClick = null;
        OnClickListenerImpl8 equipmentVMOnNeckRemoveClick = null;
        OnClickListenerImpl9 equipmentVMOnRangedWeaponUnwieldClick = null;
        OnClickListenerImpl10 equipmentVMOnLegsRemoveClick = null;
        OnClickListenerImpl11 equipmentVMOnNeckInfoClick = null;
        OnClickListenerImpl12 equipmentVMOnHandsInfoClick = null;
        OnClickListenerImpl13 equipmentVMOnShieldUnwieldClick = null;
        OnClickListenerImpl14 equipmentVMOnLegsInfoClick = null;
        OnClickListenerImpl15 equipmentVMOnFingerInfoClick = null;
        OnClickListenerImpl16 equipmentVMOnWeaponInfoClick = null;
        OnClickListenerImpl17 equipmentVMOnFingerRemoveClick = null;
        OnClickListenerImpl18 equipmentVMOnFeetRemoveClick = null;
        OnClickListenerImpl19 equipmentVMOnHandsRemoveClick = null;
        // Value locals start at false, 0 or null. Blocks that are not dirty leave them at these
        // defaults, which is safe only because the write phase uses the same masks and so never
        // writes a value that was not read.
        boolean equipmentVMHeadRemoveEnabledGet = false;
        boolean equipmentVMFeetRemoveEnabledGet = false;
        int equipmentVMHeadIconResIdGet = 0;
        // Name values are Spanned because each name string is passed through Html.fromHtml before
        // it reaches a TextView.
        Spanned equipmentVMLegsNameGet = null;
        boolean equipmentVMBodyInfoEnabledGet = false;
        int equipmentVMFingerIconResIdGet = 0;
        boolean equipmentVMFeetInfoEnabledGet = false;
        boolean equipmentVMFingerInfoEnabledGet = false;
        Spanned equipmentVMRangedWeaponNameGet = null;
        int equipmentVMRangedWeaponIconResIdGet = 0;
        int equipmentVMNeckIconResIdGet = 0;
        boolean equipmentVMFingerRemoveEnabledGet = false;
        boolean equipmentVMWeaponInfoEnabledGet = false;
        Spanned equipmentVMFeetNameGet = null;
        Spanned equipmentVMEquipmentTitleGet = null;
        boolean equipmentVMLegsInfoEnabledGet = false;
        int equipmentVMBodyIconResIdGet = 0;
        boolean equipmentVMRangedWeaponUnwieldEnabledGet = false;
        boolean equipmentVMHandsInfoEnabledGet = false;
        Spanned equipmentVMNeckNameGet = null;
        boolean equipmentVMLegsRemoveEnabledGet = false;
        boolean equipmentVMHandsRemoveEnabledGet = false;
        boolean equipmentVMBodyRemoveEnabledGet = false;
        Spanned equipmentVMWeaponNameGet = null;
        boolean equipmentVMWeaponUnwieldEnabledGet = false;
        boolean equipmentVMHeadInfoEnabledGet = false;
        Spanned equipmentVMBodyNameGet = null;
        Spanned equipmentVMShieldNameGet = null;
        int equipmentVMLegsIconResIdGet = 0;
        int equipmentVMFeetIconResIdGet = 0;
        boolean equipmentVMRangedWeaponInfoEnabledGet = false;
        int equipmentVMWeaponIconResIdGet = 0;
        int equipmentVMHandsIconResIdGet = 0;
        boolean equipmentVMNeckInfoEnabledGet = false;
        Spanned equipmentVMHeadNameGet = null;
        boolean equipmentVMNeckRemoveEnabledGet = false;
        boolean equipmentVMShieldUnwieldEnabledGet = false;
        boolean equipmentVMShieldInfoEnabledGet = false;
        Spanned equipmentVMFingerNameGet = null;
        Spanned equipmentVMHandsNameGet = null;

        // every flag except the included layouts' own
        if ((dirtyFlags & 0xfefffefffffL) != 0) {

            // Example mask 0x80010000001L: bit 43 (invalidate all), bit 28 (view model) and bit 0
            // (this field). The block runs when this field changed, the view model changed, or
            // everything was invalidated.
            if ((dirtyFlags & 0x80010000001L) != 0) {
                ObservableField<Boolean> equipmentVMHeadRemoveEnabled = null;
                // Guards the getter call. With no view model, the field stays null and so does the
                // registration below.
                if (equipmentVM != null) {
                    equipmentVMHeadRemoveEnabled = equipmentVM.getHeadRemoveEnabled();
                }
                // Re-points listener slot 0 at the current field object. If the view model was
                // replaced, the old field is unregistered and the new one is observed. With null,
                // slot 0 is left observing nothing.
                updateRegistration(0, equipmentVMHeadRemoveEnabled);
                // safeUnbox turns a missing field or a null Boolean into false, so the head remove
                // button is disabled rather than throwing an exception.
                equipmentVMHeadRemoveEnabledGet = ViewDataBinding.safeUnbox(equipmentVMHeadRemoveEnabled != null ? equipmentVMHeadRemoveEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010000002L) != 0) {
                ObservableField<Boolean> equipmentVMFeetRemoveEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMFeetRemoveEnabled = equipmentVM.getFeetRemoveEnabled();
                }
                updateRegistration(1, equipmentVMFeetRemoveEnabled);
                equipmentVMFeetRemoveEnabledGet = ViewDataBinding.safeUnbox(equipmentVMFeetRemoveEnabled != null ? equipmentVMFeetRemoveEnabled.get() : null);
            }
            // Mask 0x80010000000L has only bits 43 and 28. Listeners depend on the view model's
            // identity and not on any field value, so field notifications never rebuild them.
            if ((dirtyFlags & 0x80010000000L) != 0) {
                if (equipmentVM != null) {
                    // Creates the cached listener on first use, then calls setValue with the
                    // current view model. Because the view model is known to be non-null here,
                    // setValue returns the listener itself and not null.
                    equipmentVMOnHeadInfoClick = (((headInfoListener == null) ? (headInfoListener = new OnClickListenerImpl()) : headInfoListener).setValue(equipmentVM));
                    equipmentVMOnRangedWeaponInfoClick = (((rangedWeaponInfoListener == null) ? (rangedWeaponInfoListener = new OnClickListenerImpl1()) : rangedWeaponInfoListener).setValue(equipmentVM));
                    equipmentVMOnBodyInfoClick = (((bodyInfoListener == null) ? (bodyInfoListener = new OnClickListenerImpl2()) : bodyInfoListener).setValue(equipmentVM));
                    equipmentVMOnHeadRemoveClick = (((headRemoveListener == null) ? (headRemoveListener = new OnClickListenerImpl3()) : headRemoveListener).setValue(equipmentVM));
                    equipmentVMOnFeetInfoClick = (((feetInfoListener == null) ? (feetInfoListener = new OnClickListenerImpl4()) : feetInfoListener).setValue(equipmentVM));
                    equipmentVMOnWeaponUnwieldClick = (((weaponUnwieldListener == null) ? (weaponUnwieldListener = new OnClickListenerImpl5()) : weaponUnwieldListener).setValue(equipmentVM));
                    equipmentVMOnShieldInfoClick = (((shieldInfoListener == null) ? (shieldInfoListener = new OnClickListenerImpl6()) : shieldInfoListener).setValue(equipmentVM));
                    equipmentVMOnBodyRemoveClick = (((bodyRemoveListener == null) ? (bodyRemoveListener = new OnClickListenerImpl7()) : bodyRemoveListener).setValue(equipmentVM));
                    equipmentVMOnNeckRemoveClick = (((neckRemoveListener == null) ? (neckRemoveListener = new OnClickListenerImpl8()) : neckRemoveListener).setValue(equipmentVM));
                    equipmentVMOnRangedWeaponUnwieldClick = (((rangedWeaponUnwieldListener == null) ? (rangedWeaponUnwieldListener = new OnClickListenerImpl9()) : rangedWeaponUnwieldListener).setValue(equipmentVM));
                    equipmentVMOnLegsRemoveClick = (((legsRemoveListener == null) ? (legsRemoveListener = new OnClickListenerImpl10()) : legsRemoveListener).setValue(equipmentVM));
                    equipmentVMOnNeckInfoClick = (((neckInfoListener == null) ? (neckInfoListener = new OnClickListenerImpl11()) : neckInfoListener).setValue(equipmentVM));
                    equipmentVMOnHandsInfoClick = (((handsInfoListener == null) ? (handsInfoListener = new OnClickListenerImpl12()) : handsInfoListener).setValue(equipmentVM));
                    equipmentVMOnShieldUnwieldClick = (((shieldUnwieldListener == null) ? (shieldUnwieldListener = new OnClickListenerImpl13()) : shieldUnwieldListener).setValue(equipmentVM));
                    equipmentVMOnLegsInfoClick = (((legsInfoListener == null) ? (legsInfoListener = new OnClickListenerImpl14()) : legsInfoListener).setValue(equipmentVM));
                    equipmentVMOnFingerInfoClick = (((fingerInfoListener == null) ? (fingerInfoListener = new OnClickListenerImpl15()) : fingerInfoListener).setValue(equipmentVM));
                    equipmentVMOnWeaponInfoClick = (((weaponInfoListener == null) ? (weaponInfoListener = new OnClickListenerImpl16()) : weaponInfoListener).setValue(equipmentVM));
                    equipmentVMOnFingerRemoveClick = (((fingerRemoveListener == null) ? (fingerRemoveListener = new OnClickListenerImpl17()) : fingerRemoveListener).setValue(equipmentVM));
                    equipmentVMOnFeetRemoveClick = (((feetRemoveListener == null) ? (feetRemoveListener = new OnClickListenerImpl18()) : feetRemoveListener).setValue(equipmentVM));
                    // After this block, all twenty locals point to cached listeners bound to the
                    // same EquipmentVM. When the view model is null the cached objects are left
                    // untouched, still holding the previous view model, but the buttons receive
                    // null.
                    equipmentVMOnHandsRemoveClick = (((handsRemoveListener == null) ? (handsRemoveListener = new OnClickListenerImpl19()) : handsRemoveListener).setValue(equipmentVM));
                }
            }
            // Bit 0x4 for the head icon. The same mask guards the image write later, so the icon
            // id read here is always the one written.
            if ((dirtyFlags & 0x80010000004L) != 0) {
                ObservableField<Integer> equipmentVMHeadIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMHeadIconResId = equipmentVM.getHeadIconResId();
                }
                updateRegistration(2, equipmentVMHeadIconResId);
                equipmentVMHeadIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMHeadIconResId != null ? equipmentVMHeadIconResId.get() : null);
            }
            // Legs name, local id 3 (bit 0x8). The result feeds the pants name view, not a view
            // named for legs.
            if ((dirtyFlags & 0x80010000008L) != 0) {
                ObservableField<String> equipmentVMLegsName = null;
                if (equipmentVM != null) {
                    equipmentVMLegsName = equipmentVM.getLegsName();
                }
                updateRegistration(3, equipmentVMLegsName);
                // The raw String is handed straight to Html.fromHtml, so markup in the view
                // model's name strings is rendered instead of shown literally.
                equipmentVMLegsNameGet = Html.fromHtml(equipmentVMLegsName != null ? equipmentVMLegsName.get() : null);
            }
            if ((dirtyFlags & 0x80010000010L) != 0) {
                ObservableField<Boolean> equipmentVMBodyInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMBodyInfoEnabled = equipmentVM.getBodyInfoEnabled();
                }
                updateRegistration(4, equipmentVMBodyInfoEnabled);
                equipmentVMBodyInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMBodyInfoEnabled != null ? equipmentVMBodyInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010000020L) != 0) {
                ObservableField<Integer> equipmentVMFingerIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMFingerIconResId = equipmentVM.getFingerIconResId();
                }
                updateRegistration(5, equipmentVMFingerIconResId);
                equipmentVMFingerIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMFingerIconResId != null ? equipmentVMFingerIconResId.get() : null);
            }
            if ((dirtyFlags & 0x80010000040L) != 0) {
                ObservableField<Boolean> equipmentVMFeetInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMFeetInfoEnabled = equipmentVM.getFeetInfoEnabled();
                }
                updateRegistration(6, equipmentVMFeetInfoEnabled);
                equipmentVMFeetInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMFeetInfoEnabled != null ? equipmentVMFeetInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010000080L) != 0) {
                ObservableField<Boolean> equipmentVMFingerInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMFingerInfoEnabled = equipmentVM.getFingerInfoEnabled();
                }
                updateRegistration(7, equipmentVMFingerInfoEnabled);
                equipmentVMFingerInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMFingerInfoEnabled != null ? equipmentVMFingerInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010000100L) != 0) {
                ObservableField<String> equipmentVMRangedWeaponName = null;
                if (equipmentVM != null) {
                    equipmentVMRangedWeaponName = equipmentVM.getRangedWeaponName();
                }
                updateRegistration(8, equipmentVMRangedWeaponName);
                equipmentVMRangedWeaponNameGet = Html.fromHtml(equipmentVMRangedWeaponName != null ? equipmentVMRangedWeaponName.get() : null);
            }
            if ((dirtyFlags & 0x80010000200L) != 0) {
                ObservableField<Integer> equipmentVMRangedWeaponIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMRangedWeaponIconResId = equipmentVM.getRangedWeaponIconResId();
                }
                updateRegistration(9, equipmentVMRangedWeaponIconResId);
                equipmentVMRangedWeaponIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMRangedWeaponIconResId != null ? equipmentVMRangedWeaponIconResId.get() : null);
            }
            if ((dirtyFlags & 0x80010000400L) != 0) {
                ObservableField<Integer> equipmentVMNeckIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMNeckIconResId = equipmentVM.getNeckIconResId();
                }
                updateRegistration(10, equipmentVMNeckIconResId);
                equipmentVMNeckIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMNeckIconResId != null ? equipmentVMNeckIconResId.get() : null);
            }
            if ((dirtyFlags & 0x80010000800L) != 0) {
                ObservableField<Boolean> equipmentVMFingerRemoveEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMFingerRemoveEnabled = equipmentVM.getFingerRemoveEnabled();
                }
                updateRegistration(11, equipmentVMFingerRemoveEnabled);
                equipmentVMFingerRemoveEnabledGet = ViewDataBinding.safeUnbox(equipmentVMFingerRemoveEnabled != null ? equipmentVMFingerRemoveEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010001000L) != 0) {
                ObservableField<Boolean> equipmentVMWeaponInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMWeaponInfoEnabled = equipmentVM.getWeaponInfoEnabled();
                }
                updateRegistration(12, equipmentVMWeaponInfoEnabled);
                equipmentVMWeaponInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMWeaponInfoEnabled != null ? equipmentVMWeaponInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010002000L) != 0) {
                ObservableField<String> equipmentVMFeetName = null;
                if (equipmentVM != null) {
                    equipmentVMFeetName = equipmentVM.getFeetName();
                }
                updateRegistration(13, equipmentVMFeetName);
                equipmentVMFeetNameGet = Html.fromHtml(equipmentVMFeetName != null ? equipmentVMFeetName.get() : null);
            }
            // Title text, local id 14. It shares the HTML path with the slot names, so the title
            // can carry markup too.
            if ((dirtyFlags & 0x80010004000L) != 0) {
                ObservableField<String> equipmentVMEquipmentTitle = null;
                if (equipmentVM != null) {
                    equipmentVMEquipmentTitle = equipmentVM.getEquipmentTitle();
                }
                updateRegistration(14, equipmentVMEquipmentTitle);
                equipmentVMEquipmentTitleGet = Html.fromHtml(equipmentVMEquipmentTitle != null ? equipmentVMEquipmentTitle.get() : null);
            }
            if ((dirtyFlags & 0x80010008000L) != 0) {
                ObservableField<Boolean> equipmentVMLegsInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMLegsInfoEnabled = equipmentVM.getLegsInfoEnabled();
                }
                updateRegistration(15, equipmentVMLegsInfoEnabled);
                equipmentVMLegsInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMLegsInfoEnabled != null ? equipmentVMLegsInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010010000L) != 0) {
                ObservableField<Integer> equipmentVMBodyIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMBodyIconResId = equipmentVM.getBodyIconResId();
                }
                updateRegistration(16, equipmentVMBodyIconResId);
                equipmentVMBodyIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMBodyIconResId != null ? equipmentVMBodyIconResId.get() : null);
            }
            if ((dirtyFlags & 0x80010020000L) != 0) {
                ObservableField<Boolean> equipmentVMRangedWeaponUnwieldEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMRangedWeaponUnwieldEnabled = equipmentVM.getRangedWeaponUnwieldEnabled();
                }
                updateRegistration(17, equipmentVMRangedWeaponUnwieldEnabled);
                equipmentVMRangedWeaponUnwieldEnabledGet = ViewDataBinding.safeUnbox(equipmentVMRangedWeaponUnwieldEnabled != null ? equipmentVMRangedWeaponUnwieldEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010040000L) != 0) {
                ObservableField<Boolean> equipmentVMHandsInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMHandsInfoEnabled = equipmentVM.getHandsInfoEnabled();
                }
                updateRegistration(18, equipmentVMHandsInfoEnabled);
                equipmentVMHandsInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMHandsInfoEnabled != null ? equipmentVMHandsInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010080000L) != 0) {
                ObservableField<String> equipmentVMNeckName = null;
                if (equipmentVM != null) {
                    equipmentVMNeckName = equipmentVM.getNeckName();
                }
                updateRegistration(19, equipmentVMNeckName);
                equipmentVMNeckNameGet = Html.fromHtml(equipmentVMNeckName != null ? equipmentVMNeckName.get() : null);
            }
            // Mask 0x80010200000L selects bit 21. The numbering jumps from 19 to 21 here because
            // id 20 is the player-stats include.
            if ((dirtyFlags & 0x80010200000L) != 0) {
                ObservableField<Boolean> equipmentVMLegsRemoveEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMLegsRemoveEnabled = equipmentVM.getLegsRemoveEnabled();
                }
                updateRegistration(21, equipmentVMLegsRemoveEnabled);
                equipmentVMLegsRemoveEnabledGet = ViewDataBinding.safeUnbox(equipmentVMLegsRemoveEnabled != null ? equipmentVMLegsRemoveEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010400000L) != 0) {
                ObservableField<Boolean> equipmentVMHandsRemoveEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMHandsRemoveEnabled = equipmentVM.getHandsRemoveEnabled();
                }
                updateRegistration(22, equipmentVMHandsRemoveEnabled);
                equipmentVMHandsRemoveEnabledGet = ViewDataBinding.safeUnbox(equipmentVMHandsRemoveEnabled != null ? equipmentVMHandsRemoveEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80010800000L) != 0) {
                ObservableField<Boolean> equipmentVMBodyRemoveEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMBodyRemoveEnabled = equipmentVM.getBodyRemoveEnabled();
                }
                updateRegistration(23, equipmentVMBodyRemoveEnabled);
                equipmentVMBodyRemoveEnabledGet = ViewDataBinding.safeUnbox(equipmentVMBodyRemoveEnabled != null ? equipmentVMBodyRemoveEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80011000000L) != 0) {
                ObservableField<String> equipmentVMWeaponName = null;
                if (equipmentVM != null) {
                    equipmentVMWeaponName = equipmentVM.getWeaponName();
                }
                updateRegistration(24, equipmentVMWeaponName);
                equipmentVMWeaponNameGet = Html.fromHtml(equipmentVMWeaponName != null ? equipmentVMWeaponName.get() : null);
            }
            if ((dirtyFlags & 0x80012000000L) != 0) {
                ObservableField<Boolean> equipmentVMWeaponUnwieldEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMWeaponUnwieldEnabled = equipmentVM.getWeaponUnwieldEnabled();
                }
                updateRegistration(25, equipmentVMWeaponUnwieldEnabled);
                equipmentVMWeaponUnwieldEnabledGet = ViewDataBinding.safeUnbox(equipmentVMWeaponUnwieldEnabled != null ? equipmentVMWeaponUnwieldEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80014000000L) != 0) {
                ObservableField<Boolean> equipmentVMHeadInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMHeadInfoEnabled = equipmentVM.getHeadInfoEnabled();
                }
                updateRegistration(26, equipmentVMHeadInfoEnabled);
                equipmentVMHeadInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMHeadInfoEnabled != null ? equipmentVMHeadInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80018000000L) != 0) {
                ObservableField<String> equipmentVMBodyName = null;
                if (equipmentVM != null) {
                    equipmentVMBodyName = equipmentVM.getBodyName();
                }
                updateRegistration(27, equipmentVMBodyName);
                equipmentVMBodyNameGet = Html.fromHtml(equipmentVMBodyName != null ? equipmentVMBodyName.get() : null);
            }
            // Mask 0x80030000000L: bit 29 (shield name) together with 28 and 43. Since bits 28 and
            // 29 are adjacent, they combine into the hex 3.
            if ((dirtyFlags & 0x80030000000L) != 0) {
                ObservableField<String> equipmentVMShieldName = null;
                if (equipmentVM != null) {
                    equipmentVMShieldName = equipmentVM.getShieldName();
                }
                updateRegistration(29, equipmentVMShieldName);
                equipmentVMShieldNameGet = Html.fromHtml(equipmentVMShieldName != null ? equipmentVMShieldName.get() : null);
            }
            if ((dirtyFlags & 0x80050000000L) != 0) {
                ObservableField<Integer> equipmentVMLegsIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMLegsIconResId = equipmentVM.getLegsIconResId();
                }
                updateRegistration(30, equipmentVMLegsIconResId);
                equipmentVMLegsIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMLegsIconResId != null ? equipmentVMLegsIconResId.get() : null);
            }
            if ((dirtyFlags & 0x80090000000L) != 0) {
                ObservableField<Integer> equipmentVMFeetIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMFeetIconResId = equipmentVM.getFeetIconResId();
                }
                updateRegistration(31, equipmentVMFeetIconResId);
                equipmentVMFeetIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMFeetIconResId != null ? equipmentVMFeetIconResId.get() : null);
            }
            if ((dirtyFlags & 0x80110000000L) != 0) {
                ObservableField<Boolean> equipmentVMRangedWeaponInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMRangedWeaponInfoEnabled = equipmentVM.getRangedWeaponInfoEnabled();
                }
                updateRegistration(32, equipmentVMRangedWeaponInfoEnabled);
                equipmentVMRangedWeaponInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMRangedWeaponInfoEnabled != null ? equipmentVMRangedWeaponInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0x80210000000L) != 0) {
                ObservableField<Integer> equipmentVMWeaponIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMWeaponIconResId = equipmentVM.getWeaponIconResId();
                }
                updateRegistration(33, equipmentVMWeaponIconResId);
                equipmentVMWeaponIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMWeaponIconResId != null ? equipmentVMWeaponIconResId.get() : null);
            }
            if ((dirtyFlags & 0x80410000000L) != 0) {
                ObservableField<Integer> equipmentVMHandsIconResId = null;
                if (equipmentVM != null) {
                    equipmentVMHandsIconResId = equipmentVM.getHandsIconResId();
                }
                updateRegistration(34, equipmentVMHandsIconResId);
                equipmentVMHandsIconResIdGet = ViewDataBinding.safeUnbox(equipmentVMHandsIconResId != null ? equipmentVMHandsIconResId.get() : null);
            }
            if ((dirtyFlags & 0x80810000000L) != 0) {
                ObservableField<Boolean> equipmentVMNeckInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMNeckInfoEnabled = equipmentVM.getNeckInfoEnabled();
                }
                updateRegistration(35, equipmentVMNeckInfoEnabled);
                equipmentVMNeckInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMNeckInfoEnabled != null ? equipmentVMNeckInfoEnabled.get() : null);
            }
            // Mask 0x82010000000L: bit 37 (0x2000000000) for the head name, with bits 28 and 43.
            // This is the first block after id 36, which is reserved for the bottom navigation
            // include.
            if ((dirtyFlags & 0x82010000000L) != 0) {
                ObservableField<String> equipmentVMHeadName = null;
                if (equipmentVM != null) {
                    equipmentVMHeadName = equipmentVM.getHeadName();
                }
                updateRegistration(37, equipmentVMHeadName);
                equipmentVMHeadNameGet = Html.fromHtml(equipmentVMHeadName != null ? equipmentVMHeadName.get() : null);
            }
            if ((dirtyFlags & 0x84010000000L) != 0) {
                ObservableField<Boolean> equipmentVMNeckRemoveEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMNeckRemoveEnabled = equipmentVM.getNeckRemoveEnabled();
                }
                updateRegistration(38, equipmentVMNeckRemoveEnabled);
                equipmentVMNeckRemoveEnabledGet = ViewDataBinding.safeUnbox(equipmentVMNeckRemoveEnabled != null ? equipmentVMNeckRemoveEnabled.get() : null);
            }
            if ((dirtyFlags & 0x88010000000L) != 0) {
                ObservableField<Boolean> equipmentVMShieldUnwieldEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMShieldUnwieldEnabled = equipmentVM.getShieldUnwieldEnabled();
                }
                updateRegistration(39, equipmentVMShieldUnwieldEnabled);
                equipmentVMShieldUnwieldEnabledGet = ViewDataBinding.safeUnbox(equipmentVMShieldUnwieldEnabled != null ? equipmentVMShieldUnwieldEnabled.get() : null);
            }
            if ((dirtyFlags & 0x90010000000L) != 0) {
                ObservableField<Boolean> equipmentVMShieldInfoEnabled = null;
                if (equipmentVM != null) {
                    equipmentVMShieldInfoEnabled = equipmentVM.getShieldInfoEnabled();
                }
                updateRegistration(40, equipmentVMShieldInfoEnabled);
                equipmentVMShieldInfoEnabledGet = ViewDataBinding.safeUnbox(equipmentVMShieldInfoEnabled != null ? equipmentVMShieldInfoEnabled.get() : null);
            }
            if ((dirtyFlags & 0xa0010000000L) != 0) {
                ObservableField<String> equipmentVMFingerName = null;
                if (equipmentVM != null) {
                    equipmentVMFingerName = equipmentVM.getFingerName();
                }
                updateRegistration(41, equipmentVMFingerName);
                equipmentVMFingerNameGet = Html.fromHtml(equipmentVMFingerName != null ? equipmentVMFingerName.get() : null);
            }
            // Mask 0xc0010000000L: bits 42 and 43 share the top nibble as 0xc, plus bit 28. This
            // is the last read block, for the hands name.
            if ((dirtyFlags & 0xc0010000000L) != 0) {
                ObservableField<String> equipmentVMHandsName = null;
                if (equipmentVM != null) {
                    equipmentVMHandsName = equipmentVM.getHandsName();
                }
                updateRegistration(42, equipmentVMHandsName);
                equipmentVMHandsNameGet = Html.fromHtml(equipmentVMHandsName != null ? equipmentVMHandsName.get() : null);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80010010000L) != 0) {
            // The write phase starts here. It sits outside the read-phase guard, so it runs even
            // on a pass where only include bits 20 or 36 were set; in that case none of these
            // masks match and no view is touched. The body icon id goes to the BindingUtilsKt
            // helper, with 0 when the field or view model is missing.
            BindingUtilsKt.setImageViewResource(this.equipmentAmorBodyImageView, equipmentVMBodyIconResIdGet);
        }
        // Bit 0x10 (local id 4) is the body info-enabled flag. It uses the same mask as its read
        // block, so the boolean written is the one just read.
        if ((dirtyFlags & 0x80010000010L) != 0) {
            this.equipmentAmorBodyInfoButton.setEnabled(equipmentVMBodyInfoEnabledGet);
        }
        // Runs only on a view model change or a full invalidation. All twenty buttons are
        // re-pointed together, because every listener was rebuilt in the same read block.
        if ((dirtyFlags & 0x80010000000L) != 0) {
            // Setting a listener on a View also makes it clickable. When the listener is null the
            // handler is removed, but the enabled state set elsewhere is left as it is.
            this.equipmentAmorBodyInfoButton.setOnClickListener(equipmentVMOnBodyInfoClick);
            this.equipmentAmorBodyRemoveButton.setOnClickListener(equipmentVMOnBodyRemoveClick);
            this.equipmentAmorNeckInfoButton.setOnClickListener(equipmentVMOnNeckInfoClick);
            this.equipmentAmorNeckRemoveButton.setOnClickListener(equipmentVMOnNeckRemoveClick);
            // The boots buttons receive the feet handlers, matching the feet fields that drive the
            // boots icon, name and enabled states.
            this.equipmentArmorBootsInfoButton.setOnClickListener(equipmentVMOnFeetInfoClick);
            this.equipmentArmorBootsRemoveButton.setOnClickListener(equipmentVMOnFeetRemoveClick);
            this.equipmentArmorFingerInfoButton.setOnClickListener(equipmentVMOnFingerInfoClick);
            this.equipmentArmorFingerRemoveButton.setOnClickListener(equipmentVMOnFingerRemoveClick);
            this.equipmentArmorHandsInfoButton.setOnClickListener(equipmentVMOnHandsInfoClick);
            this.equipmentArmorHandsRemoveButton.setOnClickListener(equipmentVMOnHandsRemoveClick);
            this.equipmentArmorHeadInfoButton.setOnClickListener(equipmentVMOnHeadInfoClick);
            this.equipmentArmorHeadRemoveButton.setOnClickListener(equipmentVMOnHeadRemoveClick);
            // The pants buttons receive the legs handlers. In this layout the pants views are the
            // legs slot.
            this.equipmentArmorPantsInfoButton.setOnClickListener(equipmentVMOnLegsInfoClick);
            this.equipmentArmorPantsRemoveButton.setOnClickListener(equipmentVMOnLegsRemoveClick);
            this.equipmentRangedWeaponInfoButton.setOnClickListener(equipmentVMOnRangedWeaponInfoClick);
            this.equipmentRangedWeaponUnwieldButton.setOnClickListener(equipmentVMOnRangedWeaponUnwieldClick);
            this.equipmentShieldInfoButton.setOnClickListener(equipmentVMOnShieldInfoClick);
            this.equipmentShieldUnwieldButton.setOnClickListener(equipmentVMOnShieldUnwieldClick);
            this.equipmentWeaponInfoButton.setOnClickListener(equipmentVMOnWeaponInfoClick);
            this.equipmentWeaponUnwieldButton.setOnClickListener(equipmentVMOnWeaponUnwieldClick);
        }
        // Mask 0x80018000000L: bit 27 for the body name. The Spanned value was produced from HTML
        // in the read block.
        if ((dirtyFlags & 0x80018000000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentAmorBodyNameTextView, equipmentVMBodyNameGet);
        }
        if ((dirtyFlags & 0x80010800000L) != 0) {
            this.equipmentAmorBodyRemoveButton.setEnabled(equipmentVMBodyRemoveEnabledGet);
        }
        if ((dirtyFlags & 0x80010000400L) != 0) {
            BindingUtilsKt.setImageViewResource(this.equipmentAmorNeckImageView, equipmentVMNeckIconResIdGet);
        }
        if ((dirtyFlags & 0x80810000000L) != 0) {
            this.equipmentAmorNeckInfoButton.setEnabled(equipmentVMNeckInfoEnabledGet);
        }
        if ((dirtyFlags & 0x80010080000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentAmorNeckNameTextView, equipmentVMNeckNameGet);
        }
        if ((dirtyFlags & 0x84010000000L) != 0) {
            this.equipmentAmorNeckRemoveButton.setEnabled(equipmentVMNeckRemoveEnabledGet);
        }
        // Mask 0x80090000000L covers bit 31 (feet icon), which shares a nibble with bit 28 to give
        // 0x9.
        if ((dirtyFlags & 0x80090000000L) != 0) {
            BindingUtilsKt.setImageViewResource(this.equipmentArmorBootsImageView, equipmentVMFeetIconResIdGet);
        }
        if ((dirtyFlags & 0x80010000040L) != 0) {
            this.equipmentArmorBootsInfoButton.setEnabled(equipmentVMFeetInfoEnabledGet);
        }
        if ((dirtyFlags & 0x80010002000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentArmorBootsNameTextView, equipmentVMFeetNameGet);
        }
        if ((dirtyFlags & 0x80010000002L) != 0) {
            this.equipmentArmorBootsRemoveButton.setEnabled(equipmentVMFeetRemoveEnabledGet);
        }
        if ((dirtyFlags & 0x80010000020L) != 0) {
            BindingUtilsKt.setImageViewResource(this.equipmentArmorFingerImageView, equipmentVMFingerIconResIdGet);
        }
        if ((dirtyFlags & 0x80010000080L) != 0) {
            this.equipmentArmorFingerInfoButton.setEnabled(equipmentVMFingerInfoEnabledGet);
        }
        if ((dirtyFlags & 0xa0010000000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentArmorFingerNameTextView, equipmentVMFingerNameGet);
        }
        if ((dirtyFlags & 0x80010000800L) != 0) {
            this.equipmentArmorFingerRemoveButton.setEnabled(equipmentVMFingerRemoveEnabledGet);
        }
        if ((dirtyFlags & 0x80410000000L) != 0) {
            BindingUtilsKt.setImageViewResource(this.equipmentArmorHandsImageView, equipmentVMHandsIconResIdGet);
        }
        if ((dirtyFlags & 0x80010040000L) != 0) {
            this.equipmentArmorHandsInfoButton.setEnabled(equipmentVMHandsInfoEnabledGet);
        }
        // The hands name uses bit 42, the top of the combined 0xc nibble in this mask.
        if ((dirtyFlags & 0xc0010000000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentArmorHandsNameTextView, equipmentVMHandsNameGet);
        }
        if ((dirtyFlags & 0x80010400000L) != 0) {
            this.equipmentArmorHandsRemoveButton.setEnabled(equipmentVMHandsRemoveEnabledGet);
        }
        if ((dirtyFlags & 0x80010000004L) != 0) {
            BindingUtilsKt.setImageViewResource(this.equipmentArmorHeadImageView, equipmentVMHeadIconResIdGet);
        }
        if ((dirtyFlags & 0x80014000000L) != 0) {
            this.equipmentArmorHeadInfoButton.setEnabled(equipmentVMHeadInfoEnabledGet);
        }
        if ((dirtyFlags & 0x82010000000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentArmorHeadNameTextView, equipmentVMHeadNameGet);
        }
        if ((dirtyFlags & 0x80010000001L) != 0) {
            this.equipmentArmorHeadRemoveButton.setEnabled(equipmentVMHeadRemoveEnabledGet);
        }
        if ((dirtyFlags & 0x80050000000L) != 0) {
            BindingUtilsKt.setImageViewResource(this.equipmentArmorPantsImageView, equipmentVMLegsIconResIdGet);
        }
        if ((dirtyFlags & 0x80010008000L) != 0) {
            this.equipmentArmorPantsInfoButton.setEnabled(equipmentVMLegsInfoEnabledGet);
        }
        if ((dirtyFlags & 0x80010000008L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentArmorPantsNameTextView, equipmentVMLegsNameGet);
        }
        if ((dirtyFlags & 0x80010200000L) != 0) {
            this.equipmentArmorPantsRemoveButton.setEnabled(equipmentVMLegsRemoveEnabledGet);
        }
        if ((dirtyFlags & 0x80010000200L) != 0) {
            BindingUtilsKt.setImageViewResource(this.equipmentRangedWeaponImageView, equipmentVMRangedWeaponIconResIdGet);
        }
        if ((dirtyFlags & 0x80110000000L) != 0) {
            this.equipmentRangedWeaponInfoButton.setEnabled(equipmentVMRangedWeaponInfoEnabledGet);
        }
        if ((dirtyFlags & 0x80010000100L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentRangedWeaponNameTextView, equipmentVMRangedWeaponNameGet);
        }
        if ((dirtyFlags & 0x80010020000L) != 0) {
            this.equipmentRangedWeaponUnwieldButton.setEnabled(equipmentVMRangedWeaponUnwieldEnabledGet);
        }
        // Shield info enabled, bit 40 (0x10000000000). The shield has no icon write because its
        // image view is only id-mapped.
        if ((dirtyFlags & 0x90010000000L) != 0) {
            this.equipmentShieldInfoButton.setEnabled(equipmentVMShieldInfoEnabledGet);
        }
        // Shield name, bit 29. Together with the info and unwield buttons, this is everything the
        // shield slot updates.
        if ((dirtyFlags & 0x80030000000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentShieldNameTextView, equipmentVMShieldNameGet);
        }
        if ((dirtyFlags & 0x88010000000L) != 0) {
            this.equipmentShieldUnwieldButton.setEnabled(equipmentVMShieldUnwieldEnabledGet);
        }
        // The screen title from bit 14, written like the slot names through
        // TextViewBindingAdapter.setText.
        if ((dirtyFlags & 0x80010004000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentTitleTextView, equipmentVMEquipmentTitleGet);
        }
        if ((dirtyFlags & 0x80210000000L) != 0) {
            BindingUtilsKt.setImageViewResource(this.equipmentWeaponImageView, equipmentVMWeaponIconResIdGet);
        }
        if ((dirtyFlags & 0x80010001000L) != 0) {
            this.equipmentWeaponInfoButton.setEnabled(equipmentVMWeaponInfoEnabledGet);
        }
        if ((dirtyFlags & 0x80011000000L) != 0) {
            TextViewBindingAdapter.setText(this.equipmentWeaponNameTextView, equipmentVMWeaponNameGet);
        }
        if ((dirtyFlags & 0x80012000000L) != 0) {
            this.equipmentWeaponUnwieldButton.setEnabled(equipmentVMWeaponUnwieldEnabledGet);
        }
        // Runs the included player-stats binding's pending work now, so the child updates in the
        // same pass as this screen and not in a later frame.
        executeBindingsOn(layoutPlayerStats);
        // The bottom navigation include is refreshed last. Its own dirty state decides whether it
        // writes anything.
        executeBindingsOn(bottomNavigationButtons);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Holds the view model that the click forwards to. It is set only through setValue from
         * executeBindings.
         */
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        /**
         * Stores the view model and returns this listener, or null when the view model is null.
         * This lets executeBindings pass the result straight to setOnClickListener and clear the
         * handler when no view model is present.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            // Returning null for a null view model means this listener is never attached while
            // value is null, so onClick never sees a null value through this binding.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view unchanged to the head info handler. Every other listener
            // class below follows the same pattern with a different EquipmentVM method.
            this.value.onHeadInfoClick(view); 
        }
    }
    /**
     * Forwards clicks to onRangedWeaponInfoClick. It is attached to
     * equipmentRangedWeaponInfoButton during a view model or full refresh.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRangedWeaponInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBodyInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHeadRemoveClick(view); 
        }
    }
    public static class OnClickListenerImpl4 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl4 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFeetInfoClick(view); 
        }
    }
    /**
     * Forwards to onWeaponUnwieldClick. The weapon slot uses unwield instead of remove, as do the
     * ranged weapon and shield slots.
     */
    public static class OnClickListenerImpl5 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl5 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWeaponUnwieldClick(view); 
        }
    }
    public static class OnClickListenerImpl6 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl6 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShieldInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl7 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl7 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onBodyRemoveClick(view); 
        }
    }
    public static class OnClickListenerImpl8 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl8 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNeckRemoveClick(view); 
        }
    }
    /**
     * Forwards to onRangedWeaponUnwieldClick for equipmentRangedWeaponUnwieldButton. Its enabled
     * state comes from local id 17.
     */
    public static class OnClickListenerImpl9 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl9 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onRangedWeaponUnwieldClick(view); 
        }
    }
    /**
     * Forwards to onLegsRemoveClick. It is attached to equipmentArmorPantsRemoveButton, the pants
     * views being the legs slot.
     */
    public static class OnClickListenerImpl10 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl10 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLegsRemoveClick(view); 
        }
    }
    public static class OnClickListenerImpl11 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl11 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onNeckInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl12 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl12 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onHandsInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl13 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl13 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onShieldUnwieldClick(view); 
        }
    }
    public static class OnClickListenerImpl14 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl14 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onLegsInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl15 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl15 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFingerInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl16 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl16 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onWeaponInfoClick(view); 
        }
    }
    public static class OnClickListenerImpl17 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl17 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFingerRemoveClick(view); 
        }
    }
    /**
     * Forwards to onFeetRemoveClick. It is attached to equipmentArmorBootsRemoveButton, whose
     * enabled state comes from local id 1.
     */
    public static class OnClickListenerImpl18 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl18 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            this.value.onFeetRemoveClick(view); 
        }
    }
    /**
     * The last of the twenty forwarders. It serves equipmentArmorHandsRemoveButton, whose enabled
     * state comes from local id 22.
     */
    public static class OnClickListenerImpl19 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value;
        public OnClickListenerImpl19 setValue(com.wellerex.randomadventureroguelike2.game.equipment.EquipmentVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Calls onHandsRemoveClick on the view model stored at the last refresh that had a
            // non-null view model.
            this.value.onHandsRemoveClick(view); 
        }
    }
}
