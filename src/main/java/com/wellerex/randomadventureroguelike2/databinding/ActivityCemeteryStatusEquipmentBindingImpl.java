/*
 * Shows a dead hero's equipment by copying values from a CemeteryStatusEquipmentVM into a title, a
 * weapon icon and nine item-name text views. The text values are parsed as HTML. Each
 * ObservableField the model exposes is watched in its own listener slot, and the model itself is
 * watched in slot 11. A change in a slot, a new model or invalidateAll sets bits in mDirtyFlags
 * and requests a rebind. executeBindings then takes and clears those bits, re-reads only the
 * affected fields and writes only the matching views.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentVM;

/**
 * Binds a CemeteryStatusEquipmentVM to the equipment list of a dead hero: the title and item names
 * as HTML and the weapon icon as an image resource.
 */
public class ActivityCemeteryStatusEquipmentBindingImpl extends ActivityCemeteryStatusEquipmentBinding  {

    /**
     * Both are null because the layout has no included layouts and no views looked up by id, so
     * mapBindings finds the views only through their binding tags.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * The views are indexed as in mapBindings' array: 1 is the title, 2 the weapon icon, and 3 to
     * 11 the weapon, shield, head, neck, body, hands, legs, feet and finger names.
     */
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView10;
    @NonNull
    private final android.widget.TextView mboundView11;
    @NonNull
    private final android.widget.ImageView mboundView2;
    @NonNull
    private final android.widget.TextView mboundView3;
    @NonNull
    private final android.widget.TextView mboundView4;
    @NonNull
    private final android.widget.TextView mboundView5;
    @NonNull
    private final android.widget.TextView mboundView6;
    @NonNull
    private final android.widget.TextView mboundView7;
    @NonNull
    private final android.widget.TextView mboundView8;
    @NonNull
    private final android.widget.TextView mboundView9;

    /**
     * mapBindings walks the root and fills a 12-element array with the tagged views. Index 0 is
     * the root LinearLayout itself.
     */
    public ActivityCemeteryStatusEquipmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private ActivityCemeteryStatusEquipmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 12 here is the listener-slot count. Slots 0 to 10 hold the model's ObservableFields
        // and slot 11 holds the model, matching the updateRegistration indices used below.
        super(bindingComponent, root, 12
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Once each view is captured, its binding tag is cleared so the tag mapBindings used to
        // find it is not left behind.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView10 = (android.widget.TextView) bindings[10];
        this.mboundView10.setTag(null);
        this.mboundView11 = (android.widget.TextView) bindings[11];
        this.mboundView11.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (android.widget.TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        this.mboundView6 = (android.widget.TextView) bindings[6];
        this.mboundView6.setTag(null);
        this.mboundView7 = (android.widget.TextView) bindings[7];
        this.mboundView7.setTag(null);
        this.mboundView8 = (android.widget.TextView) bindings[8];
        this.mboundView8.setTag(null);
        this.mboundView9 = (android.widget.TextView) bindings[9];
        this.mboundView9.setTag(null);
        // setRootTag ties the root view to this binding, so later bind or getBinding calls on that
        // view return this instance.
        setRootTag(root);
        // listeners
        invalidateAll();
    }

    /**
     * Sets only flag 12 (0x1000), and every mask in executeBindings includes 0x1000, so all views
     * refresh. It also replaces the all-ones value the field starts with.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1000L;
        }
        requestRebind();
    }

    /**
     * Returns true from the moment any flag is set, for example after a field change, until
     * executeBindings takes the flags.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns false for any id other than BR.equipmentVM, so callers can tell the variable does
     * not belong to this layout. A value of the wrong type fails at the cast.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (com.wellerex.randomadventureroguelike2.BR.equipmentVM == variableId) {
            setEquipmentVM((CemeteryStatusEquipmentVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setEquipmentVM(@Nullable CemeteryStatusEquipmentVM EquipmentVM) {
        // Moves the slot-11 listener to the new model before the field is replaced, so later
        // whole-model notifications from it are seen. A null model leaves the slot with nothing to
        // watch.
        updateRegistration(11, EquipmentVM);
        this.mEquipmentVM = EquipmentVM;
        synchronized(this) {
            // Flag 11 (0x800) is part of every field mask, so a new model makes each of the eleven
            // fields be re-read and re-registered.
            mDirtyFlags |= 0x800L;
        }
        // Tells observers of this binding itself that equipmentVM changed; this is separate from
        // refreshing the views.
        notifyPropertyChanged(com.wellerex.randomadventureroguelike2.BR.equipmentVM);
        super.requestRebind();
    }

    /**
     * localFieldId is the slot index given to updateRegistration. A true result means a flag was
     * set and the base class schedules a rebind. Unknown slots return false.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEquipmentVMEquipmentTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onChangeEquipmentVMWeaponIconResId((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 2 :
                return onChangeEquipmentVMWeaponName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeEquipmentVMShieldName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeEquipmentVMHeadName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 5 :
                return onChangeEquipmentVMNeckName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeEquipmentVMBodyName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 7 :
                return onChangeEquipmentVMHandsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 8 :
                return onChangeEquipmentVMLegsName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 9 :
                return onChangeEquipmentVMFeetName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 10 :
                return onChangeEquipmentVMFingerName((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 11 :
                return onChangeEquipmentVM((CemeteryStatusEquipmentVM) object, fieldId);
        }
        return false;
    }
    /**
     * A flag is set only for the BR._all field id, which is the id ObservableField.set reports.
     * Any other id returns false and is ignored. The same pattern holds for every handler below.
     */
    private boolean onChangeEquipmentVMEquipmentTitle(androidx.databinding.ObservableField<java.lang.String> EquipmentVMEquipmentTitle, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMWeaponIconResId(androidx.databinding.ObservableField<java.lang.Integer> EquipmentVMWeaponIconResId, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMWeaponName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMWeaponName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMShieldName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMShieldName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMHeadName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMHeadName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMNeckName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMNeckName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMBodyName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMBodyName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMHandsName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMHandsName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMLegsName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMLegsName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFeetName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMFeetName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEquipmentVMFingerName(androidx.databinding.ObservableField<java.lang.String> EquipmentVMFingerName, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-model notification sets flag 11, which has the same effect as assigning a new model:
     * every field is re-read.
     */
    private boolean onChangeEquipmentVM(CemeteryStatusEquipmentVM EquipmentVM, int fieldId) {
        if (fieldId == com.wellerex.randomadventureroguelike2.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock. A change that arrives while views are being
        // written sets fresh flags and leads to another pass rather than being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // A local copy keeps one pass working on a single model even if setEquipmentVM runs on
        // another thread meanwhile.
        com.wellerex.randomadventureroguelike2.game.cemetery.presentation.CemeteryStatusEquipmentVM equipmentVM = mEquipmentVM;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMEquipmentTitle = null;
        java.lang.String equipmentVMEquipmentTitleGet = null;
        android.text.Spanned htmlEquipmentVMEquipmentTitleGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> equipmentVMWeaponIconResId = null;
        java.lang.Integer equipmentVMWeaponIconResIdGet = null;
        int safeUnboxEquipmentVMWeaponIconResIdGet = 0;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMWeaponName = null;
        java.lang.String equipmentVMWeaponNameGet = null;
        android.text.Spanned htmlEquipmentVMWeaponNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMShieldName = null;
        java.lang.String equipmentVMShieldNameGet = null;
        android.text.Spanned htmlEquipmentVMShieldNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMHeadName = null;
        java.lang.String equipmentVMHeadNameGet = null;
        android.text.Spanned htmlEquipmentVMHeadNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMNeckName = null;
        java.lang.String equipmentVMNeckNameGet = null;
        android.text.Spanned htmlEquipmentVMNeckNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMBodyName = null;
        java.lang.String equipmentVMBodyNameGet = null;
        android.text.Spanned htmlEquipmentVMBodyNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMHandsName = null;
        java.lang.String equipmentVMHandsNameGet = null;
        android.text.Spanned htmlEquipmentVMHandsNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMLegsName = null;
        java.lang.String equipmentVMLegsNameGet = null;
        android.text.Spanned htmlEquipmentVMLegsNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMFeetName = null;
        java.lang.String equipmentVMFeetNameGet = null;
        android.text.Spanned htmlEquipmentVMFeetNameGet = null;
        androidx.databinding.ObservableField<java.lang.String> equipmentVMFingerName = null;
        java.lang.String equipmentVMFingerNameGet = null;
        android.text.Spanned htmlEquipmentVMFingerNameGet = null;

        // 0x1fff covers flags 0 to 12, so any pending change at all enters the read phase.
        if ((dirtyFlags & 0x1fffL) != 0) {

            // 0x1801 is flag 12, flag 11 and flag 0. For example, the title is re-read when
            // everything is invalidated, when a new model is set or when only the title field
            // changes, but not when only the weapon name (0x4) changes.
            if ((dirtyFlags & 0x1801L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.equipmentTitle
                        equipmentVMEquipmentTitle = equipmentVM.getEquipmentTitle();
                    }
                    // Points slot 0 at the field the current model returns now. This drops the
                    // listener on a field from an earlier model, and with a null model the slot
                    // watches nothing.
                    updateRegistration(0, equipmentVMEquipmentTitle);


                    // With no model or no field, the string stays null before the HTML parse.
                    if (equipmentVMEquipmentTitle != null) {
                        // read equipmentVM.equipmentTitle.get()
                        equipmentVMEquipmentTitleGet = equipmentVMEquipmentTitle.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.equipmentTitle.get())
                    htmlEquipmentVMEquipmentTitleGet = android.text.Html.fromHtml(equipmentVMEquipmentTitleGet);
            }
            // 0x1802 means invalidate all, a new model, or a change in weaponIconResId.
            if ((dirtyFlags & 0x1802L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.weaponIconResId
                        equipmentVMWeaponIconResId = equipmentVM.getWeaponIconResId();
                    }
                    // The icon field gets its own slot so that setting a new resource id refreshes
                    // only the image.
                    updateRegistration(1, equipmentVMWeaponIconResId);


                    if (equipmentVMWeaponIconResId != null) {
                        // read equipmentVM.weaponIconResId.get()
                        equipmentVMWeaponIconResIdGet = equipmentVMWeaponIconResId.get();
                    }

                    // read androidx.databinding.ViewDataBinding.safeUnbox(equipmentVM.weaponIconResId.get())
                    safeUnboxEquipmentVMWeaponIconResIdGet = androidx.databinding.ViewDataBinding.safeUnbox(equipmentVMWeaponIconResIdGet);
            }
            // Each text field follows the same pattern as the title: mask 0x1800 plus its own bit,
            // then re-register its slot, read the string, and parse it as HTML.
            if ((dirtyFlags & 0x1804L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.weaponName
                        equipmentVMWeaponName = equipmentVM.getWeaponName();
                    }
                    updateRegistration(2, equipmentVMWeaponName);


                    if (equipmentVMWeaponName != null) {
                        // read equipmentVM.weaponName.get()
                        equipmentVMWeaponNameGet = equipmentVMWeaponName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.weaponName.get())
                    htmlEquipmentVMWeaponNameGet = android.text.Html.fromHtml(equipmentVMWeaponNameGet);
            }
            if ((dirtyFlags & 0x1808L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.shieldName
                        equipmentVMShieldName = equipmentVM.getShieldName();
                    }
                    // The shield field takes slot 3 and dirty bit 0x8, which gives mask 0x1808.
                    updateRegistration(3, equipmentVMShieldName);


                    if (equipmentVMShieldName != null) {
                        // read equipmentVM.shieldName.get()
                        equipmentVMShieldNameGet = equipmentVMShieldName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.shieldName.get())
                    htmlEquipmentVMShieldNameGet = android.text.Html.fromHtml(equipmentVMShieldNameGet);
            }
            if ((dirtyFlags & 0x1810L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.headName
                        equipmentVMHeadName = equipmentVM.getHeadName();
                    }
                    // The head field takes slot 4 and bit 0x10.
                    updateRegistration(4, equipmentVMHeadName);


                    if (equipmentVMHeadName != null) {
                        // read equipmentVM.headName.get()
                        equipmentVMHeadNameGet = equipmentVMHeadName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.headName.get())
                    htmlEquipmentVMHeadNameGet = android.text.Html.fromHtml(equipmentVMHeadNameGet);
            }
            if ((dirtyFlags & 0x1820L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.neckName
                        equipmentVMNeckName = equipmentVM.getNeckName();
                    }
                    // The neck field takes slot 5 and bit 0x20.
                    updateRegistration(5, equipmentVMNeckName);


                    if (equipmentVMNeckName != null) {
                        // read equipmentVM.neckName.get()
                        equipmentVMNeckNameGet = equipmentVMNeckName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.neckName.get())
                    htmlEquipmentVMNeckNameGet = android.text.Html.fromHtml(equipmentVMNeckNameGet);
            }
            if ((dirtyFlags & 0x1840L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.bodyName
                        equipmentVMBodyName = equipmentVM.getBodyName();
                    }
                    // The body field takes slot 6 and bit 0x40.
                    updateRegistration(6, equipmentVMBodyName);


                    if (equipmentVMBodyName != null) {
                        // read equipmentVM.bodyName.get()
                        equipmentVMBodyNameGet = equipmentVMBodyName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.bodyName.get())
                    htmlEquipmentVMBodyNameGet = android.text.Html.fromHtml(equipmentVMBodyNameGet);
            }
            if ((dirtyFlags & 0x1880L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.handsName
                        equipmentVMHandsName = equipmentVM.getHandsName();
                    }
                    // The hands field takes slot 7 and bit 0x80.
                    updateRegistration(7, equipmentVMHandsName);


                    if (equipmentVMHandsName != null) {
                        // read equipmentVM.handsName.get()
                        equipmentVMHandsNameGet = equipmentVMHandsName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.handsName.get())
                    htmlEquipmentVMHandsNameGet = android.text.Html.fromHtml(equipmentVMHandsNameGet);
            }
            // 0x1900 is 0x1000 plus 0x800 plus the legs bit 0x100.
            if ((dirtyFlags & 0x1900L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.legsName
                        equipmentVMLegsName = equipmentVM.getLegsName();
                    }
                    updateRegistration(8, equipmentVMLegsName);


                    if (equipmentVMLegsName != null) {
                        // read equipmentVM.legsName.get()
                        equipmentVMLegsNameGet = equipmentVMLegsName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.legsName.get())
                    htmlEquipmentVMLegsNameGet = android.text.Html.fromHtml(equipmentVMLegsNameGet);
            }
            if ((dirtyFlags & 0x1a00L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.feetName
                        equipmentVMFeetName = equipmentVM.getFeetName();
                    }
                    // The feet field takes slot 9 and bit 0x200, which gives mask 0x1a00.
                    updateRegistration(9, equipmentVMFeetName);


                    if (equipmentVMFeetName != null) {
                        // read equipmentVM.feetName.get()
                        equipmentVMFeetNameGet = equipmentVMFeetName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.feetName.get())
                    htmlEquipmentVMFeetNameGet = android.text.Html.fromHtml(equipmentVMFeetNameGet);
            }
            // 0x1c00 is 0x1000 plus 0x800 plus the finger bit 0x400. It is the last of the eleven
            // slots; slot 11 belongs to the model.
            if ((dirtyFlags & 0x1c00L) != 0) {

                    if (equipmentVM != null) {
                        // read equipmentVM.fingerName
                        equipmentVMFingerName = equipmentVM.getFingerName();
                    }
                    updateRegistration(10, equipmentVMFingerName);


                    if (equipmentVMFingerName != null) {
                        // read equipmentVM.fingerName.get()
                        equipmentVMFingerNameGet = equipmentVMFingerName.get();
                    }

                    // read android.text.Html.fromHtml(equipmentVM.fingerName.get())
                    htmlEquipmentVMFingerNameGet = android.text.Html.fromHtml(equipmentVMFingerNameGet);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x1801L) != 0) {

            // The write phase uses the same masks as the read phase, so a view is set only when
            // its value was just computed. Views whose bits are clear keep what they showed
            // before.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, htmlEquipmentVMEquipmentTitleGet);
        }
        if ((dirtyFlags & 0x1802L) != 0) {

            // The icon goes through the project's setImageViewResource adapter with the unboxed
            // id. What it does with 0 is decided by that adapter.
            com.wellerex.randomadventureroguelike2.game.game.presentation.BindingUtilsKt.setImageViewResource(this.mboundView2, safeUnboxEquipmentVMWeaponIconResIdGet);
        }
        if ((dirtyFlags & 0x1804L) != 0) {

            // Weapon name goes to view 3; views 4 to 11 follow in the same slot order as the
            // reads.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView3, htmlEquipmentVMWeaponNameGet);
        }
        if ((dirtyFlags & 0x1808L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView4, htmlEquipmentVMShieldNameGet);
        }
        if ((dirtyFlags & 0x1810L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, htmlEquipmentVMHeadNameGet);
        }
        if ((dirtyFlags & 0x1820L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView6, htmlEquipmentVMNeckNameGet);
        }
        if ((dirtyFlags & 0x1840L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView7, htmlEquipmentVMBodyNameGet);
        }
        if ((dirtyFlags & 0x1880L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView8, htmlEquipmentVMHandsNameGet);
        }
        if ((dirtyFlags & 0x1900L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView9, htmlEquipmentVMLegsNameGet);
        }
        if ((dirtyFlags & 0x1a00L) != 0) {

            // The feet name goes to view 10.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView10, htmlEquipmentVMFeetNameGet);
        }
        if ((dirtyFlags & 0x1c00L) != 0) {

            // The finger name goes to view 11, the last bound view.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView11, htmlEquipmentVMFingerNameGet);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): equipmentVM.equipmentTitle
        flag 1 (0x2L): equipmentVM.weaponIconResId
        flag 2 (0x4L): equipmentVM.weaponName
        flag 3 (0x8L): equipmentVM.shieldName
        flag 4 (0x10L): equipmentVM.headName
        flag 5 (0x20L): equipmentVM.neckName
        flag 6 (0x40L): equipmentVM.bodyName
        flag 7 (0x80L): equipmentVM.handsName
        flag 8 (0x100L): equipmentVM.legsName
        flag 9 (0x200L): equipmentVM.feetName
        flag 10 (0x400L): equipmentVM.fingerName
        flag 11 (0x800L): equipmentVM
        flag 12 (0x1000L): invalidate all
    flag mapping end*/
    //end
}
