/*
 * Binds a game-slot selection screen to a SelectGameSlotVM: three slot buttons take their text,
 * background tint, click handler and long-click handler from the view model. Each observable the
 * view model exposes is registered under a local field id, and a change to it sets one bit in
 * mDirtyFlags. executeBindings takes and clears those bits, then redoes only the view updates
 * whose mask overlaps them. Setting a new view model sets bit 0x2, which every mask except the
 * long-click one contains, and invalidateAll sets 0x80, which every mask contains. Long clicks go
 * through numbered callbacks into _internalCallbackOnLongClick, while plain clicks use small
 * reusable listener objects that hold the current view model.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.R;

public class ActivitySelectSlotBindingImpl extends ActivitySelectSlotBinding implements com.wellerex.randomadventureroguelike2.generated.callback.OnLongClickListener.Listener {

    /**
     * No included layouts, so mapBindings has nothing to expand.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Views that are not bound to data but still need a binding field, mapped to their slot in
        // the bindings array; slot 0 is the root and slots 1 to 3 are the three bound slot
        // buttons.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.titleSelectGameSlotTextView, 4);
        sViewsWithIds.put(R.id.slotButtonsLayout, 5);
        sViewsWithIds.put(R.id.backButton, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // variables
    @Nullable
    private OnClickListenerImpl mVmOnSlot1ClickAndroidViewViewOnClickListener;
    /**
     * Each click listener object is created the first time a view model is present and then
     * reused; a rebind only swaps the view model it calls into.
     */
    @Nullable
    private OnClickListenerImpl1 mVmOnSlot3ClickAndroidViewViewOnClickListener;
    @Nullable
    private OnClickListenerImpl2 mVmOnSlot2ClickAndroidViewViewOnClickListener;
    // callbacks
    @NonNull
    private final android.view.View.OnLongClickListener mCallback2;
    @NonNull
    private final android.view.View.OnLongClickListener mCallback3;
    @NonNull
    private final android.view.View.OnLongClickListener mCallback1;
    /**
     * One bit per source: 0x1 slot3 color, 0x2 vm, 0x4 slot1 color, 0x8 slot1 text, 0x10 slot2
     * color, 0x20 slot2 text, 0x40 slot3 text, 0x80 full rebind. Every read and write takes the
     * lock on this. It starts as -1 (all bits set) until the constructor's invalidateAll replaces
     * it with 0x80.
     */
    private long mDirtyFlags = -1L;

    public ActivitySelectSlotBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills a 7-slot array with the views found under root, which the private
        // constructor then casts by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private ActivitySelectSlotBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 7 passed here is the number of observable slots, matching local field ids 0 to 6
        // handled in onFieldChange; the view arguments must stay in the order the parent
        // constructor expects.
        super(bindingComponent, root, 7
            , (android.widget.Button) bindings[6]
            , (android.widget.Button) bindings[1]
            , (android.widget.Button) bindings[2]
            , (android.widget.Button) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        // Tags on the bound views are cleared once the views have been mapped into the array.
        this.mboundView0.setTag(null);
        this.slot1Button.setTag(null);
        this.slot2Button.setTag(null);
        this.slot3Button.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new com.wellerex.randomadventureroguelike2.generated.callback.OnLongClickListener(this, 2);
        // Each long-click callback carries the source id that _internalCallbackOnLongClick
        // switches on; ids 1 to 3 are attached to slot buttons 1 to 3 in executeBindings.
        mCallback3 = new com.wellerex.randomadventureroguelike2.generated.callback.OnLongClickListener(this, 3);
        mCallback1 = new com.wellerex.randomadventureroguelike2.generated.callback.OnLongClickListener(this, 1);
        // Runs last, after the callbacks exist, so the first binding pass sees bit 0x80 and
        // attaches everything, long-click listeners included.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs; because 0x80 is part of every mask in executeBindings,
                // the next pass updates every view.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a binding pass has not yet consumed a change.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any variable id other than vm, so the caller can tell the value was
        // not accepted.
        boolean variableSet = true;
        // 31 is the id of the "vm" variable
        if (BR.vm == variableId) {
            setVm((com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setVm(@Nullable com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM Vm) {
        // Registering under local field id 1 routes later change notifications from the view model
        // to onFieldChange case 1; passing null drops the previous registration.
        updateRegistration(1, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id given to updateRegistration; ids 0 to 6 each map to one dirty
        // bit, and any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeVmSlot3BackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 1 :
                return onChangeVm((com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM) object, fieldId);
            case 2 :
                return onChangeVmSlot1BackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 3 :
                return onChangeVmSlot1ButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 4 :
                return onChangeVmSlot2BackgroundColor((androidx.databinding.ObservableField<java.lang.Integer>) object, fieldId);
            case 5 :
                return onChangeVmSlot2ButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 6 :
                return onChangeVmSlot3ButtonText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmSlot3BackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> VmSlot3BackgroundColor, int fieldId) {
        // Only a whole-object notification (BR._all), which ObservableField.set sends, marks the
        // bit; true reports that the change was taken up.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * A whole-object change on the view model sets the same 0x2 bit as setVm, so all of its fields
     * and handlers are read again.
     */
    private boolean onChangeVm(com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM Vm, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSlot1BackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> VmSlot1BackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSlot1ButtonText(androidx.databinding.ObservableField<java.lang.String> VmSlot1ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSlot2BackgroundColor(androidx.databinding.ObservableField<java.lang.Integer> VmSlot2BackgroundColor, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSlot2ButtonText(androidx.databinding.ObservableField<java.lang.String> VmSlot2ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmSlot3ButtonText(androidx.databinding.ObservableField<java.lang.String> VmSlot3ButtonText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and zero under the lock, so a change that arrives during this pass sets a fresh
        // bit for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Integer vmSlot3BackgroundColorGet = null;
        java.lang.Integer vmSlot1BackgroundColorGet = null;
        android.text.Spanned vmSlot1ButtonTextGetVmSlot1ButtonTextInt0 = null;
        java.lang.CharSequence vmSlot3ButtonTextGetVmSlot3ButtonTextInt0 = null;
        java.lang.Integer vmSlot2BackgroundColorGet = null;
        OnClickListenerImpl vmOnSlot1ClickAndroidViewViewOnClickListener = null;
        java.lang.String vmSlot1ButtonTextGet = null;
        java.lang.CharSequence vmSlot2ButtonTextGetVmSlot2ButtonTextInt0 = null;
        OnClickListenerImpl1 vmOnSlot3ClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnSlot2ClickAndroidViewViewOnClickListener = null;
        com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM vm = mVm;
        java.lang.String vmSlot2ButtonTextGet = null;
        java.lang.String vmSlot3ButtonTextGet = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSlot3BackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSlot1BackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmSlot1ButtonText = null;
        androidx.databinding.ObservableField<java.lang.Integer> vmSlot2BackgroundColor = null;
        androidx.databinding.ObservableField<java.lang.String> vmSlot2ButtonText = null;
        androidx.databinding.ObservableField<java.lang.String> vmSlot3ButtonText = null;

        // 0xff covers all eight bits, so the read phase is skipped only when nothing is dirty.
        if ((dirtyFlags & 0xffL) != 0) {


            // 0x83 means full rebind, new view model, or the slot3 color field itself changed.
            // Registration is redone each time so a different field object from the view model
            // replaces the old one, and a null view model clears slot 0.
            if ((dirtyFlags & 0x83L) != 0) {

                    if (vm != null) {
                        // read vm.slot3BackgroundColor
                        vmSlot3BackgroundColor = vm.getSlot3BackgroundColor();
                    }
                    updateRegistration(0, vmSlot3BackgroundColor);


                    if (vmSlot3BackgroundColor != null) {
                        // read vm.slot3BackgroundColor.get()
                        vmSlot3BackgroundColorGet = vmSlot3BackgroundColor.get();
                    }
            }
            // Click handlers depend only on the view model, so this mask has no field bits. With a
            // null view model the listeners stay null and the buttons lose their click handler
            // below.
            if ((dirtyFlags & 0x82L) != 0) {

                    if (vm != null) {
                        // read vm::onSlot1Click
                        vmOnSlot1ClickAndroidViewViewOnClickListener = (((mVmOnSlot1ClickAndroidViewViewOnClickListener == null) ? (mVmOnSlot1ClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnSlot1ClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onSlot3Click
                        vmOnSlot3ClickAndroidViewViewOnClickListener = (((mVmOnSlot3ClickAndroidViewViewOnClickListener == null) ? (mVmOnSlot3ClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnSlot3ClickAndroidViewViewOnClickListener).setValue(vm));
                        // read vm::onSlot2Click
                        vmOnSlot2ClickAndroidViewViewOnClickListener = (((mVmOnSlot2ClickAndroidViewViewOnClickListener == null) ? (mVmOnSlot2ClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnSlot2ClickAndroidViewViewOnClickListener).setValue(vm));
                    }
            }
            if ((dirtyFlags & 0x86L) != 0) {

                    if (vm != null) {
                        // read vm.slot1BackgroundColor
                        vmSlot1BackgroundColor = vm.getSlot1BackgroundColor();
                    }
                    updateRegistration(2, vmSlot1BackgroundColor);


                    if (vmSlot1BackgroundColor != null) {
                        // read vm.slot1BackgroundColor.get()
                        vmSlot1BackgroundColorGet = vmSlot1BackgroundColor.get();
                    }
            }
            // Example: a change to slot2 text gives dirtyFlags 0x20; only 0xa2 overlaps it (0x20 &
            // 0xa2 = 0x20), so just slot2Button's text is re-read and reset while the other masks
            // give 0.
            if ((dirtyFlags & 0x8aL) != 0) {

                    if (vm != null) {
                        // read vm.slot1ButtonText
                        vmSlot1ButtonText = vm.getSlot1ButtonText();
                    }
                    updateRegistration(3, vmSlot1ButtonText);


                    // The text is then parsed as HTML, so markup in the string shows as styled
                    // spans on the button.
                    if (vmSlot1ButtonText != null) {
                        // read vm.slot1ButtonText.get()
                        vmSlot1ButtonTextGet = vmSlot1ButtonText.get();
                    }


                    // read Html.fromHtml(vm.slot1ButtonText.get())
                    vmSlot1ButtonTextGetVmSlot1ButtonTextInt0 = android.text.Html.fromHtml(vmSlot1ButtonTextGet);
            }
            if ((dirtyFlags & 0x92L) != 0) {

                    if (vm != null) {
                        // read vm.slot2BackgroundColor
                        vmSlot2BackgroundColor = vm.getSlot2BackgroundColor();
                    }
                    updateRegistration(4, vmSlot2BackgroundColor);


                    if (vmSlot2BackgroundColor != null) {
                        // read vm.slot2BackgroundColor.get()
                        vmSlot2BackgroundColorGet = vmSlot2BackgroundColor.get();
                    }
            }
            if ((dirtyFlags & 0xa2L) != 0) {

                    if (vm != null) {
                        // read vm.slot2ButtonText
                        vmSlot2ButtonText = vm.getSlot2ButtonText();
                    }
                    updateRegistration(5, vmSlot2ButtonText);


                    if (vmSlot2ButtonText != null) {
                        // read vm.slot2ButtonText.get()
                        vmSlot2ButtonTextGet = vmSlot2ButtonText.get();
                    }


                    // read Html.fromHtml(vm.slot2ButtonText.get())
                    vmSlot2ButtonTextGetVmSlot2ButtonTextInt0 = android.text.Html.fromHtml(vmSlot2ButtonTextGet);
            }
            if ((dirtyFlags & 0xc2L) != 0) {

                    if (vm != null) {
                        // read vm.slot3ButtonText
                        vmSlot3ButtonText = vm.getSlot3ButtonText();
                    }
                    updateRegistration(6, vmSlot3ButtonText);


                    if (vmSlot3ButtonText != null) {
                        // read vm.slot3ButtonText.get()
                        vmSlot3ButtonTextGet = vmSlot3ButtonText.get();
                    }


                    // read Html.fromHtml(vm.slot3ButtonText.get())
                    vmSlot3ButtonTextGetVmSlot3ButtonTextInt0 = android.text.Html.fromHtml(vmSlot3ButtonTextGet);
            }
        }
        if ((dirtyFlags & 0x86L) != 0) {

            // safeUnbox turns a null Integer into 0, so a missing color yields a tint of 0;
            // tinting is applied only when the build SDK is 21 or above.
            if (getBuildSdkInt() >= 21) { this.slot1Button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(vmSlot1BackgroundColorGet)));}
        }
        if ((dirtyFlags & 0x82L) != 0) {

            this.slot1Button.setOnClickListener(vmOnSlot1ClickAndroidViewViewOnClickListener);
            this.slot2Button.setOnClickListener(vmOnSlot2ClickAndroidViewViewOnClickListener);
            this.slot3Button.setOnClickListener(vmOnSlot3ClickAndroidViewViewOnClickListener);
        }
        // The long-click callbacks are fixed objects, so they are attached only on a full rebind,
        // never on a plain data change.
        if ((dirtyFlags & 0x80L) != 0) {

            this.slot1Button.setOnLongClickListener(mCallback1);
            this.slot2Button.setOnLongClickListener(mCallback2);
            this.slot3Button.setOnLongClickListener(mCallback3);
        }
        if ((dirtyFlags & 0x8aL) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slot1Button, vmSlot1ButtonTextGetVmSlot1ButtonTextInt0);
        }
        if ((dirtyFlags & 0x92L) != 0) {

            if (getBuildSdkInt() >= 21) { this.slot2Button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(vmSlot2BackgroundColorGet)));}
        }
        if ((dirtyFlags & 0xa2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slot2Button, vmSlot2ButtonTextGetVmSlot2ButtonTextInt0);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            if (getBuildSdkInt() >= 21) { this.slot3Button.setBackgroundTintList(androidx.databinding.adapters.Converters.convertColorToColorStateList(androidx.databinding.ViewDataBinding.safeUnbox(vmSlot3BackgroundColorGet)));}
        }
        if ((dirtyFlags & 0xc2L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.slot3Button, vmSlot3ButtonTextGetVmSlot3ButtonTextInt0);
        }
    }
    /**
     * sourceId comes from the callback created in the constructor. Returns the view model's
     * result, or false when there is no view model, so the long press is not consumed; ids outside
     * 1 to 3 also give false.
     */
    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId , android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM vm = mVm;



        switch(sourceId) {
            case 2: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    return vm.onSlot2LongClick(callbackArg_0);
                }
                return vmJavaLangObjectNull;
            }
            case 3: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    return vm.onSlot3LongClick(callbackArg_0);
                }
                return vmJavaLangObjectNull;
            }
            case 1: {
                // vm != null
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {


                    return vm.onSlot1LongClick(callbackArg_0);
                }
                return vmJavaLangObjectNull;
            }
        }
        return false;
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM value;
        /**
         * Returning null for a null view model makes setOnClickListener receive null, so the
         * button loses its handler instead of holding one that would call into null.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null whenever this listener is attached, since a null value makes
            // setValue return null.
            this.value.onSlot1Click(arg0); 
        }
    }
    /**
     * Despite the numbering, this listener calls onSlot3Click and is attached to slot3Button.
     */
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSlot3Click(arg0); 
        }
    }
    /**
     * This listener calls onSlot2Click and is attached to slot2Button.
     */
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.selectgameslot.SelectGameSlotVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            this.value.onSlot2Click(arg0); 
        }
    }
}
