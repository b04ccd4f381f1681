/*
 * Binds the about screen's layout to an AboutVM: it shows the model's about text, parsed as HTML,
 * in a text view, and connects the back, Discord, Reddit and Twitter buttons to the model's click
 * handlers. Changes are tracked as bits in mDirtyFlags: setVm sets 0x1, a change to the about-text
 * observable sets 0x2, and invalidateAll sets 0x4. executeBindings later takes and clears those
 * bits and reapplies only the views they affect. Each of the four listener classes holds the
 * current model and forwards one kind of click to it.
 */
package com.wellerex.randomadventureroguelike2.databinding;

import android.text.Html;
import android.view.View;
import com.wellerex.randomadventureroguelike2.BR;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.wellerex.randomadventureroguelike2.R;

public class ActivityAboutBindingImpl extends ActivityAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Views that have an ID but no bound expression get fixed slots in the bindings array,
        // here 6 and 7, after the bound views in slots 0 to 5.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.about_scrollview, 6);
        sViewsWithIds.put(R.id.title_about_textview, 7);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    // listeners
    private OnClickListenerImpl mVmOnTwitterClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl1 mVmOnRedditClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl2 mVmOnBackClickAndroidViewViewOnClickListener;
    private OnClickListenerImpl3 mVmOnDiscordClickAndroidViewViewOnClickListener;

    public ActivityAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The layout is scanned into an array of 8 slots: one per view passed to the super call,
        // plus the root layout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    private ActivityAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observable slots this class registers: slot 0 for the model and
        // slot 1 for its about text, matching the cases in onFieldChange.
        super(bindingComponent, root, 2
            , (android.widget.TextView) bindings[1]
            , (android.widget.Button) bindings[5]
            , (android.widget.Button) bindings[3]
            , (android.widget.Button) bindings[2]
            , (android.widget.ScrollView) bindings[6]
            , (android.widget.Button) bindings[4]
            , (android.widget.TextView) bindings[7]
            );
        this.aboutAboutTextview.setTag(null);
        this.aboutBackButton.setTag(null);
        this.aboutDiscordButton.setTag(null);
        this.aboutRedditButton.setTag(null);
        this.aboutTwitterButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules a first full bind, so the views are filled even before setVm is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns instead of OR-ing, so only the 0x4 bit remains; that bit still passes
                // both the 0x7 and the 0x5 checks in executeBindings, so every view is refreshed.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only the vm variable is known here; any other ID returns false and leaves the binding
        // unchanged.
        if (BR.vm == variableId) {
            setVm((com.wellerex.randomadventureroguelike2.game.about.AboutVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.wellerex.randomadventureroguelike2.game.about.AboutVM Vm) {
        // Registers the new model in observable slot 0, so its change notifications reach
        // onFieldChange with localFieldId 0.
        updateRegistration(0, Vm);
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration; an unknown slot reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeVm((com.wellerex.randomadventureroguelike2.game.about.AboutVM) object, fieldId);
            case 1 :
                return onChangeVmAboutText((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVm(com.wellerex.randomadventureroguelike2.game.about.AboutVM Vm, int fieldId) {
        // Only a BR._all notification marks the binding dirty; a notification for a single
        // property of the model is ignored and returns false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVmAboutText(androidx.databinding.ObservableField<java.lang.String> VmAboutText, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and cleared under the lock, so a change that arrives during the bind
        // sets fresh bits that are kept for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String vmAboutTextGet = null;
        android.text.Spanned vmAboutTextHtml = null;
        com.wellerex.randomadventureroguelike2.game.about.AboutVM vm = mVm;
        androidx.databinding.ObservableField<java.lang.String> vmAboutText = null;
        com.wellerex.randomadventureroguelike2.game.about.AboutVM vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM = null;
        OnClickListenerImpl1 vmOnRedditClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl3 vmOnDiscordClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl vmOnTwitterClickAndroidViewViewOnClickListener = null;
        OnClickListenerImpl2 vmOnBackClickAndroidViewViewOnClickListener = null;

        // 0x7 covers all three bits, so the text is recomputed on any change, while the listeners
        // are rebuilt only for 0x1 or 0x4. For example, an about-text change alone gives 0x2: it
        // passes this check but fails the 0x5 check below, so the buttons keep their current
        // listeners.
        if ((dirtyFlags & 0x7L) != 0) {

                // read vm
                vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM = vm;
                if ((dirtyFlags & 0x5L) != 0) {
                    // Each listener object is created on first use and then reused; setValue only
                    // swaps in the current model.
                    if (vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM != null) {
                        // read vm::onTwitterClick
                        vmOnTwitterClickAndroidViewViewOnClickListener = (((mVmOnTwitterClickAndroidViewViewOnClickListener == null) ? (mVmOnTwitterClickAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mVmOnTwitterClickAndroidViewViewOnClickListener).setValue(vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM));
                        // read vm::onRedditClick
                        vmOnRedditClickAndroidViewViewOnClickListener = (((mVmOnRedditClickAndroidViewViewOnClickListener == null) ? (mVmOnRedditClickAndroidViewViewOnClickListener = new OnClickListenerImpl1()) : mVmOnRedditClickAndroidViewViewOnClickListener).setValue(vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM));
                        // read vm::onBackClick
                        vmOnBackClickAndroidViewViewOnClickListener = (((mVmOnBackClickAndroidViewViewOnClickListener == null) ? (mVmOnBackClickAndroidViewViewOnClickListener = new OnClickListenerImpl2()) : mVmOnBackClickAndroidViewViewOnClickListener).setValue(vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM));
                        // read vm::onDiscordClick
                        vmOnDiscordClickAndroidViewViewOnClickListener = (((mVmOnDiscordClickAndroidViewViewOnClickListener == null) ? (mVmOnDiscordClickAndroidViewViewOnClickListener = new OnClickListenerImpl3()) : mVmOnDiscordClickAndroidViewViewOnClickListener).setValue(vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM));
                    }
                }

                // With a null model, vmAboutText stays null and the text view is set from a null
                // string.
                if (vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM != null) {
                    // read vm.aboutText
                    vmAboutText = vmCom1WellerexRandomadventureroguelike2GameAboutAboutVM.getAboutText();
                }
            // Moves observable slot 1 to the current about-text field, so a newly supplied field
            // is watched and its changes raise the 0x2 bit through onChangeVmAboutText.
            updateRegistration(1, vmAboutText);

                if (vmAboutText != null) {
                    // read vm.aboutText.get()
                    vmAboutTextGet = vmAboutText.get();
                }

                // read android.text.Html.fromHtml(vm.aboutText.get())
                vmAboutTextHtml = Html.fromHtml(vmAboutTextGet);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.aboutAboutTextview, vmAboutTextHtml);
        }
        // When the model is null these locals are still null, so each button is left with no click
        // listener.
        if ((dirtyFlags & 0x5L) != 0) {
            this.aboutBackButton.setOnClickListener(vmOnBackClickAndroidViewViewOnClickListener);
            this.aboutDiscordButton.setOnClickListener(vmOnDiscordClickAndroidViewViewOnClickListener);
            this.aboutRedditButton.setOnClickListener(vmOnRedditClickAndroidViewViewOnClickListener);
            this.aboutTwitterButton.setOnClickListener(vmOnTwitterClickAndroidViewViewOnClickListener);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.about.AboutVM value;
        /**
         * Returns null for a null model, so the binding installs no listener at all instead of one
         * holding no model.
         */
        public OnClickListenerImpl setValue(com.wellerex.randomadventureroguelike2.game.about.AboutVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            // Forwards the clicked view to the model's handler; setValue must have been given a
            // non-null model before this runs.
            value.onTwitterClick(view); 
        }
    }
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.about.AboutVM value;
        public OnClickListenerImpl1 setValue(com.wellerex.randomadventureroguelike2.game.about.AboutVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onRedditClick(view); 
        }
    }
    public static class OnClickListenerImpl2 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.about.AboutVM value;
        public OnClickListenerImpl2 setValue(com.wellerex.randomadventureroguelike2.game.about.AboutVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onBackClick(view); 
        }
    }
    public static class OnClickListenerImpl3 implements android.view.View.OnClickListener{
        private com.wellerex.randomadventureroguelike2.game.about.AboutVM value;
        public OnClickListenerImpl3 setValue(com.wellerex.randomadventureroguelike2.game.about.AboutVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View view) {
            value.onDiscordClick(view); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): vm.aboutText
        flag 2 (0x4L): null
    flag mapping end*/
}
